/*
 * Connects the create-group layout to DcChatCreateGroupPVM. It fills the hint, button text, title
 * and selection label from the view model and forwards text edits and next-button taps back to it.
 * A long mDirtyFlags records what changed: 0x1 for the toolbar, 0x4 for the view model and 0x8 for
 * a full refresh. Setters and invalidateAll set bits under the object's lock and request a rebind;
 * executeBindings later swaps the bits out and updates only the views they cover. The included
 * toolbar binding is a child: invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcChatCreateGroupFragBindingImpl extends DcChatCreateGroupFragBinding implements com.qualetro.mychat.generated.callback.OnTextChanged.Listener, com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the root in slot 0 includes the toolbar layout, whose binding
        // lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {5},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Views that have ids but no expressions, put in slots 6 to 10 so the constructor can pass
        // them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 6);
        sViewsWithIds.put(com.qualetro.mychat.R.id.createGroupTopLayout, 7);
        sViewsWithIds.put(com.qualetro.mychat.R.id.cameraIcon, 8);
        sViewsWithIds.put(com.qualetro.mychat.R.id.selectedMemberRecylerView, 9);
        sViewsWithIds.put(com.qualetro.mychat.R.id.seprator, 10);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * One listener object each for text and click, created once in the constructor and reused; the
     * ids 1 and 2 given to them come back as sourceId.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback658;
    @Nullable
    private final android.view.View.OnClickListener mCallback659;

    public DcChatCreateGroupFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-element array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcChatCreateGroupFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves field 0 for the toolbar, which onFieldChange matches.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCEditText) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[5]
            );
        // Clears the marker tags that let mapBindings find these views.
        this.addGroupName.setTag(null);
        this.btnNext.setTag(null);
        this.groupName.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedTitle.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        mCallback658 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 1);
        mCallback659 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets both the texts and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone is enough for both blocks in executeBindings
                // because the text block tests 0xc. This also replaces the all-ones starting value
                // before any pass runs.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the locale: no dirty bit is set and executeBindings never reads it, so
        // changing it updates no view.
        this.mDcLocal = DcLocal;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read all four strings; the listener block (0x8) is
            // skipped because the listeners look up the view model when they fire.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a specific property id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so lifecycle-aware bindings in it follow this
        // screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectString = null;
        java.lang.String groupNameString = null;
        java.lang.String vButtonNameGetMViewModel = null;
        java.lang.String vGroupEditHintGetMViewModel = null;
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupPVM mViewModel = this.mViewModel;

        // Mask 0xc is 0x4|0x8, meaning a new view model or a full refresh. After setViewModel the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the strings refresh. After a toolbar-only change
        // the flags are 0x1, and 0x1 & 0xc = 0, so only the toolbar rebinds.
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, every string stays null and is passed to the setters as is.
            selectString = ((mViewModel != null) ? mViewModel.getMSelectMembers() : null);
            groupNameString = ((mViewModel != null) ? mViewModel.getVGroupTitle() : null);
            vButtonNameGetMViewModel = ((mViewModel != null) ? mViewModel.getVButtonName() : null);
            vGroupEditHintGetMViewModel = ((mViewModel != null) ? mViewModel.getVGroupEditHint() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.addGroupName.setHint(vGroupEditHintGetMViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, vButtonNameGetMViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTitle, selectString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh (0x8) and attaches a watcher with just the on-change
            // callback; the before, after and inverse slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addGroupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback658, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.btnNext.setOnClickListener(mCallback659);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        boolean viewModelJavaLangObjectNull = false;
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupPVM mViewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            mViewModel.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupPVM mViewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            mViewModel.nextButtonClick();
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8; bit 0x2 is
     * never set in this class.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): dcLocal
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
      flag mapping end*/
}
