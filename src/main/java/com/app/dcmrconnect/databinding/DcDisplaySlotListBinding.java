/*
 * Base data-binding class for the dc_display_slot_list layout. It exposes a DCRadioButton, two
 * text views and the DCLinearLayout container, along with a bindable DCMRMeetingListAdapterPVM
 * view model. The static bind and inflate methods give ViewDataBinding the layout id, which
 * creates the concrete subclass. setViewModel is abstract, so storing the model and any pushing of
 * model values into these views belong to that subclass, and getViewModel returns what it stored.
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
import com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRadioButton;

public abstract class DcDisplaySlotListBinding extends ViewDataBinding {
    /**
     * Declared as a DCRadioButton despite the field's name, so callers get radio-button behaviour
     * from it.
     */
    @NonNull
    public final DCRadioButton checkBox;

    @NonNull
    public final TextView dateTxt;

    @NonNull
    public final DCLinearLayout slotList;

    @NonNull
    public final TextView timeTxt;

    @Bindable
    protected DCMRMeetingListAdapterPVM viewModel;

    /**
     * All four views come from the inflated tree already resolved, and each is kept as a final
     * field.
     */
    protected DcDisplaySlotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DCRadioButton checkBox, TextView dateTxt, DCLinearLayout slotList, TextView timeTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.dateTxt = dateTxt;
        this.slotList = slotList;
        this.timeTxt = timeTxt;
    }

    public static DcDisplaySlotListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcDisplaySlotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DCMRMeetingListAdapterPVM getViewModel() {
        // Returns null until a model has been set through the subclass.
        return viewModel;
    }

    @Deprecated
    public static DcDisplaySlotListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dc_display_slot_list, because
        // ViewDataBinding picks the binding class by that layout id.
        return (DcDisplaySlotListBinding)ViewDataBinding.bind(component, view, R.layout.dc_display_slot_list);
    }

    @Deprecated
    @NonNull
    public static DcDisplaySlotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to viewGroup. When it is false,
        // viewGroup only supplies layout params.
        return (DcDisplaySlotListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_display_slot_list, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DcDisplaySlotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcDisplaySlotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root to a
        // container itself.
        return (DcDisplaySlotListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_display_slot_list, null, false, component);
    }

    /**
     * The subclass decides whether setting the model marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DCMRMeetingListAdapterPVM viewModel);
}
