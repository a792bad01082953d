/*
 * Shows the image from "ImagePath" beneath the iv_main_preview drawable when "Flag" is
 * "MainPreview", or the iv_lock_preview drawable when it is "LockPreview". Tapping the image
 * closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.event.EventStatProxy;

public class HomePreviewActivity extends BaseAc<ActivityPreviewBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.ivPreviewUnder.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPreviewUnder) {
            finish();
        }
    }

    @Override
    public void initData() {
        String flag = getIntent().getStringExtra("Flag");
        // Calling equals on the constant tolerates a missing flag; any other value leaves the
        // background as the layout sets it.
        if ("MainPreview".equals(flag)) {
            mDataBinding.ivPreviewBg.setImageResource(R.drawable.iv_main_preview);
        } else if ("LockPreview".equals(flag)) {
            mDataBinding.ivPreviewBg.setImageResource(R.drawable.iv_lock_preview);
        }
        String path = getIntent().getStringExtra("ImagePath");
        Glide.with(mContext).load(path).into(mDataBinding.ivPreviewUnder);
    }
}
