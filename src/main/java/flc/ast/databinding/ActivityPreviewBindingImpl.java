/*
 * Finds the preview layout's views by id and passes them to ActivityPreviewBinding. Rebinding only
 * resets a dirty flag, since nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import gyjf.alfdcyj.ooo.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id container fills slot 1 and becomes the rootLayout field; slot 0 is the
    // layout root.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ivPreviewUnder, 2);
    sViewsWithIds.put(R.id.ivPreviewBg, 3);
  }

  public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivPreviewBg is in slot 3 and ivPreviewUnder in slot 2, so they are passed as bindings[3]
    // then bindings[2] to match the superclass order.
    super(bindingComponent, root, 0
        , (StkRelativeLayout) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 until executeBindings zeroes it.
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
    // Any variable id is reported as set; nothing is kept.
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
