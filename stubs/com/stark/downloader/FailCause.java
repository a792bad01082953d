// Stand-in for the app maker's private downloader (not served by any registry): why a download failed.
package com.stark.downloader;

public class FailCause {
    public final String msg;

    public FailCause(String msg) {
        this.msg = msg;
    }
}
