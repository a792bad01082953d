/*
 * Keeps final, non-null references to five views of one layout: one list, one container and three
 * images. A subclass finds these views and hands them to the constructor, so callers skip view
 * lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectPictrueBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivSelPicBack;

  @NonNull
  public final ImageView ivSelPicNoData;

  @NonNull
  public final ImageView ivSelPicNoPermission;

  @NonNull
  public final StkRecycleView rvSelPicList;

  /**
   * Sets up ViewDataBinding with the component, root and local field count, then stores each view
   * argument unchanged.
   */
  public ActivitySelectPictrueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkRelativeLayout container, ImageView ivSelPicBack,
      ImageView ivSelPicNoData, ImageView ivSelPicNoPermission, StkRecycleView rvSelPicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelPicBack = ivSelPicBack;
    this.ivSelPicNoData = ivSelPicNoData;
    this.ivSelPicNoPermission = ivSelPicNoPermission;
    this.rvSelPicList = rvSelPicList;
  }
}
