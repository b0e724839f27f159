/*
 * Binding contract for a text answer option layout. It exposes a check box, a radio button, the
 * title and two linear layouts, plus a bindable DCQuestionOptionAdapterPVM slot, the same model
 * type the image option binding uses. The short inflate and bind overloads supply
 * DataBindingUtil's default component and pass on to the longer ones. Those hand
 * dc_cme_quiz_text_option_adapter to ViewDataBinding to build the concrete subclass. A caller
 * inflates or binds, then sets the view model through the abstract setViewModel.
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
import com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRadioButton;
import src.dcapputils.uicomponent.DcCheckBox;

/**
 * Abstract so inflate and bind can return the concrete subclass ViewDataBinding builds, while
 * callers use only these fields and setViewModel.
 */
public abstract class DcCmeQuizTextOptionAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DcCheckBox checkBox;
    @NonNull
    public final DCLinearLayout linearImageHolder;
    @NonNull
    public final DCLinearLayout linearMain;
    @NonNull
    public final DCRadioButton radioButton;
    @NonNull
    public final TextView txtTitle;
    /**
     * Shared by getViewModel, which returns it unchanged and so gives null before any model is
     * set.
     */
    @Bindable
    protected DCQuestionOptionAdapterPVM mViewModel;

    /**
     * The five views are stored once here; _localFieldCount is the number of objects the subclass
     * will observe.
     */
    public DcCmeQuizTextOptionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, DcCheckBox checkBox, DCLinearLayout linearImageHolder, DCLinearLayout linearMain, DCRadioButton radioButton, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.linearImageHolder = linearImageHolder;
        this.linearMain = linearMain;
        this.radioButton = radioButton;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass must register the model for change notifications and request a rebind.
     */
    public abstract void setViewModel(@Nullable DCQuestionOptionAdapterPVM viewModel);

    @Nullable
    public DCQuestionOptionAdapterPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcCmeQuizTextOptionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component so configured binding adapters still take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcCmeQuizTextOptionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DcCmeQuizTextOptionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument decides the cast of the binding ViewDataBinding inflates for this
        // layout.
        return ViewDataBinding.<DcCmeQuizTextOptionAdapterBinding>inflateInternal(inflater, R.layout.dc_cme_quiz_text_option_adapter, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DcCmeQuizTextOptionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the root view is returned detached.
        return ViewDataBinding.<DcCmeQuizTextOptionAdapterBinding>inflateInternal(inflater, R.layout.dc_cme_quiz_text_option_adapter, null, false, component);
    }

    public static DcCmeQuizTextOptionAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DcCmeQuizTextOptionAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is checked against the view before the cast, for views inflated elsewhere.
        return (DcCmeQuizTextOptionAdapterBinding)bind(component, view, R.layout.dc_cme_quiz_text_option_adapter);
    }
}
