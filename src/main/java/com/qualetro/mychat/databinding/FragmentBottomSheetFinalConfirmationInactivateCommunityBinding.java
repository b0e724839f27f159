/*
 * Declares the data-binding type for the
 * fragment_bottom_sheet_final_confirmation_inactivate_community layout, exposing its cancel and
 * deactivate buttons, close icon and title. Every static factory routes through DataBindingUtil's
 * default component into ViewDataBinding.bind or inflateInternal. Those calls build the binding
 * registered for this layout ID, and the result is cast to this type. The view fields are supplied
 * by a subclass constructor, such as the Impl class in this package.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public abstract class FragmentBottomSheetFinalConfirmationInactivateCommunityBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDeactivateCommunity;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * obj is the binding component and i the number of observable local fields handed to
     * ViewDataBinding; the Impl subclass passes 0 because the layout observes nothing.
     */
    public FragmentBottomSheetFinalConfirmationInactivateCommunityBinding(Object obj, View view, int i, Button btnCancel, Button btnDeactivateCommunity, ImageView ivClose, TextView tvTitle) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        this.btnDeactivateCommunity = btnDeactivateCommunity;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    public static FragmentBottomSheetFinalConfirmationInactivateCommunityBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomSheetFinalConfirmationInactivateCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSheetFinalConfirmationInactivateCommunityBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout ID tells the data-binding registry which binding class to build for this
        // view.
        return (FragmentBottomSheetFinalConfirmationInactivateCommunityBinding) bind(obj, view, R.layout.fragment_bottom_sheet_final_confirmation_inactivate_community);
    }

    @Deprecated
    @NonNull
    public static FragmentBottomSheetFinalConfirmationInactivateCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // attachToParent is handed to inflateInternal unchanged, unlike the view-binding classes
        // that add the root to the parent themselves.
        return (FragmentBottomSheetFinalConfirmationInactivateCommunityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_final_confirmation_inactivate_community, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentBottomSheetFinalConfirmationInactivateCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the root has no parent-derived layout params and is not
        // attached.
        return (FragmentBottomSheetFinalConfirmationInactivateCommunityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_final_confirmation_inactivate_community, null, false, obj);
    }

    @NonNull
    public static FragmentBottomSheetFinalConfirmationInactivateCommunityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
