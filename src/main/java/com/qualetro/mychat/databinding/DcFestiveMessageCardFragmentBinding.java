/*
 * Declares the binding for the dc_festive_message_card_fragment layout. It holds seven view
 * references: a message EditText, count and max-count labels, a heading, a done button, a close
 * image and the box around the text field. It also holds two bindable variables, a DCLocale and a
 * DcFestiveMessageCardFragmentPVM. Subclasses implement both setters, while the static inflate and
 * bind helpers create or attach the binding through ViewDataBinding for this one layout id.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcFestiveMessageCardFragmentBinding extends ViewDataBinding {

    //variable
    @androidx.databinding.Bindable
    protected com.qualetro.service.DCLocale mDcLocal;
    /**
     * The view model is held apart from the locale; each has its own abstract setter and a plain
     * getter, and both are null until a setter runs.
     */
    @androidx.databinding.Bindable
    protected com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM mViewModel;
    //ui component
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView cross;
    @NonNull
    public final src.dcapputils.uicomponent.DCButton doneBtn;
    @NonNull
    public final android.widget.LinearLayout editTextBoxLayout;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView heading;
    @NonNull
    public final android.widget.EditText message;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textMaxCount;

    /**
     * The views are assigned only here and the fields are final, so the references never change
     * for the life of the binding. The argument order must match what the concrete subclass passes
     * after mapping the layout.
     */
    public DcFestiveMessageCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView count, src.dcapputils.uicomponent.DCImageView cross, src.dcapputils.uicomponent.DCButton doneBtn, android.widget.LinearLayout editTextBoxLayout, com.qualetro.atomdesign.component.TextView heading, android.widget.EditText message, com.qualetro.atomdesign.component.TextView textMaxCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.cross = cross;
        this.doneBtn = doneBtn;
        this.editTextBoxLayout = editTextBoxLayout;
        this.heading = heading;
        this.message = message;
        this.textMaxCount = textMaxCount;
    }
    /**
     * Abstract, so the concrete binding decides what a new view model marks dirty; getViewModel
     * just returns whatever was stored.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM ViewModel);

    @Nullable
    public com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract like setViewModel; getDcLocal returns the stored locale, or null if none was set.
     */
    public abstract void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal);

    @Nullable
    public com.qualetro.service.DCLocale getDcLocal() {
        return mDcLocal;
    }

    /**
     * Resolves the default DataBindingComponent from DataBindingUtil and delegates to the
     * component overload. With attachToRoot true, the new view is added to root.
     */
    @NonNull
    public static com.qualetro.mychat.databinding.DcFestiveMessageCardFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.qualetro.mychat.databinding.DcFestiveMessageCardFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dc_festive_message_card_fragment and returns the
        // binding cast to this type.
        return androidx.databinding.ViewDataBinding.<DcFestiveMessageCardFragmentBinding>inflateInternal(inflater, R.layout.dc_festive_message_card_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static com.qualetro.mychat.databinding.DcFestiveMessageCardFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false to inflateInternal, so the view is created with no parent and is not
     * attached anywhere.
     */
    @Deprecated
    @NonNull
    public static com.qualetro.mychat.databinding.DcFestiveMessageCardFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DcFestiveMessageCardFragmentBinding>inflateInternal(inflater, R.layout.dc_festive_message_card_fragment, null, false, component);
    }
    /**
     * Binds an already inflated view with the default component; the cast assumes the view came
     * from this layout.
     */
    public static com.qualetro.mychat.databinding.DcFestiveMessageCardFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.qualetro.mychat.databinding.DcFestiveMessageCardFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DcFestiveMessageCardFragmentBinding)bind(component, view, R.layout.dc_festive_message_card_fragment);
    }
}
