/*
 * Gives typed access to the views of the dc_dialog_tnc_fragment layout and to the DCDialogTncPVM
 * bound to it. The three non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding, which builds the
 * concrete binding class for that layout. The view model is held in mViewModel and read back
 * through getViewModel. Storing it and scheduling the rebind are left to the subclass through
 * setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogTncPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcDialogTncFragmentBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called. The subclass reads it on every rebind and on every
     * click, so a null here leaves the texts empty and makes the clicks do nothing.
     */
    @Bindable
    protected DCDialogTncPVM mViewModel;
    @NonNull
    public final com.qualetro.atomdesign.component.Button buttonCancel;
    @NonNull
    public final Button buttonNext;
    @NonNull
    public final DCLinearLayout headerWithSeprator;
    @NonNull
    public final DCImageView imgCross;
    @NonNull
    public final DCLinearLayout layoutButton;
    @NonNull
    public final DCRecyclerView recyclerView;
    @NonNull
    public final DCRelativeLayout relativeOuter;

    /**
     * The int is passed to ViewDataBinding as the number of locally observed fields. The view
     * arguments must already be the views that the subclass found in the inflated layout.
     */
    public DcDialogTncFragmentBinding(Object obj, View view, int i, Button buttonCancel, Button buttonNext, DCLinearLayout headerWithSeprator, DCImageView imgCross, DCLinearLayout layoutButton, DCRecyclerView recyclerView, DCRelativeLayout relativeOuter) { super(obj, view, i); this.buttonCancel = buttonCancel; this.buttonNext = buttonNext; this.headerWithSeprator = headerWithSeprator; this.imgCross = imgCross; this.layoutButton = layoutButton; this.recyclerView = recyclerView; this.relativeOuter = relativeOuter; }

    public static DcDialogTncFragmentBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static DcDialogTncFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) { return inflate(layoutInflater, DataBindingUtil.getDefaultComponent()); }

    /**
     * When z is true, the inflated root is attached to viewGroup. When it is false, viewGroup is
     * used only to build the root's layout params.
     */
    @NonNull
    public static DcDialogTncFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) { return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent()); }

    @Nullable
    public DCDialogTncPVM getViewModel() { return this.mViewModel; }

    /**
     * The cast holds only if the view really is the root of a dc_dialog_tnc_fragment layout,
     * because the layout id passed here picks which binding class is created.
     */
    @Deprecated
    public static DcDialogTncFragmentBinding bind(@NonNull View view, @Nullable Object obj) { return (DcDialogTncFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.dc_dialog_tnc_fragment); }

    @Deprecated
    @NonNull
    public static DcDialogTncFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) { return (DcDialogTncFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_tnc_fragment, viewGroup, z, obj); }

    /**
     * Passes a null parent and false, so the root is not attached and its layout params are not
     * resolved against any container.
     */
    @Deprecated
    @NonNull
    public static DcDialogTncFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) { return (DcDialogTncFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_dialog_tnc_fragment, null, false, obj); }

    /**
     * Implementations must store the model and then request a rebind, or the views keep their old
     * text.
     */
    public abstract void setViewModel(@Nullable DCDialogTncPVM viewModel);
}
