/*
 * Binds a scrollable layout of two relative layouts, six images and four lists. mapBindings
 * gathers the views into thirteen slots using the static table, and the private constructor casts
 * them into the base fields. The root is tagged before the first rebind is requested. There is no
 * variable or observable field, so executeBindings only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sigmob.sdk.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentHeadBindingImpl extends FragmentHeadBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The twelve ids take slots 1 to 12 in table order. Slot 0 is the root, which gives the array
    // size of 13 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivHeadRecomMore, 2);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.rvHeadRecomList, 3);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.rvHeadHouseList, 4);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivHeadHouseMore, 5);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivHeadHouseChange, 6);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivHeadUsingMore, 7);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.rvHeadUsingList, 8);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.rvHeadLoversList, 9);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivHeadLoversMore, 10);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.ivHeadLoversChange, 11);
    sViewsWithIds.put(gyjf.alfdcyj.ooo.R.id.container5, 12);
  }

  public FragmentHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is cast to StkNestedScrollView rather than a linear layout. The four
    // StkRecycleView arguments come from slots 4, 9, 3 and 8 in that order.
    super(bindingComponent, root, 0
        , (StkRelativeLayout) bindings[1]
        , (StkRelativeLayout) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (stark.common.basic.view.container.StkRecycleView) bindings[4]
        , (stark.common.basic.view.container.StkRecycleView) bindings[9]
        , (stark.common.basic.view.container.StkRecycleView) bindings[3]
        , (stark.common.basic.view.container.StkRecycleView) bindings[8]
        );
    ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Only bit 0 is ever used. Any nonzero value, including the all-ones starting value,
        // counts as pending.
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
    // With a local field count of 0 there are no observed fields, so no change can trigger a
    // rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag to 0 ends the pending state. No view is written because no expressions
        // are bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
