/*
 * Shows the BannerItem list from the "List" extra as a swipeable banner that starts at the
 * "Position" page, and keeps selectPath pointing at the path of the page on screen. Download,
 * favourite and preview all act on selectPath. Favourites are a List<BannerItem> saved through
 * SPUtil, and each page change re-reads that list to set the isCollection flag and the star icon.
 * Preview opens a bottom dialog whose two choices start HomePreviewActivity with the flag
 * "MainPreview" or "LockPreview" and the current path.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import flc.ast.BaseAc;
import flc.ast.bean.BannerItem;
import flc.ast.databinding.ActivityHomeItemBinding;

import gyjf.alfdcyj.ooo.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeItemActivity extends BaseAc<ActivityHomeItemBinding> {

    /**
     * Built once by previewDialog during initView and only shown or dismissed after that, so
     * clicks rely on initView having run.
     */
    private Dialog myPreviewDialog;
    /**
     * Stays empty until setBanner runs, which needs a non-empty list extra; until then every
     * action uses the empty string.
     */
    private String selectPath = "";
    private boolean isCollection = false;
    /**
     * Holds the pages in banner order, so a page index from the banner is used directly as an
     * index here.
     */
    private List<BannerItem> listShow = new ArrayList<>();
    private List<BannerItem> listAdd = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_home_item;
    }

    /**
     * The dialog is bottom-aligned at 90% of the screen width, for example 972 px on a 1080 px
     * screen, and y=100 lifts it 100 px off the bottom edge. Its three text views send clicks to
     * onClickCallback.
     */
    private void previewDialog() {
        myPreviewDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_preview, null);
        myPreviewDialog.setContentView(view);
        Window window = myPreviewDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ((int) (dm.widthPixels * 0.9));
        attributes.y = 100;
        window.setAttributes(attributes);
        TextView tvDialogMain = view.findViewById(R.id.tvDialogMain);
        TextView tvDialogLock = view.findViewById(R.id.tvDialogLock);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogCancel);
        tvDialogMain.setOnClickListener(this);
        tvDialogLock.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);
    }

    /**
     * Saves the whole BannerItem, so the collected flag the caller has just set is saved with it.
     * An empty or missing saved list is replaced by a one-item list.
     */
    private void addCollection(BannerItem item) {
        listAdd.clear();
        List<BannerItem> list = SPUtil.getObject(mContext, new TypeToken<List<BannerItem>>() {
        }.getType());
        listAdd.add(item);
        if (list != null && list.size() > 0) {
            list.addAll(listAdd);
            SPUtil.putObject(mContext, list, new TypeToken<List<BannerItem>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, listAdd, new TypeToken<List<BannerItem>>() {
            }.getType());
        }
    }

    /**
     * Deletes every saved item with this path and writes the result back, even when the read gave
     * null.
     */
    private void deleteCollection(String item) {
        List<BannerItem> list = SPUtil.getObject(mContext, new TypeToken<List<BannerItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (item.equals(list.get(i).path)) {
                    // Moving i back re-checks the item that shifted into slot i, so consecutive
                    // matches are all removed.
                    list.remove(i--);
                }
            }
        }
        SPUtil.putObject(mContext, list, new TypeToken<List<BannerItem>>() {
        }.getType());
    }

    /**
     * selectPath is read when the permission is granted, so a page swiped to while the prompt is
     * open is the one downloaded.
     */
    private void downImg() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog("正在下载中...");
                    Downloader.newTask(mContext).url(selectPath).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(mCallback);
                }

                @Override
                public void onDenied(boolean isAlwaysDenied) {
                    mDataBinding.ivDown.setClickable(true);
                }
            }).request();
    }

    /**
     * Completion or failure both close the dialog and re-enable ivDown, ending the lock set in
     * onClickCallback.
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
     * The flag picks which overlay HomePreviewActivity draws over the image at selectPath.
     */
    private void gotoPreview(String flag) {
        Intent intent = new Intent(mContext, HomePreviewActivity.class);
        intent.putExtra("Flag", flag);
        intent.putExtra("ImagePath", selectPath);
        startActivity(intent);
    }

    /**
     * The last entry examined decides the state unless a match returns early, so the result is on
     * only when some saved path equals path.
     */
    private void isCollection(String path) {
        List<BannerItem> list = SPUtil.getObject(mContext, new TypeToken<List<BannerItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (BannerItem item : list) {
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
        mDataBinding.ivPreview.setOnClickListener(this);
        previewDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivHomeItemDown:
                // Turned back on by mCallback once the download ends, or when the permission is
                // refused, so only one download runs at a time.
                mDataBinding.ivDown.setClickable(false);
                downImg();
                break;
            case R.id.ivHomeItemPreview:
                myPreviewDialog.show();
                break;
            case R.id.ivHomeItemColl:
                if (isCollection) {
                    isCollection = false;
                    mDataBinding.ivColl.setImageResource(R.drawable.iv_wall_coll_off);
                    deleteCollection(selectPath);
                } else {
                    isCollection = true;
                    mDataBinding.ivColl.setImageResource(R.drawable.iv_wall_coll_on);
                    // Each shown page whose path matches is marked and saved, so two pages with
                    // the same path add two entries. String.valueOf turns a null path into "null",
                    // so the comparison never receives a null argument.
                    for (BannerItem item : listShow) {
                        if (selectPath.equals(String.valueOf(item.path))) {
                            item.collected = true;
                            addCollection(item);
                        }
                    }
                }
                break;
            case R.id.tvDialogMain:
                myPreviewDialog.dismiss();
                gotoPreview("MainPreview");
                break;
            case R.id.tvDialogLock:
                myPreviewDialog.dismiss();
                gotoPreview("LockPreview");
                break;
            case R.id.tvDialogCancel:
                myPreviewDialog.dismiss();
                break;
        }
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("Title"));
        // Defaults to the first page when no position is passed; setBanner indexes listShow with
        // it, so it must be below the list size.
        int position = getIntent().getIntExtra("Position", 0);
        // A missing or empty list skips setBanner, leaving no pages and selectPath as "".
        List<BannerItem> list = (List<BannerItem>) getIntent().getSerializableExtra("List");
        if (list != null && list.size() > 0) {
            listShow.addAll(list);
            setBanner(listShow, position);
        }
    }

    /**
     * Page i of the banner shows listShow.get(i).path, which keeps the index passed to
     * onPageSelected in step with listShow. selectPath and the star are set for the starting page
     * before any page change is reported.
     */
    private void setBanner(List<BannerItem> listShow, int position) {
        List<String> listImg = new ArrayList<>();
        for (BannerItem item : listShow) {
            listImg.add(item.path);
        }
        mDataBinding.banner.setIndicatorVisible(false);
        mDataBinding.banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
            }
        });
        selectPath = listShow.get(position).path;
        isCollection(listShow.get(position).path);
        mDataBinding.banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectPath = listShow.get(i).path;
                // Appending "" turns a null path into "null" before isCollection calls equals on
                // it.
                isCollection(listShow.get(i).path + "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mDataBinding.banner.setPages(listImg, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Moves the banner to the page the caller chose; selectPath was already set for it above.
        mDataBinding.banner.getViewPager().setCurrentItem(position, true);
    }
}
