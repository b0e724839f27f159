/*
 * Binds the drug detail screen's views to two view models. A DcNewDrugDetailPVM drives the drug
 * texts and shows or hides the banner, media, survey and ask views. A DCSurveyAdapterPVM drives
 * the survey card's texts, expiry row and button row. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits, reads only the
 * view models whose bits are set, and writes their values to the views. Click listeners are fixed
 * objects that route through _internalCallbackOnClick by source id to whichever view model is
 * current at click time, while the toolbar and banner includes are invalidated, checked and
 * executed alongside this binding.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcNewDrugDetailFragmentBindingImpl extends DcNewDrugDetailFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts. The root (slot 0) hosts toolbar_global, whose binding lands
     * in slot 26, and the view in slot 15 hosts dc_banner_pager_adapter, bound into slot 27. 37 is
     * the size of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expressions, mapped from resource id to their slot (28
     * to 36) so mapBindings still places them in the bindings array the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {26},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sIncludes.setIncludes(15, 
            new String[] {"dc_banner_pager_adapter"},
            new int[] {27},
            new int[] {com.qualetro.mychat.R.layout.dc_banner_pager_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 28);
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutMain, 29);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearPoints, 30);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearPoweredBy, 31);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imgViewAccreditation, 32);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imagePharma, 33);
        sViewsWithIds.put(com.qualetro.mychat.R.id.tabLayout, 34);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separator, 35);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerViewComposition, 36);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout rootLinearLayout;
    /**
     * These views are bound here but not exposed by the base class; each is taken from a fixed
     * slot of the bindings array in the constructor.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView textTnc;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator separatorTop;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView textMediaTitle;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator separatorBottom;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout linearLayoutAttempt;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView textDrugTitle;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView textPoweredBy;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView textHeading;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout linearLayoutOpenDetail;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout relativeLayoutExpire;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView textExpireDate;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView textTitle;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView textTotalQuestions;
    // listeners, each named after its callback source id
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each listener forwards clicks to _internalCallbackOnClick with its number as source id; ids
     * 1 and 5 both reach nextButtonClick, and ids 6 and 7 both reach shareClick.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Lets mapBindings walk the inflated view tree once, sorting tagged views, id-only views and
     * include bindings into a 37-slot array that the private constructor then unpacks.
     */
    public DcNewDrugDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DcNewDrugDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; the
        // remaining arguments are the views exposed by the base class, cast from their fixed
        // slots.
        super(bindingComponent, root, 3
            , (com.qualetro.atomdesign.component.Button) bindings[14]
            , (com.qualetro.atomdesign.component.Button) bindings[24]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (com.qualetro.atomdesign.component.Button) bindings[23]
            , (com.qualetro.atomdesign.component.Button) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (src.dcapputils.uicomponent.DCImageView) bindings[32]
            , (com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding) bindings[27]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[29]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[15]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[28]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[30]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[31]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[18]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[36]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[35]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[34]
            , (com.qualetro.atomdesign.component.FabButton) bindings[25]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[26]
            );
        // The tags a layout puts on views only serve slot mapping, so each bound view's tag is
        // cleared after mapping.
        this.btnAttemptNow.setTag(null);
        this.btnOrderDrug.setTag(null);
        this.btnShare.setTag(null);
        this.btnShareDrug.setTag(null);
        this.btnShareDrugFull.setTag(null);
        // Registers the banner include as a child of this binding; like the toolbar below, it is
        // invalidated, checked and executed together with this binding by the methods further
        // down.
        setContainedBinding(this.layoutBanner);
        this.layoutMainBanner.setTag(null);
        this.layoutSurvey.setTag(null);
        this.linearButtons.setTag(null);
        this.rootLinearLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.textTnc = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.textTnc.setTag(null);
        this.separatorTop = (src.dcapputils.uicomponent.DCSeparator) bindings[16];
        this.separatorTop.setTag(null);
        this.textMediaTitle = (com.qualetro.atomdesign.component.TextView) bindings[17];
        this.textMediaTitle.setTag(null);
        this.separatorBottom = (src.dcapputils.uicomponent.DCSeparator) bindings[19];
        this.separatorBottom.setTag(null);
        this.linearLayoutAttempt = (src.dcapputils.uicomponent.DCLinearLayout) bindings[2];
        this.linearLayoutAttempt.setTag(null);
        this.textDrugTitle = (com.qualetro.atomdesign.component.TextView) bindings[20];
        this.textDrugTitle.setTag(null);
        this.textPoweredBy = (com.qualetro.atomdesign.component.TextView) bindings[21];
        this.textPoweredBy.setTag(null);
        this.textHeading = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.textHeading.setTag(null);
        this.linearLayoutOpenDetail = (src.dcapputils.uicomponent.DCLinearLayout) bindings[4];
        this.linearLayoutOpenDetail.setTag(null);
        this.relativeLayoutExpire = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6];
        this.relativeLayoutExpire.setTag(null);
        this.textExpireDate = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.textExpireDate.setTag(null);
        this.textTitle = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.textTitle.setTag(null);
        this.textTotalQuestions = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.textTotalQuestions.setTag(null);
        this.recyclerMedia.setTag(null);
        this.textAsk.setTag(null);
        this.textAttemptCount.setTag(null);
        this.textPoweredByText.setTag(null);
        setContainedBinding(this.toolBar);
        // Tags the root with this binding so a later bind on the same view returns this object
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views get filled and
        // listeners attached even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings (0x12,
                // 0x18, 0x10) contains it, so this one bit runs every block there, including the
                // one that attaches click listeners.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, since executeBindings only asks them to run their own
        // pending bindings and sets none of their views itself.
        toolBar.invalidateAll();
        layoutBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or either include has pending work; the
     * flag read is locked because setters write it under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. A value of the wrong type for a matched id fails with a
     * ClassCastException, and an unknown id returns false so the caller can tell this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.surveyViewModel == variableId) {
            setSurveyViewModel((com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the survey view model as observed local field 1, so its notifications reach
     * onFieldChange. It then sets bit 0x2, so only the survey block of executeBindings runs again.
     */
    @Override
    public void setSurveyViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM SurveyViewModel) {
        updateRegistration(1, SurveyViewModel);
        this.mSurveyViewModel = SurveyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.surveyViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8 and requests a rebind but registers no observer, so a change inside this view
     * model reaches the screen only when this setter or invalidateAll runs again.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to both includes so they follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id given at registration (0 toolbar, 1 survey view model, 2 banner) to
     * its handler; true means a dirty bit was set and a rebind is wanted, and any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
            case 1 :
                return onChangeSurveyViewModel((com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM) object, fieldId);
            case 2 :
                return onChangeLayoutBanner((com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the toolbar bit 0x1; single-property notifications
     * return false and change nothing.
     */
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, so the next bind re-reads every survey value;
     * single-property notifications return false and are ignored.
     */
    private boolean onChangeSurveyViewModel(com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM SurveyViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the banner include, using bit 0x4.
     */
    private boolean onChangeLayoutBanner(com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of views is updated only when its mask matches. For example, setting just the
     * survey view model (0x2) updates the survey views (0x2 & 0x12 is nonzero) but skips the drug
     * block (0x2 & 0x18 is 0) and the listener block (0x2 & 0x10 is 0).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so the whole pass uses one object each even
        // if a setter replaces a field meanwhile.
        com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM surveyViewModel = mSurveyViewModel;
        // These defaults stand for a missing view model: null strings clear the texts and false
        // booleans map to GONE.
        java.lang.String surveyViewModelTextNumberOfUsers = null;
        java.lang.String surveyViewModelTextTotalQuestions = null;
        java.lang.String surveyViewModelTextExpireDate = null;
        java.lang.String surveyViewModelTextAccreditationText = null;
        int surveyViewModelIsToShowButtonViewVisible = 0;
        java.lang.String surveyViewModelHeadingText = null;
        java.lang.String surveyViewModelTextTitle = null;
        java.lang.String surveyViewModelTextTNC = null;
        int surveyViewModelIsToShowTimeViewVisible = 0;
        boolean surveyViewModelIsToShowTime = false;
        com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM viewModel = mViewModel;
        java.lang.String viewModelAskToText = null;
        java.lang.String viewModelPoweredBy = null;
        java.lang.String viewModelDrugTitle = null;
        int viewModelIsChatBotEnabledViewVisible = 0;
        int viewModelIsMediaViewVisible = 0;
        boolean viewModelIsMedia = false;
        int viewModelIsBannerViewVisible = 0;
        java.lang.String viewModelTextMediaTitle = null;
        boolean viewModelIsBanner = false;
        boolean viewModelIsChatBotEnabled = false;
        boolean viewModelIsSurvey = false;
        int viewModelIsSurveyViewVisible = 0;
        boolean surveyViewModelIsToShowButton = false;

        // Survey block, run on invalidate-all (0x10) or a new survey view model (0x2).
        if ((dirtyFlags & 0x12L) != 0) {



                // With no survey view model the defaults stay, so the expiry row and button row
                // become GONE and every survey text is cleared.
                if (surveyViewModel != null) {
                    // read surveyViewModel.textTotalQuestions
                    surveyViewModelTextTotalQuestions = surveyViewModel.getTextTotalQuestions();
                    // read surveyViewModel.textExpireDate
                    surveyViewModelTextExpireDate = surveyViewModel.getTextExpireDate();
                    // read surveyViewModel.textNumberOfUsers
                    surveyViewModelTextNumberOfUsers = surveyViewModel.getTextNumberOfUsers();
                    // read surveyViewModel.isToShowTime
                    surveyViewModelIsToShowTime = surveyViewModel.isToShowTime();
                    // read surveyViewModel.textAccreditationText
                    surveyViewModelTextAccreditationText = surveyViewModel.getTextAccreditationText();
                    // read surveyViewModel.headingText
                    surveyViewModelHeadingText = surveyViewModel.getHeadingText();
                    // read surveyViewModel.textTitle
                    surveyViewModelTextTitle = surveyViewModel.getTextTitle();
                    // read surveyViewModel.textTNC
                    surveyViewModelTextTNC = surveyViewModel.getTextTNC();
                    // read surveyViewModel.isToShowButton
                    surveyViewModelIsToShowButton = surveyViewModel.isToShowButton();
                }
            // Records the isToShowTime branch as bit 0x40 (true) or 0x20 (false), and below the
            // isToShowButton branch as 0x4000 or 0x2000; these bits go only into the local copy,
            // not mDirtyFlags.
            if((dirtyFlags & 0x12L) != 0) {
                if(surveyViewModelIsToShowTime) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(surveyViewModelIsToShowButton) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read surveyViewModel.isToShowTime ? View.VISIBLE : View.GONE
                surveyViewModelIsToShowTimeViewVisible = ((surveyViewModelIsToShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read surveyViewModel.isToShowButton ? View.VISIBLE : View.GONE
                surveyViewModelIsToShowButtonViewVisible = ((surveyViewModelIsToShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Drug block, run on invalidate-all (0x10) or a new DcNewDrugDetailPVM (0x8); it maps that
        // view model's four booleans to VISIBLE or GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null view model leaves every boolean false, hiding the banner, survey card,
                // media section and ask text, and clearing the drug texts.
                if (viewModel != null) {
                    // read viewModel.textMediaTitle
                    viewModelTextMediaTitle = viewModel.getTextMediaTitle();
                    // read viewModel.isSurvey
                    viewModelIsSurvey = viewModel.isSurvey();
                    // read viewModel.poweredBy
                    viewModelPoweredBy = viewModel.getPoweredBy();
                    // read viewModel.drugTitle
                    viewModelDrugTitle = viewModel.getDrugTitle();
                    // read viewModel.isChatBotEnabled
                    viewModelIsChatBotEnabled = viewModel.isChatBotEnabled();
                    // read viewModel.isBanner
                    viewModelIsBanner = viewModel.isBanner();
                    // read viewModel.askToText
                    viewModelAskToText = viewModel.getAskToText();
                    // read viewModel.isMedia
                    viewModelIsMedia = viewModel.isMedia();
                }
            // Each boolean picks one of two bits, as listed in the flag mapping at the end of the
            // class: isSurvey 0x1000 or 0x800, isChatBotEnabled 0x100 or 0x80, isBanner 0x10000 or
            // 0x8000, isMedia 0x400 or 0x200.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsSurvey) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsChatBotEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsBanner) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsMedia) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.isSurvey ? View.VISIBLE : View.GONE
                viewModelIsSurveyViewVisible = ((viewModelIsSurvey) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isChatBotEnabled ? View.VISIBLE : View.GONE
                viewModelIsChatBotEnabledViewVisible = ((viewModelIsChatBotEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isBanner ? View.VISIBLE : View.GONE
                viewModelIsBannerViewVisible = ((viewModelIsBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMedia ? View.VISIBLE : View.GONE
                viewModelIsMediaViewVisible = ((viewModelIsMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on invalidate-all and are not replaced later, because the
        // dispatch reads the current view model at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAttemptNow.setOnClickListener(mCallback5);
            this.btnOrderDrug.setOnClickListener(mCallback8);
            this.btnShare.setOnClickListener(mCallback3);
            this.btnShareDrug.setOnClickListener(mCallback7);
            this.btnShareDrugFull.setOnClickListener(mCallback6);
            this.textTnc.setOnClickListener(mCallback4);
            this.linearLayoutAttempt.setOnClickListener(mCallback1);
            this.linearLayoutOpenDetail.setOnClickListener(mCallback2);
            this.textAsk.setOnClickListener(mCallback9);
        }
        // One isMedia value drives four views at once (both separators, the media title and
        // recyclerMedia), so they always show or hide as a group.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutMainBanner.setVisibility(viewModelIsBannerViewVisible);
            this.layoutSurvey.setVisibility(viewModelIsSurveyViewVisible);
            this.separatorTop.setVisibility(viewModelIsMediaViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMediaTitle, viewModelTextMediaTitle);
            this.textMediaTitle.setVisibility(viewModelIsMediaViewVisible);
            this.separatorBottom.setVisibility(viewModelIsMediaViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrugTitle, viewModelDrugTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoweredBy, viewModelPoweredBy);
            this.recyclerMedia.setVisibility(viewModelIsMediaViewVisible);
            this.textAsk.setVisibility(viewModelIsChatBotEnabledViewVisible);
            this.textAsk.setText(viewModelAskToText);
        }
        // The button row follows isToShowButton and the expiry row follows isToShowTime;
        // textAttemptCount shows textNumberOfUsers and textPoweredByText shows
        // textAccreditationText.
        if ((dirtyFlags & 0x12L) != 0) {

            this.linearButtons.setVisibility(surveyViewModelIsToShowButtonViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTnc, surveyViewModelTextTNC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeading, surveyViewModelHeadingText);
            this.relativeLayoutExpire.setVisibility(surveyViewModelIsToShowTimeViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExpireDate, surveyViewModelTextExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, surveyViewModelTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalQuestions, surveyViewModelTextTotalQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAttemptCount, surveyViewModelTextNumberOfUsers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoweredByText, surveyViewModelTextAccreditationText);
        }
        // Includes are bound last; each applies only its own pending changes.
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutBanner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 5 call the survey view model and 6 to 9 the drug view model. A click
        // while the matching view model is null does nothing, and an id outside 1 to 9 is ignored.
        switch(sourceId) {
            // Id 1 comes from linearLayoutAttempt and id 5 from btnAttemptNow; both lead to
            // nextButtonClick.
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM surveyViewModel = mSurveyViewModel;
                if (surveyViewModel != null) {
                    surveyViewModel.nextButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM surveyViewModel = mSurveyViewModel;
                if (surveyViewModel != null) {
                    surveyViewModel.openDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM surveyViewModel = mSurveyViewModel;
                if (surveyViewModel != null) {
                    surveyViewModel.shareClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM surveyViewModel = mSurveyViewModel;
                if (surveyViewModel != null) {
                    surveyViewModel.tncClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM surveyViewModel = mSurveyViewModel;
                if (surveyViewModel != null) {
                    surveyViewModel.nextButtonClick();
                }
                break;
            }
            // Ids 6 and 7 come from btnShareDrugFull and btnShareDrug; both call the same
            // shareClick.
            case 6: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.shareClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.shareClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.orderClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.askClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): surveyViewModel
        flag 2 (0x4L): layoutBanner
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): surveyViewModel.isToShowTime ? View.VISIBLE : View.GONE
        flag 6 (0x40L): surveyViewModel.isToShowTime ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isChatBotEnabled ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isChatBotEnabled ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isMedia ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isMedia ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isSurvey ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isSurvey ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): surveyViewModel.isToShowButton ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): surveyViewModel.isToShowButton ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isBanner ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isBanner ? View.VISIBLE : View.GONE
    flag mapping end*/
}
