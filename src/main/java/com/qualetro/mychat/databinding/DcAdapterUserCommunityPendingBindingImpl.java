/*
 * Binds a pending community-member list row to a DCUserAdapterPVM view model. The constructor maps
 * the inflated layout's views, creates two click callbacks and marks everything dirty. After that,
 * setters and view-model change notifications set bits in mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears those bits and pushes the name, time, member type and
 * description texts and several visibility flags onto the views. Taps on the avatar and on the
 * name both go through _internalCallbackOnClick to viewModel.itemClick with a different CTA value.
 * Every read and write of mDirtyFlags after construction happens inside synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcAdapterUserCommunityPendingBindingImpl extends DcAdapterUserCommunityPendingBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are located by id and given slots 9 to 14, after
        // the bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 9);
        sViewsWithIds.put(R.id.textDialogNameLayout, 10);
        sViewsWithIds.put(R.id.imgTabConnection, 11);
        sViewsWithIds.put(R.id.decisionLayout, 12);
        sViewsWithIds.put(R.id.acceptRequest, 13);
        sViewsWithIds.put(R.id.rejectRequest, 14);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView3;
    @NonNull
    private final src.dcapputils.uicomponent.DCCircle mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public DcAdapterUserCommunityPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the highest slot (14) plus one; mapBindings fills an array of that size
        // from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcAdapterUserCommunityPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only slot 0, the view model registered
        // in setViewModel. Each cast picks a view by slot index, so the slots here, in the static
        // id map and in the layout must agree, or views land in the wrong fields.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[11]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            );
        // The tags used to locate bound views are cleared once those views have been mapped.
        this.imageDialogIcon.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCCircle) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCSeparator) bindings[8];
        this.mboundView8.setTag(null);
        this.root.setTag(null);
        this.textCommunityMemberType.setTag(null);
        this.textDialogDesc.setTag(null);
        this.textDialogName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit 0x20, which every mask tested in executeBindings includes,
        // so the first pass writes every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already triggers every block, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or view-model notification until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id the layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.activityViewModel == variableId) {
            setActivityViewModel((src.dcapputils.viewmodel.DCParentVM) variable);
        }
        else if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        // dcAppConstant and activityViewModel are only stored. They set no dirty bit and request
        // no rebind, and executeBindings never reads them.
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setActivityViewModel(@Nullable src.dcapputils.viewmodel.DCParentVM ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
    }
    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        // Bit 0x8 feeds only the description-visibility block (mask 0x29), since isEmptyString is
        // the only use of dcValidation.
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Moves the change listener in local slot 0 from the previous view model to this one, so
        // its notifications arrive in onFieldChange with localFieldId 0. A null argument leaves
        // slot 0 unregistered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        // A whole-object notification dirties 0x1, which re-reads every getter. A
        // showConnectedIcon notification sets only 0x10, which re-evaluates just the
        // connected-icon visibility. Any other field id returns false and leaves the row
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showConnectedIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass survive for
        // the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mCommunityMemberType = null;
        java.lang.String viewModelGetTime = null;
        boolean dcValidationIsEmptyStringViewModelGetMDesc1 = false;
        boolean isShowTime = false;
        boolean isShowCircle = false;
        int timeVisibility = 0;
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelGetMName = null;
        boolean viewModelShowConnectedIcon = false;
        boolean mIsToShowCommunityMemberType = false;
        boolean isShowBottomLine = false;
        int communityMemberTypeVisibility = 0;
        int bottomLineVisibility = 0;
        int circleVisibility = 0;
        int connectedIconVisibility = 0;
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        java.lang.String viewModelGetMDesc1 = null;
        int descVisibility = 0;

        // 0x39 is 0x20|0x10|0x08|0x01, the union of the three inner masks, so nothing is read when
        // none of the blocks below needs to run.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null view model the locals keep their defaults, null texts and false
                // flags, so the texts are cleared and every visibility driven here becomes GONE.
                if(viewModel != null) {
                    viewModelGetMName = viewModel.getMName();
                    viewModelGetTime = viewModel.getTime();
                    mIsToShowCommunityMemberType = viewModel.getMIsToShowCommunityMemberType();
                    mCommunityMemberType = viewModel.getMCommunityMemberType();
                    isShowTime = viewModel.isShowTime();
                    isShowBottomLine = viewModel.isShowBottomLine();
                    isShowCircle = viewModel.isShowCircle();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(mIsToShowCommunityMemberType) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(isShowTime) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(isShowBottomLine) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(isShowCircle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: isShowTime true gives VISIBLE for the time text, while false gives
                // GONE, which also frees its space in the row.
                communityMemberTypeVisibility = mIsToShowCommunityMemberType ? View.VISIBLE : View.GONE;
                timeVisibility = isShowTime ? View.VISIBLE : View.GONE;
                bottomLineVisibility = isShowBottomLine ? View.VISIBLE : View.GONE;
                circleVisibility = isShowCircle ? View.VISIBLE : View.GONE;
            }
            // The description depends on both the view model (0x1) and dcValidation (0x8), so a
            // change to either, or a full rebind, re-reads it.
            if ((dirtyFlags & 0x29L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getMDesc1()
                    viewModelGetMDesc1 = viewModel.getMDesc1();
                }
                // With dcValidation null the emptiness flag stays false, so the description stays
                // visible whatever its text.
                if(dcValidation != null) {
                    // read dcValidation.isEmptyString(viewModel.getMDesc1())
                    dcValidationIsEmptyStringViewModelGetMDesc1 = dcValidation.isEmptyString(viewModelGetMDesc1);
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dcValidationIsEmptyStringViewModelGetMDesc1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Inverted compared with the other flags: an empty description gives GONE and a
                // non-empty one gives VISIBLE.
                descVisibility = dcValidationIsEmptyStringViewModelGetMDesc1 ? View.GONE : View.VISIBLE;
            }
            // Mask 0x31 lets a showConnectedIcon-only notification (0x10) run this block alone,
            // without re-reading the other getters.
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModel != null) {
                    viewModelShowConnectedIcon = viewModel.getShowConnectedIcon();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowConnectedIcon) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                connectedIconVisibility = viewModelShowConnectedIcon ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageDialogIcon.setOnClickListener(mCallback18);
            this.textDialogName.setOnClickListener(mCallback19);
        }
        // mboundView3 shows or hides with getShowConnectedIcon.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(connectedIconVisibility);
        }
        // The description text is written here, but its value comes from the 0x29 block; both
        // masks contain 0x1 and 0x20, so the value has always been read when this runs. A
        // dcValidation-only change (0x8) updates the description's visibility but not its text.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView5.setVisibility(circleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetTime);
            this.mboundView6.setVisibility(timeVisibility);
            this.mboundView8.setVisibility(bottomLineVisibility);
            this.textCommunityMemberType.setVisibility(communityMemberTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCommunityMemberType, mCommunityMemberType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogDesc, viewModelGetMDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogName, viewModelGetMName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.textDialogDesc.setVisibility(descVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        boolean viewModelNotNull = false;



        // With no view model bound, a tap on either view does nothing.
        viewModelNotNull = (viewModel) != (null);
        switch(sourceId) {
            case 2: {
                if(viewModelNotNull) {


                    // The name tap passes getCtaTypeText() and the avatar tap passes
                    // getCtaTypeIcon(), so the same itemClick receives a different value for each
                    // view.
                    viewModel.itemClick(viewModel.getCtaTypeText());
                }
                break;
            }
            case 1: {
                if(viewModelNotNull) {


                    viewModel.itemClick(viewModel.getCtaTypeIcon());
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 viewModel, 0x8 dcValidation, 0x10 viewModel.showConnectedIcon, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
