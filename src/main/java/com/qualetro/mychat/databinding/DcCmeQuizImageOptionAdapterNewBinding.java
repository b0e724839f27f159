/*
 * Binding contract for an image answer option layout. It exposes the option image, a zoom icon, a
 * selection marker view and a title, plus a bindable DCQuestionOptionAdapterPVM slot. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and pass on to the longer
 * ones. Those hand dc_cme_quiz_image_option_adapter_new to ViewDataBinding, which builds the
 * concrete subclass. Callers then hand over a view model through the abstract setViewModel.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM;

/**
 * Abstract so the static factories can return the concrete subclass ViewDataBinding creates, while
 * callers depend only on these fields and setViewModel.
 */
public abstract class DcCmeQuizImageOptionAdapterNewBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final ImageView imageZoom;
    /**
     * Typed as a plain View, so only generic View operations such as visibility are available
     * through this field.
     */
    @NonNull
    public final View layoutSelected;
    @NonNull
    public final TextView txtTitle;
    /**
     * getViewModel returns this directly, so it is null until a model is set.
     */
    @Bindable
    protected DCQuestionOptionAdapterPVM mViewModel;

    /**
     * All four views are assigned once here; _localFieldCount is the number of observed objects
     * the subclass will track.
     */
    public DcCmeQuizImageOptionAdapterNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imageView, ImageView imageZoom, View layoutSelected, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageZoom = imageZoom;
        this.layoutSelected = layoutSelected;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass also registers the model for change notifications and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable DCQuestionOptionAdapterPVM viewModel);

    @Nullable
    public DCQuestionOptionAdapterPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcCmeQuizImageOptionAdapterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up the default component, so binding adapters configured through DataBindingUtil
        // still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcCmeQuizImageOptionAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DcCmeQuizImageOptionAdapterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument fixes the cast of whatever ViewDataBinding inflates for this layout
        // id.
        return ViewDataBinding.<DcCmeQuizImageOptionAdapterNewBinding>inflateInternal(inflater, R.layout.dc_cme_quiz_image_option_adapter_new, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DcCmeQuizImageOptionAdapterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must place the returned root view itself.
        return ViewDataBinding.<DcCmeQuizImageOptionAdapterNewBinding>inflateInternal(inflater, R.layout.dc_cme_quiz_image_option_adapter_new, null, false, component);
    }

    public static DcCmeQuizImageOptionAdapterNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DcCmeQuizImageOptionAdapterNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Checks the view against this layout id before casting, for views inflated without going
        // through inflate.
        return (DcCmeQuizImageOptionAdapterNewBinding)bind(component, view, R.layout.dc_cme_quiz_image_option_adapter_new);
    }
}
