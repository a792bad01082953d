/*
 * Declares the views of the wallpaper pager layout that screens reach through this binding. A
 * subclass supplies them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.zhouwei.mzbanner.MZBannerView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the wallpaper pager screen; the fields are final.
 */
public abstract class ActivityHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MZBannerView banner;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view
   * argument is stored in the field of the same name.
   */
  public ActivityHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout rootLayout, ImageView ivBack, ImageView ivColl, ImageView ivDown, ImageView ivPreview, TextView tvTitle, MZBannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.ivDown = ivDown;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
    this.banner = banner;
  }
}
