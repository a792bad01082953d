/*
 * Shows a photo handed over through the static sPicResult, optionally under a template image named
 * by the static selTemplate, and saves the composed view as a PNG. Callers must set sPicResult
 * before starting the activity, since setImg finishes at once when it is null. The photo is
 * decoded asynchronously into mRetBitmap. Saving snapshots captureView, so the template overlay is
 * included, and marks the page saved. Leaving before a save opens a confirm dialog. onDestroy
 * recycles the bitmap and clears sPicResult.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotResultBinding;

import gyjf.alfdcyj.ooo.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 图片展示页
 */
public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {
    //是否已保存文件
    private boolean isSave = false;

    /**
     * Set by the caller before launch; cleared in onDestroy so a later open without a fresh result
     * finishes immediately.
     */
    public static PictureResult sPicResult;
    private int picWidth;
    private int picHeight;

    /**
     * Drawable resource id for the overlay; 0 means no template and leaves the overlay view as
     * laid out.
     */
    public static int selTemplate;
    private Bitmap mRetBitmap;
    private Dialog mySaveDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivShotResultBack.setOnClickListener(this);
        mDataBinding.ivShotResultDown.setOnClickListener(this);
        if (selTemplate != 0) {
            mDataBinding.ivShotResultTemplate.setVisibility(View.VISIBLE);
            mDataBinding.ivShotResultTemplate.setImageResource(selTemplate);
        }
        setImg();
        saveDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.ivShotResultBack:
                // After a successful save, back leaves directly; otherwise the confirm dialog asks
                // first.
                if (isSave) {
                    finish();
                } else {
                    mySaveDialog.show();
                }
                break;
            case R.id.ivShotResultDown:
                // Disabled so repeated taps start no second save; savePic or its accept re-enables
                // it.
                mDataBinding.ivShotResultDown.setClickable(false);
                savePic();
                break;
            case R.id.tvDialogCancel:
                mySaveDialog.dismiss();
                break;
            case R.id.tvDialogRight:
                mySaveDialog.dismiss();
                // Leaving is delayed 500 ms after dismissing the dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
                break;
        }
    }

    private void saveDialog() {
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_save, null);
        mySaveDialog.setContentView(view);
        Window window = mySaveDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);
        // Both buttons route to onClickCallback, which tells them apart by view id.
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogCancel);
        TextView tvDialogRight = view.findViewById(R.id.tvDialogRight);
        tvDialogCancel.setOnClickListener(this);
        tvDialogRight.setOnClickListener(this);
    }

    private void setImg() {
        if (sPicResult == null) {
            finish();
            return;
        }
        Size picSize = sPicResult.getSize();
        picWidth = picSize.getWidth();
        picHeight = picSize.getHeight();
        int w = DensityUtil.getWith(this);
        int h = DensityUtil.getHeight(this);
        // When the picture has more pixels than the screen, it is decoded at screen size instead;
        // e.g. 3000 by 4000 (12,000,000) against a 1080 by 2340 screen (2,527,200) decodes at 1080
        // by 2340.
        if (picWidth * picHeight > w * h) {
            picWidth = w;
            picHeight = h;
        }

        // The bitmap arrives asynchronously; until then mRetBitmap is null and savePic only turns
        // the save button back on.
        sPicResult.toBitmap(picWidth, picHeight, new BitmapCallback() {
            @Override
            public void onBitmapReady(@Nullable Bitmap bitmap) {
                mDataBinding.ivShotResultImg.setImageBitmap(bitmap);
                mRetBitmap = bitmap;
            }
        });
    }

    private void savePic() {
        // mRetBitmap only gates saving; the file is written from a snapshot of captureView, not
        // from this bitmap.
        if (mRetBitmap == null) {
            mDataBinding.ivShotResultDown.setClickable(true);
            return;
        }

        RxUtil.create(new RxUtil.Callback<Uri>() {

            @Override
            public void accept(Uri uri) {
                mDataBinding.ivShotResultDown.setClickable(true);
                ToastUtils.showShort("保存成功");
                // Marks the page as saved so back no longer asks for confirmation.
                isSave = true;
            }

            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                Bitmap saveBitmap = ImageUtils.view2Bitmap(mDataBinding.captureView);
                // Runs off the main thread; the returned Uri is passed to accept, which does not
                // use it.
                emitter.onNext(FileP2pUtil.saveBitmap2Png(mContext, saveBitmap));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The decoded bitmap belongs to this activity, so it is recycled here once the screen is
        // gone.
        if (mRetBitmap != null && !mRetBitmap.isRecycled()) {
            mRetBitmap.recycle();
            mRetBitmap = null;
        }
        sPicResult = null;
    }
}
