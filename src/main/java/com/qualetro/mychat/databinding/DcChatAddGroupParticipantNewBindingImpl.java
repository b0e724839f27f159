/*
 * Implements the add-group-participant binding by tracking pending work in the mDirtyFlags bit
 * mask. Bits 0x1 and 0x2 mark changes in the two toolbar includes, 0x8 marks a new view model and
 * 0x10 marks a full refresh. Setters and change callbacks set bits under the object's lock and
 * request a rebind. executeBindings then takes and clears the mask, copies the view model's header
 * and button texts into the views, attaches the click listener on a full refresh and runs both
 * includes. A click on the next button reaches the view model's nextClick through the shared
 * callback.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

/**
 * Implements the callback listener so the click listener created with id 1 routes back into
 * _internalCallbackOnClick.
 */
public class DcChatAddGroupParticipantNewBindingImpl extends DcChatAddGroupParticipantNewBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 layoutToolbar, 2 chatHeader, 3 nextbutton, 4 and 5 the
        // toolbar includes, and 6 to 16 the id-bearing views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The toolbar include directly under the root (slot 0) lands in slot 4, which the
        // constructor passes as toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {4},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // The include inside layoutToolbar (slot 1) lands in slot 5, which is passed as toolBar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {5},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // mapBindings stores each view found by id at these indices, and every cast in the private
        // constructor depends on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.topLayout, 6);
        sViewsWithIds.put(com.qualetro.mychat.R.id.parentLayout, 7);
        sViewsWithIds.put(com.qualetro.mychat.R.id.chatDialogRecylerView, 8);
        sViewsWithIds.put(com.qualetro.mychat.R.id.botttomLayout, 9);
        sViewsWithIds.put(com.qualetro.mychat.R.id.botttomInnerLayout, 10);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recylerViewLayout, 11);
        sViewsWithIds.put(com.qualetro.mychat.R.id.bottomLine2, 12);
        sViewsWithIds.put(com.qualetro.mychat.R.id.addedParticipantRecylerView, 13);
        sViewsWithIds.put(com.qualetro.mychat.R.id.bottomLine, 14);
        sViewsWithIds.put(com.qualetro.mychat.R.id.selectedLayout, 15);
        sViewsWithIds.put(com.qualetro.mychat.R.id.selectedText, 16);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public DcChatAddGroupParticipantNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 17-element array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DcChatAddGroupParticipantNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is toolbar and id 1 is toolBar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[14]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[12]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.qualetro.atomdesign.component.Button) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[5]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[6]
            );
        // These views were found by binding tag rather than by id, so their tags are cleared once
        // they have been located.
        this.chatHeader.setTag(null);
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        // Registers each include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.toolBar);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so the library can find the instance from the root view.
        setRootTag(root);
        // listeners
        mCallback = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit, and this replaces them with 0x10 so the first pass
        // does a full refresh. mCallback is assigned first so that pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already satisfies both branches that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this mask is nonzero or either include has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM) variable);
        }
        else {
            // An unknown id leaves both variables untouched and returns false, telling the caller
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // locale; the value is only returned by getDcLocal.
        this.mDcLocal = DcLocal;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread the view model's texts without reattaching the
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The library calls this when an observed local field changes; a true return means a rebind is
     * needed, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextNextButton = null;
        java.lang.String viewModelNumberOfconnections = null;
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM viewModel = mViewModel;

        // 0x18 is 0x8 | 0x10. Example: after setViewModel alone the mask is 0x8, so 0x8 & 0x18 is
        // nonzero and both texts refresh, while 0x8 & 0x10 is zero and the listener is left in
        // place.
        if ((dirtyFlags & 0x18L) != 0) {



                // With no view model both strings stay null, and the header and button are given
                // null text.
                if (viewModel != null) {
                    // read viewModel.textNextButton
                    viewModelTextNextButton = viewModel.getTextNextButton();
                    // read viewModel.numberOfconnections
                    viewModelNumberOfconnections = viewModel.getNumberOfconnections();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHeader, viewModelNumberOfconnections);
            this.nextbutton.setText(viewModelTextNextButton);
        }
        // One attachment is enough: the callback reads mViewModel at click time, so swapping the
        // view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextbutton.setOnClickListener(mCallback);
        }
        // Runs after this binding's own views so each toolbar include applies its own pending
        // changes.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolBar);
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click made while no view model is set does nothing. sourceId is not checked, since
        // this binding creates only callback 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.nextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
