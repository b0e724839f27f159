/*
 * Base data-binding class for the dc_days_slot_time layout. It exposes the CircleDays text view,
 * the layoutMain container, and a bindable DCMRSettingAdapterPVM view model. The static bind and
 * inflate methods give ViewDataBinding the layout id, which builds the concrete subclass. That
 * subclass implements setViewModel and is responsible for pushing model values into CircleDays, so
 * callers assign the model only through setViewModel.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcDaysSlotTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView CircleDays;

    @NonNull
    public final DCRelativeLayout layoutMain;

    @Bindable
    protected DCMRSettingAdapterPVM viewModel;

    /**
     * Both views arrive already resolved from the inflated tree and become final fields.
     */
    protected DcDaysSlotTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView CircleDays, DCRelativeLayout layoutMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CircleDays = CircleDays;
        this.layoutMain = layoutMain;
    }

    public static DcDaysSlotTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcDaysSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DCMRSettingAdapterPVM getViewModel() {
        // Returns null until setViewModel has stored a model.
        return viewModel;
    }

    @Deprecated
    public static DcDaysSlotTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from dc_days_slot_time.
        return (DcDaysSlotTimeBinding)ViewDataBinding.bind(component, view, R.layout.dc_days_slot_time);
    }

    @Deprecated
    @NonNull
    public static DcDaysSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, viewGroup only provides layout params for the returned root.
        return (DcDaysSlotTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_days_slot_time, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DcDaysSlotTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcDaysSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, which is common for adapter item views.
        return (DcDaysSlotTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_days_slot_time, null, false, component);
    }

    public abstract void setViewModel(@Nullable DCMRSettingAdapterPVM viewModel);
}
