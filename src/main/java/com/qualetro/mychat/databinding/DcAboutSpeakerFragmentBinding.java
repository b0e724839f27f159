/*
 * Declares the typed handle for a layout of eight views, held in final fields. It also holds a
 * nested ToolbarGlobalBinding for the toolbar section and a bindable DcAboutSpeakerPVM that a
 * subclass applies through setViewModel. The static inflate and bind overloads all resolve to
 * ViewDataBinding calls for R.layout.dc_about_speaker_fragment, with the short forms using
 * DataBindingUtil's default component.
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
import com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcAboutSpeakerFragmentBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the binding's lifetime.
     */
    @NonNull
    public final DCCircle circle;

    @NonNull
    public final DCImageView docImageView;

    @NonNull
    public final DCUProfileImageView profileView;

    @NonNull
    public final TextView textAboutHeading;

    @NonNull
    public final TextView textDetails;

    @NonNull
    public final TextView textProfession;

    @NonNull
    public final TextView textSpeciality;

    @NonNull
    public final TextView textViewName;

    /**
     * A binding object rather than a view: the toolbar part of the layout has its own binding,
     * reached through this field.
     */
    @NonNull
    public final ToolbarGlobalBinding toolbar;

    /**
     * Null until setViewModel runs; the subclass decides how a new model reaches the views.
     */
    @Bindable
    protected DcAboutSpeakerPVM mViewModel;

    /**
     * The arguments arrive in the same order as the fields and are stored unchanged;
     * _localFieldCount is passed up to ViewDataBinding.
     */
    public DcAboutSpeakerFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DCCircle circle, DCImageView docImageView,
        DCUProfileImageView profileView, TextView textAboutHeading, TextView textDetails,
        TextView textProfession, TextView textSpeciality, TextView textViewName,
        ToolbarGlobalBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.docImageView = docImageView;
        this.profileView = profileView;
        this.textAboutHeading = textAboutHeading;
        this.textDetails = textDetails;
        this.textProfession = textProfession;
        this.textSpeciality = textSpeciality;
        this.textViewName = textViewName;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the concrete binding supplies how a new model is stored and applied.
     */
    public abstract void setViewModel(@Nullable DcAboutSpeakerPVM ViewModel);

    @Nullable
    public DcAboutSpeakerPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcAboutSpeakerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcAboutSpeakerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcAboutSpeakerFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcAboutSpeakerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dc_about_speaker_fragment and returns the binding for its root.
        return ViewDataBinding.<DcAboutSpeakerFragmentBinding>inflateInternal(inflater, R.layout.dc_about_speaker_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcAboutSpeakerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcAboutSpeakerFragmentBinding>inflateInternal(inflater, R.layout.dc_about_speaker_fragment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DcAboutSpeakerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to hold.
        return (DcAboutSpeakerFragmentBinding)bind(component, view, R.layout.dc_about_speaker_fragment);
    }
}
