/*
 * Binds one user row's views to a DCUserAdapterPVM and turns taps on eight of those views into
 * calls on that view model. The setters store each variable and set bits in mDirtyFlags. Property
 * changes from the registered view model arrive through onFieldChange and set narrower bits.
 * requestRebind later leads to executeBindings, which takes and clears the flags, re-reads only
 * the getters whose group is dirty, and writes text and VISIBLE/GONE states. The eight click
 * listeners are attached once, on the full rebind, and dispatched by source id through
 * _internalCallbackOnClick, which reads the current view model when the tap happens.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each OnClickListener built in the constructor forwards
 * its source id back to _internalCallbackOnClick here.
 */
public class DcUiUserBindingImpl extends DcUiUserBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 17 to 24 of the bindings
     * array; slot 0 is the root and slots 1 to 16 hold the views that carry bound values or
     * listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decisionLayout, 17);
        sViewsWithIds.put(R.id.guideline_start, 18);
        sViewsWithIds.put(R.id.guideline_end, 19);
        sViewsWithIds.put(R.id.decisionBarrier, 20);
        sViewsWithIds.put(R.id.moreButton, 21);
        sViewsWithIds.put(R.id.adminText, 22);
        sViewsWithIds.put(R.id.guideline_profile, 23);
        sViewsWithIds.put(R.id.guideline_bottom, 24);
    }
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 is the view model as a whole, 0x4
     * dcValidation, 0x8 activityViewModel, 0x10 to 0x100 single view-model properties, and 0x200 a
     * full rebind. Starting at -1 makes hasPendingBindings true before the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * The number passed to each listener is the source id switched on in _internalCallbackOnClick,
     * not the number in the field name: mCallback476 is id 1 and mCallback483 is id 8.
     */
    private final android.view.View.OnClickListener mCallback479;
    private final android.view.View.OnClickListener mCallback483;
    private final android.view.View.OnClickListener mCallback476;
    private final android.view.View.OnClickListener mCallback480;
    private final android.view.View.OnClickListener mCallback477;
    private final android.view.View.OnClickListener mCallback481;
    private final android.view.View.OnClickListener mCallback478;
    private final android.view.View.OnClickListener mCallback482;

    public DcUiUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 25-slot array from the tagged views and
        // sViewsWithIds; the private constructor then casts each slot to its view type, so slot
        // order must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DcUiUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (src.dcapputils.uicomponent.DCTag) bindings[22]
            , (src.dcapputils.uicomponent.DCButton) bindings[15]
            , (src.dcapputils.uicomponent.DCButton) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (src.dcapputils.uicomponent.DCCircle) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (src.dcapputils.uicomponent.DCButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (src.dcapputils.uicomponent.DCButton) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view; setRootTag then records
        // this binding on the root.
        this.DCSeparator3.setTag(null);
        this.acceptRequest.setTag(null);
        this.chatButton.setTag(null);
        this.connectButton.setTag(null);
        this.dotView0.setTag(null);
        this.imageDialogIcon.setTag(null);
        this.imgRightArrow.setTag(null);
        this.imgTabConnection.setTag(null);
        this.rejectRequest.setTag(null);
        this.rejectText.setTag(null);
        this.root.setTag(null);
        this.showTime.setTag(null);
        this.textCommunityMemberType.setTag(null);
        this.textDialogDesc.setTag(null);
        this.textDialogName.setTag(null);
        this.textDialogSubDesc.setTag(null);
        this.withDrawButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback479 = new OnClickListener(this, 4);
        mCallback483 = new OnClickListener(this, 8);
        mCallback476 = new OnClickListener(this, 1);
        mCallback480 = new OnClickListener(this, 5);
        mCallback477 = new OnClickListener(this, 2);
        mCallback481 = new OnClickListener(this, 6);
        mCallback478 = new OnClickListener(this, 3);
        mCallback482 = new OnClickListener(this, 7);
        // Schedules the first full bind, which is also what attaches these listeners, since they
        // are set only when bit 0x200 is dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that executeBindings tests, so this one bit re-reads
                // all view-model values and reattaches the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @android.annotation.SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the -1 start value, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same variable ids that the setters pass to notifyPropertyChanged. An
        // id not listed changes nothing and returns false, so the caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
            if (15 == variableId) {
                setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
            }
            else if (18 == variableId) {
                setDcValidation((com.qualetro.utilres.DCValidation) variable);
            }
            else if (1 == variableId) {
                setActivityViewModel((src.dcapputils.viewmodel.DCParentVM) variable);
            }
            else if (122 == variableId) {
                setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read mDcAppConstant.
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        // Bit 0x4 appears only in the 0x205 mask, so a new validator re-evaluates just the two
        // description visibilities.
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable src.dcapputils.viewmodel.DCParentVM ActivityViewModel) {
        // Bit 0x8 is in no mask of executeBindings. The click handlers read mActivityViewModel at
        // tap time, so a new value takes effect on the next tap without any view being rewritten.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Moves the property-change listener in slot 0 to the new view model so its notifications
        // reach onFieldChange. Bit 0x1 is in every view-model mask, so all bound values are
        // re-read; with a null view model each local in executeBindings keeps its default of null,
        // false or 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the view model set in setViewModel; changes
        // from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model to its dirty bit and returns true, so the framework
     * schedules a rebind; an unknown id returns false and triggers nothing. Id 0 is the data
     * binding id for a whole-object change and sets 0x1, which redoes every view-model group. The
     * other ids narrow the work: for example, id 83 sets 0x10, which only the 0x211 mask checks,
     * so only imgTabConnection's visibility is recomputed.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change that lands while this
        // method runs sets bits in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMSubDesc1 = null;
        // Each field is copied into a local once, and every block below reads these copies rather
        // than the fields.
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        java.lang.String viewModelMName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0 = 0;
        boolean dcValidationIsEmptyStringViewModelMDesc1 = false;
        src.dcapputils.viewmodel.DCParentVM activityViewModel = mActivityViewModel;
        int buttonVisibilityShowWithDrawButtonSentRequestViewModelViewVISIBLEViewGONE = 0;
        int viewModelIsShowCircleViewModelViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowBottomLine = false;
        java.lang.String viewModelGetTime = null;
        boolean viewModelShowWithDrawButtonSentRequest = false;
        boolean viewModelIsToShowCommunityMemberType = false;
        java.lang.String viewModelMDesc1 = null;
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        boolean viewModelIsShowCircle = false;
        boolean dcValidationIsEmptyStringViewModelMSubDesc1 = false;
        java.lang.String viewModelMCommunityMemberType = null;
        int viewModelIsToShowCommunityMemberTypeViewModelViewVISIBLEViewGONE = 0;
        int dcValidationIsEmptyStringViewModelMSubDesc1ViewModelViewGONEViewVISIBLE = 0;
        int dcValidationIsEmptyStringViewModelMDesc1ViewModelViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelUserTypeView = null;
        boolean viewModelIsShowTime = false;
        boolean viewModelMisToShowArrow = false;
        java.lang.String viewModelRejectedText = null;
        int viewModelIsShowBottomLineViewModelViewVISIBLEViewGONE = 0;
        boolean viewModelShowRejectButtonReceive = false;
        boolean viewModelShowConnectedIcon = false;
        int viewModelIsShowTimeViewModelViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0Int6 = false;
        int viewModelShowConnectedIconViewModelViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLWithdrawText = null;
        int viewModelShowRejectButtonReceiveViewModelViewVISIBLEViewGONE = 0;
        int viewModelMisToShowArrowViewModelViewVISIBLEViewGONE = 0;
        int rejectTextVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0Int6ViewVISIBLEViewGONE = 0;

        // 0x281 covers a whole view-model change (0x1), property 119 (0x80) or a full rebind
        // (0x200).
        if ((dirtyFlags & 0x281L) != 0) {


                // A null view model or a null userTypeView makes safeUnbox return 0, and 0 == 6 is
                // false, so rejectText becomes GONE; only a userTypeView of 6 shows it.
                if (viewModel != null) {
                    // read viewModel.userTypeView
                    viewModelUserTypeView = viewModel.getUserTypeView();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userTypeView)
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserTypeView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userTypeView) == 6
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0Int6 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0) == (6);
            // These high bits only record in the local copy which branch the visibility took; they
            // are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x281L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0Int6) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userTypeView) == 6) ? View.VISIBLE : View.GONE
                rejectTextVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0Int6ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0Int6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x201 (whole view model or full rebind) covers every getter that has no property bit of
        // its own: name, time, the texts and four visibility flags.
        if ((dirtyFlags & 0x201L) != 0) {


                // With a null view model these stay null or false, so the texts are set to null
                // and the four dependent views become GONE.
                if (viewModel != null) {
                    // read viewModel.MIsToShowCommunityMemberType
                    viewModelIsToShowCommunityMemberType = viewModel.getMIsToShowCommunityMemberType();
                    // read viewModel.showBottomLine
                    viewModelIsShowBottomLine = viewModel.isShowBottomLine();
                    // read viewModel.showCircle
                    viewModelIsShowCircle = viewModel.isShowCircle();
                    // read viewModel.MName
                    viewModelMName = viewModel.getMName();
                    // read viewModel.time
                    viewModelGetTime = viewModel.getTime();
                    // read viewModel.MCommunityMemberType
                    viewModelMCommunityMemberType = viewModel.getMCommunityMemberType();
                    // read viewModel.showTime
                    viewModelIsShowTime = viewModel.isShowTime();
                    // read viewModel.rejectedText
                    viewModelRejectedText = viewModel.getRejectedText();
                    // read viewModel.LWithdrawText
                    viewModelLWithdrawText = viewModel.getLWithdrawText();
                }
            if ((dirtyFlags & 0x201L) != 0) {
                if(viewModelIsToShowCommunityMemberType) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if(viewModelIsShowBottomLine) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if(viewModelIsShowCircle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if(viewModelIsShowTime) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.MIsToShowCommunityMemberType ? View.VISIBLE : View.GONE
                viewModelIsToShowCommunityMemberTypeViewModelViewVISIBLEViewGONE = ((viewModelIsToShowCommunityMemberType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showBottomLine ? View.VISIBLE : View.GONE
                viewModelIsShowBottomLineViewModelViewVISIBLEViewGONE = ((viewModelIsShowBottomLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showCircle ? View.VISIBLE : View.GONE
                viewModelIsShowCircleViewModelViewVISIBLEViewGONE = ((viewModelIsShowCircle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showTime ? View.VISIBLE : View.GONE
                viewModelIsShowTimeViewModelViewVISIBLEViewGONE = ((viewModelIsShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x205 adds the dcValidation bit, because these two visibilities depend on both the view
        // model and the validator.
        if ((dirtyFlags & 0x205L) != 0) {


                if (viewModel != null) {
                    // read viewModel.MSubDesc1
                    viewModelMSubDesc1 = viewModel.getMSubDesc1();
                    // read viewModel.MDesc1
                    viewModelMDesc1 = viewModel.getMDesc1();
                }


                // If dcValidation is null, both flags stay false, so both description views become
                // VISIBLE. With a validator, a description that isEmptyString reports as empty
                // hides its view.
                if (dcValidation != null) {
                    // read dcValidation.isEmptyString(viewModel.MSubDesc1)
                    dcValidationIsEmptyStringViewModelMSubDesc1 = dcValidation.isEmptyString(viewModelMSubDesc1);
                    // read dcValidation.isEmptyString(viewModel.MDesc1)
                    dcValidationIsEmptyStringViewModelMDesc1 = dcValidation.isEmptyString(viewModelMDesc1);
                }
            if ((dirtyFlags & 0x205L) != 0) {
                if(dcValidationIsEmptyStringViewModelMSubDesc1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if(dcValidationIsEmptyStringViewModelMDesc1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read dcValidation.isEmptyString(viewModel.MSubDesc1) ? View.GONE : View.VISIBLE
                dcValidationIsEmptyStringViewModelMSubDesc1ViewModelViewGONEViewVISIBLE = ((dcValidationIsEmptyStringViewModelMSubDesc1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dcValidation.isEmptyString(viewModel.MDesc1) ? View.GONE : View.VISIBLE
                dcValidationIsEmptyStringViewModelMDesc1ViewModelViewGONEViewVISIBLE = ((dcValidationIsEmptyStringViewModelMDesc1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x221 adds property 51 (0x20), so an arrow change on its own touches only imgRightArrow.
        if ((dirtyFlags & 0x221L) != 0) {


                if (viewModel != null) {
                    // read viewModel.MisToShowArrow
                    viewModelMisToShowArrow = viewModel.getMisToShowArrow();
                }
            if ((dirtyFlags & 0x221L) != 0) {
                if(viewModelMisToShowArrow) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read viewModel.MisToShowArrow ? View.VISIBLE : View.GONE
                viewModelMisToShowArrowViewModelViewVISIBLEViewGONE = ((viewModelMisToShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x301 adds property 91 (0x100), which drives only the reject button's visibility.
        if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showRejectButtonReceive
                    viewModelShowRejectButtonReceive = viewModel.getShowRejectButtonReceive();
                }
            if ((dirtyFlags & 0x301L) != 0) {
                if(viewModelShowRejectButtonReceive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.showRejectButtonReceive ? View.VISIBLE : View.GONE
                viewModelShowRejectButtonReceiveViewModelViewVISIBLEViewGONE = ((viewModelShowRejectButtonReceive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x241 adds property 94 (0x40), which drives only the withdraw button's visibility.
        if ((dirtyFlags & 0x241L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showWithDrawButtonSentRequest
                    viewModelShowWithDrawButtonSentRequest = viewModel.getShowWithDrawButtonSentRequest();
                }
            if ((dirtyFlags & 0x241L) != 0) {
                if(viewModelShowWithDrawButtonSentRequest) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.showWithDrawButtonSentRequest ? View.VISIBLE : View.GONE
                buttonVisibilityShowWithDrawButtonSentRequestViewModelViewVISIBLEViewGONE = ((viewModelShowWithDrawButtonSentRequest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x211 adds property 83 (0x10), which drives only the connected icon's visibility.
        if ((dirtyFlags & 0x211L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showConnectedIcon
                    viewModelShowConnectedIcon = viewModel.getShowConnectedIcon();
                }
            if ((dirtyFlags & 0x211L) != 0) {
                if(viewModelShowConnectedIcon) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.showConnectedIcon ? View.VISIBLE : View.GONE
                viewModelShowConnectedIconViewModelViewVISIBLEViewGONE = ((viewModelShowConnectedIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only for the groups that are dirty, so a narrow property change leaves
        // every other view untouched.
        if ((dirtyFlags & 0x205L) != 0) {

            this.textDialogDesc.setVisibility(dcValidationIsEmptyStringViewModelMDesc1ViewModelViewGONEViewVISIBLE);
            this.textDialogSubDesc.setVisibility(dcValidationIsEmptyStringViewModelMSubDesc1ViewModelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.rejectText.setVisibility(rejectTextVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeViewInt0Int6ViewVISIBLEViewGONE);
        }
        // Only a full rebind attaches listeners. The listener objects are final and never
        // replaced, so attaching them once is enough.
        if ((dirtyFlags & 0x200L) != 0) {

            this.acceptRequest.setOnClickListener(mCallback482);
            this.chatButton.setOnClickListener(mCallback483);
            this.connectButton.setOnClickListener(mCallback479);
            this.imageDialogIcon.setOnClickListener(mCallback476);
            this.rejectRequest.setOnClickListener(mCallback481);
            this.rejectText.setOnClickListener(mCallback480);
            this.textDialogName.setOnClickListener(mCallback477);
            this.withDrawButton.setOnClickListener(mCallback478);
        }
        // The texts of textDialogDesc and textDialogSubDesc are written here under 0x201, while
        // their visibility comes from the 0x205 group, so a validator change alone updates
        // visibility but not text.
        if ((dirtyFlags & 0x201L) != 0) {

            this.DCSeparator3.setVisibility(viewModelIsShowBottomLineViewModelViewVISIBLEViewGONE);
            this.dotView0.setVisibility(viewModelIsShowCircleViewModelViewVISIBLEViewGONE);
            // rejectText gets its text here but its visibility from the 0x281 group based on
            // userTypeView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectText, viewModelRejectedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTime, viewModelGetTime);
            this.showTime.setVisibility(viewModelIsShowTimeViewModelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCommunityMemberType, viewModelMCommunityMemberType);
            this.textCommunityMemberType.setVisibility(viewModelIsToShowCommunityMemberTypeViewModelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogDesc, viewModelMDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogName, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogSubDesc, viewModelMSubDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withDrawButton, viewModelLWithdrawText);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.imgRightArrow.setVisibility(viewModelMisToShowArrowViewModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.imgTabConnection.setVisibility(viewModelShowConnectedIconViewModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.rejectRequest.setVisibility(viewModelShowRejectButtonReceiveViewModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.withDrawButton.setVisibility(buttonVisibilityShowWithDrawButtonSentRequestViewModelViewVISIBLEViewGONE);
        }
    }
    /**
     * Each case reads mViewModel at tap time and does nothing if it is null. Cases that pass
     * activityViewModel pass whatever is stored, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is imageDialogIcon; it reports the icon's CTA type taken from the same view
            // model.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.itemClick(viewModel.getCtaTypeIcon());
                }
                break;
            }
            // Source 2 is textDialogName; it calls the same itemClick as source 1, but with the
            // text CTA type.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.itemClick(viewModel.getCtaTypeText());
                }
                break;
            }
            // Source 3 is withDrawButton.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
                // activityViewModel
                src.dcapputils.viewmodel.DCParentVM activityViewModel = mActivityViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.withhdrawClick(activityViewModel);
                }
                break;
            }
            // Source 4 is connectButton.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
                // activityViewModel
                src.dcapputils.viewmodel.DCParentVM activityViewModel = mActivityViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.connectButtonClick(activityViewModel);
                }
                break;
            }
            // Source 5 is the rejectText label, which calls a different handler from the
            // rejectRequest button in case 6.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rejectedRequestClick();
                }
                break;
            }
            // Source 6 is rejectRequest.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
                // activityViewModel
                src.dcapputils.viewmodel.DCParentVM activityViewModel = mActivityViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rejectClick(activityViewModel);
                }
                break;
            }
            // Source 7 is acceptRequest.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
                // activityViewModel
                src.dcapputils.viewmodel.DCParentVM activityViewModel = mActivityViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.acceptClick(activityViewModel);
                }
                break;
            }
            // Source 8 is chatButton; like sources 1, 2 and 5, it passes no activity view model.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chatButtonClick();
                }
                break;
            }
        }
    }
}
