/*
 * Keeps final, non-null references to a container, one image and one list of a layout. The
 * constructor sets them once, after ViewDataBinding receives the component, root and local field
 * count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentMattBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivMattTitle;

  @NonNull
  public final StkRecycleView rvMattList;

  /**
   * The argument order must match the subclass call: container, then image, then list.
   */
  public FragmentMattBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivMattTitle, StkRecycleView rvMattList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMattTitle = ivMattTitle;
    this.rvMattList = rvMattList;
  }
}
