/*
 * Binds the dc_event_detail_fragment layout to typed references. The constructor stores each view
 * in a public final field, along with a nested ToolbarGlobalBinding for the included toolbar.
 * Three @Bindable protected fields hold the variables the layout reads. The static inflate and
 * bind factories create an instance or attach one to an existing view. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and pass through to the longer ones, which end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dc_event_detail_fragment. The variable
 * setters are abstract, so a subclass stores each value and schedules any rebinding, while the
 * getters here only read back what it stored.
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
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEventDetailPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract, so it cannot be instantiated directly: the setters and the work of applying variables
 * to views belong to a subclass, and callers get instances from the static factories below.
 */
public abstract class DcEventDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutDesc;

    @NonNull
    public final DCLinearLayout aboutLayout;

    @NonNull
    public final TextView aboutTitle;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final DCButton attendanceButton;

    @NonNull
    public final DCImageView bannerView;

    @NonNull
    public final DCLinearLayout bottomnLayout;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final DCButton btnViewMoreComment;

    @NonNull
    public final DCRelativeLayout containerLayout;

    @NonNull
    public final DCLinearLayout dayListLayout;

    @NonNull
    public final DCRecyclerView daysRecylerView;

    @NonNull
    public final DcCommentBox dcComment;

    @NonNull
    public final DCLinearLayout layoutSuggestion;

    @NonNull
    public final DCLinearLayout markAttendanceLayout;

    @NonNull
    public final Button markGoing;

    @NonNull
    public final DCRelativeLayout mediaLayout;

    @NonNull
    public final TextView mediaTitle;

    @NonNull
    public final TextView moreSpeakers;

    @NonNull
    public final DCNestedScrollView nestedScrollView;

    @NonNull
    public final TextView numberOfGoing;

    @NonNull
    public final DcStateManagerConstraintLayout parentLayout;

    @NonNull
    public final Button punchInBtn;

    @NonNull
    public final DCLinearLayout punchLayout;

    @NonNull
    public final Button punchOutBtn;

    @NonNull
    public final TextView readMoreButton;

    @NonNull
    public final DCRecyclerView recyclerViewComments;

    @NonNull
    public final DCRecyclerView recyclerViewSuggested;

    @NonNull
    public final DCLinearLayout recylerViewCommentLayout;

    @NonNull
    public final DCRecyclerView recylerViewSpeakers;

    @NonNull
    public final DCRecyclerView recylerViewSuggestion;

    @NonNull
    public final TextView relatedItemTitle;

    @NonNull
    public final DCSeparator relatedSeprator;

    @NonNull
    public final DCLinearLayout relateditemLayout;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final DCSeparator suggestionSeprator;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    /**
     * Holds the binding object of the included toolbar layout rather than a View, so the toolbar's
     * own views are reached through it, for example toolBar.getRoot().
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;

    @NonNull
    public final DCLinearLayout topLayout;

    @NonNull
    public final Button viewCertificate;

    @Bindable
    protected DCAppConstant mDcAppConstant;

    /**
     * Protected so that the subclass setter can assign it; getDcvalidation reads this field and
     * nothing else.
     */
    @Bindable
    protected DCValidation mDcvalidation;

    /**
     * Read back by getViewModel; stays null until the subclass's setViewModel has run.
     */
    @Bindable
    protected DCEventDetailPVM mViewModel;

    /**
     * Receives views already looked up by a subclass and stores each one as given, without null
     * checks; _localFieldCount goes to ViewDataBinding to size its tracking of observed fields.
     */
    public DcEventDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutDesc, DCLinearLayout aboutLayout, TextView aboutTitle, ImageView arrow,
        DCButton attendanceButton, DCImageView bannerView, DCLinearLayout bottomnLayout,
        Button btnShare, DCButton btnViewMoreComment, DCRelativeLayout containerLayout,
        DCLinearLayout dayListLayout, DCRecyclerView daysRecylerView, DcCommentBox dcComment,
        DCLinearLayout layoutSuggestion, DCLinearLayout markAttendanceLayout, Button markGoing,
        DCRelativeLayout mediaLayout, TextView mediaTitle, TextView moreSpeakers,
        DCNestedScrollView nestedScrollView, TextView numberOfGoing,
        DcStateManagerConstraintLayout parentLayout, Button punchInBtn, DCLinearLayout punchLayout,
        Button punchOutBtn, TextView readMoreButton, DCRecyclerView recyclerViewComments,
        DCRecyclerView recyclerViewSuggested, DCLinearLayout recylerViewCommentLayout,
        DCRecyclerView recylerViewSpeakers, DCRecyclerView recylerViewSuggestion,
        TextView relatedItemTitle, DCSeparator relatedSeprator, DCLinearLayout relateditemLayout,
        TextView subTitle, DCSeparator suggestionSeprator, TabLayout tabLayout, TextView title,
        ToolbarGlobalBinding toolBar, DCLinearLayout topLayout, Button viewCertificate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutDesc = aboutDesc;
        this.aboutLayout = aboutLayout;
        this.aboutTitle = aboutTitle;
        this.arrow = arrow;
        this.attendanceButton = attendanceButton;
        this.bannerView = bannerView;
        this.bottomnLayout = bottomnLayout;
        this.btnShare = btnShare;
        this.btnViewMoreComment = btnViewMoreComment;
        this.containerLayout = containerLayout;
        this.dayListLayout = dayListLayout;
        this.daysRecylerView = daysRecylerView;
        this.dcComment = dcComment;
        this.layoutSuggestion = layoutSuggestion;
        this.markAttendanceLayout = markAttendanceLayout;
        this.markGoing = markGoing;
        this.mediaLayout = mediaLayout;
        this.mediaTitle = mediaTitle;
        this.moreSpeakers = moreSpeakers;
        this.nestedScrollView = nestedScrollView;
        this.numberOfGoing = numberOfGoing;
        this.parentLayout = parentLayout;
        this.punchInBtn = punchInBtn;
        this.punchLayout = punchLayout;
        this.punchOutBtn = punchOutBtn;
        this.readMoreButton = readMoreButton;
        this.recyclerViewComments = recyclerViewComments;
        this.recyclerViewSuggested = recyclerViewSuggested;
        this.recylerViewCommentLayout = recylerViewCommentLayout;
        this.recylerViewSpeakers = recylerViewSpeakers;
        this.recylerViewSuggestion = recylerViewSuggestion;
        this.relatedItemTitle = relatedItemTitle;
        this.relatedSeprator = relatedSeprator;
        this.relateditemLayout = relateditemLayout;
        this.subTitle = subTitle;
        this.suggestionSeprator = suggestionSeprator;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolBar = toolBar;
        this.topLayout = topLayout;
        this.viewCertificate = viewCertificate;
    }

    /**
     * Implemented by the subclass; the value ends up in mDcAppConstant, which is what
     * getDcAppConstant returns.
     */
    public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

    /**
     * Returns null until a setter has stored a value, so callers must handle the unset case.
     */
    @Nullable
    public DCAppConstant getDcAppConstant() {
        return mDcAppConstant;
    }

    public abstract void setDcvalidation(@Nullable DCValidation dcvalidation);

    /**
     * Null until setDcvalidation has been called with a value.
     */
    @Nullable
    public DCValidation getDcvalidation() {
        return mDcvalidation;
    }

    public abstract void setViewModel(@Nullable DCEventDetailPVM viewModel);

    /**
     * Returns the last stored view model; a caller can compare it with null to check whether one
     * has been bound yet.
     */
    @Nullable
    public DCEventDetailPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Builds a detached binding: forwards to inflate(inflater, component) with the default
     * component, which inflates with a null parent and attachToRoot false.
     */
    @NonNull
    public static DcEventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null it supplies layout parameters; attachToRoot true also adds the
     * inflated view to it. The default component is filled in before delegating.
     */
    @NonNull
    public static DcEventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or at the next one; component may be null, and
     * inflateInternal returns the binding built for R.layout.dc_event_detail_fragment.
     */
    @Deprecated
    @NonNull
    public static DcEventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcEventDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_event_detail_fragment, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false, so the view is not
     * added to any parent.
     */
    @Deprecated
    @NonNull
    public static DcEventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcEventDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_event_detail_fragment, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from this layout, using the default component.
     */
    public static DcEventDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so that the binding built matches this layout, which lets the cast
     * to DcEventDetailFragmentBinding succeed.
     */
    @Deprecated
    public static DcEventDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcEventDetailFragmentBinding)bind(component, view, R.layout.dc_event_detail_fragment);
    }
}
