/*
 * Builds ActivityCollectionBinding by finding the layout's views, passing them to the base
 * constructor in field order, and tracking rebinds with a dirty-flag word. The public constructor
 * calls mapBindings, and the private one casts the resulting array; invalidateAll at the end
 * schedules the first binding pass. No variables or observable fields are bound, so
 * executeBindings only clears the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // which is why mapBindings is asked for 8 slots when the highest index is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCollectionBack, 1);
        sViewsWithIds.put(R.id.tvCollectionTitle, 2);
        sViewsWithIds.put(R.id.ivCollectionClear, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.rvCollectionWall, 5);
        sViewsWithIds.put(R.id.rvCollectionHead, 6);
        sViewsWithIds.put(R.id.ivCollectionNoData, 7);
    }

    public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read by slot: rvHead takes bindings[6] because rvCollectionHead maps to
        // 6, and rvWall takes bindings[5].
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (StkRecycleView) bindings[6]
            , (StkRecycleView) bindings[5]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
