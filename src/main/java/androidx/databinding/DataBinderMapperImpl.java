/*
 * Maps each bound layout resource id to the binding class built on its inflated root view, and
 * answers the other DataBinderMapper queries with empty results. A single view goes through the
 * layout-id switch. The array form, the tag lookup and the BR name lookup return null or zero for
 * every input.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import gyjf.alfdcyj.ooo.R;

/**
 * Written by hand in place of the mapper the data binding compiler generates: DataBindingUtil loads
 * it by this name and asks it for the binding of each bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds the Impl named after the layout, which reads its views out of the given
        // root. A layout id that is not listed falls through to null, which callers see as no
        // binding for that layout.
        switch (layoutId) {
            case R.layout.activity_collection:
                return new ActivityCollectionBindingImpl(component, view);
            case R.layout.activity_head_more:
                return new ActivityHeadMoreBindingImpl(component, view);
            case R.layout.activity_head_preview:
                return new ActivityHeadPreviewBindingImpl(component, view);
            case R.layout.activity_home_item:
                return new ActivityHomeItemBindingImpl(component, view);
            case R.layout.activity_hot_matt:
                return new ActivityHotMattBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_matt:
                return new ActivityMattBindingImpl(component, view);
            case R.layout.activity_preview:
                return new ActivityPreviewBindingImpl(component, view);
            case R.layout.activity_select_pictrue:
                return new ActivitySelectPictrueBindingImpl(component, view);
            case R.layout.activity_shot:
                return new ActivityShotBindingImpl(component, view);
            case R.layout.activity_shot_result:
                return new ActivityShotResultBindingImpl(component, view);
            case R.layout.fragment_head:
                return new FragmentHeadBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_matt:
                return new FragmentMattBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No bound layout has a merge root.
        return null;
    }

    /**
     * Returns 0 for every tag, so no layout is found by tag through this mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are named here; every id yields null.
        return null;
    }
}
