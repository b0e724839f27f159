/*
 * Binds one calendar-event list row to a DCCalenderAdapterPVM. setViewModel stores the model,
 * registers it for change notifications and marks a dirty bit, and executeBindings later copies
 * the model's texts and visibility flags into the row's views. Dirty state is a single long
 * guarded by synchronized(this): bit 0x1 means the model changed, and bit 0x4 means a full
 * refresh, which is also the only case that attaches click listeners. Five listener objects
 * created in the constructor all route into _internalCallbackOnClick, which dispatches by source
 * id to the current model's click methods.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcNewCalenderEventAdapterBindingImpl extends DcNewCalenderEventAdapterBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have ids but no bound expression, keyed by id with their slot in the
     * bindings array; slots 20 to 26 follow the slots 0 to 19 used by bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 20);
        sViewsWithIds.put(R.id.middleLayout, 21);
        sViewsWithIds.put(R.id.layoutRightLine, 22);
        sViewsWithIds.put(R.id.layoutModule, 23);
        sViewsWithIds.put(R.id.imageViewModule, 24);
        sViewsWithIds.put(R.id.imageViewTag, 25);
        sViewsWithIds.put(R.id.imageThree, 26);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView10;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView13;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView15;
    @NonNull
    private final com.qualetro.atomdesign.component.Button mboundView19;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback794;
    @Nullable
    private final android.view.View.OnClickListener mCallback795;
    @Nullable
    private final android.view.View.OnClickListener mCallback796;
    @Nullable
    private final android.view.View.OnClickListener mCallback797;
    @Nullable
    private final android.view.View.OnClickListener mCallback793;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DcNewCalenderEventAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-slot array from the inflated tree, and the private constructor
        // then casts it slot by slot into typed view fields; the count must stay above the largest
        // slot index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and hands the public view slots to the parent constructor in the
     * order the parent expects, so a reordered cast would put the wrong view in a field.
     */
    private DcNewCalenderEventAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, as local field 0, is
        // registered.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[3]
            , (src.dcapputils.uicomponent.DCCircleWithText) bindings[14]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[11]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[26]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCImageView) bindings[24]
            , (src.dcapputils.uicomponent.DCImageView) bindings[25]
            , (com.qualetro.atomdesign.component.Button) bindings[18]
            , (com.qualetro.atomdesign.component.Button) bindings[16]
            , (com.qualetro.atomdesign.component.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[23]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[22]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCCardView) bindings[21]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        // Each bound view found by mapping has its tag reset to null once it is stored.
        this.circleTag.setTag(null);
        this.circleWithText.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.layoutButtonAccept.setTag(null);
        this.layoutButtonDecline.setTag(null);
        this.layoutButtonReSchedule.setTag(null);
        this.layoutTag.setTag(null);
        // Views that only this class binds (the root and slots 5, 6, 8, 10, 13, 15 and 19) are
        // kept in private mboundView fields rather than in the parent's public ones.
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.qualetro.atomdesign.component.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (com.qualetro.atomdesign.component.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerListTime.setTag(null);
        this.recyclerListTimeTwo.setTag(null);
        this.textViewModule.setTag(null);
        this.textViewTag.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback794 = new OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is the
        // whole row, 2 decline, 3 reschedule, 4 accept and 5 the join button held in mboundView19.
        mCallback795 = new OnClickListener(this, 3);
        mCallback796 = new OnClickListener(this, 4);
        mCallback797 = new OnClickListener(this, 5);
        mCallback793 = new OnClickListener(this, 1);
        // Starting with bit 0x4 set makes the first executeBindings both fill the views and attach
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4; since 0x4 lies inside the 0x5 mask,
                // every view and every listener is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including 0x4 right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes a variable id from the BR table to its typed setter. An object of the wrong type
     * makes the cast throw ClassCastException, and an unknown id changes nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
    }
    /**
     * The order matters: the observer registration for local field 0 moves to the new model first,
     * then the field is stored, then bit 0x1 is set before the rebind request so the scheduled
     * pass sees the change. Null is accepted, and the next pass then hides every affected view and
     * clears its text.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding's own properties that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change; id 0 is the view model, and any other
     * id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the base
     * class schedule a rebind; a change to a single property returns false and leaves the views as
     * they are.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the dirty bits, pulls every value from the view model, maps each flag to
     * VISIBLE or GONE and writes the results to the views, then attaches listeners on a full
     * refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setViewModel call that arrives
        // during this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextActualTimeSlot = null;
        boolean viewModelIsCurrentlyMeeting = false;
        int viewModelIsCurrentlyMeetingViewVISIBLEViewGONE = 0;
        boolean viewModelIsProposedTimeSlot = false;
        boolean viewModelIsToJoinButton = false;
        java.lang.String viewModelAppendedName = null;
        boolean viewModelIsToShowImageTwo = false;
        int viewModelIsProposedTimeSlotViewVISIBLEViewGONE = 0;
        int viewModelIsToJoinButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelReScheduleButtonText = null;
        java.lang.String viewModelTitle = null;
        int viewModelIsToShowImageTwoViewVISIBLEViewGONE = 0;
        // The model is read once into a local so every value in this pass comes from the same
        // object, even if setViewModel runs meanwhile.
        com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTagName = null;
        int viewModelIsToShowImageOneViewVISIBLEViewGONE = 0;
        java.lang.String viewModelJoinButtonText = null;
        int viewModelIsActualTimeSlotViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTypeOfModule = null;
        boolean viewModelIsToShowImageOne = false;
        int viewModelIsToShowMoreImageViewVISIBLEViewGONE = 0;
        boolean viewModelIsToShowMoreImage = false;
        java.lang.String viewModelDeclineButtonText = null;
        int viewModelIsHavingUsersViewVISIBLEViewGONE = 0;
        boolean viewModelIsActualTimeSlot = false;
        java.lang.String viewModelAcceptButtonText = null;
        int viewModelIsToShowTagViewVISIBLEViewGONE = 0;
        int viewModelIsToShowImageThreeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextProposedTimeSlot = null;
        int viewModelIsToShowTimeSlotViewVISIBLEViewGONE = 0;
        boolean viewModelIsToShowTag = false;
        boolean viewModelIsHavingUsers = false;
        boolean viewModelIsToShowImageThree = false;
        boolean viewModelIsToShowTimeSlot = false;

        // 0x5 covers the model bit 0x1 and the full-refresh bit 0x4. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every string stays null and every flag stays false, so all
                // affected views end up GONE and their texts are cleared.
                if (viewModel != null) {
                    // read viewModel.textActualTimeSlot
                    viewModelTextActualTimeSlot = viewModel.getTextActualTimeSlot();
                    // read viewModel.isCurrentlyMeeting
                    viewModelIsCurrentlyMeeting = viewModel.isCurrentlyMeeting();
                    // read viewModel.isProposedTimeSlot
                    viewModelIsProposedTimeSlot = viewModel.isProposedTimeSlot();
                    // read viewModel.isToJoinButton
                    viewModelIsToJoinButton = viewModel.isToJoinButton();
                    // read viewModel.appendedName
                    viewModelAppendedName = viewModel.getAppendedName();
                    // read viewModel.isToShowImageTwo
                    viewModelIsToShowImageTwo = viewModel.isToShowImageTwo();
                    // read viewModel.reScheduleButtonText
                    viewModelReScheduleButtonText = viewModel.getReScheduleButtonText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.tagName
                    viewModelTagName = viewModel.getTagName();
                    // read viewModel.joinButtonText
                    viewModelJoinButtonText = viewModel.getJoinButtonText();
                    // read viewModel.typeOfModule
                    viewModelTypeOfModule = viewModel.getTypeOfModule();
                    // read viewModel.isToShowImageOne
                    viewModelIsToShowImageOne = viewModel.isToShowImageOne();
                    // read viewModel.isToShowMoreImage
                    viewModelIsToShowMoreImage = viewModel.isToShowMoreImage();
                    // read viewModel.declineButtonText
                    viewModelDeclineButtonText = viewModel.getDeclineButtonText();
                    // read viewModel.acceptButtonText
                    viewModelAcceptButtonText = viewModel.getAcceptButtonText();
                    // read viewModel.isActualTimeSlot
                    viewModelIsActualTimeSlot = viewModel.isActualTimeSlot();
                    // read viewModel.textProposedTimeSlot
                    viewModelTextProposedTimeSlot = viewModel.getTextProposedTimeSlot();
                    // read viewModel.isToShowTag
                    viewModelIsToShowTag = viewModel.isToShowTag();
                    // read viewModel.isHavingUsers
                    viewModelIsHavingUsers = viewModel.isHavingUsers();
                    // read viewModel.isToShowImageThree
                    viewModelIsToShowImageThree = viewModel.isToShowImageThree();
                    // read viewModel.isToShowTimeSlot
                    viewModelIsToShowTimeSlot = viewModel.isToShowTimeSlot();
                }
            // Each branch records in the local flags which way a boolean came out, with one bit
            // for true and another for false.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsCurrentlyMeeting) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsProposedTimeSlot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToJoinButton) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowImageTwo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowImageOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowMoreImage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsActualTimeSlot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowTag) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsHavingUsers) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowImageThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowTimeSlot) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // Each boolean becomes VISIBLE when true and GONE when false, so hidden views take
                // no layout space.
                viewModelIsCurrentlyMeetingViewVISIBLEViewGONE = viewModelIsCurrentlyMeeting ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsToJoinButtonViewVISIBLEViewGONE = viewModelIsToJoinButton ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsToShowImageTwoViewVISIBLEViewGONE = viewModelIsToShowImageTwo ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsToShowImageOneViewVISIBLEViewGONE = viewModelIsToShowImageOne ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsToShowMoreImageViewVISIBLEViewGONE = viewModelIsToShowMoreImage ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsToShowTagViewVISIBLEViewGONE = viewModelIsToShowTag ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsHavingUsersViewVISIBLEViewGONE = viewModelIsHavingUsers ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsToShowImageThreeViewVISIBLEViewGONE = viewModelIsToShowImageThree ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsToShowTimeSlotViewVISIBLEViewGONE = viewModelIsToShowTimeSlot ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsProposedTimeSlotViewVISIBLEViewGONE = viewModelIsProposedTimeSlot ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsActualTimeSlotViewVISIBLEViewGONE = viewModelIsActualTimeSlot ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // All text and visibility writes happen together whenever the model changed or a full
        // refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {

            this.circleTag.setVisibility(viewModelIsCurrentlyMeetingViewVISIBLEViewGONE);
            this.circleWithText.setVisibility(viewModelIsToShowMoreImageViewVISIBLEViewGONE);
            this.imageOne.setVisibility(viewModelIsToShowImageOneViewVISIBLEViewGONE);
            this.imageTwo.setVisibility(viewModelIsToShowImageTwoViewVISIBLEViewGONE);
            this.layoutButtonAccept.setText(viewModelAcceptButtonText);
            this.layoutButtonDecline.setText(viewModelDeclineButtonText);
            this.layoutButtonReSchedule.setText(viewModelReScheduleButtonText);
            this.layoutTag.setVisibility(viewModelIsToShowTagViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelIsHavingUsersViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelIsToShowImageThreeViewVISIBLEViewGONE);
            // Plain text views go through TextViewBindingAdapter.setText, which skips the write
            // when the new text matches the current one; the buttons get setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelAppendedName);
            this.mboundView19.setText(viewModelJoinButtonText);
            this.mboundView19.setVisibility(viewModelIsToJoinButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTextActualTimeSlot);
            // mboundView6 takes both the actual-time-slot text and its visibility.
            this.mboundView6.setVisibility(viewModelIsActualTimeSlotViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTextProposedTimeSlot);
            this.mboundView8.setVisibility(viewModelIsProposedTimeSlotViewVISIBLEViewGONE);
            this.recyclerListTime.setVisibility(viewModelIsToShowTimeSlotViewVISIBLEViewGONE);
            // recyclerListTimeTwo shares the proposed-time-slot visibility with mboundView8, so
            // the proposed text and its list show and hide together.
            this.recyclerListTimeTwo.setVisibility(viewModelIsProposedTimeSlotViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewModule, viewModelTypeOfModule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTag, viewModelTagName);
        }
        // Listeners are set only on a full refresh (bit 0x4), that is, after construction or
        // invalidateAll. A model swap alone sets only 0x1, and 0x1 & 0x4 = 0, so the listeners
        // already attached stay in place; they read mViewModel at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutButtonAccept.setOnClickListener(mCallback796);
            this.layoutButtonDecline.setOnClickListener(mCallback794);
            this.layoutButtonReSchedule.setOnClickListener(mCallback795);
            // A tap anywhere on the root row sends source id 1, which leads to onItemClick.
            this.mboundView0.setOnClickListener(mCallback793);
            this.mboundView19.setOnClickListener(mCallback797);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time rather than at bind time, and does nothing when
        // it is null, so a click on a row with no model is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick();
                }
                break;
            }
            // Source 2 comes from layoutButtonDecline.
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.declineClick();
                }
                break;
            }
            // Source 3 comes from layoutButtonReSchedule.
            case 3: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reScheduleClick();
                }
                break;
            }
            // Source 4 comes from layoutButtonAccept.
            case 4: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.acceptClick();
                }
                break;
            }
            // Source 5 comes from the join button mboundView19, whose visibility follows
            // isToJoinButton.
            case 5: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.joinClick();
                }
                break;
            }
        }
    }
}
