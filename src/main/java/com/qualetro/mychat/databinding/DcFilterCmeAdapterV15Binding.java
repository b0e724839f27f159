/*
 * Declares the single text view and the view model variable of the dc_filter_cme_adapter_v1_5
 * layout, plus static factories that inflate or bind that layout. The factories without a
 * component pass the default component on to deprecated versions, which call ViewDataBinding with
 * this layout's id and cast the result. setViewModel is left to a subclass, while getViewModel
 * simply returns the stored field.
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

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM;

public abstract class DcFilterCmeAdapterV15Binding extends ViewDataBinding {

    // views
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textSpeciality;
    // variables
    @Bindable
    protected DcSpecialityAdapterPVM mViewModel;

    /**
     * The one view is passed in already looked up, and the field count says how many observable
     * values the subclass watches.
     */
    public DcFilterCmeAdapterV15Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualetro.atomdesign.component.TextView textSpeciality
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSpeciality = textSpeciality;

    }
    /**
     * The view must come from this layout, since the result is cast to this binding type.
     */
    public static DcFilterCmeAdapterV15Binding bind(@NonNull View view) {
         return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    public static @NonNull DcFilterCmeAdapterV15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcFilterCmeAdapterV15Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcFilterCmeAdapterV15Binding bind(@NonNull View view, @Nullable Object component) {
        return (DcFilterCmeAdapterV15Binding)bind(component, view, R.layout.dc_filter_cme_adapter_v1_5);
    }

    @Deprecated
    public static @NonNull DcFilterCmeAdapterV15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one step with the given
        // component.
        return (DcFilterCmeAdapterV15Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_filter_cme_adapter_v1_5, root,attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcFilterCmeAdapterV15Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcFilterCmeAdapterV15Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_filter_cme_adapter_v1_5, null, false, component);
    }

    /**
     * A subclass decides how a new view model is stored, observed and rebound.
     */
    public abstract void  setViewModel(@Nullable DcSpecialityAdapterPVM ViewModel);

    @Nullable
    public DcSpecialityAdapterPVM getViewModel() {
        return mViewModel;
    }

}
