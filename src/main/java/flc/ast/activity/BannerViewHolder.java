/*
 * Gives the banner one center-cropped ImageView per holder and loads each page's image path into
 * it with Glide.
 */
package flc.ast.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One page of the wallpaper pager: the wallpaper at the page's path.
 */
public class BannerViewHolder implements MZViewHolder<String> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    /**
     * Relies on createView having run first, since createView sets mImageView.
     */
    @Override
    public void onBind(Context context, int position, String path) {
        Glide.with(context).load(path).into(mImageView);
    }
}
