/*
 * Declares the views and bindable variables of the small-size festive message card layout, plus
 * static factories that inflate that layout or bind an already inflated view. Each factory without
 * a component argument passes the default component to its deprecated twin. That twin calls
 * ViewDataBinding's bind or inflateInternal with this layout's id and casts the result to this
 * type. The constructor assigns the view fields once. The locale and view model are set through
 * abstract setters that a subclass implements, and are read back through plain getters.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardSmallSizePVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;

public abstract class DcFestiveMessageCardSmallSizeFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView count;
    @NonNull
    public final DCImageView cross;
    @NonNull
    public final DCButton doneBtn;
    @NonNull
    public final LinearLayout editTextBoxLayout;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView heading;
    @NonNull
    public final EditText message;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textMaxCount;
    // variables
    @Bindable
    protected DCLocale mDcLocal;
    @Bindable
    protected DcFestiveMessageCardSmallSizePVM mViewModel;

    /**
     * The local field count tells the base class how many observable values the subclass will
     * watch; the seven views arrive already looked up.
     */
    public DcFestiveMessageCardSmallSizeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView count, DCImageView cross, DCButton doneBtn, LinearLayout editTextBoxLayout
        , com.qualetro.atomdesign.component.TextView heading, EditText message, com.qualetro.atomdesign.component.TextView textMaxCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are final and marked non-null, so callers may use them without checks once the
        // binding exists.
        this.count = count;
        this.cross = cross;
        this.doneBtn = doneBtn;
        this.editTextBoxLayout = editTextBoxLayout;
        this.heading = heading;
        this.message = message;
        this.textMaxCount = textMaxCount;

    }
    /**
     * The view must come from the small-size card layout, because the result is cast to this
     * binding type.
     */
    public static DcFestiveMessageCardSmallSizeFragmentBinding bind(@NonNull View view) {
         return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    public static @NonNull DcFestiveMessageCardSmallSizeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcFestiveMessageCardSmallSizeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcFestiveMessageCardSmallSizeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against this layout's id with the given component and narrows the
        // result to this type.
        return (DcFestiveMessageCardSmallSizeFragmentBinding)bind(component, view, R.layout.dc_festive_message_card_small_size_fragment);
    }

    @Deprecated
    public static @NonNull DcFestiveMessageCardSmallSizeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step, passing the
        // component on for binding adapters.
        return (DcFestiveMessageCardSmallSizeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_festive_message_card_small_size_fragment, root,attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcFestiveMessageCardSmallSizeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (DcFestiveMessageCardSmallSizeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_festive_message_card_small_size_fragment, null, false, component);
    }

    /**
     * The implementing class decides whether a new locale marks anything dirty or triggers a
     * rebind.
     */
    public abstract void  setDcLocal(@Nullable DCLocale DcLocal);

    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    /**
     * The implementing class stores the value in mViewModel, which getViewModel returns unchanged.
     */
    public abstract void  setViewModel(@Nullable DcFestiveMessageCardSmallSizePVM ViewModel);

    @Nullable
    public DcFestiveMessageCardSmallSizePVM getViewModel() {
        return mViewModel;
    }

}
