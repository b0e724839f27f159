/*
 * Declares the binding type for the dc_channel_detail_adapter layout: fourteen view references, a
 * DCChannelDetailAdapterPVM field, and static inflate and bind factories keyed to
 * R.layout.dc_channel_detail_adapter. The constructor only stores the views it is handed. A
 * subclass supplies setViewModel and the work of copying model values into those views.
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

public abstract class DcChannelDetailAdapterBinding extends ViewDataBinding {
    /**
     * Public final view references, set once in the constructor and fixed for this binding's life.
     */
    @NonNull
    public final com.qualetro.atomdesign.component.TextView aboutUsText;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView aboutUsTitle;
    @NonNull
    public final src.dcapputils.uicomponent.DcCheckBox checkBoxTNC;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView coverImage;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView iHaveRead;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView imgView;
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout linearNoPost;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView logoImage;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView profileImage;
    @NonNull
    public final src.dcapputils.uicomponent.DCButton readMoreButton;
    @NonNull
    public final src.dcapputils.uicomponent.DCButton subscribeBtn;
    @NonNull
    public final src.dcapputils.uicomponent.DCLinearLayout subscribeLayout;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView tnc;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView txtTitle;

    /**
     * Bindable marks the model as an observable property; getViewModel reads it back and returns
     * null until setViewModel has run.
     */
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM mViewModel;

    /**
     * Takes each view already resolved by the subclass, in alphabetical field order;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    public DcChannelDetailAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,  com.qualetro.atomdesign.component.TextView aboutUsText
        ,  com.qualetro.atomdesign.component.TextView aboutUsTitle
        ,  src.dcapputils.uicomponent.DcCheckBox checkBoxTNC
        ,  src.dcapputils.uicomponent.DCImageView coverImage
        ,  com.qualetro.atomdesign.component.TextView iHaveRead
        ,  src.dcapputils.uicomponent.DCImageView imgView
        ,  src.dcapputils.uicomponent.DCRelativeLayout linearNoPost
        ,  src.dcapputils.uicomponent.DCImageView logoImage
        ,  src.dcapputils.uicomponent.DCImageView profileImage
        ,  src.dcapputils.uicomponent.DCButton readMoreButton
        ,  src.dcapputils.uicomponent.DCButton subscribeBtn
        ,  src.dcapputils.uicomponent.DCLinearLayout subscribeLayout
        ,  com.qualetro.atomdesign.component.TextView tnc
        ,  com.qualetro.atomdesign.component.TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsText = aboutUsText;
        this.aboutUsTitle = aboutUsTitle;
        this.checkBoxTNC = checkBoxTNC;
        this.coverImage = coverImage;
        this.iHaveRead = iHaveRead;
        this.imgView = imgView;
        this.linearNoPost = linearNoPost;
        this.logoImage = logoImage;
        this.profileImage = profileImage;
        this.readMoreButton = readMoreButton;
        this.subscribeBtn = subscribeBtn;
        this.subscribeLayout = subscribeLayout;
        this.tnc = tnc;
        this.txtTitle = txtTitle;
    }
    /**
     * Left to a subclass, which decides how the model is observed and pushed to the views.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM ViewModel);

    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcChannelDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcChannelDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dc_channel_detail_adapter under root, attaching it only when
        // attachToRoot is true, and returns the matching binding, cast here to this type.
        return (DcChannelDetailAdapterBinding)androidx.databinding.ViewDataBinding.<DcChannelDetailAdapterBinding>inflateInternal(inflater, R.layout.dc_channel_detail_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static DcChannelDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcChannelDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: with no parent and attachToRoot false, the caller adds the root view
        // itself.
        return (DcChannelDetailAdapterBinding)androidx.databinding.ViewDataBinding.<DcChannelDetailAdapterBinding>inflateInternal(inflater, R.layout.dc_channel_detail_adapter, null, false, component);
    }
    public static DcChannelDetailAdapterBinding bind(@NonNull View view) {
        // Uses the default binding component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcChannelDetailAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from this layout rather than inflating a new one.
        return (DcChannelDetailAdapterBinding)bind(component, view, R.layout.dc_channel_detail_adapter);
    }
}
