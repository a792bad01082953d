/*
 * Abstract data-binding holder for the wallpaper screen, keeping its root container and its image
 * list in final fields that a generated subclass sets once.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the wallpaper fragment; the fields are final.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final StkRecycleView rvHomeList;

  /**
   * After the three ViewDataBinding arguments come the container, then the list, in field order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, StkRecycleView rvHomeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvHomeList = rvHomeList;
  }
}
