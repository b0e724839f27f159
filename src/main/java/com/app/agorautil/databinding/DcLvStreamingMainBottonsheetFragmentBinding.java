/*
 * Binding type for the dc_lv_streaming_main_bottonsheet_fragment layout. It exposes five action
 * text views and a bindable DCLVStreamingMainBottomsheetPVM variable. setViewModel is left
 * abstract for a subclass, while getViewModel returns the protected field directly. The static
 * bind and inflate overloads forward to their deprecated counterparts with the default component
 * and cast the base helper's result.
 */
package com.app.agorautil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVStreamingMainBottomsheetPVM;
import com.qualetro.atomdesign.component.TextView;

public abstract class DcLvStreamingMainBottonsheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEndMeeting;
    @NonNull
    public final TextView tvLeaveMeeting;
    @NonNull
    public final TextView tvRotateCamera;
    @NonNull
    public final TextView tvStartRecording;
    @NonNull
    public final TextView tvStopRecording;
    // variables
    @Bindable
    protected DCLVStreamingMainBottomsheetPVM viewModel;

    protected DcLvStreamingMainBottonsheetFragmentBinding(Object _bindingComponent, View _root, int localFieldCount,
        TextView tvEndMeeting,
        TextView tvLeaveMeeting,
        TextView tvRotateCamera,
        TextView tvStartRecording,
        TextView tvStopRecording) {
        // The base class is set up first, then each action text view is stored in its field.
        super(_bindingComponent, _root, localFieldCount);
        this.tvEndMeeting = tvEndMeeting;
        this.tvLeaveMeeting = tvLeaveMeeting;
        this.tvRotateCamera = tvRotateCamera;
        this.tvStartRecording = tvStartRecording;
        this.tvStopRecording = tvStopRecording;
    }
    

    /**
     * Attaches to an existing view of this layout with DataBindingUtil's default component.
     */
    public static DcLvStreamingMainBottonsheetFragmentBinding  bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcLvStreamingMainBottonsheetFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DcLvStreamingMainBottonsheetFragmentBinding)bind(component, view, R.layout.dc_lv_streaming_main_bottonsheet_fragment);
    }

    @NonNull
    public static DcLvStreamingMainBottonsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcLvStreamingMainBottonsheetFragmentBinding  inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated sheet content is added to root.
        return (DcLvStreamingMainBottonsheetFragmentBinding)inflateInternal(inflater, R.layout.dc_lv_streaming_main_bottonsheet_fragment,
            root, attachToRoot, component);
    }
    @NonNull
    public static DcLvStreamingMainBottonsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcLvStreamingMainBottonsheetFragmentBinding  inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return the layout unattached.
        return (DcLvStreamingMainBottonsheetFragmentBinding)inflateInternal(inflater, R.layout.dc_lv_streaming_main_bottonsheet_fragment,
            null, false, component);
    }


    /**
     * Concrete subclasses must store the value and schedule a rebind; it accepts null.
     */
    public abstract void setViewModel(@Nullable DCLVStreamingMainBottomsheetPVM viewModel);

    @Nullable
    public DCLVStreamingMainBottomsheetPVM getViewModel() {
        return viewModel;
    }
}
