/*
 * Binds the meeting-setting screen's layout to its view model. The constructor maps the inflated
 * view tree into a 24-slot array, hands the views to the base class, clears their binding tags,
 * attaches the included toolbar binding and forces a first full bind. Setting the view model or
 * calling invalidateAll raises bits in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under the object's lock, copies eight strings from the view model
 * into eight views, then runs the toolbar's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the toolbar binding so it stays in
 * step.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;

/**
 * Concrete binding that implements the abstract setViewModel and the rebinding hooks the base
 * class calls.
 */
public class DcMrMeetingSettingFragmentBindingImpl extends DcMrMeetingSettingFragmentBinding  {

    /**
     * Describes the included layouts for the 24-slot binding array: the view in slot 1 contains
     * the toolbar layout, and the toolbar's binding is placed in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"dc_setting_toolbar"},
            new int[] {10},
            new int[] {R.layout.dc_setting_toolbar});
        // Views that have only an id, with no binding tag, are found by id; each put maps an id to
        // an array slot, filling slots 11 to 23 so none collides with slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DCScrollView, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.mode_linear, 13);
        sViewsWithIds.put(R.id.mode_rv, 14);
        sViewsWithIds.put(R.id.spinner_time_slot, 15);
        sViewsWithIds.put(R.id.rv_days, 16);
        sViewsWithIds.put(R.id.notification_layout, 17);
        sViewsWithIds.put(R.id.removed_name_list, 18);
        sViewsWithIds.put(R.id.blocked_rep_container, 19);
        sViewsWithIds.put(R.id.medical_rep_rv, 20);
        sViewsWithIds.put(R.id.blocked_empty_data, 21);
        sViewsWithIds.put(R.id.noData, 22);
        sViewsWithIds.put(R.id.bottom_Navigation_bar, 23);
    }
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;

    /**
     * mapBindings walks root once and fills a 24-entry array from the tags and the two tables
     * above; the private constructor then reads its views out of that array.
     */
    public DcMrMeetingSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DcMrMeetingSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included toolbar binding, which is the case
        // onFieldChange handles. Each cast's index must match the slot given by the tables, and
        // the argument order must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCScrollView) bindings[11]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[23]
            , (com.qualetro.atomdesign.component.Button) bindings[8]
            , (com.qualetro.atomdesign.component.Button) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.qualetro.atomdesign.component.ImageView) bindings[22]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Spinner) bindings[15]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.app.dcmrconnect.databinding.DcSettingToolbarBinding) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free for other use.
        this.blockedHeadingText.setTag(null);
        this.cancelButton.setTag(null);
        this.changeBtn.setTag(null);
        // The views bound in slots 2, 3, 5 and 7 are held privately here rather than as public
        // fields on the base class.
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.parentLayout.setTag(null);
        this.rescheduleTimeTxt.setTag(null);
        this.stateLayout.setTag(null);
        // Registers the toolbar binding as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Ensures a first executeBindings pass runs even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are discarded and only flag 2
                // is set. The 0x6 mask in executeBindings accepts flag 2, so every text is
                // rewritten. On construction this also replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that either this binding's flags or the toolbar's flags are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable does
        // not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.dcmrconnect.meeting.setting.DCMRMeetingSettingFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.dcmrconnect.meeting.setting.DCMRMeetingSettingFragmentPVM ViewModel) {
        // The model is stored before flag 1 is raised, so a pass that sees the flag reads the new
        // model. Null is allowed; executeBindings then passes null for every text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.dcmrconnect.databinding.DcSettingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.dcmrconnect.databinding.DcSettingToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0, and returning true lets the base
        // class schedule a rebind. Flag 0 lies outside the 0x6 mask, so it updates no text here
        // and only leads to executeBindingsOn(toolbar).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass raises
        // bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancelTextGetValue = null;
        java.lang.String viewModelChangeTextGetValue = null;
        java.lang.String viewModelNoBlockMediaTextGetValue = null;
        java.lang.String viewModelTimeTextGetValue = null;
        java.lang.String viewModelModeTextGetValue = null;
        java.lang.String viewModelTimeSlotTextGetValue = null;
        com.app.dcmrconnect.meeting.setting.DCMRMeetingSettingFragmentPVM viewModel = this.mViewModel;
        java.lang.String viewModelNotificationTextGetValue = null;
        java.lang.String viewModelBlockMediaTextGetValue = null;

        // 0x6 combines flag 1 (setViewModel) and flag 2 (invalidateAll). After only setViewModel,
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the texts are read. After only a toolbar
        // change it is 0x1, and 0x1 & 0x6 = 0, so this block and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all eight locals stay null.
                if (viewModel != null) {
                    // read viewModel.cancelText
                    viewModelCancelTextGetValue = viewModel.getCancelText();
                    // read viewModel.changeText
                    viewModelChangeTextGetValue = viewModel.getChangeText();
                    // read viewModel.noBlockMediaText
                    viewModelNoBlockMediaTextGetValue = viewModel.getNoBlockMediaText();
                    // read viewModel.timeText
                    viewModelTimeTextGetValue = viewModel.getTimeText();
                    // read viewModel.modeText
                    viewModelModeTextGetValue = viewModel.getModeText();
                    // read viewModel.timeSlotText
                    viewModelTimeSlotTextGetValue = viewModel.getTimeSlotText();
                    // read viewModel.notificationText
                    viewModelNotificationTextGetValue = viewModel.getNotificationText();
                    // read viewModel.blockMediaText
                    viewModelBlockMediaTextGetValue = viewModel.getBlockMediaText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockedHeadingText, viewModelBlockMediaTextGetValue);
            // The two buttons get setText directly; the other six views go through
            // TextViewBindingAdapter.setText.
            this.cancelButton.setText(viewModelCancelTextGetValue);
            this.changeBtn.setText(viewModelChangeTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModeTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeSlotTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNotificationTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNoBlockMediaTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rescheduleTimeTxt, viewModelTimeTextGetValue);
        }
        // Runs whatever the flags are; the toolbar binding checks its own flags to decide whether
        // there is work.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
