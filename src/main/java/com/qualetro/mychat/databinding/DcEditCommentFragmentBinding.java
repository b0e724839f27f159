/*
 * Declares the binding for the dc_edit_comment_fragment layout, with public references to its
 * views and to the binding of an included toolbar, plus two bindable variables. The variable
 * setters are abstract, so the concrete binding decides what each change refreshes, while the
 * getters return the stored fields. Static inflate and bind methods create or attach the binding
 * for this layout, using DataBindingUtil's default component when none is given.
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

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEditCommentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcEditCommentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DCCircle circle;

    @NonNull
    public final DcCommentBox commentbox;

    @NonNull
    public final DCUProfileImageView imageDialogIcon;

    @NonNull
    public final DcStateManagerConstraintLayout linearState;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textSpeciality;

    /**
     * This is the binding object of the included toolbar layout rather than a view, so the
     * toolbar's own views and variables are reached through it.
     */
    @NonNull
    public final ToolbarGlobalBinding toolbar;

    @NonNull
    public final DCRelativeLayout topRL;

    @Bindable
    protected DCEditCommentPVM mViewModel;

    /**
     * Holds the View variable declared by the layout; getView returns whatever was last set,
     * including null.
     */
    @Bindable
    protected View mView;

    public DcEditCommentFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DCCircle circle, DcCommentBox commentbox, DCUProfileImageView imageDialogIcon,
        DcStateManagerConstraintLayout linearState, TextView textName, TextView textSpeciality,
        ToolbarGlobalBinding toolbar, DCRelativeLayout topRL) {
        // _localFieldCount is the number of observable fields the concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.commentbox = commentbox;
        this.imageDialogIcon = imageDialogIcon;
        this.linearState = linearState;
        this.textName = textName;
        this.textSpeciality = textSpeciality;
        this.toolbar = toolbar;
        this.topRL = topRL;
    }

    /**
     * Implementations store the value and decide which parts of the layout to refresh.
     */
    public abstract void setViewModel(@Nullable DCEditCommentPVM viewModel);

    @Nullable
    public DCEditCommentPVM getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static DcEditCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcEditCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcEditCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return a detached root with no parent layout
        // params.
        return (DcEditCommentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_edit_comment_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DcEditCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DcEditCommentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_edit_comment_fragment, root, attachToRoot, bindingComponent);
    }

    public static DcEditCommentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcEditCommentFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes the layout id so the library builds the binding for dc_edit_comment_fragment
        // before the cast.
        return (DcEditCommentFragmentBinding)bind(bindingComponent, view, R.layout.dc_edit_comment_fragment);
    }
}
