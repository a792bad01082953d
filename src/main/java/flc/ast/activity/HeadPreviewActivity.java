/*
 * Shows one image whose path arrives in the "ImagePath" extra, and lets the user mark it as a
 * favourite or download it. Favourites are a List<CollectionItem> saved through SPUtil under its
 * TypeToken type: isCollection reads that list once in initData to set the flag and star icon, and
 * each tap on the star then adds or removes the path. A download first asks for a permission, then
 * starts a Downloader task whose mCallback closes the progress dialog and re-enables the download
 * button. Every click handler relies on path having been set in initData.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.bean.CollectionItem;
import flc.ast.databinding.ActivityHeadPreviewBinding;

import gyjf.alfdcyj.ooo.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class HeadPreviewActivity extends BaseAc<ActivityHeadPreviewBinding> {

    /**
     * Scratch list reused by addCollection; it is cleared on each call so it never holds more than
     * the one new entry.
     */
    private List<CollectionItem> listAdd = new ArrayList<>();
    private String path;
    private boolean isCollection;

    @Override
    public int onCreate() {
        return R.layout.activity_head_preview;
    }

    /**
     * Reads the saved list, appends a CollectionItem for this path with false as its second
     * argument and writes the list back; with nothing saved, the one-item list is written instead.
     * The path is appended without checking for an existing entry, and deleteCollection removes
     * every match.
     */
    private void addCollection(String item) {
        listAdd.clear();
        List<CollectionItem> list = SPUtil.getObject(mContext, new TypeToken<List<CollectionItem>>() {
        }.getType());
        listAdd.add(new CollectionItem(item, false));
        if (list != null && list.size() > 0) {
            list.addAll(listAdd);
            SPUtil.putObject(mContext, list, new TypeToken<List<CollectionItem>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, listAdd, new TypeToken<List<CollectionItem>>() {
            }.getType());
        }
    }

    /**
     * Removes every saved entry whose path equals item, then writes the list back, including when
     * the read returned null or an empty list.
     */
    private void deleteCollection(String item) {
        List<CollectionItem> list = SPUtil.getObject(mContext, new TypeToken<List<CollectionItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (item.equals(list.get(i).path)) {
                    // Stepping i back after a removal re-checks the element that shifted into slot
                    // i. With [a, b, b] and item b, i=1 removes the first b, returns to 1 and
                    // removes the second.
                    list.remove(i--);
                }
            }
        }
        SPUtil.putObject(mContext, list, new TypeToken<List<CollectionItem>>() {
        }.getType());
    }

    private void downImg() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog("正在下载中...");
                    // The file name is the current millisecond time plus ".jpg", so downloads
                    // started in different milliseconds get different names.
                    Downloader.newTask(mContext).url(path).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(mCallback);
                }

                @Override
                public void onDenied(boolean isAlwaysDenied) {
                    // The click handler turned the button off before asking, so a refusal must
                    // turn it back on or no further download can start.
                    mDataBinding.ivDown.setClickable(true);
                }
            }).request();
    }

    /**
     * Both onComplete and onFail re-enable the download button, so whichever ends the task unlocks
     * the next one.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int total) {
        }

        @Override
        public void onProgress(long downloaded, long total, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            mDataBinding.ivDown.setClickable(true);
            ToastUtils.showShort("下载成功！");
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            mDataBinding.ivDown.setClickable(true);
            ToastUtils.showShort("下载失败！");
        }
    };

    /**
     * Each non-matching entry sets the flag off, and the first match sets it on and returns. The
     * final state is on exactly when any saved path equals path, and off for a null or empty list.
     */
    private void isCollection(String path) {
        List<CollectionItem> list = SPUtil.getObject(mContext, new TypeToken<List<CollectionItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (CollectionItem item : list) {
                if (path.equals(item.path)) {
                    isCollection = true;
                    mDataBinding.ivColl.setImageResource(R.drawable.iv_wall_coll_on);
                    return;
                } else {
                    isCollection = false;
                    mDataBinding.ivColl.setImageResource(R.drawable.iv_wall_coll_off);
                }
            }
        } else {
            isCollection = false;
            mDataBinding.ivColl.setImageResource(R.drawable.iv_wall_coll_off);
        }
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
        mDataBinding.ivDown.setOnClickListener(this);
        mDataBinding.ivColl.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivHeadPreviewColl:
                // The flag and icon change before storage is written, so the icon updates at once
                // on each tap.
                if (isCollection) {
                    isCollection = false;
                    mDataBinding.ivColl.setImageResource(R.drawable.iv_wall_coll_off);
                    deleteCollection(path);
                } else {
                    isCollection = true;
                    mDataBinding.ivColl.setImageResource(R.drawable.iv_wall_coll_on);
                    addCollection(path);
                }
                break;
            case R.id.ivHeadPreviewDown:
                // Disabled until the download callback runs or the permission is refused, so
                // repeated taps do not start parallel downloads.
                mDataBinding.ivDown.setClickable(false);
                downImg();
                break;
        }
    }

    @Override
    public void initData() {
        // The ImagePath extra must be present: isCollection calls path.equals on each saved entry.
        path = getIntent().getStringExtra("ImagePath");
        Glide.with(mContext).load(path).into(mDataBinding.ivImg);
        isCollection(path);
    }
}
