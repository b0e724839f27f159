package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;

/**
 * Views of R.layout.decline_meeting_popup, the question asked before a meeting is declined.
 */
public abstract class DeclineMeetingPopupBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonNegative;

    @NonNull
    public final Button buttonPositive;

    @NonNull
    public final TextView declineDes;

    @NonNull
    public final TextView declineTitle;

    protected DeclineMeetingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonNegative, Button buttonPositive, TextView declineDes, TextView declineTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.declineDes = declineDes;
        this.declineTitle = declineTitle;
    }

    public static DeclineMeetingPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeclineMeetingPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeclineMeetingPopupBinding)ViewDataBinding.bind(component, view, R.layout.decline_meeting_popup);
    }

    @NonNull
    public static DeclineMeetingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeclineMeetingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeclineMeetingPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.decline_meeting_popup, null, false, component);
    }
}
