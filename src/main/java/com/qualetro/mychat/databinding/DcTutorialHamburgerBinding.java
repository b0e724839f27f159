/*
 * Binds the dc_tutorial_hamburger layout: the button, thumbnail, title container and two text
 * views, plus the shared tutorial view model. The factory methods either inflate the layout or
 * attach to an existing view. Each factory without a component argument forwards to its overload
 * that takes one, supplying DataBindingUtil's default component. Every path ends in
 * inflateInternal or the base bind with this one layout id. Binding work is left to a subclass
 * through the abstract setViewModel.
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

public abstract class DcTutorialHamburgerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final DCImageView imageThumb;
    /**
     * layoutTitle is exposed for direct access only; no binding expression writes to it.
     */
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model
     * arrives.
     */
    @Bindable
    protected DcTutorialPVM mViewModel;

    /**
     * The two TextView parameters share a type, so swapping description and title would compile
     * yet wire the wrong views.
     */
    public DcTutorialHamburgerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, DCImageView imageThumb, RelativeLayout layoutTitle, TextView textDescription, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imageThumb = imageThumb;
        this.layoutTitle = layoutTitle;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DcTutorialHamburgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, the root's layout parameters resolve against it whether or not it
        // is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcTutorialHamburgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcTutorialHamburgerBinding>inflateInternal(inflater, R.layout.dc_tutorial_hamburger, root, attachToRoot, component);
    }

    @NonNull
    public static DcTutorialHamburgerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcTutorialHamburgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose layout parameters
        // are not resolved against a container.
        return ViewDataBinding.<DcTutorialHamburgerBinding>inflateInternal(inflater, R.layout.dc_tutorial_hamburger, null, false, component);
    }

    public static DcTutorialHamburgerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcTutorialHamburgerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind match the view to this layout before the cast narrows
        // the result.
        return (DcTutorialHamburgerBinding)bind(component, view, R.layout.dc_tutorial_hamburger);
    }

    /**
     * The implementing subclass stores the model, sets a dirty bit and schedules a rebind; a null
     * model empties the bound texts.
     */
    public abstract void setViewModel(@Nullable DcTutorialPVM viewModel);

    @Nullable
    public DcTutorialPVM getViewModel() {
        return mViewModel;
    }
}
