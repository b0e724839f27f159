/*
 * Binds the dc_event_detail_new_fragment layout in the same pattern. Final fields keep a smaller
 * set of views plus the included toolbar's ToolbarGlobalBinding, and three @Bindable fields hold
 * the DCAppConstant, DCValidation and DCEventNewDetailPVM variables. The static inflate and bind
 * overloads reduce to ViewDataBinding.inflateInternal or bind with
 * R.layout.dc_event_detail_new_fragment. DcEventDetailNewFragmentBindingImpl supplies the abstract
 * setters and the view updates, and the getters here return whatever those setters stored.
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
import com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public abstract class DcEventDetailNewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DCLinearLayout layoutBottom;

    @NonNull
    public final DcStateManagerConstraintLayout parentLayout;

    @NonNull
    public final Button punchInBtn;

    @NonNull
    public final Button punchOutBtn;

    @NonNull
    public final DCRecyclerView recyclerView;

    @NonNull
    public final DCSeparator sepratorBottom;

    /**
     * A nested binding, not a View; the subclass registers it as a contained binding so that its
     * invalidation and lifecycle owner follow this one.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;

    @NonNull
    public final DCLinearLayout topLayout;

    @Bindable
    protected DCAppConstant mDcAppConstant;

    @Bindable
    protected DCValidation mDcvalidation;

    @Bindable
    protected DCEventNewDetailPVM mViewModel;

    /**
     * Parameters of the same type, such as the two Buttons and the two DCLinearLayouts, would be
     * swapped silently if the caller's argument order changed; the subclass passes them from fixed
     * indices of its bindings array.
     */
    public DcEventDetailNewFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DCLinearLayout layoutBottom, DcStateManagerConstraintLayout parentLayout,
        Button punchInBtn, Button punchOutBtn, DCRecyclerView recyclerView, DCSeparator sepratorBottom,
        ToolbarGlobalBinding toolBar, DCLinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.parentLayout = parentLayout;
        this.punchInBtn = punchInBtn;
        this.punchOutBtn = punchOutBtn;
        this.recyclerView = recyclerView;
        this.sepratorBottom = sepratorBottom;
        this.toolBar = toolBar;
        this.topLayout = topLayout;
    }

    public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

    @Nullable
    public DCAppConstant getDcAppConstant() {
        return mDcAppConstant;
    }

    public abstract void setDcvalidation(@Nullable DCValidation dcvalidation);

    @Nullable
    public DCValidation getDcvalidation() {
        return mDcvalidation;
    }

    public abstract void setViewModel(@Nullable DCEventNewDetailPVM viewModel);

    /**
     * Null until setViewModel runs; the subclass's click handlers read the field at click time and
     * skip the call while it is null.
     */
    @Nullable
    public DCEventNewDetailPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Detached inflation with the default component, forwarding to the two-argument overload.
     */
    @NonNull
    public static DcEventDetailNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcEventDetailNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Final step for the three- and four-argument paths; root only supplies layout parameters
     * unless attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static DcEventDetailNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcEventDetailNewFragmentBinding>inflateInternal(inflater, R.layout.dc_event_detail_new_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcEventDetailNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcEventDetailNewFragmentBinding>inflateInternal(inflater, R.layout.dc_event_detail_new_fragment, null, false, component);
    }

    /**
     * For a view already inflated from R.layout.dc_event_detail_new_fragment, using the default
     * component.
     */
    public static DcEventDetailNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcEventDetailNewFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DcEventDetailNewFragmentBinding)bind(component, view, R.layout.dc_event_detail_new_fragment);
    }
}
