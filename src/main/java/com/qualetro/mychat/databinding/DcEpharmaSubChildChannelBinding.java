/*
 * Declares the view references and the view-model slot for the channel sub-child card layout, plus
 * the static ways to inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.dc_epharma_sub_child_channel. A concrete subclass fills the final view fields
 * through the constructor and implements setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcEpharmaSubChildChannelBinding extends ViewDataBinding {
    @NonNull
    public final DCSeparator bottomSeparator;
    @NonNull
    public final DCButton btnMaskAction;
    @NonNull
    public final RoundedImageView channelBanner;
    @NonNull
    public final DCLinearLayout channelBannerLayout;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final DCLinearLayout layoutMain;
    @NonNull
    public final DCLinearLayout layoutMask;
    @NonNull
    public final DCImageView right;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subHeadingText;
    @NonNull
    public final TextView textMaskMessage;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected DCEPharmaSubChildCardPVM mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass watches; the view arguments
     * arrive in the order its binding array maps them.
     */
    public DcEpharmaSubChildChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCSeparator bottomSeparator
        , DCButton btnMaskAction
        , RoundedImageView channelBanner
        , DCLinearLayout channelBannerLayout
        , TextView headingText
        , DCLinearLayout layoutMain
        , DCLinearLayout layoutMask
        , DCImageView right
        , ConstraintLayout root
        , TextView subHeadingText
        , TextView textMaskMessage
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.btnMaskAction = btnMaskAction;
        this.channelBanner = channelBanner;
        this.channelBannerLayout = channelBannerLayout;
        this.headingText = headingText;
        this.layoutMain = layoutMain;
        this.layoutMask = layoutMask;
        this.right = right;
        this.root = root;
        this.subHeadingText = subHeadingText;
        this.textMaskMessage = textMaskMessage;
        this.titleText = titleText;
    }
    /**
     * Implementations store the view model, observe it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DCEPharmaSubChildCardPVM ViewModel);
    /**
     * Null until a view model is set, and again after null is set.
     */
    @Nullable
    public DCEPharmaSubChildCardPVM getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with DataBindingUtil's default component. With attachToRoot false, the parent only
     * supplies layout params and the view is not added to it.
     */
    @NonNull
    public static DcEpharmaSubChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEpharmaSubChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcEpharmaSubChildChannelBinding>inflateInternal(inflater, R.layout.dc_epharma_sub_child_channel, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root element's layout_ attributes have no parent to build
     * layout params from.
     */
    @NonNull
    public static DcEpharmaSubChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEpharmaSubChildChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcEpharmaSubChildChannelBinding>inflateInternal(inflater, R.layout.dc_epharma_sub_child_channel, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast assumes the view really came from
     * dc_epharma_sub_child_channel.
     */
    public static DcEpharmaSubChildChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEpharmaSubChildChannelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcEpharmaSubChildChannelBinding)bind(component, view, R.layout.dc_epharma_sub_child_channel);
    }
}
