/*
 * Exposes the six labels of the main layout as fields. The constructor fills them once from views
 * a subclass has already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the tabs and entries of the main screen; the fields are final.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMainCamera;

  @NonNull
  public final TextView tvMainHead;

  @NonNull
  public final TextView tvMainHeadColl;

  @NonNull
  public final TextView tvMainMatt;

  @NonNull
  public final TextView tvMainWall;

  @NonNull
  public final TextView tvMainWallColl;

  /**
   * Argument order is alphabetical by field name, not layout order, and ActivityMainBindingImpl
   * must pass the views in this same order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMainCamera, TextView tvMainHead, TextView tvMainHeadColl, TextView tvMainMatt, TextView tvMainWall, TextView tvMainWallColl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainCamera = tvMainCamera;
    this.tvMainHead = tvMainHead;
    this.tvMainHeadColl = tvMainHeadColl;
    this.tvMainMatt = tvMainMatt;
    this.tvMainWall = tvMainWall;
    this.tvMainWallColl = tvMainWallColl;
  }
}
