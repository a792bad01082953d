/*
 * Binds a list of CollectionItem rows to image rows, loading each item's path with Glide. The
 * constructor registers a single-span provider and then HeadItemProvider, which inflates item_head
 * and fills its one ImageView from the item.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CollectionItem;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HeadAdapter extends StkProviderMultiAdapter<CollectionItem> {
    public HeadAdapter() {
        addItemProvider(new StkSingleSpanProvider(70));
        // Supplies the layout and binding for rows of view type 1.
        addItemProvider(new HeadItemProvider());
    }

    public class HeadItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Type key that links this provider to its rows; every item provider shown here
            // returns 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_head;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            CollectionItem item = (CollectionItem) o;

            // Loads item.path into the row image; the cast assumes every row holds a
            // CollectionItem.
            Glide.with(getContext()).load(item.path).into((ImageView) baseViewHolder.getView(R.id.ivHeadItemImg));
        }
    }
}
