package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * View binding for dc_setting_spinner_custom, one row of the time-slot and reason spinners.
 */
public final class DcSettingSpinnerCustomBinding implements ViewBinding {
    @NonNull
    private final DCLinearLayout rootView;

    @NonNull
    public final TextView preferredSlot;

    private DcSettingSpinnerCustomBinding(@NonNull DCLinearLayout rootView, @NonNull TextView preferredSlot) {
        this.rootView = rootView;
        this.preferredSlot = preferredSlot;
    }

    @Override
    @NonNull
    public DCLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DcSettingSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DcSettingSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dc_setting_spinner_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DcSettingSpinnerCustomBinding bind(@NonNull View rootView) {
        int id = R.id.preferred_slot;
        TextView preferredSlot = ViewBindings.findChildViewById(rootView, id);
        if (preferredSlot == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DcSettingSpinnerCustomBinding((DCLinearLayout) rootView, preferredSlot);
    }
}
