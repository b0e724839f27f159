/*
 * Binds the layout R.layout.dc_fragment_select_profession1 and exposes each of its id-bearing
 * views, plus one included toolbar binding, as final fields. The static inflate and bind overloads
 * all end in the ViewDataBinding base class: inflate creates the view tree, and bind attaches to a
 * tree that already exists. Either way the result is a concrete subclass that resolves the views
 * and passes them up through the constructor. The holder carries one view-model slot, which the
 * subclass setter fills and which code bound to the layout reads through getViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM;

/**
 * Abstract, so callers go through the static factories, and the concrete subclass owns binding
 * logic, dirty tracking and setViewModel.
 */
public abstract class DcFragmentSelectProfession1Binding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText editTxtCode;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView iAm;

    @NonNull
    public final ConstraintLayout linearSubInvite;

    @NonNull
    public final ScrollView mainScrollLayout;

    @NonNull
    public final View orLineLeft;

    @NonNull
    public final View orLineRight;

    @NonNull
    public final ConstraintLayout orSection;

    @NonNull
    public final android.widget.TextView orText;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView prof;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding for an included layout rather than a View; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBarRegister;

    @NonNull
    public final android.widget.TextView txtViewCenter;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView txtViewError;

    @NonNull
    public final android.widget.TextView txtViewLeft;

    @Bindable
    protected DCOnBoardingProfessionPVM mViewModel;

    /**
     * Views arrive positionally and several share a type (two Views, two ConstraintLayouts,
     * several TextView kinds), so a swapped argument in the caller still compiles but wires the
     * wrong view to a field; _localFieldCount sizes the base class's table of observed fields.
     */
    public DcFragmentSelectProfession1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, EditText editTxtCode, com.qualetro.atomdesign.component.TextView iAm,
        ConstraintLayout linearSubInvite, ScrollView mainScrollLayout, View orLineLeft,
        View orLineRight, ConstraintLayout orSection, android.widget.TextView orText,
        com.qualetro.atomdesign.component.TextView prof, RecyclerView recyclerView,
        ToolbarGlobalBinding toolBarRegister, android.widget.TextView txtViewCenter,
        com.qualetro.atomdesign.component.TextView txtViewError, android.widget.TextView txtViewLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.editTxtCode = editTxtCode;
        this.iAm = iAm;
        this.linearSubInvite = linearSubInvite;
        this.mainScrollLayout = mainScrollLayout;
        this.orLineLeft = orLineLeft;
        this.orLineRight = orLineRight;
        this.orSection = orSection;
        this.orText = orText;
        this.prof = prof;
        this.recyclerView = recyclerView;
        this.toolBarRegister = toolBarRegister;
        this.txtViewCenter = txtViewCenter;
        this.txtViewError = txtViewError;
        this.txtViewLeft = txtViewLeft;
    }

    /**
     * Implementations store the model and schedule a rebind so the layout's expressions pick up
     * its values.
     */
    public abstract void setViewModel(@Nullable DCOnBoardingProfessionPVM viewModel);

    @Nullable
    public DCOnBoardingProfessionPVM getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated root is added to root; the
     * default binding component is used.
     */
    @NonNull
    public static DcFragmentSelectProfession1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static DcFragmentSelectProfession1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcFragmentSelectProfession1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and builds the binding object for it, with
        // component handed to any binding adapters.
        return ViewDataBinding.<DcFragmentSelectProfession1Binding>inflateInternal(inflater, R.layout.dc_fragment_select_profession1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcFragmentSelectProfession1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcFragmentSelectProfession1Binding>inflateInternal(inflater, R.layout.dc_fragment_select_profession1, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout, such as a fragment's view; the base bind
     * returns a ViewDataBinding that is cast down here.
     */
    public static DcFragmentSelectProfession1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcFragmentSelectProfession1Binding bind(@NonNull View view,
        @Nullable Object component) {
        return (DcFragmentSelectProfession1Binding)bind(component, view, R.layout.dc_fragment_select_profession1);
    }
}
