/*
 * Declares the typed binding for one media pager item, whose layout includes four nested bindings
 * for the audio, document, image and video variants. It keeps the app constants, locale and
 * media-list view model as bindable values that a subclass applies through the abstract setters.
 * Static factories either inflate the dc_media_pager_item layout or attach to an existing view of
 * it.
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
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

public abstract class DcMediaPagerItemBinding extends ViewDataBinding {

    /**
     * These bindable values are returned by the getters as stored and changed only through the
     * abstract setters.
     */
    @Bindable
    protected DCAppConstant mDcAppConstant;
    @Bindable
    protected DCLocale mDcLocale;
    @Bindable
    protected DCMediaListAdpPVM mViewModel;

    /**
     * Nested bindings for the included layouts; each is final and assigned once in the
     * constructor.
     */
    @NonNull
    public final DcMediaAudioLayoutBinding audioLayout;
    @NonNull
    public final DcMediaDocumentLayoutBinding documentLayout;
    @NonNull
    public final DcMediaImageLayoutBinding imageLayout;
    @NonNull
    public final DcMediaVideoLayoutBinding videoLayout;

    public DcMediaPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DcMediaAudioLayoutBinding audioLayout, DcMediaDocumentLayoutBinding documentLayout, DcMediaImageLayoutBinding imageLayout, DcMediaVideoLayoutBinding videoLayout) {
        // _localFieldCount is passed to ViewDataBinding as the number of observed fields, and the
        // four nested bindings are kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLayout = audioLayout;
        this.documentLayout = documentLayout;
        this.imageLayout = imageLayout;
        this.videoLayout = videoLayout;
    }

    public abstract void setDcAppConstant(@Nullable DCAppConstant DcAppConstant);

    @Nullable
    public DCAppConstant getDcAppConstant() {
        return mDcAppConstant;
    }

    public abstract void setDcLocale(@Nullable DCLocale DcLocale);

    @Nullable
    public DCLocale getDcLocale() {
        return mDcLocale;
    }

    public abstract void setViewModel(@Nullable DCMediaListAdpPVM ViewModel);

    @Nullable
    public DCMediaListAdpPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcMediaPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcMediaPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcMediaPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DcMediaPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_media_pager_item,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static DcMediaPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DcMediaPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_media_pager_item,
                root, attachToRoot, component);
    }

    /**
     * The view must be the root of a dc_media_pager_item layout, because the result is cast to
     * this type.
     */
    public static DcMediaPagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcMediaPagerItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DcMediaPagerItemBinding) ViewDataBinding.bind(component, view, R.layout.dc_media_pager_item);
    }
}
