/*
 * Declares the typed view references for the collection screen: back, clear and no-data images,
 * two StkRecycleViews for head and wall items, a title text and the container layout. A generated
 * subclass locates each view and passes it to the constructor, which stores it in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final StkRecycleView rvHead;

  @NonNull
  public final StkRecycleView rvWall;

  @NonNull
  public final TextView tvTitle;

  public ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout rootLayout, ImageView ivBack, ImageView ivClear, ImageView ivNoData,
      StkRecycleView rvHead, StkRecycleView rvWall, TextView tvTitle) {
    // Each field is assigned once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivNoData = ivNoData;
    this.rvHead = rvHead;
    this.rvWall = rvWall;
    this.tvTitle = tvTitle;
  }
}
