/*
 * Concrete binding for the community member row: it copies values from the view model into the
 * views and forwards three clicks back to the model. setViewModel and change notifications raise
 * bits in a dirty mask and request a rebind. executeBindings takes and clears that mask under the
 * object lock, then refreshes only the view groups whose bits are set. Two things are observed:
 * the view model itself in slot 1 and the LiveData returned by isToShowCross in slot 0. The
 * LiveData is re-registered on every pass, so a new model or a new LiveData is followed.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcAdapterCommunityMemberBindingImpl extends DcAdapterCommunityMemberBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two containers without bound expressions need id lookups. mapBindings finds the
        // other views, slots 0 to 7, through the binding tags they carry in the inflated layout.
        sViewsWithIds.put(R.id.llUserDetail, 8);
        sViewsWithIds.put(R.id.llAddRemoveLayout, 9);
    }
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 512 has id 1
     * (profile image), 513 has id 2 (remove icon) and 514 has id 3 (add-again button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback512;
    @Nullable
    private final android.view.View.OnClickListener mCallback514;
    @Nullable
    private final android.view.View.OnClickListener mCallback513;

    public DcAdapterCommunityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine named views. The 2 passed to super below is the
        // number of observed fields, matching slots 0 and 1 in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcAdapterCommunityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (src.dcapputils.uicomponent.DCButton) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the binding tags once the views are resolved, leaving each view's tag free for
        // other code.
        this.btnAddAgain.setTag(null);
        this.checkBoxAddMember.setTag(null);
        this.clMainLayout.setTag(null);
        this.ivProfile.setTag(null);
        this.ivRemoveMember.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvMemberRole.setTag(null);
        this.tvSpecialty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback512 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback514 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback513 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // 0x4 falls inside both masks 0x6 and 0x7, so the first pass sets every text, every
        // visibility and all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because a full rebind already covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false to tell the caller
        // nothing was set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM ViewModel) {
        // Moves observation slot 1 from the previous model to this one, so notifications from an
        // old model stop reaching this binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the view-model group and, through mask 0x7, the remove icon, but
            // does not touch the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the new model first; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isToShowCross LiveData and slot 1 the view model. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsToShowCross((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsToShowCross(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsToShowCross, int fieldId) {
        // A LiveData value change arrives as BR._all, so each new value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM ViewModel, int fieldId) {
        // A notification for a single property of the model is not BR._all and returns false. Only
        // notifications for the whole object refresh the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsToShowCheckboxViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMemberType = null;
        int viewModelIsToShowMemberTypeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddAgain = null;
        java.lang.Boolean viewModelIsToShowCrossGetValue = null;
        boolean viewModelMSpecialityNameIsEmpty = false;
        java.lang.String viewModelMSpecialityName = null;
        boolean viewModelMSpecialityNameJavaLangObjectNull = false;
        boolean viewModelMSpecialityNameNotEmpty = false;
        boolean viewModelMSpecialityNameVisible = false;
        int viewModelMSpecialityNameViewVISIBLEViewGONE = android.view.View.GONE;
        java.lang.String viewModelMUserName = null;
        int viewModelIsToShowCrossViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelIsToShowCross = null;
        boolean viewModelIsToShowMemberType = false;
        boolean viewModelIsToShowCheckbox = false;

        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM viewModel = mViewModel;

        // If only 0x1 is set (a new cross value), the view-model reads below are skipped and only
        // the remove icon's visibility is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model every value keeps its default of null or false, so the texts
                // are emptied and the checkbox, role and specialty views become GONE.
                if (viewModel != null) {
                    // read viewModel.memberType
                    viewModelMemberType = viewModel.getMemberType();
                    // read viewModel.addAgain
                    viewModelAddAgain = viewModel.getAddAgain();
                    // read viewModel.isToShowCheckbox()
                    viewModelIsToShowCheckbox = viewModel.isToShowCheckbox();
                    // read viewModel.mUserName
                    viewModelMUserName = viewModel.getMUserName();
                    // read viewModel.mSpecialityName
                    viewModelMSpecialityName = viewModel.getMSpecialityName();
                    // read viewModel.isToShowMemberType()
                    viewModelIsToShowMemberType = viewModel.isToShowMemberType();
                }
                if (viewModelIsToShowCheckbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if (viewModelIsToShowMemberType) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.isToShowCheckbox() ? View.VISIBLE : View.GONE
                viewModelIsToShowCheckboxViewVISIBLEViewGONE = ((viewModelIsToShowCheckbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.mSpecialityName != null
                viewModelMSpecialityNameJavaLangObjectNull = (viewModelMSpecialityName) != (null);
                // read viewModel.isToShowMemberType() ? View.VISIBLE : View.GONE
                viewModelIsToShowMemberTypeViewVISIBLEViewGONE = ((viewModelIsToShowMemberType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (viewModelMSpecialityNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Runs for any of 0x1, 0x2 or 0x4, so a new model also re-reads isToShowCross.
                if (viewModel != null) {
                    // read viewModel.isToShowCross()
                    viewModelIsToShowCross = viewModel.isToShowCross();
                }
                // Re-registers slot 0 on every pass. A different LiveData replaces the old
                // observation, and null stops observing.
                updateLiveDataRegistration(0, viewModelIsToShowCross);


                if (viewModelIsToShowCross != null) {
                    // read viewModel.isToShowCross().getValue()
                    viewModelIsToShowCrossGetValue = viewModelIsToShowCross.getValue();
                }
                // safeUnbox turns a null value into false, so the remove icon stays GONE until the
                // LiveData holds true.
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCrossGetValue)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowCross().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsToShowCrossViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCrossGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the emptiness check is only evaluated for a non-null mSpecialityName
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelMSpecialityName != null) {
                    // read viewModel.mSpecialityName.isEmpty()
                    viewModelMSpecialityNameIsEmpty = viewModelMSpecialityName.isEmpty();
                }
                viewModelMSpecialityNameNotEmpty = !viewModelMSpecialityNameIsEmpty;
        }

        // Example: a null name gives not-null false, so the specialty is GONE. "" is not null but
        // empty, which makes NotEmpty false and the view GONE. "Cardiology" gives not-null true
        // and NotEmpty true, so the view is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.mSpecialityName != null && !viewModel.mSpecialityName.isEmpty()
                viewModelMSpecialityNameVisible = ((viewModelMSpecialityNameJavaLangObjectNull) ? (viewModelMSpecialityNameNotEmpty) : (false));
                if (viewModelMSpecialityNameVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read ... ? View.VISIBLE : View.GONE
                viewModelMSpecialityNameViewVISIBLEViewGONE = ((viewModelMSpecialityNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts and visibilities from the model are applied only when the model changed or a full
        // rebind is pending, so a cross-only change leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.btnAddAgain, viewModelAddAgain);
            this.checkBoxAddMember.setVisibility(viewModelIsToShowCheckboxViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMemberName, viewModelMUserName);
            TextViewBindingAdapter.setText(this.tvMemberRole, viewModelMemberType);
            this.tvMemberRole.setVisibility(viewModelIsToShowMemberTypeViewVISIBLEViewGONE);
            this.tvSpecialty.setVisibility(viewModelMSpecialityNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSpecialty, viewModelMSpecialityName);
        }
        // The remove icon is refreshed for every dirty bit, including a LiveData change alone.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivRemoveMember.setVisibility(viewModelIsToShowCrossViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. A new model needs no new listeners,
        // because they read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAddAgain.setOnClickListener(mCallback514);
            this.ivProfile.setOnClickListener(mCallback512);
            this.ivRemoveMember.setOnClickListener(mCallback513);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Profile image click: passes "ICON" to itemClick on the current model, and does
            // nothing when no model is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.itemClick("ICON");
                }
                break;
            }
            // Add-again button click: calls addAgainLayout on the current model, and does nothing
            // when the model is null.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addAgainLayout();
                }
                break;
            }
            // Remove icon click: calls removeClick on the current model, and does nothing when the
            // model is null.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.removeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isToShowCross()
        0x2L: viewModel
        0x4L: full rebind (also sets the click listeners)
    */
}
