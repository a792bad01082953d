// Stand-in for the app maker's private library (not served by any registry).
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean isSuccess, String msg, @Nullable Object obj);
}
