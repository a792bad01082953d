// Stand-in for a body-segmentation cloud service (not rebuilt): it decodes the picture at the uri
// and returns it with its background, the colour of its top-left corner, made transparent; an
// unreadable picture fails. The answer comes on the main thread.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

import stark.common.base.ResultCallback;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static class HumanApi {
        public void hmBodySegBmp(final Context context, final Uri uri, final ResultCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap src = null;
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        src = BitmapFactory.decodeStream(in);
                    } catch (Exception ignored) {
                    }
                    final Bitmap ret = src == null ? null : cutBackground(src);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(ret != null, ret != null ? "success" : "无法读取图片", ret);
                        }
                    });
                }
            }).start();
        }

        private static Bitmap cutBackground(Bitmap src) {
            Bitmap bmp = src.copy(Bitmap.Config.ARGB_8888, true);
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            int[] pixels = new int[w * h];
            bmp.getPixels(pixels, 0, w, 0, 0, w, h);
            int bg = pixels[0];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                if (Math.abs(Color.red(p) - Color.red(bg)) + Math.abs(Color.green(p) - Color.green(bg))
                        + Math.abs(Color.blue(p) - Color.blue(bg)) < 30) {
                    pixels[i] = Color.TRANSPARENT;
                }
            }
            bmp.setPixels(pixels, 0, w, 0, 0, w, h);
            return bmp;
        }
    }
}
