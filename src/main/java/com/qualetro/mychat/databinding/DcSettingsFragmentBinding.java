/*
 * Declares the views and the view-model slot of the settings fragment layout, and offers static
 * inflate and bind factories for R.layout.dc_settings_fragment. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the overloads that take one. Those in
 * turn call ViewDataBinding's inflate and bind helpers. A concrete subclass supplies setViewModel
 * and the binding logic.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class DcSettingsFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.qualetro.atomdesign.component.Button editButton;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView logoImage;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView logoImage2;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView logoImage3;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView logoImage4;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView logoImage5;
    @NonNull
    public final com.qualetro.atomdesign.component.ImageView logoImage6;
    @NonNull
    public final src.dcapputils.uicomponent.DCLinearLayout middleLayout;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView rightArrow;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView rightArrow2;
    @NonNull
    public final com.qualetro.atomdesign.component.ToggleButton rightArrow3;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView rightArrow4;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView rightArrow5;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView rightArrow6;
    @NonNull
    public final src.dcapputils.empty_state.DcStateManagerConstraintLayout stateLayout;
    @NonNull
    public final com.qualetro.mychat.databinding.ToolbarGlobalBinding toolBar;
    @NonNull
    public final src.dcapputils.utilities.DCUProfileImageView userImage;
    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCSettingsFragmentPVM mViewModel;

    /**
     * Stores the view references that a subclass finds in the inflated layout. The argument order
     * must match what the subclass passes. toolBar is itself a binding object for an included
     * layout.
     */
    public DcSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualetro.atomdesign.component.Button editButton
        , src.dcapputils.uicomponent.DCImageView logoImage
        , src.dcapputils.uicomponent.DCImageView logoImage2
        , src.dcapputils.uicomponent.DCImageView logoImage3
        , src.dcapputils.uicomponent.DCImageView logoImage4
        , src.dcapputils.uicomponent.DCImageView logoImage5
        , com.qualetro.atomdesign.component.ImageView logoImage6
        , src.dcapputils.uicomponent.DCLinearLayout middleLayout
        , src.dcapputils.uicomponent.DCImageView rightArrow
        , src.dcapputils.uicomponent.DCImageView rightArrow2
        , com.qualetro.atomdesign.component.ToggleButton rightArrow3
        , src.dcapputils.uicomponent.DCImageView rightArrow4
        , src.dcapputils.uicomponent.DCImageView rightArrow5
        , src.dcapputils.uicomponent.DCImageView rightArrow6
        , src.dcapputils.empty_state.DcStateManagerConstraintLayout stateLayout
        , com.qualetro.mychat.databinding.ToolbarGlobalBinding toolBar
        , src.dcapputils.utilities.DCUProfileImageView userImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.logoImage = logoImage;
        this.logoImage2 = logoImage2;
        this.logoImage3 = logoImage3;
        this.logoImage4 = logoImage4;
        this.logoImage5 = logoImage5;
        this.logoImage6 = logoImage6;
        this.middleLayout = middleLayout;
        this.rightArrow = rightArrow;
        this.rightArrow2 = rightArrow2;
        this.rightArrow3 = rightArrow3;
        this.rightArrow4 = rightArrow4;
        this.rightArrow5 = rightArrow5;
        this.rightArrow6 = rightArrow6;
        this.stateLayout = stateLayout;
        this.toolBar = toolBar;
        this.userImage = userImage;
    }
    /**
     * Each subclass decides how storing the view model schedules a view update.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSettingsFragmentPVM ViewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCSettingsFragmentPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, so any custom binding
        // adapters set there apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false (via the overload below), so the returned
        // root is detached and sized without parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DcSettingsFragmentBinding bind(@NonNull View view) {
        // Binds an already-inflated view, which is expected to be the root of the settings
        // fragment layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the settings fragment layout by resource id and returns its binding cast to
        // this type.
        return androidx.databinding.ViewDataBinding.<DcSettingsFragmentBinding>inflateInternal(inflater, R.layout.dc_settings_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DcSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DcSettingsFragmentBinding>inflateInternal(inflater, R.layout.dc_settings_fragment, null, false, bindingComponent);
    }
    @Deprecated
    public static DcSettingsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the settings fragment layout, so the lookup
        // yields this binding type.
        return (DcSettingsFragmentBinding)bind(bindingComponent, view, R.layout.dc_settings_fragment);
    }
}
