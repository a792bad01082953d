/*
 * Builds ActivityHotMattBinding from its layout: mapBindings collects the root and four id-tagged
 * views into a 5-slot array, the private constructor casts them to the field types, and a
 * dirty-flag word drives rebinds. With no variables or observable fields, executeBindings only
 * resets that word, and setVariable returns true without storing anything.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHotMattBindingImpl extends ActivityHotMattBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHotMattBack, 1);
        sViewsWithIds.put(R.id.ivHotMattSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.photoView, 4);
    }

    public ActivityHotMattBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHotMattBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // photoView comes from slot 4 and the container from slot 3, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (PhotoModelView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that the binding can be found from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced by 1, the one bit this class uses;
                // requestRebind then schedules executeBindings.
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
