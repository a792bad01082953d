/*
 * Holds direct references to the seven views of one layout so callers can reach them without view
 * lookups. A subclass finds the views and passes them to the constructor, which sets up
 * ViewDataBinding and then stores each reference.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMattBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivMattImg;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final StkRecycleView rvBgList;

  @NonNull
  public final TextStickerView txtStickerView;

  /**
   * Each view argument is stored once in a final field and is expected to be non-null. The local
   * field count tells ViewDataBinding how many observable fields it has to track.
   */
  public ActivityMattBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivBack, RoundImageView ivMattImg, ImageView ivSave,
      StickerView stickerView, StkRecycleView rvBgList, TextStickerView txtStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivMattImg = ivMattImg;
    this.ivSave = ivSave;
    this.stickerView = stickerView;
    this.rvBgList = rvBgList;
    this.txtStickerView = txtStickerView;
  }
}
