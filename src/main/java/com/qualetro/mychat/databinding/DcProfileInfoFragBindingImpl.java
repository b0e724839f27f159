/*
 * Connects the profile-info screen's layout to a DCProfileInfoFragPVM view model. The constructor
 * gathers the views, creates four click listeners and marks the whole binding dirty. setViewModel
 * sets a dirty bit and requests a rebind. executeBindings later reads the view model's texts and
 * flags and pushes them into the views. In mDirtyFlags, bit 0x4 means a full rebind, which also
 * attaches the listeners, and bit 0x2 means the view model was replaced. Clicks come back through
 * _internalCallbackOnClick, which sends each listener id to one view-model method. Every read and
 * write of mDirtyFlags is synchronized on this.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Each OnClickListener built in the constructor holds this object and an id, and on a click it
 * calls _internalCallbackOnClick with that id.
 */
public class DcProfileInfoFragBindingImpl extends DcProfileInfoFragBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings only resolves the views in this layout.
        sIncludes = null;
        // Views that carry an id but get no bound values. mapBindings puts each one in the given
        // slot, 19 to 25, of the 26-entry bindings array. Slots 0 to 18 hold the views that do get
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.progressbarLayout, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.profileCompletedRecylerView, 22);
        sViewsWithIds.put(R.id.associationRecylerView, 23);
        sViewsWithIds.put(R.id.summaryLayout, 24);
        sViewsWithIds.put(R.id.otherDetailsRecylerView, 25);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Private views known only by their slot in the bindings array. executeBindings sets text or
     * visibility on each of them, and mboundView11 also receives the edit-summary click listener.
     * mboundView0 is the root layout.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView10;
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView11;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView14;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView15;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView16;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView18;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback360;
    /**
     * The listener ids are not in field-name order. mCallback360 has id 1, mCallback361 id 2,
     * mCallback362 id 3 and mCallback363 id 4. The ids must match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback362;
    @Nullable
    private final android.view.View.OnClickListener mCallback361;
    @Nullable
    private final android.view.View.OnClickListener mCallback363;

    /**
     * mapBindings walks the root view and fills a 26-slot array, one slot per view this binding
     * needs, then hands the array to the private constructor.
     */
    public DcProfileInfoFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DcProfileInfoFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, so onFieldChange never
        // has anything to react to. The casts must match the slot each view was mapped to.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[23]
            , (src.dcapputils.uicomponent.DCButton) bindings[8]
            , (src.dcapputils.uicomponent.DCButton) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[19]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[25]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[22]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[17]
            , (src.dcapputils.uicomponent.DCCircularProgressView) bindings[21]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[24]
            );
        // Clears the tag on each bound view after mapBindings has located it.
        this.addAssoInviteCode.setTag(null);
        this.associationLayout.setTag(null);
        this.btnAddAssociation.setTag(null);
        this.btnAddSummary.setTag(null);
        this.headerAsscoaition.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.qualetro.atomdesign.component.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (src.dcapputils.uicomponent.DCImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.qualetro.atomdesign.component.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (src.dcapputils.uicomponent.DCSeparator) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.qualetro.atomdesign.component.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.qualetro.atomdesign.component.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.profileCompletedLayout.setTag(null);
        this.profileRewardRecylerView.setTag(null);
        this.summaryDesc.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback360 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Id 3 leads to editSummaryClick, and executeBindings attaches this listener to the image
        // view mboundView11, not to a button.
        mCallback362 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback361 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback363 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Called last, after the final listener fields are assigned, so the first executeBindings
        // sees bit 0x4 and attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 0x4 alone already triggers both blocks in
                // executeBindings, because 0x4 & 0x6 is non-zero.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left. executeBindings resets the field to
            // 0, so this returns false right after a rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type fails the cast with
        // a ClassCastException.
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM) variable);
        }
        else {
            // An unknown id is ignored, and false tells the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mDcValidation, so changing it alters no view.
        this.mDcValidation = DcValidation;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read every view-model value, but not
            // re-attach listeners, since that needs bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after the dirty bit is set, so the scheduled pass always sees
        // it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the view model are not seen
        // here. The views update only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Example: tapping btnAddSummary fires mCallback363, which has id 4, so case 4 calls
            // addSummaryClick. Each case reads mViewModel at click time, so the view model current
            // at the moment of the tap receives the call.
            case 1: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // With no view model set, the click is dropped silently.
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.addAssociationClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel3.editSummaryClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.addAssociationInviteCodeClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {


                    viewModel4.addSummaryClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setViewModel that runs while the
            // views are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM viewModel = mViewModel;
        // viewModel.showEditSummaryButton
        boolean viewModelShowEditSummaryButton = false;
        // viewModel.profileCompletedDescText
        java.lang.String viewModelProfileCompletedDescText = null;
        // viewModel.summaryEmpty
        boolean viewModelSummaryEmpty = false;
        // viewModel.otherDetailsHeaderText
        java.lang.String viewModelOtherDetailsHeaderText = null;
        // viewModel.profilePercentageText
        java.lang.String viewModelProfilePercentageText = null;
        // viewModel.showAddSummaryButton
        boolean viewModelShowAddSummaryButton = false;
        // viewModel.summaryHeaderText
        java.lang.String viewModelSummaryHeaderText = null;
        // viewModel.profileCompletedHeaderText
        java.lang.String viewModelProfileCompletedHeaderText = null;
        // viewModel.showProfileCompletedArray
        boolean viewModelShowProfileCompletedArray = false;
        // viewModel.lAddInviteCodeButtonText
        java.lang.String viewModelLAddInviteCodeButtonText = null;
        // viewModel.myProfile
        boolean viewModelMyProfile = false;
        int viewModelShowEditSummaryButtonViewVISIBLEViewGONE = 0;
        int viewModelSummaryEmptyViewVISIBLEViewGONE = 0;
        int viewModelSummaryEmptyViewGONEViewVISIBLE = 0;
        // viewModel.associationHeaderText
        java.lang.String viewModelAssociationHeaderText = null;
        // viewModel.rewardHeaderText
        java.lang.String viewModelRewardHeaderText = null;
        // viewModel.noSummaryText
        java.lang.String viewModelNoSummaryText = null;
        int viewModelMyProfileViewVISIBLEViewGONE = 0;
        // viewModel.associationHeaderExtraText
        java.lang.String viewModelAssociationHeaderExtraText = null;
        // viewModel.lAddButtonText
        java.lang.String viewModelLAddButtonText = null;
        int viewModelShowAddSummaryButtonViewVISIBLEViewGONE = 0;
        int viewModelShowProfileCompletedArrayViewVISIBLEViewGONE = 0;

        // Values are read only on a full rebind (0x4) or after a view-model change (0x2).
        // Otherwise every view keeps what it shows.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, texts stay null and flags stay false. For example,
                // mboundView14 becomes GONE while summaryDesc becomes VISIBLE, because
                // summaryEmpty defaults to false.
                if (viewModel != null) {
                    // read viewModel.showEditSummaryButton
                    viewModelShowEditSummaryButton = viewModel.getShowEditSummaryButton();
                    // read viewModel.profileCompletedDescText
                    viewModelProfileCompletedDescText = viewModel.getMProfileCompletedDescText();
                    // read viewModel.summaryEmpty
                    viewModelSummaryEmpty = viewModel.getMSummaryEmpty();
                    // read viewModel.otherDetailsHeaderText
                    viewModelOtherDetailsHeaderText = viewModel.getMOtherDetailsHeaderText();
                    // read viewModel.profilePercentageText
                    viewModelProfilePercentageText = viewModel.getMProfilePercentageText();
                    // read viewModel.showAddSummaryButton
                    viewModelShowAddSummaryButton = viewModel.getShowAddSummaryButton();
                    // read viewModel.summaryHeaderText
                    viewModelSummaryHeaderText = viewModel.getMSummaryHeaderText();
                    // read viewModel.profileCompletedHeaderText
                    viewModelProfileCompletedHeaderText = viewModel.getMProfileCompletedHeaderText();
                    // read viewModel.showProfileCompletedArray
                    viewModelShowProfileCompletedArray = viewModel.isShowProfileCompletedArray();
                    // read viewModel.lAddInviteCodeButtonText
                    viewModelLAddInviteCodeButtonText = viewModel.getLAddInviteCodeButtonText();
                    // read viewModel.myProfile
                    viewModelMyProfile = viewModel.isMyProfile();
                    // read viewModel.associationHeaderText
                    viewModelAssociationHeaderText = viewModel.getMAssociationHeaderText();
                    // read viewModel.rewardHeaderText
                    viewModelRewardHeaderText = viewModel.getMRewardHeaderText();
                    // read viewModel.noSummaryText
                    viewModelNoSummaryText = viewModel.getNoSummaryText();
                    // read viewModel.associationHeaderExtraText
                    viewModelAssociationHeaderExtraText = viewModel.getMAssociationHeaderExtraText();
                    // read viewModel.lAddButtonText
                    viewModelLAddButtonText = viewModel.getLAddButtonText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowEditSummaryButton) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSummaryEmpty) {
                        dirtyFlags |= 0x4100L;
                }
                else {
                        dirtyFlags |= 0x2080L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowAddSummaryButton) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowProfileCompletedArray) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.showEditSummaryButton ? View.VISIBLE : View.GONE
            viewModelShowEditSummaryButtonViewVISIBLEViewGONE = viewModelShowEditSummaryButton ? View.VISIBLE : View.GONE;
            // read viewModel.summaryEmpty ? View.VISIBLE : View.GONE
            viewModelSummaryEmptyViewVISIBLEViewGONE = viewModelSummaryEmpty ? View.VISIBLE : View.GONE;
            // read viewModel.summaryEmpty ? View.GONE : View.VISIBLE
            viewModelSummaryEmptyViewGONEViewVISIBLE = viewModelSummaryEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelMyProfile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.myProfile ? View.VISIBLE : View.GONE
            viewModelMyProfileViewVISIBLEViewGONE = viewModelMyProfile ? View.VISIBLE : View.GONE;
            // read viewModel.showAddSummaryButton ? View.VISIBLE : View.GONE
            viewModelShowAddSummaryButtonViewVISIBLEViewGONE = viewModelShowAddSummaryButton ? View.VISIBLE : View.GONE;
            // read viewModel.showProfileCompletedArray ? View.VISIBLE : View.GONE
            viewModelShowProfileCompletedArrayViewVISIBLEViewGONE = viewModelShowProfileCompletedArray ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full rebind. Replacing the view model does not need it,
        // because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addAssoInviteCode.setOnClickListener(mCallback361);
            this.btnAddAssociation.setOnClickListener(mCallback360);
            this.btnAddSummary.setOnClickListener(mCallback363);
            this.mboundView11.setOnClickListener(mCallback362);
        }
        // The same mask as the read block, so the views always receive the values that were just
        // read, or the null and false defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            // addAssoInviteCode gets its text directly through setText. The other texts go through
            // TextViewBindingAdapter.setText.
            this.addAssoInviteCode.setText(viewModelLAddInviteCodeButtonText);
            // myProfile drives the visibility of four views together: associationLayout,
            // mboundView15, mboundView16 and profileRewardRecylerView.
            this.associationLayout.setVisibility(viewModelMyProfileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddAssociation, viewModelLAddButtonText);
            this.btnAddSummary.setVisibility(viewModelShowAddSummaryButtonViewVISIBLEViewGONE);
            // btnAddAssociation and btnAddSummary share the same lAddButtonText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddSummary, viewModelLAddButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerAsscoaition, viewModelAssociationHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSummaryHeaderText);
            // The edit-summary image and the add-summary button have separate flags, so both, one
            // or neither may show.
            this.mboundView11.setVisibility(viewModelShowEditSummaryButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelNoSummaryText);
            // summaryEmpty shows mboundView14 (the no-summary text) and hides summaryDesc, or the
            // reverse, so exactly one of the two is visible.
            this.mboundView14.setVisibility(viewModelSummaryEmptyViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelMyProfileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelRewardHeaderText);
            this.mboundView16.setVisibility(viewModelMyProfileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelOtherDetailsHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProfilePercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProfileCompletedHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProfileCompletedDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAssociationHeaderExtraText);
            this.profileCompletedLayout.setVisibility(viewModelShowProfileCompletedArrayViewVISIBLEViewGONE);
            this.profileRewardRecylerView.setVisibility(viewModelMyProfileViewVISIBLEViewGONE);
            // The inverse of the mboundView14 visibility set above.
            this.summaryDesc.setVisibility(viewModelSummaryEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
