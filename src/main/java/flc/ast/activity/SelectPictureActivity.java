/*
 * Lets the user pick an image from device media and hands its URI to the cutout screen. Each time
 * the screen resumes it asks for the image/video permission. Only when that is granted does it
 * load media off the main thread, filling a three-column grid of URIs or showing an empty-state
 * image. A tap opens MattActivity when the "Image" extra was 0 or absent, otherwise
 * HotMattActivity with that value forwarded alongside the chosen path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPicAdapter;
import flc.ast.databinding.ActivitySelectPictrueBinding;

import gyjf.alfdcyj.ooo.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectPictureActivity extends BaseAc<ActivitySelectPictrueBinding> {

    /**
     * Reused list of media URI strings, handed to the adapter by setList after each load.
     */
    private List<String> listShow = new ArrayList<>();
    private SelPicAdapter selPicAdapter;
    /**
     * Value of the "Image" extra, defaulting to 0; zero selects MattActivity as the tap target,
     * any other value HotMattActivity.
     */
    private int img;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pictrue;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelPicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        img = intent.getIntExtra("Image", 0);
        mDataBinding.rvSelPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        selPicAdapter = new SelPicAdapter();
        mDataBinding.rvSelPicList.setAdapter(selPicAdapter);
        selPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                // Clearing first keeps repeated loads from appending duplicates, since getData
                // runs on each resume and two loads may be under way at once.
                listShow.clear();
                if (list.size() > 0) {
                    for (SelectMediaEntity entity : list) {
                        listShow.add(entity.getUri());
                    }
                }
                // Checking listShow rather than list chooses between the grid and the no-data
                // image; an empty result hides the grid.
                if (listShow.size() > 0) {
                    selPicAdapter.setList(listShow);
                    mDataBinding.rvSelPicList.setVisibility(View.VISIBLE);
                    mDataBinding.ivSelPicNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelPicList.setVisibility(View.GONE);
                    mDataBinding.ivSelPicNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs off the main thread; the result list is delivered to accept for the UI
                // update.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getPermission();
    }

    private void getPermission() {
        //弹窗申请相关权限
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission2)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean isAlwaysDenied) {
                        // On denial the grid and the no-data image are both hidden so only the
                        // no-permission image shows.
                        mDataBinding.rvSelPicList.setVisibility(View.GONE);
                        mDataBinding.ivSelPicNoData.setVisibility(View.GONE);
                        mDataBinding.ivSelPicNoPermission.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("未给予相关权限!");
                    }

                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both targets read the chosen URI string from the "ImagePath" extra.
        if (img == 0) {
            Intent intent = new Intent(mContext, MattActivity.class);
            intent.putExtra("ImagePath", selPicAdapter.getItem(position));
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, HotMattActivity.class);
            intent.putExtra("Image", img);
            intent.putExtra("ImagePath", selPicAdapter.getItem(position));
            startActivity(intent);
        }
    }
}
