/*
 * Declares the binding type for the dc_media_audio_layout layout. It holds twelve view fields, one
 * of them an included DcMediaOverlayBinding, and three bindable variables: a DCMediaListAdpPVM
 * view model, a DCAppConstant and a DCLocale. It also exposes getters for the variables and the
 * abstract setters that a concrete subclass implements. Static inflate and bind factories resolve
 * the layout by its resource id through ViewDataBinding and cast the result to this type; the
 * shorter forms use the default DataBindingComponent. The subclass fills the view fields through
 * the constructor and reads the protected variables when it binds.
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

public abstract class DcMediaAudioLayoutBinding extends ViewDataBinding {

    @NonNull
    public final src.dcapputils.uicomponent.DCImageView audioImage;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView audioImage2;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView crossImage;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView fileCurrentDuration;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView fileFullDuration;
    /**
     * Binding of the included overlay layout, not a plain view. The subclass passes it the view
     * model and the locale and runs its bindings in the same pass.
     */
    @NonNull
    public final com.qualetro.mychat.databinding.DcMediaOverlayBinding imageOverLay;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView playIcon;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout rootLayout;
    @NonNull
    public final src.dcapputils.uicomponent.DCSeekBar seekBar;
    /**
     * Shown only when the view model reports isAudioWithSeekBar; withoutPlayLayout has no
     * visibility binding.
     */
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout withPlayLayout;
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout withoutPlayLayout;

    /**
     * Stores each view the subclass mapped; the argument order must match the subclass's casts of
     * its bindings array.
     */
    public DcMediaAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , src.dcapputils.uicomponent.DCImageView audioImage
        , src.dcapputils.uicomponent.DCImageView audioImage2
        , src.dcapputils.uicomponent.DCImageView crossImage
        , com.qualetro.atomdesign.component.TextView fileCurrentDuration
        , com.qualetro.atomdesign.component.TextView fileFullDuration
        , com.qualetro.mychat.databinding.DcMediaOverlayBinding imageOverLay
        , src.dcapputils.uicomponent.DCImageView playIcon
        , android.widget.ProgressBar progressBar
        , src.dcapputils.uicomponent.DCRelativeLayout rootLayout
        , src.dcapputils.uicomponent.DCSeekBar seekBar
        , src.dcapputils.uicomponent.DCRelativeLayout withPlayLayout
        , src.dcapputils.uicomponent.DCRelativeLayout withoutPlayLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioImage = audioImage;
        this.audioImage2 = audioImage2;
        this.crossImage = crossImage;
        this.fileCurrentDuration = fileCurrentDuration;
        this.fileFullDuration = fileFullDuration;
        this.imageOverLay = imageOverLay;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.withPlayLayout = withPlayLayout;
        this.withoutPlayLayout = withoutPlayLayout;
    }

    /**
     * Returns the last value passed to setViewModel, or null before any call.
     */
    @Nullable  
    public com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the value last given to setDcAppConstant, which only stores it.
     */
    @Nullable  
    public com.qualetro.utilres.DCAppConstant getDcAppConstant() {
        return mDcAppConstant;
    }

    @Nullable  
    public com.qualetro.service.DCLocale getDcLocale() {
        return mDcLocale;
    }

	/**
	 * root and attachToRoot behave as in LayoutInflater.inflate, and the default component is
	 * used.
	 */
	@NonNull
	public static DcMediaAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DcMediaAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DcMediaAudioLayoutBinding)inflateInternal(inflater, R.layout.dc_media_audio_layout, root, attachToRoot, component);
	}

	/**
	 * Inflates without a parent and without attaching, so the caller adds the root view itself.
	 */
	@NonNull
	public static DcMediaAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DcMediaAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (DcMediaAudioLayoutBinding)inflateInternal(inflater, R.layout.dc_media_audio_layout, null, false, component);
	}

	/**
	 * Wraps a view hierarchy of dc_media_audio_layout that is already inflated, instead of
	 * inflating a new one.
	 */
	public static DcMediaAudioLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DcMediaAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (DcMediaAudioLayoutBinding)bind(component, view, R.layout.dc_media_audio_layout);
	}

    /**
     * Implementations store the value and decide whether to schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel);

    public abstract void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant dcAppConstant);

    public abstract void setDcLocale(@Nullable com.qualetro.service.DCLocale dcLocale);

    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM mViewModel;
    @Bindable
    protected com.qualetro.utilres.DCAppConstant mDcAppConstant;
    @Bindable
    protected com.qualetro.service.DCLocale mDcLocale;
}
