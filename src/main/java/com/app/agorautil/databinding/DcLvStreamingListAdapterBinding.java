/*
 * Binding type for the dc_lv_streaming_list_adapter row layout. It exposes twelve views as public
 * final fields that callers read and change directly, since the type declares no bindable
 * variables. The static bind and inflate overloads supply the layout id, and DataBindingUtil's
 * default component where none is given, then cast the base helper's result to this type.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcLvStreamingListAdapterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivShareScreen;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final DCRelativeLayout leftLayout;
    @NonNull
    public final ImageView micImage;
    @NonNull
    public final DCImageView presentingImage;
    @NonNull
    public final DCRelativeLayout presentingOverlay;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final DCRelativeLayout profileImageLayout;
    @NonNull
    public final DCFrameLayout streamParent;
    @NonNull
    public final TextView textSpeciality;
    @NonNull
    public final TextView tvRecording;
    @NonNull
    public final TextView userNameTextView;

    /**
     * Views arrive in declaration order. The concrete subclass draws each view from its id-mapped
     * array slot, for example ivShareScreen from slot 10 and userNameTextView from slot 7.
     */
    protected DcLvStreamingListAdapterBinding(Object _bindingComponent, View _root, int localFieldCount,
        ImageView ivShareScreen,
        ImageView ivVideo,
        DCRelativeLayout leftLayout,
        ImageView micImage,
        DCImageView presentingImage,
        DCRelativeLayout presentingOverlay,
        CircularImageView profileImage,
        DCRelativeLayout profileImageLayout,
        DCFrameLayout streamParent,
        TextView textSpeciality,
        TextView tvRecording,
        TextView userNameTextView) {
        // The base class receives the root and the number of observed fields before the view
        // fields are assigned.
        super(_bindingComponent, _root, localFieldCount);
        this.ivShareScreen = ivShareScreen;
        this.ivVideo = ivVideo;
        this.leftLayout = leftLayout;
        this.micImage = micImage;
        this.presentingImage = presentingImage;
        this.presentingOverlay = presentingOverlay;
        this.profileImage = profileImage;
        this.profileImageLayout = profileImageLayout;
        this.streamParent = streamParent;
        this.textSpeciality = textSpeciality;
        this.tvRecording = tvRecording;
        this.userNameTextView = userNameTextView;
    }
    

    /**
     * Attaches to an already inflated row view using the default component.
     */
    public static DcLvStreamingListAdapterBinding  bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcLvStreamingListAdapterBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DcLvStreamingListAdapterBinding)bind(component, view, R.layout.dc_lv_streaming_list_adapter);
    }

    @NonNull
    public static DcLvStreamingListAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcLvStreamingListAdapterBinding  inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; list rows usually pass
        // false and leave placement to the list.
        return (DcLvStreamingListAdapterBinding)inflateInternal(inflater, R.layout.dc_lv_streaming_list_adapter,
            root, attachToRoot, component);
    }
    @NonNull
    public static DcLvStreamingListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant; it forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcLvStreamingListAdapterBinding  inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the row is returned detached.
        return (DcLvStreamingListAdapterBinding)inflateInternal(inflater, R.layout.dc_lv_streaming_list_adapter,
            null, false, component);
    }

}
