/*
 * Turns a picture picked by path into a cutout on a chosen background and saves the combined image
 * to the album. initData sends the image at the "ImagePath" extra to the body segmentation API.
 * While it runs, a spinning load dialog is shown. On success the cutout becomes a sticker over the
 * background ImageView. If the result fails, is null or looks empty, the dialog switches to a
 * failure panel whose close button ends the activity. Tapping a thumbnail in the horizontal list
 * swaps the background. Saving draws every sticker bitmap onto a snapshot of the background off
 * the main thread.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.StickerItem;

import flc.ast.BaseAc;
import flc.ast.adapter.MattBGAdapter;
import flc.ast.bean.MattBgBean;
import flc.ast.databinding.ActivityMattBinding;

import gyjf.alfdcyj.ooo.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkLinearLayout;

public class MattActivity extends BaseAc<ActivityMattBinding> {
    private MattBGAdapter mattBGAdapter;
    /**
     * Index of the background whose isSelected is true, so the next tap can clear it; it starts at
     * 0 to match the first item built as selected in initBGData.
     */
    private int oldposition = 0;
    private Dialog myLoadDialog;
    private ObjectAnimator rotaAnimator;
    /**
     * The loading panel and the failure panel of the load dialog; exactly one is meant to be
     * visible, and the segmentation callback flips them on failure.
     */
    private StkLinearLayout llDialogLoad;
    private StkLinearLayout llDialogLoadNo;

    @Override
    public int onCreate() {
        return R.layout.activity_matt;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSave.setOnClickListener(this);

        initSticker();
        initBGData();
        loadDialog();
    }

    @Override
    public void initData() {
        // myLoadDialog and rotaAnimator are built by loadDialog, so they must exist before this
        // runs.
        myLoadDialog.show();
        rotaAnimator.start();
        Intent intent = getIntent();
        String imgPath = intent.getStringExtra("ImagePath");
        ApiManager.humanApi().hmBodySegBmp(this, Uri.parse(imgPath), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                Bitmap bitmap = (Bitmap) obj;
                // The spinner is stopped on every outcome; only success also dismisses the dialog,
                // otherwise it stays up showing the failure panel.
                rotaAnimator.end();
                if (!isSuccess) {
                    llDialogLoad.setVisibility(View.GONE);
                    llDialogLoadNo.setVisibility(View.VISIBLE);
                } else {
                    if (bitmap != null) {// 成功
                        // A bitmap can be non-null yet hold no person, so a fully transparent
                        // sample counts as failure rather than adding an empty sticker.
                        if (!isTransparent(bitmap)) {
                            myLoadDialog.dismiss();
                            mDataBinding.stickerView.addBitmap(bitmap);
                        } else {
                            llDialogLoad.setVisibility(View.GONE);
                            llDialogLoadNo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llDialogLoad.setVisibility(View.GONE);
                        llDialogLoadNo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initSticker() {
        // Whenever the background image is laid out, both overlay views are resized to the same
        // width and height so stickers sit over the image area; e.g. bounds left 0, right 1080,
        // top 200, bottom 1400 give 1080 by 1200.
        mDataBinding.ivMattImg.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.stickerView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.stickerView.setLayoutParams(layoutParams);
                mDataBinding.txtStickerView.setLayoutParams(layoutParams);
            }
        });
    }

    private void initBGData() {
        List<MattBgBean> bgBeanList = new ArrayList<>();
        // Only the first entry starts selected, matching oldposition 0 and the bj1 image set at
        // the end of this method.
        bgBeanList.add(new MattBgBean(R.drawable.bj1, true));
        bgBeanList.add(new MattBgBean(R.drawable.bj2, false));
        bgBeanList.add(new MattBgBean(R.drawable.bj3, false));
        bgBeanList.add(new MattBgBean(R.drawable.bj4, false));
        bgBeanList.add(new MattBgBean(R.drawable.bj5, false));
        bgBeanList.add(new MattBgBean(R.drawable.bj6, false));
        bgBeanList.add(new MattBgBean(R.drawable.bj7, false));
        mDataBinding.rvBgList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mattBGAdapter = new MattBGAdapter();
        mDataBinding.rvBgList.setAdapter(mattBGAdapter);
        mattBGAdapter.setOnItemClickListener(this);
        mattBGAdapter.setList(bgBeanList);
        mDataBinding.ivMattImg.setImageResource(R.drawable.bj1);
    }

    private boolean isTransparent(Bitmap bitmap) {
        // Sample three points on the vertical center line; the result counts as
        // transparent only if all three are fully transparent
        int pixelAlpha1 = Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 3));
        int pixelAlpha2 = Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        // For a 100 by 300 bitmap the samples are at x 50 and y 100, 150 and 200; the last is 300
        // / 1.5 = 200.0 truncated to int.
        int pixelAlpha3 = Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, (int) (bitmap.getHeight() / 1.5)));

        return pixelAlpha1 == 0 && pixelAlpha2 == 0 && pixelAlpha3 == 0;
    }

    private void loadDialog() {
        myLoadDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_load, null);
        myLoadDialog.setContentView(view);
        Window window = myLoadDialog.getWindow();
        // The window attributes are read and written back unchanged.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);

        llDialogLoad = view.findViewById(R.id.llDialogLoad);
        llDialogLoadNo = view.findViewById(R.id.llDialogLoadNo);
        ImageView ivDialogLoadClose = view.findViewById(R.id.ivDialogLoadRight);
        ImageView ivDialogLoadIn = view.findViewById(R.id.ivDialogLoadIn);
        ivDialogLoadClose.setOnClickListener(this);

        // Spins the dialog icon a full turn every 1000 ms at constant speed and repeats until
        // end() is called in the segmentation callback.
        rotaAnimator = ObjectAnimator.ofFloat(ivDialogLoadIn, "rotation", 0f, 360f);
        rotaAnimator.setInterpolator(new LinearInterpolator());
        rotaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotaAnimator.setDuration(1000);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMattSave:
                LinkedHashMap<Integer, StickerItem> bank = mDataBinding.stickerView.bank;
                // Saving needs at least one sticker, which exists only after a successful cutout.
                // Save is disabled until saveImg's callback re-enables it, blocking repeat taps
                // while a save is pending.
                if (bank != null && bank.size() > 0) {
                    mDataBinding.ivSave.setClickable(false);
                    mDataBinding.stickerView.setShowHelpToolFlag(false);
                    mDataBinding.txtStickerView.setShowHelpBox(false);
                    // Help frames are turned off first, and the save starts 500 ms later on the
                    // main looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImg();
                        }
                    }, 500);
                } else {
                    ToastUtils.showShort("请先取得人脸图片");
                }
                break;
            case R.id.ivDialogLoadRight:
                myLoadDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before oldposition moves on; e.g. with oldposition 0 and a tap
        // on 3, item 0 becomes false, item 3 true and oldposition 3, then the whole list redraws.
        mattBGAdapter.getItem(oldposition).isSelected = false;
        oldposition = position;
        mattBGAdapter.getItem(position).isSelected = true;
        mattBGAdapter.notifyDataSetChanged();
        mDataBinding.ivMattImg.setImageResource(mattBGAdapter.getItem(position).bgRes);
    }

    private void saveImg() {
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap retBmp) {
                if (retBmp != null) {
                    ImageUtils.save2Album(retBmp, Bitmap.CompressFormat.PNG);
                }
                // The save button is re-enabled here whatever the result, ending the lock set in
                // onClickCallback.
                mDataBinding.ivSave.setClickable(true);
                ToastUtils.showShort("图片已保存到相册");
                dismissDialog();
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The background view's transform maps image space to screen; its inverse is
                // applied to each sticker below so sticker positions are expressed in the
                // snapshot's coordinates.
                Matrix currTransMat = mDataBinding.ivMattImg.getMatrix();

                Bitmap orgBmp = Bitmap.createBitmap(ImageUtils.view2Bitmap(mDataBinding.ivMattImg));
                // A mutable ARGB_8888 copy is needed because Canvas can only draw into a mutable
                // bitmap.
                Bitmap retBmp = orgBmp.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(retBmp);
                float[] currTransMatVal = new float[9];
                currTransMat.getValues(currTransMatVal);

                Matrix3 invTransMat3 = new Matrix3(currTransMatVal).inverseMatrix();
                Matrix invTransMat = new Matrix();
                invTransMat.setValues(invTransMat3.getValues());
                LinkedHashMap<Integer, StickerItem> bank = mDataBinding.stickerView.getBank();
                for (Integer index : bank.keySet()) {
                    StickerItem stickerItem = bank.get(index);

                    // 要根据屏幕 - > 图片的矩阵变换，对stickerItem的matrix进行一次变换
                    stickerItem.matrix.postConcat(invTransMat);

                    canvas.drawBitmap(stickerItem.bitmap, stickerItem.matrix, null);
                }
                emitter.onNext(retBmp);
            }
        });
    }

}
