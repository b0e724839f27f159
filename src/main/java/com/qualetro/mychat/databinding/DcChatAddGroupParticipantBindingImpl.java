/*
 * Keeps the add-participants screen in step with its DcChatAddGroupParticipantPVM and drives the
 * nested toolbar binding alongside it. setViewModel marks bit 0x4 and requests a rebind.
 * executeBindings then copies the header and next-button texts from the model and attaches the
 * next-button listener on full refreshes. Last, it runs the toolbar's bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are passed through to the toolbar, and a
 * next-button tap returns through _internalCallbackOnClick to the model's nextClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.service.DCLocale;

public class DcChatAddGroupParticipantBindingImpl extends DcChatAddGroupParticipantBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots in all. The toolbar_global layout is included inside slot 1 (layoutToolbar),
        // and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_global"},
            new int[] {4},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Id-only views get slots 5 to 14. Slots 0 to 3 hold the root container, toolbar wrapper,
        // header text and next button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 5);
        sViewsWithIds.put(R.id.chatDialogRecylerView, 6);
        sViewsWithIds.put(R.id.botttomLayout, 7);
        sViewsWithIds.put(R.id.botttomInnerLayout, 8);
        sViewsWithIds.put(R.id.recylerViewLayout, 9);
        sViewsWithIds.put(R.id.bottomLine2, 10);
        sViewsWithIds.put(R.id.addedParticipantRecylerView, 11);
        sViewsWithIds.put(R.id.bottomLine, 12);
        sViewsWithIds.put(R.id.selectedLayout, 13);
        sViewsWithIds.put(R.id.selectedText, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback424;

    public DcChatAddGroupParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcChatAddGroupParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed source, local field 0, is the nested toolbar binding, not the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[12]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            );
        this.chatHeader.setTag(null);
        this.layoutToolbar.setTag(null);
        this.nextbutton.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolBar);
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback424 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings (0xc and 0x8), so this refreshes
                // the texts and reattaches the listener. The toolbar is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the toolbar has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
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
                setDcLocal((DCLocale) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the locale; it sets no dirty bit and requests no rebind.
     */
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM ViewModel) {
        // The model is not registered for change notifications. Later changes inside it appear
        // only after setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar uses the same lifecycle owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification sets bit 0x1, and no mask in executeBindings contains 0x1.
     * Example: with dirtyFlags 0x1, both 0x1 & 0xc and 0x1 & 0x8 are 0, so the texts and listener
     * are untouched. The toolbar still runs at the end.
     */
    private boolean onChangeToolBar(ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM viewModel = mViewModel;
        java.lang.String viewModelTextNextButton = null;
        java.lang.String viewModelNumberOfconnections = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With no model both texts are set to null.
                if (viewModel != null) {
                    // read viewModel.textNextButton
                    viewModelTextNextButton = viewModel.getTextNextButton();
                    // read viewModel.numberOfconnections
                    viewModelNumberOfconnections = viewModel.getNumberOfconnections();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHeader, viewModelNumberOfconnections);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextbutton, viewModelTextNextButton);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.nextbutton.setOnClickListener(mCallback424);
        }
        // Called on every pass, so the toolbar's pending changes are applied whenever this binding
        // runs, even when none of its own bits matched.
        executeBindingsOn(toolBar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM viewModel = mViewModel;



        // A tap while no model is bound is ignored.
        if (viewModel != null) {

            viewModel.nextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
