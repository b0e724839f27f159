/*
 * Declares the binding for the dc_speciality_adapter layout, exposing the arrow, thumbnail and
 * title views and a bindable DcSpecialityAdapterPVM. The static inflate and bind helpers without a
 * component fill in DataBindingUtil's default component. They then delegate to the overloads that
 * take one, which call ViewDataBinding with R.layout.dc_speciality_adapter and cast the result.
 * setViewModel is left abstract so the subclass can register for changes and schedule a rebind.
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
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM;

public abstract class DcSpecialityAdapterBinding extends ViewDataBinding {
    /**
     * Only the subclass's setViewModel assigns this field, and getViewModel returns it, possibly
     * null.
     */
    @Bindable
    protected DcSpecialityAdapterPVM mViewModel;
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final RoundedImageView imageThumb;
    @NonNull
    public final TextView txtTitle;
    /**
     * The subclass passes in the three views after looking them up. _localFieldCount tells
     * ViewDataBinding how many observable slots to keep.
     */
    public DcSpecialityAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowRight, RoundedImageView imageThumb, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.imageThumb = imageThumb;
        this.txtTitle = txtTitle;
    }
    public abstract void setViewModel(@Nullable DcSpecialityAdapterPVM ViewModel);
    @Nullable
    public DcSpecialityAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcSpecialityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers without a component go through the same code as
        // those with one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcSpecialityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DcSpecialityAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcSpecialityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding built for this layout id is a subclass of this type.
        return ((DcSpecialityAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_speciality_adapter, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static DcSpecialityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ((DcSpecialityAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_speciality_adapter, null, false, component));
    }
    @Deprecated
    public static DcSpecialityAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, or the cast fails.
        return ((DcSpecialityAdapterBinding)bind(component, view, R.layout.dc_speciality_adapter));
    }
}
