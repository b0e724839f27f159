/*
 * Declares the typed handle for a layout with one image and three text views, plus a bindable
 * DCChannelAboutPVM that the subclass observes and applies to those views. The static inflate and
 * bind overloads all end in ViewDataBinding calls for R.layout.dc_about_channel. The short forms
 * fill in DataBindingUtil's default component.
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
import com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcAboutChannelBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor from the mapped views; the subclass toggles this image
     * and the texts below from the view model.
     */
    @NonNull
    public final DCImageView chatBotImage;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView readMoreText;

    @NonNull
    public final TextView textAbout;

    /**
     * Holds the current view model; until setViewModel runs it is null, and so is getViewModel.
     */
    @Bindable
    protected DCChannelAboutPVM mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount because it observes the view model.
     */
    public DcAboutChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DCImageView chatBotImage, TextView name, TextView readMoreText, TextView textAbout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatBotImage = chatBotImage;
        this.name = name;
        this.readMoreText = readMoreText;
        this.textAbout = textAbout;
    }

    public abstract void setViewModel(@Nullable DCChannelAboutPVM ViewModel);

    @Nullable
    public DCChannelAboutPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcAboutChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcAboutChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcAboutChannelBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcAboutChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dc_about_channel and returns the binding for its root.
        return ViewDataBinding.<DcAboutChannelBinding>inflateInternal(inflater, R.layout.dc_about_channel, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcAboutChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcAboutChannelBinding>inflateInternal(inflater, R.layout.dc_about_channel, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DcAboutChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the returned binding to be of this type.
        return (DcAboutChannelBinding)bind(component, view, R.layout.dc_about_channel);
    }
}
