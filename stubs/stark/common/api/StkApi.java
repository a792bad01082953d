// Stand-in for the app maker's private library (not served by any registry): GETs the resource
// server's lists, parses the JSON into beans and answers on the main thread; any failure answers
// success=false. The system property "stk.api.host" points the fixed host https://res.example
// elsewhere, e.g. at the stand-in server of stubs/resserver on loopback.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.RequestCallback;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {
    private static final String HOST = "https://res.example";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, RequestCallback callback) {
        get(owner, url, params, new TypeToken<List<StkResourceBean>>() {
        }.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, RequestCallback callback) {
        get(owner, url, params, new TypeToken<List<StkTagBean>>() {
        }.getType(), callback);
    }

    private static void get(final LifecycleOwner owner, String url, Map<String, Object> params, final Type type,
                            final RequestCallback callback) {
        Uri.Builder builder = Uri.parse(url.replace(HOST, System.getProperty("stk.api.host", HOST))).buildUpon();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        final String fullUrl = builder.build().toString();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                String msg;
                Object data = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        msg = "HTTP " + conn.getResponseCode();
                    } else {
                        try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                            data = new Gson().fromJson(reader, type);
                        }
                        success = true;
                        msg = "success";
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    msg = String.valueOf(e.getMessage());
                }
                final boolean fSuccess = success;
                final String fMsg = msg;
                final Object fData = data;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            callback.onResult(fSuccess, fMsg, fData);
                        }
                    }
                });
            }
        });
    }
}
