/*
 * Loads avatars for one tag from StkApi in pages of twelve and shows their thumbnails in a
 * four-column grid. Title and HashId come from the Intent, and HashId ends the request URL. The
 * refresh listener asks for page 1 and the load-more listener for page + 1. Both land in getData's
 * callback, which converts results to CollectionItem, updates page and tells the refresh layout
 * how the request ended.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HeadAdapter;
import flc.ast.bean.CollectionItem;
import flc.ast.databinding.ActivityHeadMoreBinding;

import gyjf.alfdcyj.ooo.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.RequestCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

/**
 * All avatars of one tag, page by page: pulling down reloads the first page, pulling up appends the
 * next one until a short page ends the data.
 */
public class HeadMoreActivity extends BaseAc<ActivityHeadMoreBinding> {

    private static final int PAGE_SIZE = 12;
    private HeadAdapter headAdapter;
    private String hashId;
    /**
     * Last page loaded with success. It moves only when a result arrives, so after a failed
     * load-more the next attempt asks for the same page again.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_head_more;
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
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        headAdapter = new HeadAdapter();
        mDataBinding.rvList.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(page + 1);
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("Title"));
        hashId = getIntent().getStringExtra("HashId");
        getData(1);
    }

    /**
     * newPage is 1 to reload from the start or page + 1 to append. The request asks StkApi for
     * newPage with PAGE_SIZE items.
     */
    private void getData(final int newPage) {
        String url = "https://res.example/resource/getTagResourceList/" + hashId;
        StkApi.getTagResourceList(null, url, StkApi.createParamMap(newPage, PAGE_SIZE), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> beans = (List<StkResourceBean>) data;
                // A failed request or null data ends both the refresh and the load-more as failed,
                // leaving page and the list unchanged.
                if (!success || beans == null) {
                    mDataBinding.refreshLayout.finishRefresh(false);
                    mDataBinding.refreshLayout.finishLoadMore(false);
                    return;
                }
                List<CollectionItem> list = new ArrayList<>();
                for (StkResourceBean bean : beans) {
                    // Each result becomes an uncollected CollectionItem whose path is its
                    // thumbnail URL.
                    list.add(new CollectionItem(bean.getThumbnail_url(), false));
                }
                page = newPage;
                // Page 1 replaces the list. A full page of 12 leaves more data enabled, while a
                // page of, say, 5 marks the end at once.
                if (newPage == 1) {
                    headAdapter.setList(list);
                    mDataBinding.refreshLayout.finishRefresh();
                    mDataBinding.refreshLayout.setNoMoreData(list.size() < PAGE_SIZE);
                } else {
                    headAdapter.addData(list);
                    // On a later page, 12 items means another page may follow. Fewer items, for
                    // example 7 on page 3, are appended and further load-more stops.
                    if (list.size() < PAGE_SIZE) {
                        mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(mContext, HeadPreviewActivity.class);
        intent.putExtra("ImagePath", headAdapter.getItem(position).path);
        startActivity(intent);
    }
}
