/*
 * Robolectric tests of the collection screen for wallpapers and for avatars. Each test first
 * collects items through the wallpaper pager or the avatar preview, then opens the collection from
 * its entry on the main screen and checks the listing, reopening an item, uncollecting and
 * clearing. The collection screen reads what those screens stored through SPUtil.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.HeadPreviewActivity;
import flc.ast.activity.HomeItemActivity;
import gyjf.alfdcyj.ooo.R;

/** The collections of wallpapers and of avatars. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionTest extends AppTest {

    /**
     * Clicks the given main-screen entry and builds the collection screen from the intent it
     * started, returning the controller so a test can drive its lifecycle.
     */
    private static ActivityController<CollectionActivity> open(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CollectionActivity.class, intent).setup();
    }

    @Test
    public void wallpapersAreListedOpenedAndCleared() {
        HomeItemActivity pager = WallpaperTest.openPager(0);
        // Collects the first wallpaper, then moves the pager to item 2 without animation and
        // collects that one too, giving two entries.
        pager.findViewById(R.id.ivHomeItemColl).performClick();
        ((MZBannerView) pager.findViewById(R.id.wallBanner)).getViewPager().setCurrentItem(2, false);
        pager.findViewById(R.id.ivHomeItemColl).performClick();

        CollectionActivity collection = open(R.id.tvMainWallColl).get();
        RecyclerView list = collection.findViewById(R.id.rvCollectionWall);
        assertEquals("壁纸收藏", ((TextView) collection.findViewById(R.id.tvCollectionTitle)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        // With entries present the no-data image is hidden.
        assertEquals(View.GONE, collection.findViewById(R.id.ivCollectionNoData).getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HomeItemActivity opened = next(collection, HomeItemActivity.class);
        // The collection reopens the pager over its own list of two, so position 1 is the second
        // entry, whose path ends in _2.
        assertEquals(1, opened.getIntent().getIntExtra("Position", -1));
        assertEquals(host + "/img/WpN8hQ2xLs3_2.png", ((List<flc.ast.bean.BannerItem>) opened.getIntent()
                .getSerializableExtra("List")).get(1).path);

        collection.findViewById(R.id.ivCollectionClear).performClick();
        // Clear empties the list at once and the stored wallpapers as well.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, collection.findViewById(R.id.ivCollectionNoData).getVisibility());
        assertTrue(WallpaperTest.stored().isEmpty());
    }

    @Test
    public void avatarsAreListedOpenedFollowUncollectAndClear() {
        // Collecting from two previews stores two avatars.
        AvatarTest.openPreview(host + "/thumb/HdRecom01_0.png").findViewById(R.id.ivHeadPreviewColl).performClick();
        AvatarTest.openPreview(host + "/thumb/HdLovers04_3.png").findViewById(R.id.ivHeadPreviewColl).performClick();

        ActivityController<CollectionActivity> controller = open(R.id.tvMainHeadColl);
        CollectionActivity collection = controller.get();
        RecyclerView list = collection.findViewById(R.id.rvCollectionHead);
        assertEquals("头像收藏", ((TextView) collection.findViewById(R.id.tvCollectionTitle)).getText().toString());
        // The avatar collection hides the wallpaper list and shows its own.
        assertEquals(View.GONE, collection.findViewById(R.id.rvCollectionWall).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HeadPreviewActivity preview = next(collection, HeadPreviewActivity.class);
        assertEquals(host + "/thumb/HdLovers04_3.png", preview.getIntent().getStringExtra("ImagePath"));
        preview.findViewById(R.id.ivHeadPreviewColl).performClick();
        // Pausing and resuming makes the collection reread storage, which drops the avatar
        // uncollected in the preview.
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());

        collection.findViewById(R.id.ivCollectionClear).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, collection.findViewById(R.id.ivCollectionNoData).getVisibility());
    }

    @Test
    public void emptyCollectionShowsTheNoDataImage() {
        // Robolectric gives each test a fresh application, so nothing is collected yet.
        CollectionActivity collection = open(R.id.tvMainHeadColl).get();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.ivCollectionNoData).getVisibility());
    }
}
