/*
 * Declares the bindable holder for an explore-list item: an image view, an animated GIF view and
 * two relative layouts, plus two bindable variables, a DCLocale and a DCExploreChildAdpPVM. Their
 * setters are abstract, and the getters return the stored fields. The static inflate and bind
 * overloads supply the default binding component and all end at the dc_explore_child_adp layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM;
import com.qualetro.service.DCLocale;

import pl.droidsonroids.gif.GifImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcExploreChildAdpBinding extends ViewDataBinding {
    @NonNull
    public final DCImageView exploreImg;
    @NonNull
    public final GifImageView givNewTag;
    @NonNull
    public final DCRelativeLayout itemLayout;
    @NonNull
    public final DCRelativeLayout llNewLayout;
    @Bindable
    protected DCLocale mDcLocal;
    /**
     * View model set through setViewModel and read back by getViewModel.
     */
    @Bindable
    protected DCExploreChildAdpPVM mViewModel;

    public DcExploreChildAdpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCImageView exploreImg
        , GifImageView givNewTag
        , DCRelativeLayout itemLayout
        , DCRelativeLayout llNewLayout
    ) {
        // The count passed up fixes how many observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreImg = exploreImg;
        this.givNewTag = givNewTag;
        this.itemLayout = itemLayout;
        this.llNewLayout = llNewLayout;
    }
    public abstract void setDcLocal(@Nullable DCLocale dcLocal);
    public abstract void setViewModel(@Nullable DCExploreChildAdpPVM viewModel);

    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    @Nullable
    public DCExploreChildAdpPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcExploreChildAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil on to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcExploreChildAdpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; delegates to the two-argument component form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DcExploreChildAdpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcExploreChildAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding library, so the returned
        // object is the binding for it.
        return ViewDataBinding.<DcExploreChildAdpBinding>inflateInternal(inflater, R.layout.dc_explore_child_adp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcExploreChildAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcExploreChildAdpBinding>inflateInternal(inflater, R.layout.dc_explore_child_adp, null, false, component);
    }
    @Deprecated
    public static DcExploreChildAdpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by resolving the binding class for this layout id.
        return (DcExploreChildAdpBinding)bind(component, view, R.layout.dc_explore_child_adp);
    }
}
