/*
 * Fills the ActivityHomeItemBinding view fields for the home item screen: back, collect, down and
 * preview images, a title text, an MZBannerView and the container layout. The public constructor
 * maps the layout's views into an 8-slot array through sViewsWithIds, and the private one casts
 * each slot and passes it to the base constructor. The only binding state is the dirty-flag word,
 * since no variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zhouwei.mzbanner.MZBannerView;

import gyjf.alfdcyj.ooo.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHomeItemBindingImpl extends ActivityHomeItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeItemBack, 1);
        sViewsWithIds.put(R.id.tvHomeItemTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.wallBanner, 4);
        sViewsWithIds.put(R.id.ivHomeItemDown, 5);
        sViewsWithIds.put(R.id.ivHomeItemColl, 6);
        sViewsWithIds.put(R.id.ivHomeItemPreview, 7);
    }

    public ActivityHomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, because the highest value in sViewsWithIds is 7 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots are out of
        // sequence: the MZBannerView comes from slot 4, the one registered for wallBanner.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (MZBannerView) bindings[4]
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
        // Clears every dirty bit without touching any view, as there are no bound expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
