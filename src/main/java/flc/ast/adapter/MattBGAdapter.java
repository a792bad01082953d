/*
 * Shows MattBgBean rows as background images with a selection marker. MattBgItemProvider loads
 * bgRes through Glide into item_matt_bg's image and shows the llMattBgItemBG layer only while
 * isSelected is true, so a change to a bean's isSelected shows only after that row is bound again.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MattBgBean;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MattBGAdapter extends StkProviderMultiAdapter<MattBgBean> {
    public MattBGAdapter() {
        addItemProvider(new StkSingleSpanProvider(106));
        addItemProvider(new MattBgItemProvider());
    }

    public class MattBgItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_matt_bg;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MattBgBean item = (MattBgBean) o;
            Glide.with(getContext()).load(item.bgRes).into((ImageView) baseViewHolder.getView(R.id.ivMattBgItemImg));
            // INVISIBLE keeps the layer's space, so a row does not change size when the selection
            // moves; both branches are needed because recycled row views would otherwise keep an
            // earlier row's state.
            if (item.isSelected) {
                baseViewHolder.getView(R.id.llMattBgItemBG).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.llMattBgItemBG).setVisibility(View.INVISIBLE);
            }
        }
    }
}
