/*
 * Shows a list of drawable resource ids as images, one per row. TemplateItemProvider inflates
 * item_template and sets each Integer directly as the image resource, with no Glide and no bean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TemplateAdapter extends StkProviderMultiAdapter<Integer> {
    public TemplateAdapter() {
        addItemProvider(new StkSingleSpanProvider(90));
        addItemProvider(new TemplateItemProvider());
    }

    public class TemplateItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_template;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Unboxing throws NullPointerException if the list holds a null entry.
            baseViewHolder.setImageResource(R.id.ivTemplateItemImg, (Integer) o);
        }
    }
}
