/*
 * Robolectric tests of the cutout features: the template grid on the main screen, the picture
 * chooser over the media store, the editor that cuts a person out of a picture and lays it over a
 * chosen background, and the template photo screen. putPicture writes a 60 by 80 PNG into the
 * media store, with or without a red block as the person; choose and edit open the chooser and the
 * editor directly through intents. The cutout runs in the background, so tests wait on the loading
 * dialog and the sticker bank before checking pixels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.imgedit.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;

import flc.ast.activity.HotMattActivity;
import flc.ast.activity.MattActivity;
import flc.ast.activity.SelectPictureActivity;
import gyjf.alfdcyj.ooo.R;

/** Templates, picture choice, cutout editor, template photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutoutTest extends AppTest {
    /**
     * The application of the current run, used for intents, permissions and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Puts a picture into the media store: a white background, a red "person" in the middle. */
    private Uri putPicture(boolean withPerson) throws Exception {
        // A white 60 by 80 picture; clipping to x 20-40 and y 20-60 makes drawColor paint only
        // that 20 by 40 block red.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (withPerson) {
            Canvas canvas = new Canvas(bitmap);
            canvas.clipRect(20, 20, 40, 60);
            canvas.drawColor(Color.RED);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "p.png");
        // The media store inserts a row and returns its uri; the PNG bytes are then written to it
        // losslessly.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    private SelectPictureActivity choose(int template) {
        // Image carries the template drawable id; 0 means no template, as the title entry below
        // passes.
        Intent intent = new Intent(app, SelectPictureActivity.class).putExtra("Image", template);
        return Robolectric.buildActivity(SelectPictureActivity.class, intent).setup().get();
    }

    private MattActivity edit(Uri picture) {
        // The editor takes the picture as a uri string.
        Intent intent = new Intent(app, MattActivity.class).putExtra("ImagePath", picture.toString());
        return Robolectric.buildActivity(MattActivity.class, intent).setup().get();
    }

    @Test
    public void templatesOpenThePictureChoiceWithTheirId() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainMatt).performClick();
        RecyclerView list = main.findViewById(R.id.rvMattList);
        // 8 templates; position 2 carries aa3.
        assertEquals(8, list.getAdapter().getItemCount());
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.aa3, next(main, SelectPictureActivity.class).getIntent().getIntExtra("Image", -1));
        // The title entry opens the chooser without a template, passing 0.
        main.findViewById(R.id.ivMattTitle).performClick();
        assertEquals(0, next(main, SelectPictureActivity.class).getIntent().getIntExtra("Image", -1));
    }

    @Test
    public void pictureChoiceListsTheImagesAndOpensEditorOrTemplatePhoto() throws Exception {
        // Without the permission the chooser would ask for it instead of listing images.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        putPicture(true);
        putPicture(true);
        SelectPictureActivity select = choose(0);
        RecyclerView list = select.findViewById(R.id.rvSelPicList);
        // Waits for both rows and their thumbnails, which load asynchronously.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null
                && ((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelPicItemImg)).getDrawable() != null
                && ((ImageView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelPicItemImg)).getDrawable() != null);
        // The chooser lays the pictures out in three columns.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Without a template a pick opens the editor with the item's uri string.
        assertEquals(((flc.ast.adapter.SelPicAdapter) list.getAdapter()).getItem(0), next(select, MattActivity.class).getIntent().getStringExtra("ImagePath"));

        SelectPictureActivity withTemplate = choose(R.drawable.aa5);
        RecyclerView list2 = withTemplate.findViewById(R.id.rvSelPicList);
        waitFor(() -> list2.findViewHolderForAdapterPosition(1) != null);
        // With a template a pick opens the template photo screen, passing the template id on.
        list2.findViewHolderForAdapterPosition(1).itemView.performClick();
        HotMattActivity hot = next(withTemplate, HotMattActivity.class);
        assertEquals(R.drawable.aa5, hot.getIntent().getIntExtra("Image", 0));
    }

    @Test
    public void pictureChoiceWithoutImagesOrPermission() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SelectPictureActivity empty = choose(0);
        // With the permission granted and no images stored, the no-data image appears.
        waitFor(() -> empty.findViewById(R.id.ivSelPicNoData).getVisibility() == View.VISIBLE);

        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SelectPictureActivity denied = choose(0);
        // The permission helper asks from its own activity; the test builds it from the started
        // intent and answers denied.
        UtilsTransActivity ask = Robolectric.buildActivity(UtilsTransActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> "未给予相关权限!".equals(toast()));
        // On denial the chooser shows the no-permission image and hides the list.
        assertEquals(View.VISIBLE, denied.findViewById(R.id.ivSelPicNoPermission).getVisibility());
        assertEquals(View.GONE, denied.findViewById(R.id.rvSelPicList).getVisibility());
    }

    @Test
    public void editorCutsOutThePersonChoosesABackgroundAndSaves() throws Exception {
        MattActivity editor = edit(putPicture(true));
        // The loading dialog shows while the cutout runs and closes when it ends.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, loading.findViewById(R.id.llDialogLoad).getVisibility());
        StickerView stickers = editor.findViewById(R.id.ivStickerView);
        // A bank of size 1 means the cut-out person was added as a sticker, stored under key 1.
        waitFor(() -> stickers.getBank().size() == 1);
        assertTrue(!loading.isShowing());
        Bitmap cutout = stickers.getBank().get(1).bitmap;
        // The cutout is transparent in the white corner and keeps the red at (30, 40), inside the
        // person block.
        assertEquals(0, Color.alpha(cutout.getPixel(2, 2)));
        assertEquals(Color.RED, cutout.getPixel(30, 40));

        RecyclerView backgrounds = editor.findViewById(R.id.rvMattBGList);
        // 7 backgrounds; picking position 3 marks it as selected and leaves position 0 unmarked.
        assertEquals(7, backgrounds.getAdapter().getItemCount());
        backgrounds.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> backgrounds.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.llMattBgItemBG).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, backgrounds.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.llMattBgItemBG).getVisibility());
        ImageView background = editor.findViewById(R.id.ivMattImg);
        // Position 3 paints the background a solid rgb(255, 224, 178).
        assertEquals(Color.rgb(255, 224, 178), ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(1, 1));

        // The sticker's red spans x 125-145 of the 270 px wide image; moving the image view by 20 px
        // moves the sticker the other way in the saved image, through the inverse matrix.
        background.setTranslationX(20);
        // Saving draws background and sticker into one image, 270 px wide.
        editor.findViewById(R.id.ivMattSave).performClick();
        waitFor(() -> "图片已保存到相册".equals(toast()));
        Bitmap saved = lastSaved();
        assertEquals(270, saved.getWidth());
        assertEquals(Color.rgb(255, 224, 178), saved.getPixel(1, 1));
        // After the 20 px shift the red covers x 115 but not 140, matching the sticker moving from
        // 125-145 to 105-125.
        assertEquals(Color.RED, saved.getPixel(115, saved.getHeight() / 2));
        assertEquals(Color.rgb(255, 224, 178), saved.getPixel(140, saved.getHeight() / 2));
    }

    @Test
    public void failedOrEmptyCutoutShowsTheFailurePanel() throws Exception {
        // A picture with no person gives an empty cutout, which shows the failure panel just as an
        // unreadable picture does.
        MattActivity empty = edit(putPicture(false));
        View failed = ShadowDialog.getLatestDialog().findViewById(R.id.llDialogLoadNo);
        waitFor(() -> failed.getVisibility() == View.VISIBLE);
        // Saving without a cutout is refused with a toast.
        empty.findViewById(R.id.ivMattSave).performClick();
        assertEquals("请先取得人脸图片", toast());
        // The failure panel's button closes the editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogLoadRight).performClick();
        assertTrue(empty.isFinishing());

        // Id 404 has no row in the media store, so the picture can't be read.
        edit(Uri.parse("content://media/external/images/media/404"));
        View unreadable = ShadowDialog.getLatestDialog().findViewById(R.id.llDialogLoadNo);
        waitFor(() -> unreadable.getVisibility() == View.VISIBLE);
    }

    @Test
    public void templatePhotoSavesTemplateOverPicture() throws Exception {
        // The template photo screen takes the template id and the picture's uri.
        Intent intent = new Intent(app, HotMattActivity.class).putExtra("Image", R.drawable.aa2)
                .putExtra("ImagePath", putPicture(true).toString());
        HotMattActivity hot = Robolectric.buildActivity(HotMattActivity.class, intent).setup().get();
        stark.common.basic.view.PhotoModelView photo = hot.findViewById(R.id.photoView);
        // Waits for the picture to load into the photo view.
        waitFor(() -> photo.getTfImgView().getDrawable() != null);
        hot.findViewById(R.id.ivHotMattSave).performClick();
        // The save toast is checked at once, without waiting.
        assertEquals("图片保存成功!", toast());
        Bitmap saved = lastSaved();
        // The template's colour covers the bottom edge while the white picture shows in the
        // corner.
        assertEquals(Color.rgb(30, 136, 229), saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 2));
        assertEquals(Color.WHITE, saved.getPixel(1, 1));
    }
}
