/*
 * Declares the bindable view holder for the sub-child row of the event-attendance list: two text
 * views, punch and punchHeadingText, plus a view model kept in mViewModel and set through the
 * abstract setViewModel. The static inflate and bind overloads fill in the default binding
 * component and end in the library's inflateInternal or bind with the
 * dc_eventattendance_subchild_adp layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpSubChildPVM;

public abstract class DcEventattendanceSubchildAdpBinding extends ViewDataBinding {
    @NonNull
    public final TextView punch;
    @NonNull
    public final TextView punchHeadingText;
    @Bindable
    protected DCEventHistoryAdpSubChildPVM mViewModel;

    public DcEventattendanceSubchildAdpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView punch
        , TextView punchHeadingText
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.punch = punch;
        this.punchHeadingText = punchHeadingText;
    }
    public abstract void setViewModel(@Nullable DCEventHistoryAdpSubChildPVM viewModel);

    @Nullable
    public DCEventHistoryAdpSubChildPVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DcEventattendanceSubchildAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcEventattendanceSubchildAdpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout parameters are not resolved
        // against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DcEventattendanceSubchildAdpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEventattendanceSubchildAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcEventattendanceSubchildAdpBinding>inflateInternal(inflater, R.layout.dc_eventattendance_subchild_adp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcEventattendanceSubchildAdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attach false.
        return ViewDataBinding.<DcEventattendanceSubchildAdpBinding>inflateInternal(inflater, R.layout.dc_eventattendance_subchild_adp, null, false, component);
    }
    @Deprecated
    public static DcEventattendanceSubchildAdpBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding class mapped to this layout id and binds the existing view to it.
        return (DcEventattendanceSubchildAdpBinding)bind(component, view, R.layout.dc_eventattendance_subchild_adp);
    }
}
