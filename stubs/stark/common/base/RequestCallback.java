// Stand-in for the app maker's private library (not served by any registry).
package stark.common.base;

import androidx.annotation.Nullable;

public interface RequestCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
