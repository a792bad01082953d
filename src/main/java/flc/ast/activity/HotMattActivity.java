/*
 * Combines a drawable resource id from the "Image" extra and a picture loaded by Glide from
 * "ImagePath" in photoView's two image views, and on save writes photoView's combined bitmap to
 * the album as a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHotMattBinding;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.event.EventStatProxy;

public class HotMattActivity extends BaseAc<ActivityHotMattBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_hot_matt;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivHotMattSave) {
            Bitmap bitmap = mDataBinding.photoView.getRetBitmap();
            // With no result bitmap nothing is saved and no toast is shown.
            if (bitmap != null) {
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                ToastUtils.showShort("图片保存成功!");
            }
        }
    }

    @Override
    public void initData() {
        // Falls back to 0 when the extra is absent; this value is passed straight to
        // setImageResource as a resource id.
        int type = getIntent().getIntExtra("Image", 0);
        String image = getIntent().getStringExtra("ImagePath");
        mDataBinding.photoView.getModelImgView().setImageResource(type);
        Glide.with(mContext).load(image).into(mDataBinding.photoView.getTfImgView());
    }
}
