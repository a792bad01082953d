/*
 * Builds this binding from an inflated root view. mapBindings fills an array whose slots follow
 * the static id table, and the private constructor casts those slots into the base fields. The
 * constructor then tags the root and marks the binding dirty. There are no variables, so a rebind
 * only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMattBindingImpl extends ActivityMattBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, so the ids start at 1. The container id comes from the other
    // imported R class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMattBack, 1);
    sViewsWithIds.put(R.id.ivMattSave, 2);
    sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
    sViewsWithIds.put(R.id.ivMattImg, 4);
    sViewsWithIds.put(R.id.ivStickerView, 5);
    sViewsWithIds.put(R.id.txtStickerView, 6);
    sViewsWithIds.put(R.id.rvMattBGList, 7);
  }

  public ActivityMattBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 8 covers the root slot plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityMattBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.ivStickerView is mapped to slot 5, so bindings[5] becomes stickerView. A
    // view of the wrong type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (StkRelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (stark.common.basic.view.RoundImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.stark.imgedit.view.StickerView) bindings[5]
        , (stark.common.basic.view.container.StkRecycleView) bindings[7]
        , (com.stark.imgedit.view.TextStickerView) bindings[6]
        );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Flag 1 stays set until executeBindings clears it, so hasPendingBindings reports true
        // until then.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
