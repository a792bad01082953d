/*
 * Shows BannerItem rows as image tiles with a collected marker. TabHomeItemProvider sizes each
 * tile's RoundImageView before loading item.url with Glide: the width is half the screen and the
 * height depends on whether item.type is even or odd. It then sets the collect icon to the on or
 * off drawable from item.collected.
 */
package flc.ast.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.BannerItem;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.RoundImageView;

public class TabHomeAdapter extends StkProviderMultiAdapter<BannerItem> {
    public TabHomeAdapter() {
        addItemProvider(new StkSingleSpanProvider(160));
        addItemProvider(new TabHomeItemProvider());
    }

    public class TabHomeItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_tab;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            BannerItem item = (BannerItem) o;

            RoundImageView ivHomeTabImg = baseViewHolder.getView(R.id.ivHomeTabImg);

            // The screen width is the base width; each tile takes half of it.
            int width = ScreenUtils.getScreenWidth();

            // Half the width; alternating heights give a staggered layout
            ViewGroup.LayoutParams layoutParams = ivHomeTabImg.getLayoutParams();
            layoutParams.width = width / 2;
            // Example: on a 1080-pixel-wide screen a tile is 540 px wide; type 4 gets 800 px of
            // height and type 3 gets 500 px. In Java -3 % 2 is -1, so negative odd types also take
            // the 500 branch.
            if (item.type % 2 == 0) {
                layoutParams.height = 800;
            } else {
                layoutParams.height = 500;
            }
            // The params are set again on every bind because recycled views keep the previous
            // row's size.
            ivHomeTabImg.setLayoutParams(layoutParams);

            Glide.with(getContext()).load(item.url).into(ivHomeTabImg);
            if (item.collected) {
                baseViewHolder.setImageResource(R.id.ivHomeTabColl, R.drawable.iv_collection_on);
            } else {
                baseViewHolder.setImageResource(R.id.ivHomeTabColl, R.drawable.iv_collection_off);
            }
        }
    }
}
