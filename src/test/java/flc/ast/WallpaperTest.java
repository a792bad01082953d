/*
 * Drives the wallpaper grid, the pager it opens and the preview screen through Robolectric. The
 * tests check tile heights, collected items, downloads and the lock overlay. openPager builds
 * MainActivity, waits for the grid's 20 items and the wanted tile, clicks that tile, and returns
 * the HomeItemActivity that next gives for the click. Most of the tests start from openPager.
 * stored reads back the list of collected BannerItems through SPUtil. shownColor samples a pixel
 * of the collect icon, so the collected state is checked by what is drawn rather than by a field.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import flc.ast.activity.HomeItemActivity;
import flc.ast.activity.HomePreviewActivity;
import flc.ast.bean.BannerItem;
import gyjf.alfdcyj.ooo.R;
import stark.common.basic.utils.SPUtil;

/** The wallpaper tab, the wallpaper pager, the wallpaper preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest extends AppTest {

    static HomeItemActivity openPager(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rvHomeList);
        // findViewHolderForAdapterPosition returns null until that position is bound, so without
        // this wait the click below would throw a NullPointerException.
        waitFor(() -> grid.getAdapter().getItemCount() == 20 && grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(main, HomeItemActivity.class);
    }

    static List<BannerItem> stored() {
        // The anonymous TypeToken subclass keeps the full List<BannerItem> type, so Gson can build
        // BannerItem elements from the stored JSON.
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<BannerItem>>() {
        }.getType());
    }

    /** The colour in the middle of the image shown: orange for collected, grey for not. */
    static int shownColor(ImageView view) {
        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
        // For a 100x100 bitmap this reads pixel (50, 50); the cast throws if the view holds any
        // drawable other than a BitmapDrawable.
        return drawable.getBitmap().getPixel(drawable.getBitmap().getWidth() / 2, drawable.getBitmap().getHeight() / 2);
    }

    @Test
    public void tabFillsTheGridFromTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rvHomeList);
        waitFor(() -> grid.getChildCount() > 1);
        ImageView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivHomeTabImg);
        ImageView second = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivHomeTabImg);
        // Tile heights depend on position: 800 for the first tile and 500 for the second. They are
        // set when the tile is bound, before its picture arrives, which is why the image is
        // awaited only afterwards.
        assertEquals(800, first.getLayoutParams().height);
        assertEquals(500, second.getLayoutParams().height);
        waitFor(() -> first.getDrawable() != null);
    }

    @Test
    public void pagerCollectsThePageShownAndUncollects() {
        HomeItemActivity pager = openPager(1);
        MZBannerView banner = pager.findViewById(R.id.wallBanner);
        ImageView coll = pager.findViewById(R.id.ivHomeItemColl);
        assertEquals("壁纸", ((TextView) pager.findViewById(R.id.tvHomeItemTitle)).getText().toString());
        // The pager has to open on the page that was clicked, position 1, before the test moves
        // it.
        waitFor(() -> banner.getViewPager().getCurrentItem() == 1);

        // Passing false jumps without animation, so the page change is immediate, and the click
        // collects page 3, whose path ends in _3.png.
        banner.getViewPager().setCurrentItem(3, false);
        coll.performClick();
        assertEquals(1, stored().size());
        assertEquals(host + "/img/WpN8hQ2xLs3_3.png", stored().get(0).path);
        assertEquals(0xFFFFA000, shownColor(coll));

        // Moving away and back shows that the icon follows the page on screen, not the last click.
        banner.getViewPager().setCurrentItem(2, false);
        assertEquals(0xFFBDBDBD, shownColor(coll));
        banner.getViewPager().setCurrentItem(3, false);
        assertEquals(0xFFFFA000, shownColor(coll));
        coll.performClick();
        // A second click on the same page removes the item, leaving the stored list empty.
        assertTrue(stored().isEmpty());
        assertEquals(0xFFBDBDBD, shownColor(coll));
    }

    @Test
    public void pagerDownloadsThePageShown() throws Exception {
        // The media-image permission is granted to the application before the pager opens, so the
        // download runs with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeItemActivity pager = openPager(0);
        pager.findViewById(R.id.ivHomeItemDown).performClick();
        waitFor(() -> "下载成功！".equals(toast()));
        // The image saved last must be 270 pixels wide, and the download icon must be clickable
        // again once the download finishes.
        assertEquals(270, lastSaved().getWidth());
        assertTrue(pager.findViewById(R.id.ivHomeItemDown).isClickable());
    }

    @Test
    public void previewShowsTheLockOverlayAndClosesOnTap() {
        HomeItemActivity pager = openPager(0);
        pager.findViewById(R.id.ivHomeItemPreview).performClick();
        // getLatestDialog returns the most recently shown dialog, which is the one opened by the
        // preview click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the lock option closes the dialog and leads on to HomePreviewActivity.
        dialog.findViewById(R.id.tvDialogLock).performClick();
        assertTrue(!dialog.isShowing());

        HomePreviewActivity preview = next(pager, HomePreviewActivity.class);
        ImageView overlay = preview.findViewById(R.id.ivPreviewBg);
        // The unsigned shift leaves only the alpha byte; for example, an alpha of 200 stays 200
        // instead of turning negative, so the overlay is partly see-through at pixel (45, 30).
        assertEquals(200, ((BitmapDrawable) overlay.getDrawable()).getBitmap().getPixel(45, 30) >>> 24);
        ImageView image = preview.findViewById(R.id.ivPreviewUnder);
        waitFor(() -> image.getDrawable() != null);
        image.performClick();
        // A tap on the wallpaper image finishes the preview.
        assertTrue(preview.isFinishing());
    }
}
