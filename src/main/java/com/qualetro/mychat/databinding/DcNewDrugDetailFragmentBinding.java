/*
 * Declares the view fields and two bindable view model slots for the dc_new_drug_detail_fragment
 * layout, leaving the setters to a subclass. The constructor stores the views it is handed,
 * including the included layouts layoutBanner and toolBar as bindings of their own. Every static
 * inflate overload ends in inflateInternal with this layout id, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM;
import com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM;

public abstract class DcNewDrugDetailFragmentBinding extends ViewDataBinding {

    /**
     * Drug detail view model for layout expressions; set through the subclass's setViewModel and
     * read back with getViewModel.
     */
    @Bindable
    protected DcNewDrugDetailPVM mViewModel;
    /**
     * Second bindable slot, set through setSurveyViewModel separately from mViewModel.
     */
    @Bindable
    protected DCSurveyAdapterPVM mSurveyViewModel;
    /**
     * Each view field is final and NonNull, assigned once in the constructor from the subclass's
     * arguments.
     */
    @NonNull
    public final com.qualetro.atomdesign.component.Button btnAttemptNow;
    @NonNull
    public final com.qualetro.atomdesign.component.Button btnOrderDrug;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView btnShare;
    @NonNull
    public final com.qualetro.atomdesign.component.Button btnShareDrug;
    @NonNull
    public final com.qualetro.atomdesign.component.Button btnShareDrugFull;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imagePharma;
    @NonNull
    public final src.dcapputils.uicomponent.DCImageView imgViewAccreditation;
    /**
     * Binding of an included layout rather than a plain view, so its inner views are reached
     * through this object's own fields.
     */
    @NonNull
    public final DcBannerPagerAdapterBinding layoutBanner;
    @NonNull
    public final src.dcapputils.uicomponent.DCNestedScrollView layoutMain;
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout layoutMainBanner;
    @NonNull
    public final src.dcapputils.empty_state.DcStateManagerConstraintLayout layoutState;
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout layoutSurvey;
    @NonNull
    public final src.dcapputils.uicomponent.DCLinearLayout linearButtons;
    @NonNull
    public final src.dcapputils.uicomponent.DCLinearLayout linearPoints;
    @NonNull
    public final src.dcapputils.uicomponent.DCRelativeLayout linearPoweredBy;
    @NonNull
    public final src.dcapputils.uicomponent.DCRecyclerView recyclerMedia;
    @NonNull
    public final src.dcapputils.uicomponent.DCRecyclerView recyclerViewComposition;
    @NonNull
    public final src.dcapputils.uicomponent.DCSeparator separator;
    @NonNull
    public final com.qualetro.atomdesign.component.TabLayout tabLayout;
    @NonNull
    public final com.qualetro.atomdesign.component.FabButton textAsk;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textAttemptCount;
    @NonNull
    public final com.qualetro.atomdesign.component.TextView textPoweredByText;
    /**
     * Included toolbar layout, likewise held as its own binding.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;

    /**
     * Called by the subclass with views taken from the mapped bindings array; _localFieldCount
     * goes to ViewDataBinding to size the set of observable fields it can track.
     */
    public DcNewDrugDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualetro.atomdesign.component.Button btnAttemptNow
        , com.qualetro.atomdesign.component.Button btnOrderDrug
        , src.dcapputils.uicomponent.DCImageView btnShare
        , com.qualetro.atomdesign.component.Button btnShareDrug
        , com.qualetro.atomdesign.component.Button btnShareDrugFull
        , de.hdodenhof.circleimageview.CircleImageView imagePharma
        , src.dcapputils.uicomponent.DCImageView imgViewAccreditation
        , DcBannerPagerAdapterBinding layoutBanner
        , src.dcapputils.uicomponent.DCNestedScrollView layoutMain
        , src.dcapputils.uicomponent.DCRelativeLayout layoutMainBanner
        , src.dcapputils.empty_state.DcStateManagerConstraintLayout layoutState
        , src.dcapputils.uicomponent.DCRelativeLayout layoutSurvey
        , src.dcapputils.uicomponent.DCLinearLayout linearButtons
        , src.dcapputils.uicomponent.DCLinearLayout linearPoints
        , src.dcapputils.uicomponent.DCRelativeLayout linearPoweredBy
        , src.dcapputils.uicomponent.DCRecyclerView recyclerMedia
        , src.dcapputils.uicomponent.DCRecyclerView recyclerViewComposition
        , src.dcapputils.uicomponent.DCSeparator separator
        , com.qualetro.atomdesign.component.TabLayout tabLayout
        , com.qualetro.atomdesign.component.FabButton textAsk
        , com.qualetro.atomdesign.component.TextView textAttemptCount
        , com.qualetro.atomdesign.component.TextView textPoweredByText
        , ToolbarGlobalBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttemptNow = btnAttemptNow;
        this.btnOrderDrug = btnOrderDrug;
        this.btnShare = btnShare;
        this.btnShareDrug = btnShareDrug;
        this.btnShareDrugFull = btnShareDrugFull;
        this.imagePharma = imagePharma;
        this.imgViewAccreditation = imgViewAccreditation;
        this.layoutBanner = layoutBanner;
        this.layoutMain = layoutMain;
        this.layoutMainBanner = layoutMainBanner;
        this.layoutState = layoutState;
        this.layoutSurvey = layoutSurvey;
        this.linearButtons = linearButtons;
        this.linearPoints = linearPoints;
        this.linearPoweredBy = linearPoweredBy;
        this.recyclerMedia = recyclerMedia;
        this.recyclerViewComposition = recyclerViewComposition;
        this.separator = separator;
        this.tabLayout = tabLayout;
        this.textAsk = textAsk;
        this.textAttemptCount = textAttemptCount;
        this.textPoweredByText = textPoweredByText;
        this.toolBar = toolBar;
    }

    /**
     * Implemented by the subclass; getViewModel only returns mViewModel, so it reflects whatever
     * the subclass stored there.
     */
    public abstract void setViewModel(@Nullable DcNewDrugDetailPVM DcNewDrugDetailPVM);
    @Nullable
    public DcNewDrugDetailPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, like setViewModel, for mSurveyViewModel.
     */
    public abstract void setSurveyViewModel(@Nullable DCSurveyAdapterPVM DCSurveyAdapterPVM);
    @Nullable
    public DCSurveyAdapterPVM getSurveyViewModel() {
        return mSurveyViewModel;
    }
    /**
     * Inflates under root with DataBindingUtil's default component; with attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static DcNewDrugDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the layout's root layout parameters have no
     * parent to apply to.
     */
    @NonNull
    public static DcNewDrugDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DcNewDrugDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object DataBindingComponent) {
        // Passes a null parent and false, matching the one-argument overload but with a component
        // the caller chooses.
        return ViewDataBinding.<DcNewDrugDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_new_drug_detail_fragment, null, false, DataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static DcNewDrugDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
        // The full form that every other inflate overload reduces to; the type argument fixes the
        // return type, so no cast is needed.
        return ViewDataBinding.<DcNewDrugDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_new_drug_detail_fragment, root, attachToRoot, DataBindingComponent);
    }
    /**
     * Wraps a view already inflated from dc_new_drug_detail_fragment, using the default component.
     */
    public static DcNewDrugDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcNewDrugDetailFragmentBinding bind(@NonNull View view, @Nullable Object DataBindingComponent) {
        // Casts the result of ViewDataBinding.bind, which looks up the binding class for this
        // layout id.
        return (DcNewDrugDetailFragmentBinding)bind(DataBindingComponent, view, R.layout.dc_new_drug_detail_fragment);
    }
}
