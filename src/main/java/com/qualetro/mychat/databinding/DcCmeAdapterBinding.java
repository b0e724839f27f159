/*
 * Declares the view fields and the view-model slot for the dc_cme_adapter layout, along with
 * static ways to get a binding for it. inflate builds the view tree from that layout, while bind
 * attaches to a view that is already inflated. Both go through ViewDataBinding and return the
 * result typed as this abstract class. The concrete subclass fills the fields through the
 * protected constructor and implements setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

/**
 * Each public view field is final and set once by the constructor, so callers reach views directly
 * without looking them up.
 */
public abstract class DcCmeAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCButton btnAttemptNow;
    @NonNull
    public final DCButton btnBookmark;
    @NonNull
    public final DCButton btnDownload;
    /**
     * Typed as the platform Button rather than DCButton, so the element bound here only needs to
     * be a Button.
     */
    @NonNull
    public final Button btnLeadership;
    @NonNull
    public final DCButton btnShare;
    @NonNull
    public final DCImageView imageView;
    @NonNull
    public final DCImageView imgViewAccreditation;
    @NonNull
    public final DCImageView imgViewThumb;
    @NonNull
    public final DCRelativeLayout imgViewThumbOverlay;
    @NonNull
    public final DCTextView inProgress;
    @NonNull
    public final DCLinearLayout layoutBottom;
    @NonNull
    public final DCLinearLayout layoutCoins;
    @NonNull
    public final DCLinearLayout layoutOne;
    @NonNull
    public final DCLinearLayout layoutThumb;
    @NonNull
    public final DCTextView leadershipTxt;
    @NonNull
    public final DCLinearLayout linearButtons;
    @NonNull
    public final DCLinearLayout linearMain;
    @NonNull
    public final DCLinearLayout linearOptionForDownload;
    @NonNull
    public final DCRelativeLayout linearPoweredBy;
    @NonNull
    public final LinearLayout llLeadership;
    @NonNull
    public final DCRelativeLayout relativeCenter;
    @NonNull
    public final DCRelativeLayout relativeCmeTag;
    @NonNull
    public final DCTextView textAttemptCount;
    @NonNull
    public final DCTextView textCmeTag;
    @NonNull
    public final DCTextView textPoweredByText;
    @NonNull
    public final DCTextView textPrice;
    @NonNull
    public final DCTextView textTags;

    /**
     * Holds the model given to setViewModel; getViewModel returns it, and it stays null until one
     * is set.
     */
    @Bindable
    protected DCCmeDetailPVM viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Views are stored
     * exactly as passed, so the order of arguments in the subclass call decides which view lands
     * in which field.
     */
    protected DcCmeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, DCButton btnAttemptNow, DCButton btnBookmark, DCButton btnDownload, Button btnLeadership, DCButton btnShare, DCImageView imageView, DCImageView imgViewAccreditation, DCImageView imgViewThumb, DCRelativeLayout imgViewThumbOverlay, DCTextView inProgress, DCLinearLayout layoutBottom, DCLinearLayout layoutCoins, DCLinearLayout layoutOne, DCLinearLayout layoutThumb, DCTextView leadershipTxt, DCLinearLayout linearButtons, DCLinearLayout linearMain, DCLinearLayout linearOptionForDownload, DCRelativeLayout linearPoweredBy, LinearLayout llLeadership, DCRelativeLayout relativeCenter, DCRelativeLayout relativeCmeTag, DCTextView textAttemptCount, DCTextView textCmeTag, DCTextView textPoweredByText, DCTextView textPrice, DCTextView textTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttemptNow = btnAttemptNow;
        this.btnBookmark = btnBookmark;
        this.btnDownload = btnDownload;
        this.btnLeadership = btnLeadership;
        this.btnShare = btnShare;
        this.imageView = imageView;
        this.imgViewAccreditation = imgViewAccreditation;
        this.imgViewThumb = imgViewThumb;
        this.imgViewThumbOverlay = imgViewThumbOverlay;
        this.inProgress = inProgress;
        this.layoutBottom = layoutBottom;
        this.layoutCoins = layoutCoins;
        this.layoutOne = layoutOne;
        this.layoutThumb = layoutThumb;
        this.leadershipTxt = leadershipTxt;
        this.linearButtons = linearButtons;
        this.linearMain = linearMain;
        this.linearOptionForDownload = linearOptionForDownload;
        this.linearPoweredBy = linearPoweredBy;
        this.llLeadership = llLeadership;
        this.relativeCenter = relativeCenter;
        this.relativeCmeTag = relativeCmeTag;
        this.textAttemptCount = textAttemptCount;
        this.textCmeTag = textCmeTag;
        this.textPoweredByText = textPoweredByText;
        this.textPrice = textPrice;
        this.textTags = textTags;
    }

    @Nullable
    public DCCmeDetailPVM getViewModel() {
        return viewModel;
    }

    /**
     * The concrete binding class must implement this.
     */
    public abstract void setViewModel(@Nullable DCCmeDetailPVM viewModel);

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
     * root; otherwise root is used only for layout parameters.
     */
    @NonNull
    public static DcCmeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so root layout attributes that need a parent are not resolved here.
     */
    @NonNull
    public static DcCmeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes the component explicitly and passes the layout id, so ViewDataBinding
     * inflates dc_cme_adapter and returns its binding as this type.
     */
    @Deprecated
    @NonNull
    public static DcCmeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcCmeAdapterBinding>inflate(inflater, R.layout.dc_cme_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcCmeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return ViewDataBinding.<DcCmeAdapterBinding>inflate(inflater, R.layout.dc_cme_adapter, null, false, component);
    }

    /**
     * Binds a view already inflated from dc_cme_adapter, using the default component.
     */
    public static DcCmeAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcCmeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general result of ViewDataBinding.bind for dc_cme_adapter to this type.
        return (DcCmeAdapterBinding)bind(component, view, R.layout.dc_cme_adapter);
    }
}
