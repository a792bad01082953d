/*
 * Builds MainActivity through Robolectric's full lifecycle and waits until the wallpaper grid has
 * loaded before it captures and reports the screen. It then clicks each tab label in turn and
 * checks which fragment the main container holds after each click. The helpers waitFor and host
 * come from AppTest, which this class extends. Native graphics mode lets drawing the screen
 * produce real pixels rather than blank ones.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MattFragment;
import gyjf.alfdcyj.ooo.R;

/**
 * The start: MainActivity as the launcher opens it. Also the README's start command: it draws the
 * first tab to target/main.png and prints what the tab shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends AppTest {

    @Test
    public void opensOnWallpapersAndSwitchesTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        RecyclerView grid = activity.findViewById(R.id.rvHomeList);
        // Waits for three things: the adapter holds 20 items, at least one tile is laid out, and
        // the first tile's image has a drawable, so the capture below shows a loaded picture
        // rather than an empty tile.
        waitFor(() -> grid.getAdapter().getItemCount() == 20 && grid.getChildCount() > 0
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.ivHomeTabImg)).getDrawable() != null);

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which is known only because setup() has already
        // laid the window out; ARGB_8888 keeps the alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First tab (wallpapers): " + grid.getAdapter().getItemCount() + " wallpapers from "
                + host + ", " + grid.getChildCount() + " tiles on screen; drawn to target/main.png");

        // The tabs are visited in the order head, matt, wall, so the last check on text colour
        // applies to the tab that was selected again.
        activity.findViewById(R.id.tvMainHead).performClick();
        assertTrue(shown(activity) instanceof HeadFragment);
        activity.findViewById(R.id.tvMainMatt).performClick();
        assertTrue(shown(activity) instanceof MattFragment);
        activity.findViewById(R.id.tvMainWall).performClick();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(0xFF3F51B5, ((android.widget.TextView) activity.findViewById(R.id.tvMainWall)).getCurrentTextColor());
    }

    /**
     * findFragmentById gives null on an empty container; instanceof on null is false, so the
     * assertion fails instead of throwing.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flMainContainer);
    }
}
