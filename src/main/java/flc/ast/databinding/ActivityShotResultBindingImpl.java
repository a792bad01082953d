/*
 * Binds a layout that holds two relative layouts and four images. The static table gives each of
 * six ids a slot, and mapBindings collects the views into a seven-slot array. The private
 * constructor passes the slots to the base class in its parameter order, which is not the slot
 * order. A rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sigmob.sdk.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityShotResultBindingImpl extends ActivityShotResultBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Here the unqualified R is the library one, so only container uses it. Every other id is
    // written with the other R class's fully qualified name.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.llShotResult, 2);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivShotResultImg, 3);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivShotResultTemplate, 4);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivShotResultBack, 5);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivShotResultDown, 6);
  }

  public ActivityShotResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityShotResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not the slot order. Slots 1 and 2 are
    // both cast to StkRelativeLayout, and the images come from slots 5, 6, 3 and 4 in that order.
    super(bindingComponent, root, 0
        , (StkRelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (StkRelativeLayout) bindings[2]
        );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs last, so the first rebind is requested only after all fields and the root tag are
    // set.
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
