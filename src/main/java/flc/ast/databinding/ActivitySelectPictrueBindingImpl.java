/*
 * Wires this binding to its views. mapBindings puts each view whose id is in the static table into
 * the matching array slot, and the private constructor casts the slots into the base fields. The
 * binding then registers itself on the root and requests a first rebind, which only resets its
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelectPictrueBindingImpl extends ActivitySelectPictrueBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five ids fill slots 1 to 5, so mapBindings is asked for an array of six, counting the root
    // in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelPicBack, 1);
    sViewsWithIds.put(com.sigmob.sdk.R.id.container, 2);
    sViewsWithIds.put(R.id.rvSelPicList, 3);
    sViewsWithIds.put(R.id.ivSelPicNoData, 4);
    sViewsWithIds.put(R.id.ivSelPicNoPermission, 5);
  }

  public ActivitySelectPictrueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySelectPictrueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (StkRelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (stark.common.basic.view.container.StkRecycleView) bindings[3]
        );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view, so later lookups on that view can return
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with the writes in invalidateAll and executeBindings. A check therefore never
    // sees a half-written long flag.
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
