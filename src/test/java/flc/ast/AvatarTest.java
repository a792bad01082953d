/*
 * Robolectric tests of the avatar screens: the four sections on the main screen, the paged more
 * list, and the preview with its collect and download controls. The helpers open the preview and
 * the more screen directly through intents and read the avatar collection that the app stores
 * through SPUtil. Each test relies on AppTest having started the resource server, and on waitFor
 * to let background requests and main-looper work finish before checking.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import flc.ast.activity.HeadMoreActivity;
import flc.ast.activity.HeadPreviewActivity;
import flc.ast.bean.CollectionItem;
import gyjf.alfdcyj.ooo.R;
import stark.common.basic.utils.SPUtil;

/** The avatar sections, more avatars, the avatar preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest extends AppTest {

    /**
     * setup runs the preview through create, start and resume; the image address travels in the
     * ImagePath extra.
     */
    static HeadPreviewActivity openPreview(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadPreviewActivity.class).putExtra("ImagePath", path);
        return Robolectric.buildActivity(HeadPreviewActivity.class, intent).setup().get();
    }

    /**
     * Returns null while nothing is stored; the callers here read it only after a collect or an
     * uncollect.
     */
    static List<CollectionItem> stored() {
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<CollectionItem>>() {
        }.getType());
    }

    /**
     * The title extra is checked against the more screen's heading in
     * moreLoadsPageByPageUntilTheEnd.
     */
    static HeadMoreActivity openMore(String hashId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadMoreActivity.class)
                .putExtra("Title", "宅男之属").putExtra("HashId", hashId);
        return Robolectric.buildActivity(HeadMoreActivity.class, intent).setup().get();
    }

    @Test
    public void sectionsFillChangeAndOpenMoreAndPreview() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to the avatar tab, whose sections then request their data.
        main.findViewById(R.id.tvMainHead).performClick();
        RecyclerView recom = main.findViewById(R.id.rvHeadRecomList);
        RecyclerView house = main.findViewById(R.id.rvHeadHouseList);
        RecyclerView using = main.findViewById(R.id.rvHeadUsingList);
        RecyclerView lovers = main.findViewById(R.id.rvHeadLoversList);
        // The expected counts are what each section shows: 8 for recommended and using, 4 for
        // house and lovers.
        waitFor(() -> recom.getAdapter().getItemCount() == 8 && house.getAdapter().getItemCount() == 4
                && using.getAdapter().getItemCount() == 8 && lovers.getAdapter().getItemCount() == 4);

        boolean[] reloaded = new boolean[1];
        // The observer is registered only after the first fill, so that fill can't be mistaken for
        // the reload the change click causes.
        house.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        main.findViewById(R.id.ivHeadHouseChange).performClick();
        waitFor(() -> reloaded[0]);

        main.findViewById(R.id.ivHeadLoversMore).performClick();
        // The intent is read, not launched, to check the section title and the tag id it carries.
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(HeadMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("情侣专属", more.getStringExtra("Title"));
        assertEquals("HdLovers04", more.getStringExtra("HashId"));

        // The row must be laid out before it can be clicked; position 1 gives the path ending in
        // _1.
        waitFor(() -> recom.findViewHolderForAdapterPosition(1) != null);
        recom.findViewHolderForAdapterPosition(1).itemView.performClick();
        HeadPreviewActivity preview = next(main, HeadPreviewActivity.class);
        assertEquals(host + "/thumb/HdRecom01_1.png", preview.getIntent().getStringExtra("ImagePath"));
        ImageView image = preview.findViewById(R.id.ivHeadPreviewImg);
        // The preview loads its image asynchronously, so the test waits for a drawable.
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void moreLoadsPageByPageUntilTheEnd() {
        HeadMoreActivity more = openMore("HdHouse02");
        RecyclerView list = more.findViewById(R.id.rvHeadMoreList);
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshHeadMore);
        assertEquals("宅男之属", ((TextView) more.findViewById(R.id.tvHeadMoreTitle)).getText().toString());
        // The first page holds 12; the second load reaches 24 and the third 30, a short page of 6,
        // after which autoLoadMore returns false and no further load starts.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 24 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 30 && refresh.getState() == RefreshState.None);
        assertTrue(!refresh.autoLoadMore());
        // A refresh reloads from the first page and replaces the list, bringing it back to 12.
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);

        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(host + "/thumb/HdHouse02_2.png", next(more, HeadPreviewActivity.class).getIntent().getStringExtra("ImagePath"));
    }

    @Test
    public void moreEndsRefreshingWhenTheRequestFails() {
        // No tag of that id is served, so the request fails.
        HeadMoreActivity more = openMore("NoSuchTag");
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshHeadMore);
        refresh.autoRefresh();
        // autoRefresh enters the pull-down state at once, before the request ends.
        assertEquals(RefreshState.PullDownToRefresh, refresh.getState());
        // A failed request must still end the refresh; otherwise the layout would stay in the
        // pull-down state and no items would be shown.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(0, ((RecyclerView) more.findViewById(R.id.rvHeadMoreList)).getAdapter().getItemCount());
    }

    @Test
    public void previewCollectsUncollectsAndRemembers() {
        String path = host + "/thumb/HdUsing03_4.png";
        HeadPreviewActivity preview = openPreview(path);
        ImageView coll = preview.findViewById(R.id.ivHeadPreviewColl);
        // Before collecting, the icon shows the first colour; a click stores the path as the first
        // entry and switches the icon to the second colour.
        assertEquals(0xFFBDBDBD, WallpaperTest.shownColor(coll));
        coll.performClick();
        assertEquals(path, stored().get(0).path);
        assertEquals(0xFFFFA000, WallpaperTest.shownColor(coll));

        // A new preview of the same path reads the stored list and starts in the collected colour;
        // clicking removes the only entry.
        ImageView again = openPreview(path).findViewById(R.id.ivHeadPreviewColl);
        assertEquals(0xFFFFA000, WallpaperTest.shownColor(again));
        again.performClick();
        assertTrue(stored().isEmpty());
        assertEquals(0xFFBDBDBD, WallpaperTest.shownColor(again));
    }

    @Test
    public void previewDownloadsAndReportsAFailedDownload() {
        // Granting the image-media permission keeps the download from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HeadPreviewActivity preview = openPreview(host + "/thumb/HdUsing03_4.png");
        preview.findViewById(R.id.ivHeadPreviewDown).performClick();
        // The download control is disabled while the download runs and enabled again after the
        // toast, on success and on failure alike.
        assertTrue(!preview.findViewById(R.id.ivHeadPreviewDown).isClickable());
        waitFor(() -> "下载成功！".equals(toast()));
        assertTrue(preview.findViewById(R.id.ivHeadPreviewDown).isClickable());

        // Index 99 isn't served, so this download fails.
        HeadPreviewActivity missing = openPreview(host + "/thumb/HdUsing03_99.png");
        missing.findViewById(R.id.ivHeadPreviewDown).performClick();
        waitFor(() -> "下载失败！".equals(toast()));
        assertTrue(missing.findViewById(R.id.ivHeadPreviewDown).isClickable());
    }
}
