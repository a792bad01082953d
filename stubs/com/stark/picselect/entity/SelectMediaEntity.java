// Stand-in for the app maker's private picture picker (not served by any registry): one media item.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String uri;

    public SelectMediaEntity(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
