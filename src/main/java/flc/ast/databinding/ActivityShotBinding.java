/*
 * Exposes the camera screen's views, each set once by the constructor: its container, the
 * CameraView, the back and shutter buttons, the template overlay and the template strip.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the template camera screen; the fields are final.
 */
public abstract class ActivityShotBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivShotBack;

  @NonNull
  public final ImageView ivShotTake;

  @NonNull
  public final ImageView ivShotTemplate;

  @NonNull
  public final StkRecycleView rvShotTemplate;

  /**
   * The superclass gets the first three arguments. The six views must come in the order declared
   * here, which differs from their slot order in ActivityShotBindingImpl.
   */
  public ActivityShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, CameraView cameraView, ImageView ivShotBack, ImageView ivShotTake, ImageView ivShotTemplate, StkRecycleView rvShotTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cameraView = cameraView;
    this.ivShotBack = ivShotBack;
    this.ivShotTake = ivShotTake;
    this.ivShotTemplate = ivShotTemplate;
    this.rvShotTemplate = rvShotTemplate;
  }
}
