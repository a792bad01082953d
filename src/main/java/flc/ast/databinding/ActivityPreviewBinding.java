/*
 * Exposes the preview layout's root container and two image views, each filled once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the wallpaper preview screen; the fields are final.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout rootLayout;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final ImageView ivPreviewUnder;

  /**
   * The first three arguments go to ViewDataBinding. ivPreviewBg precedes ivPreviewUnder here, and
   * a subclass must keep that order.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout rootLayout, ImageView ivPreviewBg, ImageView ivPreviewUnder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivPreviewBg = ivPreviewBg;
    this.ivPreviewUnder = ivPreviewUnder;
  }
}
