/*
 * Builds a screen of four image grids, each filled from one child tag of a fixed parent tag.
 * initData first asks StkApi for the child tags and stores their hash IDs in listHashId in
 * response order. It then starts one resource request per section, using indexes 0 to 3, and turns
 * each response into CollectionItem objects for that section's HeadAdapter. Buttons either reload
 * a section or open HeadMoreActivity with the section title and tag ID, and tapping any image
 * opens HeadPreviewActivity. The response callbacks use the adapters created in initView.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HeadMoreActivity;
import flc.ast.activity.HeadPreviewActivity;
import flc.ast.adapter.HeadAdapter;
import flc.ast.bean.CollectionItem;
import flc.ast.databinding.FragmentHeadBinding;

import gyjf.alfdcyj.ooo.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.RequestCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {
    
    /**
     * Child tag hash IDs in the order the server returned them. Indexes 0 to 3 map to the recom,
     * house, using and lovers sections, and the list stays empty until the tag request succeeds.
     */
    private List<String> listHashId = new ArrayList<>();
    /**
     * One adapter per grid. Each is created in initView, and setList replaces its contents
     * whenever its request returns.
     */
    private HeadAdapter recomAdapter;
    private HeadAdapter houseAdapter;
    private HeadAdapter usingAdapter;
    private HeadAdapter loversAdapter;
    //智能推荐
    private void getRecomData(String hashId){
        // The tag's hash ID is appended to the path, so each section queries its own tag. A
        // failed, null or empty response leaves whatever the grid already shows.
        String url = "https://res.example/resource/getTagResourceList/" + hashId;
        // The second argument to createParamMap differs per section: 8 here and for the using
        // grid, 4 for the house and lovers grids.
        StkApi.getTagResourceList(null, url, StkApi.createParamMap(1, 8), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> recomList = (List<StkResourceBean>) data;
                if (success && recomList != null && recomList.size() > 0){
                    List<CollectionItem> list = new ArrayList<>();
                    for (int i = 0;i < recomList.size();i++) {
                        StkResourceBean recomBean = recomList.get(i);
                        // Only the thumbnail URL is kept from each resource.
                        list.add(new CollectionItem(recomBean.getThumbnail_url(), false));
                    }
                    // setList replaces the previous items rather than appending, so a repeated
                    // request shows only the newest batch.
                    recomAdapter.setList(list);
                }
            }
        });

    }
    
    //宅男之属
    private void getHouseData(String hashId){
        // Same flow as getRecomData. It is also called by the house change button, and each
        // successful call replaces the grid contents.
        String url = "https://res.example/resource/getTagResourceList/" + hashId;
        StkApi.getTagResourceList(null, url, StkApi.createParamMap(1, 4), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> houseList = (List<StkResourceBean>) data;
                if (success && houseList != null && houseList.size() > 0){
                    List<CollectionItem> list = new ArrayList<>();
                    for (int i = 0;i < houseList.size();i++) {
                        StkResourceBean houseBean = houseList.get(i);
                        list.add(new CollectionItem(houseBean.getThumbnail_url(), false));
                    }
                    houseAdapter.setList(list);
                }
            }
        });
    }
    
    //大家在用
    private void getUsingData(String hashId){
        // Same flow as getRecomData. This section has no change button, so only initData loads it.
        String url = "https://res.example/resource/getTagResourceList/" + hashId;
        StkApi.getTagResourceList(null, url, StkApi.createParamMap(1, 8), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> usingList = (List<StkResourceBean>) data;
                if (success && usingList != null && usingList.size() > 0){
                    List<CollectionItem> list = new ArrayList<>();
                    for (int i = 0;i < usingList.size();i++) {
                        StkResourceBean usingBean = usingList.get(i);
                        list.add(new CollectionItem(usingBean.getThumbnail_url(), false));
                    }
                    usingAdapter.setList(list);
                }
            }
        });
    }
    
    //情侣专属
    private void getLoversData(String hashId){
        // Same flow as getHouseData. The lovers change button calls it again with the same tag ID.
        String url = "https://res.example/resource/getTagResourceList/" + hashId;
        StkApi.getTagResourceList(null, url, StkApi.createParamMap(1, 4), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> loversList = (List<StkResourceBean>) data;
                if (success && loversList != null && loversList.size() > 0){
                    List<CollectionItem> list = new ArrayList<>();
                    for (int i = 0;i < loversList.size();i++) {
                        StkResourceBean loversBean = loversList.get(i);
                        list.add(new CollectionItem(loversBean.getThumbnail_url(), false));
                    }
                    loversAdapter.setList(list);
                }
            }
        });
    }
    
    /**
     * Passes the section title and tag hash ID under the keys Title and HashId, which
     * HeadMoreActivity must read with the same names.
     */
    private void gotoHeadMore(String title,String hashId){
        Intent intent = new Intent(mContext, HeadMoreActivity.class);
        intent.putExtra("Title",title);
        intent.putExtra("HashId",hashId);
        startActivity(intent);
    }

    @Override
    public void initData() {
        // Fetches the child tags of the parent tag in this path; the result decides which tag each
        // section shows.
        String categoryUrl = "https://res.example/resource/getChildTagListWithResource/M55LZsdJRBP";
        StkApi.getChildTagList(null, categoryUrl, StkApi.createParamMap(1, 4), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkTagBean> tagList = (List<StkTagBean>) data;
                if (success && tagList != null && tagList.size() > 0) {
                    for (int i = 0; i < tagList.size(); i++) {
                        // IDs are appended and never cleared, so the list keeps the order of
                        // tagList.
                        listHashId.add(tagList.get(i).getHashid());
                    }
                    // getPosition guards each index. With only two tags, for example, sections 2
                    // and 3 both fall back to index 0 and show the same tag as the recom grid.
                    getRecomData(listHashId.get(getPosition(listHashId,0)));
                    getHouseData(listHashId.get(getPosition(listHashId,1)));
                    getUsingData(listHashId.get(getPosition(listHashId,2)));
                    getLoversData(listHashId.get(getPosition(listHashId,3)));

                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.ivHeadTitle);
        // All six buttons register this fragment as their click listener.
        mDataBinding.ivHeadHouseChange.setOnClickListener(this);
        mDataBinding.ivHeadHouseMore.setOnClickListener(this);
        mDataBinding.ivHeadLoversChange.setOnClickListener(this);
        mDataBinding.ivHeadLoversMore.setOnClickListener(this);
        mDataBinding.ivHeadRecomMore.setOnClickListener(this);
        mDataBinding.ivHeadUsingMore.setOnClickListener(this);

        // Each grid uses four columns and its own HeadAdapter, so the four sections update
        // independently.
        mDataBinding.rvHeadRecom.setLayoutManager(new GridLayoutManager(mContext,4));
        recomAdapter = new HeadAdapter();
        mDataBinding.rvHeadRecom.setAdapter(recomAdapter);
        recomAdapter.setOnItemClickListener(this);


        mDataBinding.rvHeadHouse.setLayoutManager(new GridLayoutManager(mContext,4));
        houseAdapter = new HeadAdapter();
        mDataBinding.rvHeadHouse.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener(this);


        mDataBinding.rvHeadUsing.setLayoutManager(new GridLayoutManager(mContext,4));
        usingAdapter = new HeadAdapter();
        mDataBinding.rvHeadUsing.setAdapter(usingAdapter);
        usingAdapter.setOnItemClickListener(this);


        mDataBinding.rvHeadLovers.setLayoutManager(new GridLayoutManager(mContext,4));
        loversAdapter = new HeadAdapter();
        mDataBinding.rvHeadLovers.setAdapter(loversAdapter);
        loversAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // tags not loaded yet, nothing to look up
        if (listHashId.isEmpty()) {
            // Returning here also keeps listHashId.get(0) from throwing, because getPosition
            // returns 0 even for an empty list.
            return;
        }
        // Change buttons re-run a section's fetch with the same tag ID, and More buttons open the
        // full list for that tag. The recom and using sections have no change button.
        switch (v.getId()){
            //智能推荐
            case R.id.ivHeadRecomMore:
                gotoHeadMore("智能推荐",listHashId.get(getPosition(listHashId,0)));
                break;
                
            //宅男之属
            case R.id.ivHeadHouseChange:
                getHouseData(listHashId.get(getPosition(listHashId,1)));
                break;
                
            case R.id.ivHeadHouseMore:
                gotoHeadMore("宅男之属", listHashId.get(getPosition(listHashId,1)));
                break;
                
            //大家在用
            case R.id.ivHeadUsingMore:
                gotoHeadMore("大家在用",listHashId.get(getPosition(listHashId,2)));

                break;
                
            //情侣专属
            case R.id.ivHeadLoversChange:
                getLoversData(listHashId.get(getPosition(listHashId,3)));

                break;
            case R.id.ivHeadLoversMore:
                gotoHeadMore("情侣专属",listHashId.get(getPosition(listHashId,3)));

                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItem reads from whichever of the four adapters fired, so this one handler serves
        // every grid. The item's path goes to HeadPreviewActivity under the ImagePath key.
        CollectionItem collectionItem = (CollectionItem) adapter.getItem(position);
        Intent intent = new Intent(mContext, HeadPreviewActivity.class);
        intent.putExtra("ImagePath",collectionItem.path);
        startActivity(intent);
    }

    /**
     * Returns the requested index if the list is long enough, otherwise 0. For example, position 3
     * stays 3 on a list of size 4 but becomes 0 on a list of size 3. The caller must still make
     * sure the list is non-empty.
     */
    private int getPosition(List list, int position) {
        if (position < list.size()){
            return position;
        }
        return 0;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }
}
