/*
 * Shows BannerItem rows with an image and a collected marker, like TabHomeAdapter but with the
 * view sizes set by item_wall_coll. WallCollItemProvider loads item.url with Glide and picks the
 * on or off collect icon from item.collected.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.BannerItem;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WallCollAdapter extends StkProviderMultiAdapter<BannerItem> {
    public WallCollAdapter() {
        addItemProvider(new StkSingleSpanProvider(230));
        addItemProvider(new WallCollItemProvider());
    }

    public class WallCollItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wall_coll;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            BannerItem item = (BannerItem) o;

            Glide.with(getContext()).load(item.url).into((ImageView) baseViewHolder.getView(R.id.ivWallCollItemImg));
            // Both branches set the icon because recycled row views keep the previous row's
            // drawable; a change to collected on a bean shows only once that row is bound again.
            if (item.collected) {
                baseViewHolder.setImageResource(R.id.ivWallCollItemColl, R.drawable.iv_collection_on);
            } else {
                baseViewHolder.setImageResource(R.id.ivWallCollItemColl, R.drawable.iv_collection_off);
            }
        }
    }
}
