/*
 * Shows a list of picture strings, one image per row. SelPicItemProvider inflates item_sel_pic and
 * hands each string straight to Glide, which loads it into ivSelPicItemImg asynchronously.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPicAdapter extends StkProviderMultiAdapter<String> {
    public SelPicAdapter() {
        addItemProvider(new StkSingleSpanProvider(126));
        addItemProvider(new SelPicItemProvider());
    }

    public class SelPicItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            String item = (String) o;

            // Glide reads the string as its model, such as a file path or URL, and loads it off
            // the main thread.
            Glide.with(getContext()).load(item).into((ImageView) baseViewHolder.getView(R.id.ivSelPicItemImg));
        }
    }
}
