/*
 * Declares the typed binding for the dc_gr_tutorial_fragment layout. It holds six view references
 * (a done button, a tag text, an image, description and title texts, and a plain View) plus two
 * bindable variables, a DCLocale and a DcGRTutorialPVM, whose setters a concrete subclass
 * supplies. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads end in ViewDataBinding.bind. DataBindingUtil's default component is
 * filled in when none is given.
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
import com.qualetro.grTutorial.viewmodel.DcGRTutorialPVM;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;

public abstract class DcGrTutorialFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DCButton doneButton;

    @NonNull
    public final TextView newTag;

    @NonNull
    public final DCImageView tutorialImage;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    /**
     * Held apart from mViewModel; the subclass's setDcLocal writes it, and getDcLocal returns it
     * as is, null until it is set.
     */
    @Bindable
    protected DCLocale mDcLocal;
    @Bindable
    protected DcGRTutorialPVM mViewModel;

    /**
     * Takes child views the caller has already resolved, in the order the subclass's bindings
     * array supplies them. The fields are final, so they stay fixed for the binding's lifetime.
     */
    public DcGrTutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DCButton doneButton, TextView newTag, DCImageView tutorialImage, TextView tvDescription, TextView tvTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.newTag = newTag;
        this.tutorialImage = tutorialImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    public abstract void setDcLocal(@Nullable DCLocale dcLocal);

    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    public abstract void setViewModel(@Nullable DcGRTutorialPVM viewModel);

    @Nullable
    public DcGRTutorialPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcGrTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout params are not resolved; use the
        // three-argument overload with a container to get those params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcGrTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcGrTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcGrTutorialFragmentBinding>inflateInternal(inflater, R.layout.dc_gr_tutorial_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcGrTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcGrTutorialFragmentBinding>inflateInternal(inflater, R.layout.dc_gr_tutorial_fragment, null, false, component);
    }

    /**
     * Expects the root view of an already inflated dc_gr_tutorial_fragment hierarchy and builds
     * the binding for it without inflating anything.
     */
    public static DcGrTutorialFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcGrTutorialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcGrTutorialFragmentBinding)bind(component, view, R.layout.dc_gr_tutorial_fragment);
    }
}
