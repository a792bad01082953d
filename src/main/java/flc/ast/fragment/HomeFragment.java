/*
 * Shows the wallpaper tab: initView sets up a two-column staggered grid with its adapter, initData
 * fetches a tag's resources and turns each into a BannerItem, and markCollected flags the items
 * whose path is in the list stored through SPUtil. The flags are recomputed after each load and on
 * each resume, because another screen may change the stored list meanwhile. Tapping an item starts
 * HomeItemActivity with the title, the tapped position and a copy of the whole list.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.HomeItemActivity;
import flc.ast.adapter.TabHomeAdapter;
import flc.ast.bean.BannerItem;
import flc.ast.databinding.FragmentHomeBinding;

import gyjf.alfdcyj.ooo.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.RequestCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

/**
 * Wallpaper tab: a staggered two-column grid of the wallpaper tag's images; a tap opens the pager
 * on that wallpaper.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private TabHomeAdapter tabHomeAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.rvHomeList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        tabHomeAdapter = new TabHomeAdapter();
        mDataBinding.rvHomeList.setAdapter(tabHomeAdapter);
        // The fragment itself is the listener, so taps come back through onItemClickCallback.
        tabHomeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        String url = "https://res.example/resource/getTagResourceList/WpN8hQ2xLs3";
        StkApi.getTagResourceList(null, url, StkApi.createParamMap(1, 20), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // The unchecked cast relies on the API returning a list of StkResourceBean; on
                // failure or a null list the adapter keeps its current items.
                List<StkResourceBean> wallList = (List<StkResourceBean>) data;
                if (success && wallList != null) {
                    List<BannerItem> list = new ArrayList<>();
                    for (int i = 0; i < wallList.size(); i++) {
                        BannerItem item = new BannerItem();
                        item.url = wallList.get(i).getThumbnail_url();
                        item.path = wallList.get(i).getUrl();
                        // type records the item's index in the fetched list: 0 for the first item,
                        // 1 for the second, and so on.
                        item.type = i;
                        list.add(item);
                    }
                    tabHomeAdapter.setList(list);
                    // Needed here as well as in onResume, which may run before the response
                    // arrives, while the adapter is still empty.
                    markCollected();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager may have collected or uncollected wallpapers meanwhile.
        markCollected();
    }

    private void markCollected() {
        // The stored list is null when nothing has been stored; the loop condition then leaves
        // every item uncollected.
        List<BannerItem> stored = SPUtil.getObject(mContext, new TypeToken<List<BannerItem>>() {
        }.getType());
        for (BannerItem item : tabHomeAdapter.getData()) {
            item.collected = false;
            for (int i = 0; stored != null && i < stored.size(); i++) {
                // Matches by path, the full image address, not by thumbnail; |= keeps the flag
                // true once any stored entry matches, e.g. a match at entry 0 of 3 survives the
                // misses at entries 1 and 2.
                item.collected |= item.path.equals(stored.get(i).path);
            }
        }
        // Redraws every row, since any item's flag may have changed.
        tabHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(mContext, HomeItemActivity.class);
        intent.putExtra("Title", "壁纸");
        intent.putExtra("Position", position);
        // new ArrayList copies the adapter's data into a Serializable list for the extra, detached
        // from the live list.
        intent.putExtra("List", new ArrayList<>(tabHomeAdapter.getData()));
        startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }
}
