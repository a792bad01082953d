// Stand-in for the app maker's private downloader (not served by any registry): a real HTTP
// download into the public pictures of the media store (or the app's own pictures folder), with
// every callback on the main thread.
package com.stark.downloader;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class Downloader {

    public interface ICallback {
        void onStart(int total);

        void onProgress(long downloaded, long total, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public static class Task {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String url;
        private boolean toPublic;
        private String fileName;

        private Task(Context context) {
            this.context = context.getApplicationContext();
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(final ICallback callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new Exception("HTTP " + conn.getResponseCode());
                        }
                        final int total = conn.getContentLength();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onStart(total);
                            }
                        });
                        final Uri uri = target();
                        try (InputStream in = conn.getInputStream();
                             OutputStream out = toPublic ? context.getContentResolver().openOutputStream(uri)
                                     : new FileOutputStream(new File(uri.getPath()))) {
                            byte[] buf = new byte[8192];
                            long done = 0;
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.write(buf, 0, n);
                                done += n;
                                final long fDone = done;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(fDone, total, total > 0 ? (int) (fDone * 100 / total) : 0);
                                    }
                                });
                            }
                        }
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onComplete(uri);
                            }
                        });
                    } catch (final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFail(new FailCause(String.valueOf(e.getMessage())));
                            }
                        });
                    }
                }
            }).start();
        }

        private Uri target() throws Exception {
            if (!toPublic) {
                return Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName));
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(fileName));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new Exception("media store refused " + fileName);
            }
            return uri;
        }
    }
}
