/*
 * Declares the typed binding for the dc_tutorial_search layout. It holds final references to the
 * layout's button, image, title container and two text views, plus one bindable tutorial view
 * model. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dc_tutorial_search and casts the result back to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Pushing the model into the views
 * is left to the subclass through setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcTutorialSearchBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final DCImageView imageThumb;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    /**
     * Written only by the subclass's setViewModel, which also marks the binding dirty;
     * getViewModel reads it back and returns null until a model has been set.
     */
    @Bindable
    protected DcTutorialPVM mViewModel;

    /**
     * Receives views the subclass has already located; localFieldCount is the number of observed
     * fields and goes to ViewDataBinding unchanged.
     */
    public DcTutorialSearchBinding(Object bindingComponent, View view, int localFieldCount, Button btnNext, DCImageView imageThumb, RelativeLayout layoutTitle, TextView textDescription, TextView textTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnNext = btnNext;
        this.imageThumb = imageThumb;
        this.layoutTitle = layoutTitle;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DcTutorialSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing root view under the dc_tutorial_search layout id instead of inflating a
     * new one.
     */
    public static DcTutorialSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcTutorialSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup during inflation; with false,
        // viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DcTutorialPVM getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable DcTutorialPVM dcTutorialPVM);

    @Deprecated
    public static DcTutorialSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcTutorialSearchBinding) ViewDataBinding.bind(component, view, R.layout.dc_tutorial_search);
    }

    @Deprecated
    @NonNull
    public static DcTutorialSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DcTutorialSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_tutorial_search, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DcTutorialSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The root comes back with no parent and unattached, so the caller must add
        // binding.getRoot() to a container itself.
        return (DcTutorialSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_tutorial_search, null, false, component);
    }
}
