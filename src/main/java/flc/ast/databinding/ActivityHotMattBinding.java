/*
 * Declares the typed views of the hot matt screen: back and save images, a PhotoModelView and the
 * container layout. A generated subclass looks them up and passes them to the constructor, which
 * stores each in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityHotMattBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final PhotoModelView photoView;

  public ActivityHotMattBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout rootLayout, ImageView ivBack, ImageView ivSave, PhotoModelView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.photoView = photoView;
  }
}
