/*
 * Holds the view references and the inflate and bind entry points for the dc_chat_sender_case
 * layout, while leaving the model setter to a subclass. The constructor only stores the fifteen
 * views passed in. mViewModel is written by the subclass's setViewModel and read back through
 * getViewModel. Every inflate and bind call ends in ViewDataBinding with the same layout resource,
 * using the default DataBindingComponent unless a component is passed.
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

import com.qualetro.cview.QuareroProgressBar;
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM;
import com.qualetro.uicomponent.DCProfileImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCTextView;

public abstract class DcChatSenderCaseBinding extends ViewDataBinding {

    @NonNull
    public final DCImageView imageMessage;
    @NonNull
    public final DCImageView imageMessageRight;
    @NonNull
    public final DCProfileImageView imageProfile;
    @NonNull
    public final DCImageView imageRetry;
    @NonNull
    public final DCImageView imageShare;
    @NonNull
    public final DCImageView imageShareRight;
    @NonNull
    public final DCImageView imageThumb;
    @NonNull
    public final DCImageView imgStatus;
    @NonNull
    public final DCLinearLayout layoutMain;
    @NonNull
    public final DCLinearLayout layoutProgress;
    @NonNull
    public final DCLinearLayout layoutRetry;
    @NonNull
    public final DCLinearLayout layoutTime;
    @NonNull
    public final QuareroProgressBar progressBar;
    @NonNull
    public final DCTextView textCaseDetail;
    @NonNull
    public final DCTextView textLoading;

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected DCChatMessageAdpPVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and it is passed
     * on to ViewDataBinding as is.
     */
    protected DcChatSenderCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DCImageView imageMessage, DCImageView imageMessageRight, DCProfileImageView imageProfile,
        DCImageView imageRetry, DCImageView imageShare, DCImageView imageShareRight,
        DCImageView imageThumb, DCImageView imgStatus, DCLinearLayout layoutMain,
        DCLinearLayout layoutProgress, DCLinearLayout layoutRetry, DCLinearLayout layoutTime,
        QuareroProgressBar progressBar, DCTextView textCaseDetail, DCTextView textLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMessage = imageMessage;
        this.imageMessageRight = imageMessageRight;
        this.imageProfile = imageProfile;
        this.imageRetry = imageRetry;
        this.imageShare = imageShare;
        this.imageShareRight = imageShareRight;
        this.imageThumb = imageThumb;
        this.imgStatus = imgStatus;
        this.layoutMain = layoutMain;
        this.layoutProgress = layoutProgress;
        this.layoutRetry = layoutRetry;
        this.layoutTime = layoutTime;
        this.progressBar = progressBar;
        this.textCaseDetail = textCaseDetail;
        this.textLoading = textLoading;
    }

    /**
     * The subclass stores the model, registers it for change notifications and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DCChatMessageAdpPVM ViewModel);

    @Nullable
    public DCChatMessageAdpPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcChatSenderCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated row is added to root, as
        // with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcChatSenderCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates dc_chat_sender_case and returns its binding typed as this class.
        return ViewDataBinding.<DcChatSenderCaseBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_chat_sender_case, root, attachToRoot, component);
    }

    @NonNull
    public static DcChatSenderCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcChatSenderCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the view is not attached, and no layout params from a parent are applied.
        return ViewDataBinding.<DcChatSenderCaseBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_chat_sender_case, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static DcChatSenderCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcChatSenderCaseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id passed tells ViewDataBinding which binding to build, and the cast relies
        // on the view having come from dc_chat_sender_case.
        return (DcChatSenderCaseBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_chat_sender_case);
    }
}
