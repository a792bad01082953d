/*
 * Shows a camera preview tied to this activity's lifecycle, a horizontal strip of eight drawable
 * templates and an overlay for the chosen one. Tapping a template stores its resource id and shows
 * it over the preview. The shutter asks the camera for a picture. onPictureTaken passes the result
 * and the stored id to ShotResultActivity through its static fields, then starts it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.BaseAc;
import flc.ast.adapter.TemplateAdapter;
import flc.ast.databinding.ActivityShotBinding;

import gyjf.alfdcyj.ooo.R;

import java.util.Arrays;

import stark.common.basic.event.EventStatProxy;

/**
 * Template camera: the preview with the chosen template over it; a capture hands the picture and
 * the template to ShotResultActivity.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {

    private TemplateAdapter templateAdapter;
    /**
     * Drawable id of the tapped template. It stays 0 until a template is tapped and is read when
     * the picture arrives.
     */
    private int selTemplate;

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivShotBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivShotTake.setOnClickListener(this);
        // Binding the camera to this lifecycle lets it open and close with the activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The static fields must be set before startActivity, since the Intent carries no
                // extras.
                ShotResultActivity.sPicResult = result;
                ShotResultActivity.selTemplate = selTemplate;
                startActivity(new Intent(mContext, ShotResultActivity.class));
            }
        });
        mDataBinding.rvShotTemplate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        templateAdapter = new TemplateAdapter();
        mDataBinding.rvShotTemplate.setAdapter(templateAdapter);
        templateAdapter.setOnItemClickListener(this);
        templateAdapter.setList(Arrays.asList(R.drawable.aa1, R.drawable.aa2, R.drawable.aa3, R.drawable.aa4,
                R.drawable.aa5, R.drawable.aa6, R.drawable.aa7, R.drawable.aa8));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivShotTake) {
            mDataBinding.cameraView.takePicture();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's item is the drawable resource id itself, so it goes straight into the
        // overlay.
        selTemplate = templateAdapter.getItem(position);
        mDataBinding.ivShotTemplate.setImageResource(selTemplate);
        mDataBinding.ivShotTemplate.setVisibility(View.VISIBLE);
    }
}
