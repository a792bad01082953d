// Stand-in for the app maker's private library (not served by any registry): hands the request on
// to utilcodex's PermissionUtils. "stark.permission.ACCESS_IMAGE_VIDEO" is the image-reading
// permission of the running SDK; the description is shown before the system asks.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class StkPermissionHelper {

    public static Request permission(String... names) {
        return new Request(names);
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean isAlwaysDenied) {
        }
    }

    public static class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        private Request(String[] names) {
            permissions = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                boolean image = "stark.permission.ACCESS_IMAGE_VIDEO".equals(names[i]);
                permissions[i] = !image ? names[i] : Build.VERSION.SDK_INT >= 33
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            }
        }

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            PermissionUtils.permission(permissions).explain(new PermissionUtils.OnExplainListener() {
                @Override
                public void explain(UtilsTransActivity activity, List<String> denied, ShouldRequest shouldRequest) {
                    if (desc != null) {
                        ToastUtils.showShort(desc);
                    }
                    shouldRequest.start(true);
                }
            }).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    if (callback != null) {
                        callback.onDenied(!deniedForever.isEmpty());
                    }
                }
            }).request();
        }
    }
}
