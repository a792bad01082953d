/*
 * Shows a fixed set of eight picture templates in a two-column grid. It opens
 * SelectPictureActivity either with the chosen template's drawable or, from the title view, with
 * no template. The list is built in initData through mattAdapter, which initView creates, so
 * initView must run first.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SelectPictureActivity;
import flc.ast.adapter.MattAdapter;
import flc.ast.bean.MattBean;
import flc.ast.databinding.FragmentMattBinding;

import gyjf.alfdcyj.ooo.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MattFragment extends BaseNoModelFragment<FragmentMattBinding> {
    private MattAdapter mattAdapter;

    private void getData(){
        // The list is built locally with no network call; each entry pairs a display name with
        // that template's drawable resource.
        List<MattBean> list = new ArrayList<>();
        list.add(new MattBean("模版一",R.drawable.aa1));
        list.add(new MattBean("模版二",R.drawable.aa2));
        list.add(new MattBean("模版三",R.drawable.aa3));
        list.add(new MattBean("模版四",R.drawable.aa4));
        list.add(new MattBean("模版五",R.drawable.aa5));
        list.add(new MattBean("模版六",R.drawable.aa6));
        list.add(new MattBean("模版七",R.drawable.aa7));
        list.add(new MattBean("模版八",R.drawable.aa8));
        mattAdapter.setList(list);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container);

        mDataBinding.ivMattTitle.setOnClickListener(this);
        mDataBinding.rvMattList.setLayoutManager(new GridLayoutManager(mContext,2));
        mattAdapter = new MattAdapter();
        mDataBinding.rvMattList.setAdapter(mattAdapter);
        mattAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ivMattTitle:
                Intent intent = new Intent(mContext, SelectPictureActivity.class);
                // 0 is never a valid Android resource ID, so it cannot be mistaken for any
                // template's drawable.
                intent.putExtra("Image",0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(mContext, SelectPictureActivity.class);
        // Sends the tapped template's drawable resource ID under the same Image key that the title
        // button uses.
        intent.putExtra("Image",mattAdapter.getItem(position).imgRes);
        startActivity(intent);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_matt;
    }
}
