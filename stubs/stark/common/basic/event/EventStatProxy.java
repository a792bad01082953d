// Stand-in for the app maker's ad and statistics hooks (an ad SDK is not rebuilt): does nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View view) {
    }

    public void statEvent5(Activity activity, View view) {
    }
}
