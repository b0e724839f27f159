/*
 * Declares the typed views and the bindable DCFeedAdapterPVM for the dc_pinned_layout layout: a
 * state-managing constraint layout, an image view and a text view. The static factories either
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * ones.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;

public abstract class DcPinnedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DcStateManagerConstraintLayout clPinned;

    @NonNull
    public final DCImageView ivPinned;

    @NonNull
    public final TextView tvPinned;

    /**
     * Exposed through getViewModel; the concrete setter decides whether setting it rebinds the
     * views.
     */
    @Bindable
    protected DCFeedAdapterPVM mViewModel;

    /**
     * The views arrive already cast from the layout's binding array; _localFieldCount tells the
     * base class how many observed slots to reserve.
     */
    public DcPinnedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DcStateManagerConstraintLayout clPinned, DCImageView ivPinned, TextView tvPinned) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPinned = clPinned;
        this.ivPinned = ivPinned;
        this.tvPinned = tvPinned;
    }

    public abstract void setViewModel(@Nullable DCFeedAdapterPVM viewModel);

    @Nullable
    public DCFeedAdapterPVM getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static DcPinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcPinnedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcPinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, with the pinned layout id.
        return ViewDataBinding.<DcPinnedLayoutBinding>inflateInternal(inflater, R.layout.dc_pinned_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcPinnedLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcPinnedLayoutBinding>inflateInternal(inflater, R.layout.dc_pinned_layout, null, false, component);
    }

    public static DcPinnedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcPinnedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dc_pinned_layout layout.
        return (DcPinnedLayoutBinding)bind(component, view, R.layout.dc_pinned_layout);
    }
}
