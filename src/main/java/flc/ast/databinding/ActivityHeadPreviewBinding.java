/*
 * Declares the typed views of the head preview screen: back and collect images, the RoundImageView
 * ivDown, the main preview image and the container layout. The generated subclass finds them and
 * hands them to the constructor, which fixes each one in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityHeadPreviewBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final RoundImageView ivDown;

  @NonNull
  public final ImageView ivImg;

  public ActivityHeadPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout rootLayout, ImageView ivBack, ImageView ivColl, RoundImageView ivDown,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.ivDown = ivDown;
    this.ivImg = ivImg;
  }
}
