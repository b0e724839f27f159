/*
 * Gives typed access to the views of the dc_doc_video_detail_adapter layout and to the view model
 * bound to it. The static inflate and bind factories hand the layout id to the data binding
 * library. The library builds the concrete binding and passes the views it found into the
 * constructor, which only stores them in the public final fields. The view model is read through
 * getViewModel and written only through the abstract setViewModel, so storing it and scheduling a
 * rebind are left to the implementing subclass.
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

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM;

import pl.droidsonroids.gif.GifImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCSwitch;
import src.dcapputils.uicomponent.DcCheckBox;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Abstract because setViewModel has no body here, so it cannot be created directly and callers go
 * through inflate or bind.
 */
public abstract class DcDocVideoDetailAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCButton btnBookmark;
    
    @NonNull
    public final TextView btnComment;
    
    @NonNull
    public final TextView btnDownload;
    
    @NonNull
    public final DCImageView btnDropDown;
    
    @NonNull
    public final TextView btnLike;
    
    @NonNull
    public final Button btnNotifyMe;
    
    @NonNull
    public final TextView btnRepost;
    
    @NonNull
    public final TextView btnShare;
    
    @NonNull
    public final DCButton btnViewMoreSpeaker;
    
    @NonNull
    public final DCLinearLayout buttonsLayout;
    
    @NonNull
    public final DcCheckBox checkBox;
    
    @NonNull
    public final DCEditText checkboxText;
    
    @NonNull
    public final DCCircle circle;
    
    @NonNull
    public final DCCircle circleTwo;
    
    @NonNull
    public final DCSeparator cmeSeperatorOne;
    
    @NonNull
    public final DCSeparator cmeSeperatorTwo;
    
    @NonNull
    public final Button darkButton;
    
    @NonNull
    public final DCButton freeActionButton;
    
    @NonNull
    public final DCImageView imageArrow;
    
    @NonNull
    public final DCImageView imageBookmark;
    
    @NonNull
    public final DCLinearLayout layoutHideShowView;
    
    @NonNull
    public final DCLinearLayout layoutNotifyMe;
    
    @NonNull
    public final Button lightButton;
    
    @NonNull
    public final DCLinearLayout linearLayoutClickWatchtime;
    
    @NonNull
    public final DCLinearLayout linearLayoutCredits;
    
    @NonNull
    public final ConstraintLayout livePollIconBottom;
    
    @NonNull
    public final Button microStatButton;
    
    @NonNull
    public final WebinarModuleLayoutBinding moduleLayout;
    
    @NonNull
    public final TextView pollTest;
    
    @NonNull
    public final DCUProfileImageView profileViewNew;
    
    @NonNull
    public final GifImageView pulsatingDot;
    
    @NonNull
    public final DCSeparator seperatorFreeButtonTop;
    
    @NonNull
    public final DCSeparator seperatorFreeButtonbottom;
    
    @NonNull
    public final TextView textCredits;
    
    @NonNull
    public final TextView textDate;
    
    @NonNull
    public final TextView textDescription;
    
    @NonNull
    public final TextView textEpisode;
    
    @NonNull
    public final TextView textNoOfLikes;
    
    @NonNull
    public final TextView textNoOfViews;
    
    @NonNull
    public final TextView textTags;
    
    @NonNull
    public final TextView textTitle;
    
    @NonNull
    public final TextView textViewCheckYourWatchTime;
    
    @NonNull
    public final DCSwitch toggle;
    
    @NonNull
    public final TextView toggleLabel;
    
    @NonNull
    public final TextView txtTitle;
    
    @NonNull
    public final WebinarCmeLockLayoutBinding webinarCmeLayout;
    
    @Bindable
    protected DcDocTalkDetailAdapterPVM mViewModel;
    
    /**
     * Takes the binding component, the root view and the count of observed local fields for the
     * superclass, then one argument per field in declaration order. Nothing is checked, and many
     * arguments share the TextView type, so swapping two of them still compiles but ties the
     * fields to the wrong views.
     */
    public DcDocVideoDetailAdapterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DCButton btnBookmark, TextView btnComment, 
        TextView btnDownload, DCImageView btnDropDown, TextView btnLike, Button btnNotifyMe, 
        TextView btnRepost, TextView btnShare, DCButton btnViewMoreSpeaker, DCLinearLayout buttonsLayout, 
        DcCheckBox checkBox, DCEditText checkboxText, DCCircle circle, DCCircle circleTwo, 
        DCSeparator cmeSeperatorOne, DCSeparator cmeSeperatorTwo, Button darkButton, DCButton freeActionButton, 
        DCImageView imageArrow, DCImageView imageBookmark, DCLinearLayout layoutHideShowView, DCLinearLayout layoutNotifyMe, 
        Button lightButton, DCLinearLayout linearLayoutClickWatchtime, DCLinearLayout linearLayoutCredits, ConstraintLayout livePollIconBottom, 
        Button microStatButton, WebinarModuleLayoutBinding moduleLayout, TextView pollTest, DCUProfileImageView profileViewNew, 
        GifImageView pulsatingDot, DCSeparator seperatorFreeButtonTop, DCSeparator seperatorFreeButtonbottom, TextView textCredits, 
        TextView textDate, TextView textDescription, TextView textEpisode, TextView textNoOfLikes, 
        TextView textNoOfViews, TextView textTags, TextView textTitle, TextView textViewCheckYourWatchTime, 
        DCSwitch toggle, TextView toggleLabel, TextView txtTitle, WebinarCmeLockLayoutBinding webinarCmeLayout) {
        // The superclass must be set up before any field is assigned. _localFieldCount sizes the
        // slots the binding uses to observe data objects.
        super(_bindingComponent, _root,_localFieldCount);
        this.btnBookmark = btnBookmark;
        this.btnComment = btnComment;
        this.btnDownload = btnDownload;
        this.btnDropDown = btnDropDown;
        this.btnLike = btnLike;
        this.btnNotifyMe = btnNotifyMe;
        this.btnRepost = btnRepost;
        this.btnShare = btnShare;
        this.btnViewMoreSpeaker = btnViewMoreSpeaker;
        this.buttonsLayout = buttonsLayout;
        this.checkBox = checkBox;
        this.checkboxText = checkboxText;
        this.circle = circle;
        this.circleTwo = circleTwo;
        this.cmeSeperatorOne = cmeSeperatorOne;
        this.cmeSeperatorTwo = cmeSeperatorTwo;
        this.darkButton = darkButton;
        this.freeActionButton = freeActionButton;
        this.imageArrow = imageArrow;
        this.imageBookmark = imageBookmark;
        this.layoutHideShowView = layoutHideShowView;
        this.layoutNotifyMe = layoutNotifyMe;
        this.lightButton = lightButton;
        this.linearLayoutClickWatchtime = linearLayoutClickWatchtime;
        this.linearLayoutCredits = linearLayoutCredits;
        this.livePollIconBottom = livePollIconBottom;
        this.microStatButton = microStatButton;
        this.moduleLayout = moduleLayout;
        
        this.pollTest = pollTest;
        this.profileViewNew = profileViewNew;
        this.pulsatingDot = pulsatingDot;
        this.seperatorFreeButtonTop = seperatorFreeButtonTop;
        this.seperatorFreeButtonbottom = seperatorFreeButtonbottom;
        this.textCredits = textCredits;
        this.textDate = textDate;
        this.textDescription = textDescription;
        this.textEpisode = textEpisode;
        this.textNoOfLikes = textNoOfLikes;
        this.textNoOfViews = textNoOfViews;
        this.textTags = textTags;
        this.textTitle = textTitle;
        this.textViewCheckYourWatchTime = textViewCheckYourWatchTime;
        this.toggle = toggle;
        this.toggleLabel = toggleLabel;
        this.txtTitle = txtTitle;
        this.webinarCmeLayout = webinarCmeLayout;
        
    }
    /**
     * Left to the implementing class, which must store the value in mViewModel for getViewModel to
     * return it.
     */
    public abstract void setViewModel(@Nullable DcDocTalkDetailAdapterPVM viewModel);
    @Nullable
    public DcDocTalkDetailAdapterPVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DcDocVideoDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default binding component so callers need not pass one. With
        // attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcDocVideoDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false. The caller must therefore add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcDocVideoDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout parameters from a parent are applied to the inflated root.
        return ViewDataBinding.<DcDocVideoDetailAdapterBinding>inflateInternal(inflater, R.layout.dc_doc_video_detail_adapter, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DcDocVideoDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the overload above. Both pass the fixed layout id
        // so the library can create the binding class for that layout.
        return ViewDataBinding.<DcDocVideoDetailAdapterBinding>inflateInternal(inflater, R.layout.dc_doc_video_detail_adapter, root, attachToRoot, component);
    }
    @Deprecated
    public static DcDocVideoDetailAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one. The cast throws
        // ClassCastException if the binding found for the view is of another class, so the view
        // must come from dc_doc_video_detail_adapter.
        return (DcDocVideoDetailAdapterBinding)bind(component, view, R.layout.dc_doc_video_detail_adapter);
    }
    public static DcDocVideoDetailAdapterBinding bind(@NonNull View view) {
        // Uses the default binding component, as the inflate overloads without a component
        // parameter do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
