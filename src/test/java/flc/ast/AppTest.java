package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import resserver.ResServer;

/**
 * Shared set-up of the tests: the stand-in resource server on loopback (the "stk.api.host" setting
 * points the app at it), the media store stand-in, and helpers to wait for the app's threads.
 */
public abstract class AppTest {
    protected static String host;

    @Before
    public void startHost() throws Exception {
        // A host set earlier in the same JVM is reused, so the server starts only once across
        // tests.
        host = System.getProperty("stk.api.host");
        if (host == null) {
            host = ResServer.start().getBaseUrl();
            // Kept as a system property so the app reads the same base URL.
            System.setProperty("stk.api.host", host);
        }
        // Registered before every test, because each test gets a fresh application.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            // Runs the main looper 20 ms at a time so posted and delayed messages run. The sleep
            // below lets background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The latest toast often carries the app's error text, which makes a timeout easier to
        // read.
        fail("condition not reached, latest toast: " + toast());
    }

    /** The text of the latest toast; utilcodex shows it in a custom view. */
    protected static String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent fails before getComponent is reached.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // setup() takes the activity through create, start and resume with the captured intent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The picture saved last into the media store. */
    protected static Bitmap lastSaved() throws Exception {
        Uri uri;
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, null, null, "_id DESC")) {
            // Assumes at least one row. On an empty store getString throws.
            c.moveToFirst();
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0));
        }
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
