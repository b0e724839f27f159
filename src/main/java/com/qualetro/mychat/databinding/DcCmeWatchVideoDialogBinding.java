/*
 * Holds the five views of the watch-video dialog layout (two buttons, a thumbnail image, and title
 * and description texts) and offers static inflate and bind methods for it. The class declares no
 * bindable variable, so callers set text, images and click handling on these fields themselves.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcCmeWatchVideoDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonNegative;
    @NonNull
    public final Button buttonPositive;
    @NonNull
    public final DCImageView imageViewThumb;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;

    /**
     * Keeps the views found in the layout in final fields; _localFieldCount goes straight to the
     * base class.
     */
    public DcCmeWatchVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonNegative
        , Button buttonPositive
        , DCImageView imageViewThumb
        , TextView textViewDescription
        , TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.imageViewThumb = imageViewThumb;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }
    @NonNull
    public static DcCmeWatchVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and adds the view to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcCmeWatchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcCmeWatchVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false for attaching; the component may be null.
        return (DcCmeWatchVideoDialogBinding)inflateInternal(inflater, R.layout.dc_cme_watch_video_dialog, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DcCmeWatchVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DcCmeWatchVideoDialogBinding)inflateInternal(inflater, R.layout.dc_cme_watch_video_dialog, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must have been inflated from dc_cme_watch_video_dialog, since the lookup is keyed
     * by that layout id.
     */
    public static DcCmeWatchVideoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcCmeWatchVideoDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DcCmeWatchVideoDialogBinding)bind(_bindingComponent, view, R.layout.dc_cme_watch_video_dialog);
    }
}
