/*
 * Connects an event-detail layout to a DCEventDetailPVM view model. It pushes the view model's
 * strings and show flags into the layout's views as text and as VISIBLE or GONE, and sends clicks
 * from twelve views back to view-model methods. Setters store a variable, OR a bit into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the variables once and updates only the view groups whose mask matches. A
 * DCValidation object decides whether four views hide when their text is empty. An included
 * toolbar binding is carried along: invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;

/**
 * Adds binding logic to the DcEventDetailFragmentBinding view holders and is itself the click
 * target for its own listeners. View state is derived from mViewModel and mDcvalidation only
 * inside executeBindings, so reading views right after a setter shows the old values until the
 * requested rebind has run.
 */
public class DcEventDetailFragmentBindingImpl extends DcEventDetailFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Included-layout table that mapBindings uses; the static block below fills it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 42 to 59. These views carry an id but no binding
     * expression, so mapBindings finds them by id rather than by a layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 60 is the size of the bindings array. Slot 0 is the root layout, 1 to 40 are views with
        // expressions or click handlers, 41 is the toolbar binding and 42 to 59 are the id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        // Index 0 is the parent of the include, which is the root layout. The three parallel
        // arrays give the include's layout name, the slot its binding goes into and its layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {41},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.parentLayout, 42);
        sViewsWithIds.put(com.qualetro.mychat.R.id.containerLayout, 43);
        sViewsWithIds.put(com.qualetro.mychat.R.id.nestedScrollView, 44);
        sViewsWithIds.put(com.qualetro.mychat.R.id.tabLayout, 45);
        sViewsWithIds.put(com.qualetro.mychat.R.id.dayListLayout, 46);
        sViewsWithIds.put(com.qualetro.mychat.R.id.daysRecylerView, 47);
        sViewsWithIds.put(com.qualetro.mychat.R.id.aboutLayout, 48);
        sViewsWithIds.put(com.qualetro.mychat.R.id.aboutDesc, 49);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recylerViewCommentLayout, 50);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerViewComments, 51);
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutSuggestion, 52);
        sViewsWithIds.put(com.qualetro.mychat.R.id.suggestionSeprator, 53);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recylerViewSuggestion, 54);
        sViewsWithIds.put(com.qualetro.mychat.R.id.relatedSeprator, 55);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerViewSuggested, 56);
        sViewsWithIds.put(com.qualetro.mychat.R.id.bottomnLayout, 57);
        sViewsWithIds.put(com.qualetro.mychat.R.id.markAttendanceLayout, 58);
        sViewsWithIds.put(com.qualetro.mychat.R.id.punchLayout, 59);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView10;
    /**
     * Views kept only in this class. The number in each name is the view's slot in the bindings
     * array, for example mboundView10 is cast from bindings[10] in the constructor.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView11;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView12;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView16;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView18;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView19;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView20;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView21;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView22;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView23;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView24;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView27;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView32;
    @NonNull
    private final com.qualetro.atomdesign.component.Button mboundView33;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView8;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback378;
    /**
     * One click listener per clickable view, each built in the constructor with a source id. The
     * field number minus 371 gives that id: mCallback372 is id 1 and mCallback383 is id 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback382;
    @Nullable
    private final android.view.View.OnClickListener mCallback379;
    @Nullable
    private final android.view.View.OnClickListener mCallback383;
    @Nullable
    private final android.view.View.OnClickListener mCallback376;
    @Nullable
    private final android.view.View.OnClickListener mCallback380;
    @Nullable
    private final android.view.View.OnClickListener mCallback377;
    @Nullable
    private final android.view.View.OnClickListener mCallback381;
    @Nullable
    private final android.view.View.OnClickListener mCallback374;
    @Nullable
    private final android.view.View.OnClickListener mCallback375;
    @Nullable
    private final android.view.View.OnClickListener mCallback372;
    @Nullable
    private final android.view.View.OnClickListener mCallback373;

    /**
     * mapBindings walks the inflated root and fills a 60-slot array using the layout tags,
     * sIncludes and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public DcEventDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here. Views are assigned and their tags cleared, the toolbar is registered,
     * the root is tagged and the listeners are created before invalidateAll. That way the first
     * executeBindings finds every field ready when it attaches listeners.
     */
    private DcEventDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The toolbar binding is the only one, at
        // local field id 0, which is why onFieldChange handles only case 0. The remaining
        // arguments fill the superclass view fields, each cast from its mapped slot.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[49]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[48]
            , (com.qualetro.atomdesign.component.TextView) bindings[25]
            , (com.qualetro.atomdesign.component.ImageView) bindings[7]
            , (src.dcapputils.uicomponent.DCButton) bindings[38]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[57]
            , (com.qualetro.atomdesign.component.Button) bindings[13]
            , (src.dcapputils.uicomponent.DCButton) bindings[34]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[43]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[46]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[47]
            , (com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox) bindings[35]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[52]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[58]
            , (com.qualetro.atomdesign.component.Button) bindings[15]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[30]
            , (com.qualetro.atomdesign.component.TextView) bindings[31]
            , (com.qualetro.atomdesign.component.TextView) bindings[29]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[44]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[42]
            , (com.qualetro.atomdesign.component.Button) bindings[39]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[59]
            , (com.qualetro.atomdesign.component.Button) bindings[40]
            , (com.qualetro.atomdesign.component.TextView) bindings[26]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[51]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[56]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[50]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[28]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[54]
            , (com.qualetro.atomdesign.component.TextView) bindings[37]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[55]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[36]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[53]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[45]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[41]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (com.qualetro.atomdesign.component.Button) bindings[14]
            );
        // Each bound view's tag is cleared once mapping is done, because the tag only served to
        // locate the view for the bindings array.
        this.aboutTitle.setTag(null);
        this.arrow.setTag(null);
        this.attendanceButton.setTag(null);
        this.bannerView.setTag(null);
        this.btnShare.setTag(null);
        this.btnViewMoreComment.setTag(null);
        this.dcComment.setTag(null);
        this.markGoing.setTag(null);
        // The private views are cast from the slot their name carries and have their tags cleared
        // in the same way.
        this.mboundView10 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qualetro.atomdesign.component.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.qualetro.atomdesign.component.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.qualetro.atomdesign.component.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.qualetro.atomdesign.component.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.qualetro.atomdesign.component.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qualetro.atomdesign.component.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (src.dcapputils.uicomponent.DCSeparator) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (com.qualetro.atomdesign.component.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView32 = (com.qualetro.atomdesign.component.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.qualetro.atomdesign.component.Button) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mediaLayout.setTag(null);
        this.mediaTitle.setTag(null);
        this.moreSpeakers.setTag(null);
        this.numberOfGoing.setTag(null);
        this.punchInBtn.setTag(null);
        this.punchOutBtn.setTag(null);
        this.readMoreButton.setTag(null);
        this.recylerViewSpeakers.setTag(null);
        this.relatedItemTitle.setTag(null);
        this.relateditemLayout.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // The toolbar is a nested binding, not a view. It is registered as a contained binding
        // instead of having a tag cleared.
        setContainedBinding(this.toolBar);
        this.topLayout.setTag(null);
        this.viewCertificate.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback378 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id that comes back to _internalCallbackOnClick. Each
        // id must be unique and must match a case in that switch, or the click does nothing.
        mCallback382 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 11);
        mCallback379 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback383 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 12);
        mCallback376 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback380 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback377 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback381 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        mCallback374 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback375 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback372 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback373 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Starts with the full-rebind bit set, so the first pass evaluates every expression. It
        // also attaches the listeners, which happens only under bit 0x10.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it in. Every mask that updates views (0x10, 0x18, 0x1a)
     * contains 0x10, so that one bit is enough to refresh all views and listeners. The toolbar is
     * invalidated too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the toolbar binding has pending work of
     * its own. The flags are read under the same lock the setters use.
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
        return false;
    }

    /**
     * Sends the value to the typed setter that matches the BR id. Returns false for an id this
     * layout does not declare, so the caller can tell the variable was ignored. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcvalidation == variableId) {
            setDcvalidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is only inside mask 0x1a. Setting validation alone therefore reruns the four
     * isInputPurelyEmpty checks and the visibility of mboundView10, mboundView8, subTitle and
     * title. The texts and the other visibilities under 0x18 are left as they are.
     */
    public void setDcvalidation(@Nullable com.qualetro.utilres.DCValidation Dcvalidation) {
        this.mDcvalidation = Dcvalidation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcvalidation);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads this variable.
     */
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    /**
     * Bit 0x8 is inside both 0x18 and 0x1a, so a new view model refreshes every text and
     * visibility. Null is accepted: every string then binds as null and every show flag is false,
     * which hides the views those flags control.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventDetailPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar, so both bindings observe lifecycle-aware data
     * with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Only local field 0, the toolbar
     * binding, is observed. Returning true tells the caller that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole toolbar binding changed, counts; any narrower field id
     * returns false. The bit it sets, 0x1, makes hasPendingBindings true. No block in
     * executeBindings tests 0x1, because the toolbar is rebound through executeBindingsOn on every
     * pass.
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
     * Bits are copied and cleared under the lock first. A setter that fires while views are being
     * updated therefore leaves its bit for the next pass instead of losing it. Both variables are
     * then read once into locals, so the whole pass works from one view model and one validator.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.utilres.DCValidation dcvalidation = mDcvalidation;
        com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;
        // Every derived value starts as null, false or 0 and keeps that default when its variable
        // is null or its block is skipped. A default is written to a view only in a block whose
        // mask matched.
        java.lang.String viewModelMAboutTitle = null;
        java.lang.String viewModelViewAllMediaText = null;
        java.lang.String viewModelMNumberOfGoing = null;
        java.lang.String viewModelSpeakerTitle = null;
        java.lang.String viewModelMNumberOfSessionsStr = null;
        java.lang.String viewModelMMediaTitle = null;
        java.lang.String viewModelMReadMore = null;
        java.lang.String viewModelMNumberOfCredits = null;
        java.lang.String viewModelMRelatedItemext = null;
        java.lang.String viewModelMCreditsText = null;
        java.lang.String viewModelMEarnedCredits = null;
        java.lang.String viewModelPunchOutButtonText = null;
        java.lang.String viewModelMarkAttendanceText = null;
        java.lang.String viewModelMGoingText = null;
        java.lang.String viewModelMTiming = null;
        java.lang.String viewModelPunchInButtonText = null;
        java.lang.String viewModelMLocation = null;
        java.lang.String viewModelMMediaDesc = null;
        java.lang.String viewModelMSessionsText = null;
        java.lang.String viewModelMSpeakerMoreText = null;
        java.lang.String viewModelMDaysOfEvent = null;
        java.lang.String viewModelMName = null;
        java.lang.String viewModelOrganizedBy = null;
        java.lang.String viewModelMTitle = null;
        boolean viewModelShowMarkGoing = false;
        boolean viewModelShowMediaLayout = false;
        boolean viewModelShowArrow = false;
        boolean viewModelShowGoingCertifcateCreditLayout = false;
        boolean viewModelShowCreditsLayout = false;
        boolean viewModelShowViewMoreSpeakers = false;
        boolean viewModelShowSpeakerItems = false;
        boolean viewModelShowCertificateLayout = false;
        boolean viewModelToShowCommentSection = false;
        boolean viewModelShowRelatedLayout = false;
        boolean viewModelMiddleShareButtonVisible = false;
        boolean viewModelMiddleShareButtonVisibleNot = false;
        boolean viewModelShowCertificateLayoutViewModelMiddleShareButtonVisibleNot = false;
        boolean viewModelShowMarkGoingViewModelMiddleShareButtonVisibleNot = false;
        boolean dcvalidationIsInputPurelyEmptyViewModelMDaysOfEvent = false;
        boolean dcvalidationIsInputPurelyEmptyViewModelMName = false;
        boolean dcvalidationIsInputPurelyEmptyViewModelOrganizedBy = false;
        boolean dcvalidationIsInputPurelyEmptyViewModelMTitle = false;
        int viewModelShowMediaLayoutViewVISIBLEViewGONE = 0;
        int viewModelShowArrowViewVISIBLEViewGONE = 0;
        int viewModelShowGoingCertifcateCreditLayoutViewVISIBLEViewGONE = 0;
        int viewModelShowCreditsLayoutViewVISIBLEViewGONE = 0;
        int viewModelShowViewMoreSpeakersViewVISIBLEViewGONE = 0;
        int viewModelShowSpeakerItemsViewVISIBLEViewGONE = 0;
        int viewModelToShowCommentSectionViewVISIBLEViewGONE = 0;
        int viewModelShowRelatedLayoutViewVISIBLEViewGONE = 0;
        int dcvalidationIsInputPurelyEmptyViewModelMDaysOfEventViewGONEViewVISIBLE = 0;
        int dcvalidationIsInputPurelyEmptyViewModelMNameViewGONEViewVISIBLE = 0;
        int dcvalidationIsInputPurelyEmptyViewModelOrganizedByViewGONEViewVISIBLE = 0;
        int dcvalidationIsInputPurelyEmptyViewModelMTitleViewGONEViewVISIBLE = 0;
        int viewModelShowMarkGoingViewVISIBLEViewGONE = 0;
        int viewModelShowCertificateLayoutViewVISIBLEViewGONE = 0;

        // 0x1a is dcvalidation (0x2), viewModel (0x8) and full rebind (0x10) together. For
        // example, after setDcvalidation alone the flags are 0x2, so this block runs but the inner
        // 0x18 block does not.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reads every view-model getter used by the texts and show flags. This is skipped when
            // only the validator changed, because none of these values depends on it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelShowMarkGoing = viewModel.getShowMarkGoing();
                    viewModelMAboutTitle = viewModel.getMAboutTitle();
                    viewModelViewAllMediaText = viewModel.getViewAllMediaText();
                    viewModelMNumberOfGoing = viewModel.getMNumberOfGoing();
                    viewModelSpeakerTitle = viewModel.getSpeakerTitle();
                    viewModelMNumberOfSessionsStr = viewModel.getMNumberOfSessionsStr();
                    viewModelMMediaTitle = viewModel.getMMediaTitle();
                    viewModelShowMediaLayout = viewModel.getMShowMediaLayout();
                    viewModelMReadMore = viewModel.getMReadMore();
                    viewModelMNumberOfCredits = viewModel.getMNumberOfCredits();
                    viewModelShowArrow = viewModel.getShowArrow();
                    viewModelMRelatedItemext = viewModel.getMRelatedItemext();
                    viewModelShowGoingCertifcateCreditLayout = viewModel.getShowGoingCertifcateCreditLayout();
                    viewModelMCreditsText = viewModel.getMCreditsText();
                    viewModelMEarnedCredits = viewModel.getMEarnedCredits();
                    viewModelShowCreditsLayout = viewModel.getShowCreditsLayout();
                    viewModelShowViewMoreSpeakers = viewModel.getShowViewMoreSpeakers();
                    viewModelShowSpeakerItems = viewModel.getShowSpeakerItems();
                    viewModelPunchOutButtonText = viewModel.getPunchOutButtonText();
                    viewModelShowCertificateLayout = viewModel.getShowCertificateLayout();
                    viewModelMarkAttendanceText = viewModel.getMarkAttendanceText();
                    viewModelMGoingText = viewModel.getMGoingText();
                    viewModelToShowCommentSection = viewModel.isToShowCommentSection();
                    viewModelMTiming = viewModel.getMTiming();
                    viewModelPunchInButtonText = viewModel.getPunchInButtonText();
                    viewModelMLocation = viewModel.getMLocation();
                    viewModelMMediaDesc = viewModel.getMMediaDesc();
                    viewModelMSessionsText = viewModel.getMSessionsText();
                    viewModelShowRelatedLayout = viewModel.getShowRelatedLayout();
                    viewModelMSpeakerMoreText = viewModel.getMSpeakerMoreText();
                }
                // Each show flag records its outcome in the local dirtyFlags copy, with one bit
                // for true and its neighbour for false. Only 0x40000000 (showMarkGoing true) and
                // 0x1000 (showCertificateLayout true) are tested again, to decide whether
                // middleShareButtonVisible is read.
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowMarkGoing) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowMediaLayout) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowArrow) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                }
                // showGoingCertifcateCreditLayout true sets 0x40 and false sets 0x20. The view
                // updates below use the computed visibility, not these bits.
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowGoingCertifcateCreditLayout) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowCreditsLayout) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowViewMoreSpeakers) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowSpeakerItems) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                // showCertificateLayout true sets 0x1000, one of the two bits that later cause
                // middleShareButtonVisible to be read.
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowCertificateLayout) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelToShowCommentSection) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelShowRelatedLayout) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }

                // Converts each show flag to View.VISIBLE or View.GONE. With a null view model
                // every flag is false, so all the views driven by these eight values become GONE.
                viewModelShowMediaLayoutViewVISIBLEViewGONE = ((viewModelShowMediaLayout)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelShowArrowViewVISIBLEViewGONE = ((viewModelShowArrow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelShowGoingCertifcateCreditLayoutViewVISIBLEViewGONE = ((viewModelShowGoingCertifcateCreditLayout)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelShowCreditsLayoutViewVISIBLEViewGONE = ((viewModelShowCreditsLayout)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelShowViewMoreSpeakersViewVISIBLEViewGONE = ((viewModelShowViewMoreSpeakers)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelShowSpeakerItemsViewVISIBLEViewGONE = ((viewModelShowSpeakerItems)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelToShowCommentSectionViewVISIBLEViewGONE = ((viewModelToShowCommentSection)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelShowRelatedLayoutViewVISIBLEViewGONE = ((viewModelShowRelatedLayout)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

                // These four strings are read under the wider 0x1a mask, not 0x18, because the
                // validation checks below need fresh values even when only the validator changed.
                if (viewModel != null) {
                    // read viewModel.getMDaysOfEvent()
                    viewModelMDaysOfEvent = viewModel.getMDaysOfEvent();
                    // read viewModel.getMName()
                    viewModelMName = viewModel.getMName();
                    // read viewModel.getOrganizedBy()
                    viewModelOrganizedBy = viewModel.getOrganizedBy();
                    // read viewModel.getMTitle()
                    viewModelMTitle = viewModel.getMTitle();
                }

                // With a null validator all four results stay false. That maps to VISIBLE below,
                // so the four views stay shown however empty their text is.
                if (dcvalidation != null) {
                    // read dcvalidation.isInputPurelyEmpty(viewModel.getMDaysOfEvent())
                    dcvalidationIsInputPurelyEmptyViewModelMDaysOfEvent = dcvalidation.isInputPurelyEmpty(viewModelMDaysOfEvent);
                    // read dcvalidation.isInputPurelyEmpty(viewModel.getMName())
                    dcvalidationIsInputPurelyEmptyViewModelMName = dcvalidation.isInputPurelyEmpty(viewModelMName);
                    // read dcvalidation.isInputPurelyEmpty(viewModel.getOrganizedBy())
                    dcvalidationIsInputPurelyEmptyViewModelOrganizedBy = dcvalidation.isInputPurelyEmpty(viewModelOrganizedBy);
                    // read dcvalidation.isInputPurelyEmpty(viewModel.getMTitle())
                    dcvalidationIsInputPurelyEmptyViewModelMTitle = dcvalidation.isInputPurelyEmpty(viewModelMTitle);
                }

            // These outcomes are recorded as bits in the same way as the show flags above. None of
            // them is tested again in this method.
            if((dirtyFlags & 0x1aL) != 0) {
                    if(dcvalidationIsInputPurelyEmptyViewModelMDaysOfEvent) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                    if(dcvalidationIsInputPurelyEmptyViewModelMName) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                    if(dcvalidationIsInputPurelyEmptyViewModelOrganizedBy) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                    if(dcvalidationIsInputPurelyEmptyViewModelMTitle) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
            }

            // The mapping is the reverse of the show flags: true gives GONE. For example, if
            // isInputPurelyEmpty returns true for getMName(), title becomes GONE; if it returns
            // false, title stays VISIBLE.
            dcvalidationIsInputPurelyEmptyViewModelMDaysOfEventViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptyViewModelMDaysOfEvent)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            dcvalidationIsInputPurelyEmptyViewModelOrganizedByViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptyViewModelOrganizedBy)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            dcvalidationIsInputPurelyEmptyViewModelMTitleViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptyViewModelMTitle)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            dcvalidationIsInputPurelyEmptyViewModelMNameViewGONEViewVISIBLE = ((dcvalidationIsInputPurelyEmptyViewModelMName)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // only needed when showMarkGoing or showCertificateLayout is true
        if ((dirtyFlags & 0x40001000L) != 0) {

                // If neither controlling flag was true, viewModelMiddleShareButtonVisibleNot keeps
                // its false default. Both uses of it below are guarded by those same flags, so the
                // default never reaches a view.
                if (viewModel != null) {
                    // read viewModel.middleShareButtonVisible
                    viewModelMiddleShareButtonVisible = viewModel.getMiddleShareButtonVisible();
                }

                // read !viewModel.middleShareButtonVisible
                viewModelMiddleShareButtonVisibleNot = !viewModelMiddleShareButtonVisible;
        }
        // Combines each show flag with the negated middle-share flag. For example, showMarkGoing
        // true and middleShareButtonVisible false give true, so markGoing is VISIBLE. If
        // middleShareButtonVisible is true, markGoing is GONE even though showMarkGoing is true.
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel.showCertificateLayout ? !viewModel.middleShareButtonVisible : false
                viewModelShowCertificateLayoutViewModelMiddleShareButtonVisibleNot = ((viewModelShowCertificateLayout)) ? (viewModelMiddleShareButtonVisibleNot) : (false);
                // read viewModel.showMarkGoing ? !viewModel.middleShareButtonVisible : false
                viewModelShowMarkGoingViewModelMiddleShareButtonVisibleNot = ((viewModelShowMarkGoing)) ? (viewModelMiddleShareButtonVisibleNot) : (false);
            if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowCertificateLayoutViewModelMiddleShareButtonVisibleNot) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
            if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowMarkGoingViewModelMiddleShareButtonVisibleNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }

                // markGoing and viewCertificate therefore appear only when their own flag is set
                // and the middle share button is not visible.
                viewModelShowMarkGoingViewVISIBLEViewGONE = ((viewModelShowMarkGoingViewModelMiddleShareButtonVisibleNot)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelShowCertificateLayoutViewVISIBLEViewGONE = ((viewModelShowCertificateLayoutViewModelMiddleShareButtonVisibleNot)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Texts and visibilities that come from the view model. Some views share one flag and
            // always show or hide together: mboundView12 and mboundView21 follow
            // showCreditsLayout, mboundView16 and mboundView24 follow
            // showGoingCertifcateCreditLayout, and mboundView27 and recylerViewSpeakers follow
            // showSpeakerItems.
            TextViewBindingAdapter.setText(this.aboutTitle, viewModelMAboutTitle);
            this.arrow.setVisibility(viewModelShowArrowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.attendanceButton, viewModelMarkAttendanceText);
            this.dcComment.setVisibility(viewModelToShowCommentSectionViewVISIBLEViewGONE);
            this.markGoing.setVisibility(viewModelShowMarkGoingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelOrganizedBy);
            this.mboundView12.setVisibility(viewModelShowCreditsLayoutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelMEarnedCredits);
            this.mboundView16.setVisibility(viewModelShowGoingCertifcateCreditLayoutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelMGoingText);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelMNumberOfSessionsStr);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelMSessionsText);
            this.mboundView21.setVisibility(viewModelShowCreditsLayoutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelMNumberOfCredits);
            TextViewBindingAdapter.setText(this.mboundView23, viewModelMCreditsText);
            this.mboundView24.setVisibility(viewModelShowGoingCertifcateCreditLayoutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelSpeakerTitle);
            this.mboundView27.setVisibility(viewModelShowSpeakerItemsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView32, viewModelMMediaDesc);
            // mboundView33, punchInBtn and punchOutBtn get their text through the view's own
            // setText rather than through TextViewBindingAdapter.
            this.mboundView33.setText(viewModelViewAllMediaText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMTiming);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMLocation);
            // The days, organizer, title and name texts are set here under 0x18, while the
            // visibility of their views is set under 0x1a below. A validator change alone
            // therefore updates visibility without resetting any text.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMDaysOfEvent);
            this.mediaLayout.setVisibility(viewModelShowMediaLayoutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mediaTitle, viewModelMMediaTitle);
            TextViewBindingAdapter.setText(this.moreSpeakers, viewModelMSpeakerMoreText);
            this.moreSpeakers.setVisibility(viewModelShowViewMoreSpeakersViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.numberOfGoing, viewModelMNumberOfGoing);
            this.punchInBtn.setText(viewModelPunchInButtonText);
            this.punchOutBtn.setText(viewModelPunchOutButtonText);
            TextViewBindingAdapter.setText(this.readMoreButton, viewModelMReadMore);
            this.recylerViewSpeakers.setVisibility(viewModelShowSpeakerItemsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.relatedItemTitle, viewModelMRelatedItemext);
            this.relateditemLayout.setVisibility(viewModelShowRelatedLayoutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subTitle, viewModelMTitle);
            TextViewBindingAdapter.setText(this.title, viewModelMName);
            this.viewCertificate.setVisibility(viewModelShowCertificateLayoutViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. They do not need re-attaching when the
        // view model changes, because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.attendanceButton.setOnClickListener(mCallback381);
            this.bannerView.setOnClickListener(mCallback372);
            this.btnShare.setOnClickListener(mCallback374);
            this.btnViewMoreComment.setOnClickListener(mCallback380);
            this.markGoing.setOnClickListener(mCallback376);
            this.mboundView33.setOnClickListener(mCallback379);
            this.mboundView5.setOnClickListener(mCallback373);
            this.moreSpeakers.setOnClickListener(mCallback378);
            this.punchInBtn.setOnClickListener(mCallback382);
            this.punchOutBtn.setOnClickListener(mCallback383);
            this.readMoreButton.setOnClickListener(mCallback377);
            this.viewCertificate.setOnClickListener(mCallback375);
        }
        // Visibility of the four validated views. This runs whenever the validator, the view model
        // or a full rebind is pending.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView10.setVisibility(dcvalidationIsInputPurelyEmptyViewModelOrganizedByViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(dcvalidationIsInputPurelyEmptyViewModelMDaysOfEventViewGONEViewVISIBLE);
            this.subTitle.setVisibility(dcvalidationIsInputPurelyEmptyViewModelMTitleViewGONEViewVISIBLE);
            this.title.setVisibility(dcvalidationIsInputPurelyEmptyViewModelMNameViewGONEViewVISIBLE);
        }
        // Runs on every pass, whatever bits were set, so the included toolbar always gets to
        // execute its own pending bindings.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the clicks from all twelve listeners and switches on the source id given at
        // construction. Each case copies mViewModel into a local before the null check, so the
        // reference that was checked is the one called. A click with no view model set does
        // nothing.
        switch(sourceId) {
            // Id 1 comes from bannerView.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.bannerClick();
                }
                break;
            }
            // Id 2 comes from mboundView5.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.locationClick();
                }
                break;
            }
            // Id 3 comes from btnShare. It passes the view model's own getCtaTypeButton() value,
            // read at click time, to shareClick.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.shareClick(viewModel.getCtaTypeButton());
                }
                break;
            }
            // Id 4 comes from viewCertificate.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.viewCertificateClick();
                }
                break;
            }
            // Id 5 comes from markGoing.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goingClick();
                }
                break;
            }
            // Id 6 comes from readMoreButton.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.readMoreClick();
                }
                break;
            }
            // Id 7 comes from moreSpeakers.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.speakerMoreClick();
                }
                break;
            }
            // Id 8 comes from mboundView33, the button whose text is viewAllMediaText.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.viewMoreMediaClick();
                }
                break;
            }
            // Id 9 comes from btnViewMoreComment.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showAllComments();
                }
                break;
            }
            // Id 10 comes from attendanceButton.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.markAttendanceClick();
                }
                break;
            }
            // Id 11 comes from punchInBtn.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.punchInButtonClick();
                }
                break;
            }
            // Id 12 comes from punchOutBtn. An id outside 1 to 12 matches no case and is ignored.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventDetailPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.punchOutButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 toolBar, 0x2 dcvalidation, 0x8 viewModel, 0x10 full rebind; higher bits record evaluated conditions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
