/*
 * Holds typed references to the views of the accept_meeting_dialog layout: two buttons, a
 * RecyclerView and two text views. A subclass constructor receives these views already resolved
 * and stores each one in a final field. The static bind and inflate methods pass the layout id to
 * ViewDataBinding, which builds the matching concrete subclass. Overloads that take no component
 * use DataBindingUtil's default component.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;

public abstract class AcceptMeetingDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonNegative;

    @NonNull
    public final Button buttonPositive;

    @NonNull
    public final RecyclerView rvAcceptDialog;

    @NonNull
    public final TextView selectSlotTxt;

    @NonNull
    public final TextView slotDes;

    /**
     * The views must already be resolved from the inflated tree. The local field count is passed
     * up unchanged and sets how many observable fields the base class tracks.
     */
    protected AcceptMeetingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonNegative, Button buttonPositive, RecyclerView rvAcceptDialog,
            TextView selectSlotTxt, TextView slotDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.rvAcceptDialog = rvAcceptDialog;
        this.selectSlotTxt = selectSlotTxt;
        this.slotDes = slotDes;
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static AcceptMeetingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcceptMeetingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcceptMeetingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from accept_meeting_dialog, because
        // ViewDataBinding picks the binding class by that layout id.
        return (AcceptMeetingDialogBinding)ViewDataBinding.bind(component, view, R.layout.accept_meeting_dialog);
    }

    @Deprecated
    @NonNull
    public static AcceptMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, viewGroup only supplies layout params and the returned root
        // stays detached.
        return (AcceptMeetingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.accept_meeting_dialog, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static AcceptMeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcceptMeetingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return (AcceptMeetingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.accept_meeting_dialog, null, false, component);
    }
}
