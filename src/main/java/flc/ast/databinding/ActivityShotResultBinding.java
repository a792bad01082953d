/*
 * Exposes six views of the shot result layout as fields, each set once by the constructor: two
 * StkRelativeLayout containers, container and captureView, and four ImageViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the shot result screen; the fields are final.
 */
public abstract class ActivityShotResultBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivShotResultBack;

  @NonNull
  public final ImageView ivShotResultDown;

  @NonNull
  public final ImageView ivShotResultImg;

  @NonNull
  public final ImageView ivShotResultTemplate;

  @NonNull
  public final StkRelativeLayout captureView;

  /**
   * After the three ViewDataBinding arguments, views arrive in field order. A subclass passing
   * them in another order would put the wrong view in each field.
   */
  public ActivityShotResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivShotResultBack, ImageView ivShotResultDown, ImageView ivShotResultImg, ImageView ivShotResultTemplate, StkRelativeLayout captureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivShotResultBack = ivShotResultBack;
    this.ivShotResultDown = ivShotResultDown;
    this.ivShotResultImg = ivShotResultImg;
    this.ivShotResultTemplate = ivShotResultTemplate;
    this.captureView = captureView;
  }
}
