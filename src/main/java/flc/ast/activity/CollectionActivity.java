/*
 * Shows one of two stored collections in a grid, picked by the Wall extra, which defaults to true:
 * wallpaper items in two columns or avatar items in four. Both lists are set up, but only the one
 * in use is visible. Data is reloaded from SPUtil in onResume, so changes made on screens opened
 * from here show on return. Data is also reloaded after a clear. Item taps open the wallpaper
 * pager or the avatar preview.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.HeadAdapter;
import flc.ast.adapter.WallCollAdapter;
import flc.ast.bean.BannerItem;
import flc.ast.bean.CollectionItem;
import flc.ast.databinding.ActivityCollectionBinding;

import gyjf.alfdcyj.ooo.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * The collected wallpapers ("Wall" extra true) or avatars, read from storage each time the screen
 * shows; clear empties the stored list.
 */
public class CollectionActivity extends BaseAc<ActivityCollectionBinding> {

    /**
     * Read once in initView. It decides which list, stored type and target screen every later step
     * uses.
     */
    private boolean isWall;
    private WallCollAdapter wallCollAdapter;
    private HeadAdapter headAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_collection;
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
        mDataBinding.ivClear.setOnClickListener(this);
        isWall = getIntent().getBooleanExtra("Wall", true);
        mDataBinding.tvTitle.setText(isWall ? "壁纸收藏" : "头像收藏");
        mDataBinding.rvWall.setLayoutManager(new GridLayoutManager(mContext, 2));
        wallCollAdapter = new WallCollAdapter();
        mDataBinding.rvWall.setAdapter(wallCollAdapter);
        wallCollAdapter.setOnItemClickListener(this);
        mDataBinding.rvHead.setLayoutManager(new GridLayoutManager(mContext, 4));
        headAdapter = new HeadAdapter();
        mDataBinding.rvHead.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener(this);
        mDataBinding.rvWall.setVisibility(isWall ? View.VISIBLE : View.GONE);
        mDataBinding.rvHead.setVisibility(isWall ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Replaces the adapter's items with the stored list for the current mode. A null or empty list
     * shows ivNoData. For example, right after a clear the stored list has no items, so the grid
     * empties and ivNoData is shown.
     */
    private void getData() {
        boolean empty;
        if (isWall) {
            List<BannerItem> list = SPUtil.getObject(mContext, new TypeToken<List<BannerItem>>() {
            }.getType());
            wallCollAdapter.setList(list);
            empty = list == null || list.isEmpty();
        } else {
            List<CollectionItem> list = SPUtil.getObject(mContext, new TypeToken<List<CollectionItem>>() {
            }.getType());
            headAdapter.setList(list);
            empty = list == null || list.isEmpty();
        }
        mDataBinding.ivNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // Clearing writes an empty list under the same type the reads use, then reloads, so the
        // screen reflects the clear at once.
        if (v.getId() == R.id.ivCollectionClear) {
            if (isWall) {
                SPUtil.putObject(mContext, new ArrayList<BannerItem>(), new TypeToken<List<BannerItem>>() {
                }.getType());
            } else {
                SPUtil.putObject(mContext, new ArrayList<CollectionItem>(), new TypeToken<List<CollectionItem>>() {
                }.getType());
            }
            getData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent;
        if (isWall) {
            intent = new Intent(mContext, HomeItemActivity.class);
            intent.putExtra("Title", "壁纸收藏");
            intent.putExtra("Position", position);
            // The whole wallpaper list goes along as an ArrayList, which with Serializable
            // BannerItem can travel in the Intent. Position points at the tapped item.
            intent.putExtra("List", new ArrayList<>(wallCollAdapter.getData()));
        } else {
            intent = new Intent(mContext, HeadPreviewActivity.class);
            // Avatars open a preview of the tapped item's path only.
            intent.putExtra("ImagePath", headAdapter.getItem(position).path);
        }
        startActivity(intent);
    }
}
