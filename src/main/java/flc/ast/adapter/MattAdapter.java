/*
 * Shows MattBean rows, each as a title text and an image taken from a drawable resource id. The
 * constructor registers a single-span provider and MattItemProvider, which inflates item_matt and
 * binds both views straight from the bean's fields, without Glide.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MattBean;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MattAdapter extends StkProviderMultiAdapter<MattBean> {
    public MattAdapter() {
        addItemProvider(new StkSingleSpanProvider(220));
        addItemProvider(new MattItemProvider());
    }

    public class MattItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_matt;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MattBean item = (MattBean) o;

            baseViewHolder.setText(R.id.tvMattItemTitle, item.title);
            // imgRes is applied synchronously as a resource id, unlike the Glide loads in the
            // other adapters.
            baseViewHolder.setImageResource(R.id.ivMattItemImg, item.imgRes);
        }
    }
}
