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
import com.app.dcmrconnect.pvm.DCMRTabDetailPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Binding for the dc_mr_tab_detail_fragment layout.
 */
public abstract class DcMrTabDetailFragmentBinding extends ViewDataBinding {

    // view variables
    @NonNull
    public final DCNestedScrollView DCScrollView;
    @NonNull
    public final TextView attachmentLabelTxt;
    @NonNull
    public final DCRecyclerView attachmentRv;
    @NonNull
    public final DCLinearLayout attachmentSection;
    @NonNull
    public final DCLinearLayout bottomNavigationBar;
    @NonNull
    public final TextView desCategory;
    @NonNull
    public final DCLinearLayout descriptionDetailContainer;
    @NonNull
    public final DCLinearLayout infoDetail;
    @NonNull
    public final DCRecyclerView informationRv;
    @NonNull
    public final DCRecyclerView informationRvTwo;
    @NonNull
    public final DCLinearLayout inviteeDetailContainer;
    @NonNull
    public final DCRecyclerView inviteesUserList;
    @NonNull
    public final TextView meetingDescription;
    @NonNull
    public final DCRelativeLayout parentLayout;
    @NonNull
    public final DCRelativeLayout relativeBottom;
    @NonNull
    public final DCRelativeLayout relativeTop;
    @NonNull
    public final DCSeparator seperatorBottom;
    /**
     * Bound from slot 0, the root view of the layout.
     */
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    // variables
    @Bindable
    protected DCMRTabDetailPVM viewModel;

    /**
     * Called by the derived binding class with the views found in the layout.
     * @param bindingComponent provides the binding adapters.
     * @param root the root view of the layout.
     * @param localFieldCount number of observed fields in the layout.
     */
    protected DcMrTabDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , DCNestedScrollView DCScrollView
        , TextView attachmentLabelTxt
        , DCRecyclerView attachmentRv
        , DCLinearLayout attachmentSection
        , DCLinearLayout bottomNavigationBar
        , TextView desCategory
        , DCLinearLayout descriptionDetailContainer
        , DCLinearLayout infoDetail
        , DCRecyclerView informationRv
        , DCRecyclerView informationRvTwo
        , DCLinearLayout inviteeDetailContainer
        , DCRecyclerView inviteesUserList
        , TextView meetingDescription
        , DCRelativeLayout parentLayout
        , DCRelativeLayout relativeBottom
        , DCRelativeLayout relativeTop
        , DCSeparator seperatorBottom
        , DcStateManagerConstraintLayout stateLayout
    ) {
        // localFieldCount sizes the table of observed fields; the Impl passes 1, for responseData
        // only.
        super(bindingComponent, root, localFieldCount);
        // The view fields are final and set only here, so a binding never points at a different
        // view later.
        this.DCScrollView = DCScrollView;
        this.attachmentLabelTxt = attachmentLabelTxt;
        this.attachmentRv = attachmentRv;
        this.attachmentSection = attachmentSection;
        this.bottomNavigationBar = bottomNavigationBar;
        this.desCategory = desCategory;
        this.descriptionDetailContainer = descriptionDetailContainer;
        this.infoDetail = infoDetail;
        this.informationRv = informationRv;
        this.informationRvTwo = informationRvTwo;
        this.inviteeDetailContainer = inviteeDetailContainer;
        this.inviteesUserList = inviteesUserList;
        this.meetingDescription = meetingDescription;
        this.parentLayout = parentLayout;
        this.relativeBottom = relativeBottom;
        this.relativeTop = relativeTop;
        this.seperatorBottom = seperatorBottom;
        this.stateLayout = stateLayout;
    }

    /**
     * Binds an already inflated view using the default binding component.
     * @param view the root view of the layout.
     * @return the binding for the view.
     */
    public static DcMrTabDetailFragmentBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds at the time of the call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view.
     * @param view the root view of the layout.
     * @param component data binding component instance.
     * @return the binding for the view.
     */
    @Deprecated
    public static DcMrTabDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dc_mr_tab_detail_fragment; the result is cast to this
        // binding type.
        return (DcMrTabDetailFragmentBinding)bind(component, view, R.layout.dc_mr_tab_detail_fragment);
    }

    /**
     * Inflates the layout using the default binding component.
     * @param inflater the inflater to use.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static DcMrTabDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     * @param inflater the inflater to use.
     * @param component data binding component instance.
     * @return the binding for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static DcMrTabDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout parameters from a parent are applied, and the caller must
        // add the root view itself.
        return (DcMrTabDetailFragmentBinding)inflateInternal(inflater, R.layout.dc_mr_tab_detail_fragment, null, false, component);
    }

    /**
     * Inflates the layout using the default binding component.
     * @param inflater the inflater to use.
     * @param root parent view of the inflated layout.
     * @param attachToRoot whether to attach the layout to the parent.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static DcMrTabDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the behaviour is otherwise the same as the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout.
     * @param inflater the inflater to use.
     * @param root parent view of the inflated layout.
     * @param attachToRoot whether to attach the layout to the parent.
     * @param component data binding component instance.
     * @return the binding for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static DcMrTabDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return (DcMrTabDetailFragmentBinding)inflateInternal(inflater, R.layout.dc_mr_tab_detail_fragment, root, attachToRoot, component);
    }
    // view model setter and getters
    /**
     * Getter of {@link com.app.dcmrconnect.pvm.DCMRTabDetailPVM}
     * @return the bound view model.
     */
    @Nullable
    public DCMRTabDetailPVM getViewModel() {
        // Null until setViewModel is called, or after it is called with null.
        return viewModel;
    }

    /**
     * Implementations store the view model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DCMRTabDetailPVM viewModel);
}
