/*
 * Connects a group detail sheet layout to its view model. It sorts the inflated view tree into
 * typed view fields, fills eight views with strings from the view model's getters, and sends
 * clicks from twelve views to view-model methods. All state lives in one dirty-bit word guarded by
 * synchronized(this). invalidateAll sets bit 0x4, which both wires the click listeners and
 * refreshes text, while setViewModel sets bit 0x2, which refreshes text only. executeBindings
 * takes and clears those bits, then applies just the groups they select. Clicks come back through
 * OnClickListener objects that each carry an id from 1 to 12, and _internalCallbackOnClick turns
 * that id into a view-model call.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every listener built with this object sends its
 * click back to _internalCallbackOnClick along with the id it was created with.
 */
public class DcChatGroupDetailSheetBindingImpl extends DcChatGroupDetailSheetBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 19 to 30 of the
     * bindings array. Slots 0 to 18 hold the root and the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.groupTopLayout, 20);
        sViewsWithIds.put(R.id.userImg, 21);
        sViewsWithIds.put(R.id.rightArrow, 22);
        sViewsWithIds.put(R.id.innerConstraintLayout, 23);
        sViewsWithIds.put(R.id.addPeopleIcon, 24);
        sViewsWithIds.put(R.id.numberOfMembersTopLine, 25);
        sViewsWithIds.put(R.id.recylerViewLine, 26);
        sViewsWithIds.put(R.id.recycler_view, 27);
        sViewsWithIds.put(R.id.midSperatorGroup, 28);
        sViewsWithIds.put(R.id.midSperatorUser, 29);
        sViewsWithIds.put(R.id.recyclerViewUsers, 30);
    }
    /**
     * The root ConstraintLayout from slot 0. It is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener field's number is its callback id plus 495, so mCallback500 carries id 5 and
     * reaches goToUserProfile. The id passed to the constructor decides the switch branch, not the
     * field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback500;
    @Nullable
    private final android.view.View.OnClickListener mCallback499;
    @Nullable
    private final android.view.View.OnClickListener mCallback504;
    @Nullable
    private final android.view.View.OnClickListener mCallback501;
    @Nullable
    private final android.view.View.OnClickListener mCallback496;
    @Nullable
    private final android.view.View.OnClickListener mCallback505;
    @Nullable
    private final android.view.View.OnClickListener mCallback502;
    @Nullable
    private final android.view.View.OnClickListener mCallback497;
    @Nullable
    private final android.view.View.OnClickListener mCallback506;
    @Nullable
    private final android.view.View.OnClickListener mCallback503;
    @Nullable
    private final android.view.View.OnClickListener mCallback498;
    @Nullable
    private final android.view.View.OnClickListener mCallback507;

    /**
     * Sizes the bindings array at 31 so that index 30, the highest slot in sViewsWithIds, fits.
     */
    public DcChatGroupDetailSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero local fields to the superclass and casts each slot to the view type expected at
     * that argument position. If a slot held a view of another type, the cast would throw a
     * ClassCastException.
     */
    private DcChatGroupDetailSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (src.dcapputils.uicomponent.DCButtonWithImage) bindings[17]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCButtonWithImage) bindings[16]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[23]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[28]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[29]
            , (src.dcapputils.uicomponent.DCButtonWithImage) bindings[15]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[25]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[27]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[30]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[26]
            , (src.dcapputils.uicomponent.DCButtonWithImage) bindings[14]
            , (src.dcapputils.uicomponent.DCImageView) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (src.dcapputils.uicomponent.DCButtonWithImage) bindings[18]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[21]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (src.dcapputils.uicomponent.DCButton) bindings[13]
            );
        // Clears the layout tags used to find bound views, now that each view is held in a field.
        this.addPeopleLayout.setTag(null);
        this.addPeopleText.setTag(null);
        this.blockButton.setTag(null);
        this.changeImageBtn.setTag(null);
        this.editNameBtn.setTag(null);
        this.exitGroupBtn.setTag(null);
        this.groupImg.setTag(null);
        this.groupTitle.setTag(null);
        this.groupTitleTool.setTag(null);
        this.imgCross.setTag(null);
        // Assigned after the super call because this final field belongs to this class and not to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteNotification.setTag(null);
        this.numberOfMembers.setTag(null);
        this.reportGroupBtn.setTag(null);
        this.speciality.setTag(null);
        this.suspendGroupBtn.setTag(null);
        this.userLayout.setTag(null);
        this.userTitleName.setTag(null);
        this.viewMorePeople.setTag(null);
        // Attaches this binding to the root view so that it can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback500 = new OnClickListener(this, 5);
        // Ids 1 to 12 must stay matched to the switch cases in _internalCallbackOnClick. A
        // listener whose id has no case does nothing when clicked.
        mCallback499 = new OnClickListener(this, 4);
        mCallback504 = new OnClickListener(this, 9);
        mCallback501 = new OnClickListener(this, 6);
        mCallback496 = new OnClickListener(this, 1);
        mCallback505 = new OnClickListener(this, 10);
        mCallback502 = new OnClickListener(this, 7);
        mCallback497 = new OnClickListener(this, 2);
        mCallback506 = new OnClickListener(this, 11);
        mCallback503 = new OnClickListener(this, 8);
        mCallback498 = new OnClickListener(this, 3);
        mCallback507 = new OnClickListener(this, 12);
        // Runs last, so the first binding pass sees every listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x4 on its own already selects both the text
                // block (mask 0x6) and the listener block (mask 0x4). It also replaces the field's
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. This includes the all-ones starting value, which
            // lasts until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted; any other id returns false and changes nothing. A value
        // of the wrong type for a known id throws a ClassCastException at the cast.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mDcLocal = DcLocal;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 text mask but outside the 0x4 listener mask. Listeners
            // read mViewModel at click time, so they do not need to be re-attached.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the superclass, no observed fields exist, so every
        // change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the same lock the setters use. A setter running during
        // this pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewButtonEditNameText = null;
        java.lang.String viewModelViewGroupPeopleCountText = null;
        java.lang.String viewModelViewAddPeopleText = null;
        java.lang.String viewModelViewTitleText = null;
        java.lang.String viewModelMName = null;
        java.lang.String viewModelViewSpecialityText = null;
        // Reads mViewModel once, so every getter below is called on the same object even if
        // setViewModel runs at the same time.
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
        java.lang.String viewModelMViewMorePeople = null;

        // Mask 0x6 covers both setViewModel (0x2) and invalidateAll (0x4). For example, the first
        // pass after construction has flags 0x4, and 0x4 & 0x6 = 0x4, which is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {



                // If the view model is null, every local stays null and the text block below still
                // runs, passing null to each of the eight setText calls.
                if (viewModel != null) {
                    // read viewModel.getViewButtonEditNameText()
                    viewModelViewButtonEditNameText = viewModel.getViewButtonEditNameText();
                    // read viewModel.getViewGroupPeopleCountText()
                    viewModelViewGroupPeopleCountText = viewModel.getViewGroupPeopleCountText();
                    // read viewModel.getViewAddPeopleText()
                    viewModelViewAddPeopleText = viewModel.getViewAddPeopleText();
                    // read viewModel.getViewTitleText()
                    viewModelViewTitleText = viewModel.getViewTitleText();
                    // read viewModel.getMName()
                    viewModelMName = viewModel.getMName();
                    // read viewModel.getViewSpecialityText()
                    viewModelViewSpecialityText = viewModel.getViewSpecialityText();
                    // read viewModel.getMViewMorePeople()
                    viewModelMViewMorePeople = viewModel.getMViewMorePeople();
                }
        }
        // Runs only on a full invalidation. When setViewModel alone has run, the flags are 0x2,
        // and 0x2 & 0x4 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addPeopleLayout.setOnClickListener(mCallback501);
            this.blockButton.setOnClickListener(mCallback506);
            this.changeImageBtn.setOnClickListener(mCallback498);
            this.editNameBtn.setOnClickListener(mCallback499);
            this.exitGroupBtn.setOnClickListener(mCallback505);
            this.groupImg.setOnClickListener(mCallback497);
            this.imgCross.setOnClickListener(mCallback496);
            this.muteNotification.setOnClickListener(mCallback504);
            this.reportGroupBtn.setOnClickListener(mCallback503);
            this.suspendGroupBtn.setOnClickListener(mCallback507);
            this.userLayout.setOnClickListener(mCallback500);
            this.viewMorePeople.setOnClickListener(mCallback502);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each setText here uses a value read in the block above. groupTitle and userTitleName
            // both show getMName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPeopleText, viewModelViewAddPeopleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNameBtn, viewModelViewButtonEditNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitleTool, viewModelViewTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfMembers, viewModelViewGroupPeopleCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speciality, viewModelViewSpecialityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitleName, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMorePeople, viewModelMViewMorePeople);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the listener constructors. Any id from 13 upward falls through the switch
        // and does nothing.
        switch(sourceId) {
            // Id 1 comes from imgCross. Each case copies mViewModel into a local first, so a
            // setViewModel call between the null check and the method call cannot make that call
            // fail.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model is set, the click is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 2 comes from groupImg.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openImage();
                }
                break;
            }
            // Id 3 comes from changeImageBtn.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changePictureClick();
                }
                break;
            }
            // Id 4 comes from editNameBtn, which also shows getViewButtonEditNameText.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editNameClick();
                }
                break;
            }
            // Id 5 comes from userLayout.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToUserProfile();
                }
                break;
            }
            // Id 6 comes from addPeopleLayout, the container of addPeopleText.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPeopleClick();
                }
                break;
            }
            // Id 7 comes from viewMorePeople, whose text comes from getMViewMorePeople.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewMoreClick();
                }
                break;
            }
            // Id 8 comes from reportGroupBtn.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reportClick();
                }
                break;
            }
            // Id 9 comes from muteNotification.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.muteNotificationClick();
                }
                break;
            }
            // Id 10 comes from exitGroupBtn.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.exitGroupClick();
                }
                break;
            }
            // Id 11 comes from blockButton.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.blockPersonClick();
                }
                break;
            }
            // Id 12 comes from suspendGroupBtn, the last listener wired in executeBindings.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.suspendGroupClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
