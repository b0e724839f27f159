/*
 * Binds one upvote card row to a DCProfileUpvoteAdapterPVM. The view model supplies the rank,
 * name, speciality and upvote-count text, plus four booleans that show or hide views, and three
 * click listeners send taps back to it. setViewModel and whole-object change notifications OR bit
 * 0x1 into mDirtyFlags, while invalidateAll sets it to 0x2. Either call schedules executeBindings,
 * which takes the flags under the lock and pushes values into the views. Only bit 0x2 also
 * attaches the click listeners, so a later view model swap does not re-attach them.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcUpvoteCardBindingImpl extends DcUpvoteCardBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, not by binding tag, and each gets a fixed slot in
        // the bindings array: userImage goes to slot 9 and buttonLayout to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImage, 9);
        sViewsWithIds.put(R.id.buttonLayout, 10);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * This inner layout receives the whole-card click listener, which has source id 1.
     */
    @NonNull
    private final DCRelativeLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback827;
    /**
     * Each listener wraps this binding with a fixed source id that _internalCallbackOnClick
     * switches on. mCallback826 carries 1 (card body), mCallback827 carries 2 (connect button) and
     * mCallback828 carries 3 (chat button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback826;
    @Nullable
    private final android.view.View.OnClickListener mCallback828;

    public DcUpvoteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-element array, indices 0 to 10, which covers
        // the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcUpvoteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the view model is the only observed object; setViewModel
        // registers it under local field id 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (com.qualetro.atomdesign.component.Button) bindings[8]
            , (com.qualetro.atomdesign.component.Button) bindings[7]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Views located through binding tags have those tags cleared once mapped. userImage and
        // buttonLayout, found by id, are left as they are.
        this.chatButton.setTag(null);
        this.connectButton.setTag(null);
        this.connectedUserIcon.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rankText.setTag(null);
        this.speciality.setTag(null);
        this.upvoteCount.setTag(null);
        this.userText.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback827 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // The listeners are built before invalidateAll so they already exist when the first
        // executeBindings attaches them.
        mCallback826 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback828 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 is replaced. 0x2 still
                // passes the 0x3 mask, so a full text and visibility bind happens, and the
                // listeners are attached as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, for example 0x1 from setViewModel or 0x2 from
            // invalidateAll, is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM ViewModel) {
        // Moves observation from the previous view model to this one under local field id 0, so
        // its change notifications reach onFieldChange. A null view model is allowed and binds the
        // defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The 0x1 rebind refreshes text and visibility but skips listener attachment. That is
        // enough, because the listeners read mViewModel only at click time.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists, matching the count of 1 passed to the base constructor.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A notification for a
        // single property returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        // Source id 1 (card body) calls itemClick, 2 (connect button) calls connectButtonClick and
        // 3 (chat button) calls chatButtonClick. Other ids do nothing, and a null view model turns
        // a tap into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.itemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.connectButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chatButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this bind therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what reaches the views when the view model is null.
        int viewModelShowConnectButtonShowConnectButtonViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectedIconShowConnectedIconViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNumberOfUpvotes = null;
        java.lang.String viewModelMName = null;
        java.lang.String viewModelSpeciality = null;
        boolean viewModelIsShowSpeciality = false;
        int viewModelShowChatButtonShowChatButtonViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectButton = false;
        int viewModelShowSpecialityShowSpecialityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowChatButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectedIcon = false;
        java.lang.String viewModelRankNumber = null;
        com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM viewModel = mViewModel;

        // The 0x3 mask matches a setViewModel (0x1) or an invalidateAll (0x2). For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every read is skipped: all four booleans stay false and
                // all four strings stay null.
                if (viewModel != null) {
                    // read viewModel.showConnectButton
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectButton = viewModel.isShowConnectButton();
                    // read viewModel.rankNumber
                    viewModelRankNumber = viewModel.getRankNumber();
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                    // read viewModel.showChatButton
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowChatButton = viewModel.isShowChatButton();
                    // read viewModel.showSpeciality
                    viewModelIsShowSpeciality = viewModel.isShowSpeciality();
                    // read viewModel.speciality
                    viewModelSpeciality = viewModel.getSpeciality();
                    // read viewModel.numberOfUpvotes
                    viewModelNumberOfUpvotes = viewModel.getNumberOfUpvotes();
                    // read viewModel.showConnectedIcon
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectedIcon = viewModel.isShowConnectedIcon();
                }
            // Each pair of bits records which arm of a visibility choice was taken, following the
            // flag mapping at the end. For example, showConnectButton true adds 0x80 and false
            // adds 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowChatButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowSpeciality) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectedIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read viewModel.showConnectButton ? View.VISIBLE : View.GONE
                    viewModelShowConnectButtonShowConnectButtonViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectButton ? View.VISIBLE : View.GONE;
                    // read viewModel.showChatButton ? View.VISIBLE : View.GONE
                    viewModelShowChatButtonShowChatButtonViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowChatButton ? View.VISIBLE : View.GONE;
                    // read viewModel.showSpeciality ? View.VISIBLE : View.GONE
                    viewModelShowSpecialityShowSpecialityViewVISIBLEViewGONE = viewModelIsShowSpeciality ? View.VISIBLE : View.GONE;
                    // read viewModel.showConnectedIcon ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectedIconShowConnectedIconViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectedIcon ? View.VISIBLE : View.GONE;
        }
        // Example: with showChatButton true and showConnectButton false, chatButton becomes
        // VISIBLE and connectButton GONE. A null view model hides all four toggled views and sets
        // every text to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.chatButton.setVisibility(viewModelShowChatButtonShowChatButtonViewVISIBLEViewGONE);
            this.connectButton.setVisibility(viewModelShowConnectButtonShowConnectButtonViewVISIBLEViewGONE);
            this.connectedUserIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowConnectedIconShowConnectedIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, viewModelRankNumber);
            this.speciality.setVisibility(viewModelShowSpecialityShowSpecialityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speciality, viewModelSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upvoteCount, viewModelNumberOfUpvotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userText, viewModelMName);
        }
        // Runs only on bit 0x2, that is, the first bind after construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.chatButton.setOnClickListener(mCallback828);
            this.connectButton.setOnClickListener(mCallback827);
            this.mboundView1.setOnClickListener(mCallback826);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.showConnectedIcon ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.showConnectedIcon ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showChatButton ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showChatButton ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showConnectButton ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showConnectButton ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showSpeciality ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showSpeciality ? View.VISIBLE : View.GONE
    flag mapping end*/
}
