/*
 * Robolectric tests of the template camera and its result screen. shoot drives the flow from the
 * main screen: it picks the second template, taps the shutter, hands CameraView a solid-colour
 * bitmap as the captured picture, and opens the result screen from the intent the camera started.
 * The tests then check the shown picture, the save into the media store, the back confirmation,
 * and the case where no picture was handed over.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraDeviceStandIn;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.internal.WorkerHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;
import gyjf.alfdcyj.ooo.R;

/** The template camera and the shot result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest extends AppTest {

    /**
     * Takes a picture of the given size and colour on the camera screen, with the second template;
     * while {@code decoding} is held, cameraview's worker doesn't hand the result screen its picture.
     */
    private static ShotResultActivity shoot(int width, int height, int color, CountDownLatch decoding) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainCamera).performClick();
        ShotActivity camera = next(main, ShotActivity.class);
        RecyclerView templates = camera.findViewById(R.id.rvShotTemplate);
        // The camera offers 8 templates; position 1 is the second, which the first test expects to
        // be aa2.
        assertEquals(8, templates.getAdapter().getItemCount());
        waitFor(() -> templates.findViewHolderForAdapterPosition(1) != null);
        templates.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing a template shows its overlay over the camera view.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.ivShotTemplate).getVisibility());

        camera.findViewById(R.id.ivShotTake).performClick();
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        // capture plays the device's part: it compresses the bitmap to JPEG and dispatches it
        // through CameraView's own picture callback.
        CameraDeviceStandIn.capture((CameraView) camera.findViewById(R.id.cameraView), picture);
        // peek leaves the intent in place, so next can still take it below.
        waitFor(() -> shadowOf(camera).peekNextStartedActivity() != null);
        if (decoding != null) {
            // Posted before the result screen starts, this task blocks cameraview's worker until
            // the latch opens, so the result screen's decoding, queued behind it, can't deliver
            // the picture yet.
            WorkerHandler.get().post(() -> {
                try {
                    decoding.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            });
        }
        ShotResultActivity result = next(camera, ShotResultActivity.class);
        ImageView image = result.findViewById(R.id.ivShotResultImg);
        // With the decode blocked no drawable will arrive, and waiting for one would only time
        // out.
        if (decoding == null) {
            waitFor(() -> image.getDrawable() != null);
        }
        return result;
    }

    @Test
    public void captureShowsUnderTheTemplateSavesAndLeaves() throws Exception {
        ShotResultActivity result = shoot(40, 60, Color.BLUE, null);
        // selTemplate is static, so it still holds the template chosen on the camera screen.
        assertEquals(R.drawable.aa2, ShotResultActivity.selTemplate);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ivShotResultTemplate).getVisibility());
        // The shown bitmap keeps the picture's 40 px width, so the small picture isn't scaled up.
        assertEquals(40, ((BitmapDrawable) ((ImageView) result.findViewById(R.id.ivShotResultImg)).getDrawable())
                .getBitmap().getWidth());

        result.findViewById(R.id.ivShotResultDown).performClick();
        waitFor(() -> "保存成功".equals(toast()));
        Bitmap saved = lastSaved();
        // The saved image has the width of the on-screen layout, so it is drawn from the composed
        // view, not from the raw picture.
        assertEquals(result.findViewById(R.id.llShotResult).getWidth(), saved.getWidth());
        // Near the top the blue picture shows through; two pixels above the bottom edge the
        // template's rgb(30, 136, 229) covers it.
        assertTrue(Color.blue(saved.getPixel(saved.getWidth() / 2, 5)) > 240);
        assertEquals(Color.rgb(30, 136, 229), saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 2));

        // The save button turns back on: a second tap saves again.
        View save = result.findViewById(R.id.ivShotResultDown);
        assertTrue(save.isClickable());
        // Counting toasts tells the second save's toast apart from the first, which has the same
        // text.
        int toasts = ShadowToast.shownToastCount();
        save.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts && "保存成功".equals(toast()));

        result.findViewById(R.id.ivShotResultBack).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void saveTappedBeforeThePictureArrivesStaysOn() {
        CountDownLatch decoding = new CountDownLatch(1);
        try {
            // The picture hasn't arrived, so the save tap finds nothing to save, and the button
            // must stay clickable for a later tap.
            ShotResultActivity result = shoot(40, 60, Color.BLUE, decoding);
            View save = result.findViewById(R.id.ivShotResultDown);
            save.performClick();
            assertTrue(save.isClickable());
        } finally {
            // Released in finally so the worker isn't left blocked for later tests.
            decoding.countDown();
        }
    }

    @Test
    public void backBeforeSavingAsksFirst() {
        // The shown bitmap may hold at most the screen's pixel count, so a 1000 by 2000 picture is
        // downsampled when its pixels exceed that.
        ShotResultActivity result = shoot(1000, 2000, Color.GREEN, null);
        Bitmap shown = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.ivShotResultImg)).getDrawable()).getBitmap();
        assertTrue(shown.getWidth() * shown.getHeight() <= result.getResources().getDisplayMetrics().widthPixels
                * result.getResources().getDisplayMetrics().heightPixels);

        result.findViewById(R.id.ivShotResultBack).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Cancel closes the dialog and keeps the screen; the confirming button then finishes it,
        // possibly after a delay, hence waitFor.
        ask.findViewById(R.id.tvDialogCancel).performClick();
        assertTrue(!ask.isShowing() && !result.isFinishing());

        result.findViewById(R.id.ivShotResultBack).performClick();
        ask.findViewById(R.id.tvDialogRight).performClick();
        waitFor(result::isFinishing);
    }

    @Test
    public void noPictureHandedOverFinishes() {
        // sPicResult is the static picture handed over from the camera; clearing it opens the
        // result screen with nothing to show.
        ShotResultActivity.sPicResult = null;
        ShotResultActivity result = Robolectric.buildActivity(ShotResultActivity.class,
                new Intent().setClassName("gyjf.alfdcyj.ooo", ShotResultActivity.class.getName())).setup().get();
        assertTrue(result.isFinishing());
    }
}
