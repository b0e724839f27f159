/*
 * Declares the binding for one speaker row. It holds final references to the separator, the arrow
 * image, the profile image, three text views and the ConstraintLayout card, plus one bindable view
 * model with an abstract setter for the concrete subclass. Static inflate and bind methods create
 * or attach an instance for dc_event_speaker_listing_item. The short forms delegate with
 * DataBindingUtil's default component.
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

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCEventSpeakerAdpPVM;

import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcEventSpeakerListingItemBinding extends ViewDataBinding {
    @NonNull
    public final DCSeparator bottomSeparator;
    @NonNull
    public final ImageView greenArrow;
    @NonNull
    public final DCUProfileImageView profileImg;
    @NonNull
    public final TextView speakerDegree;
    /**
     * The card container; the concrete subclass attaches its click listener to this view.
     */
    @NonNull
    public final ConstraintLayout speakerLayout;
    @NonNull
    public final TextView speakerName;
    @NonNull
    public final TextView speakerProfession;
    /**
     * Row view model, null until setViewModel is called; getViewModel returns it as is.
     */
    @Bindable
    protected DCEventSpeakerAdpPVM mViewModel;

    /**
     * Only stores the views handed in by the subclass, which takes them from its bindings array.
     * _localFieldCount tells the base class how many observed fields it tracks.
     */
    public DcEventSpeakerListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DCSeparator bottomSeparator, ImageView greenArrow, DCUProfileImageView profileImg, TextView speakerDegree, ConstraintLayout speakerLayout, TextView speakerName, TextView speakerProfession) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.greenArrow = greenArrow;
        this.profileImg = profileImg;
        this.speakerDegree = speakerDegree;
        this.speakerLayout = speakerLayout;
        this.speakerName = speakerName;
        this.speakerProfession = speakerProfession;
    }

    @Nullable
    public DCEventSpeakerAdpPVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DCEventSpeakerAdpPVM viewModel);

    @NonNull
    public static DcEventSpeakerListingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcEventSpeakerListingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the inflated row gets layout parameters from the
        // parent but is not added to it.
        return ViewDataBinding.<DcEventSpeakerListingItemBinding>inflateInternal(inflater, R.layout.dc_event_speaker_listing_item, root, attachToRoot, component);
    }

    @NonNull
    public static DcEventSpeakerListingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcEventSpeakerListingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view is returned unattached, and no container supplies its
        // layout parameters.
        return ViewDataBinding.<DcEventSpeakerListingItemBinding>inflateInternal(inflater, R.layout.dc_event_speaker_listing_item, null, false, component);
    }

    public static DcEventSpeakerListingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcEventSpeakerListingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, casting the library's generic
        // result.
        return (DcEventSpeakerListingItemBinding)bind(component, view, R.layout.dc_event_speaker_listing_item);
    }
}
