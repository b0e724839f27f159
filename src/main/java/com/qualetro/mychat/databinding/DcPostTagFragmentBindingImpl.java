/*
 * Concrete binding for dc_post_tag_fragment that pushes the participant view model's header and
 * button texts into the views and routes next-button clicks back to the model. Setting the view
 * model, or a whole change of the toolbar binding, sets bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock, updates only the views they cover, and then runs the
 * included toolbar binding. The constructor maps the inflated views, clears their binding tags and
 * creates the click callback. It then calls invalidateAll, so the first pass sets the texts and
 * the listener.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcPostTagFragmentBindingImpl extends DcPostTagFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has sixteen slots. Slot 0, the root, includes toolbar_global, and
        // that included binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {3},
            new int[] {R.layout.toolbar_global});
        // Views found only by id, with no binding expressions, get slots 4 to 15. Slots 1 and 2
        // are the tagged header and next button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.layoutToolbar, 5);
        sViewsWithIds.put(R.id.parentLayout, 6);
        sViewsWithIds.put(R.id.chatDialogRecylerView, 7);
        sViewsWithIds.put(R.id.botttomLayout, 8);
        sViewsWithIds.put(R.id.botttomInnerLayout, 9);
        sViewsWithIds.put(R.id.recylerViewLayout, 10);
        sViewsWithIds.put(R.id.bottomLine2, 11);
        sViewsWithIds.put(R.id.addedParticipantRecylerView, 12);
        sViewsWithIds.put(R.id.bottomLine, 13);
        sViewsWithIds.put(R.id.selectedLayout, 14);
        sViewsWithIds.put(R.id.selectedText, 15);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback304;

    public DcPostTagFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 16-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DcPostTagFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The toolbar binding is observed as local field 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[13]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5]
            , (com.qualetro.atomdesign.component.Button) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[4]
            );
        // These layout tags are needed only by mapBindings, so they are cleared once the views are
        // held in fields.
        this.chatHeader.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback304 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time flag. Because mask 0xc includes 0x8, the next pass sets both
                // texts and also attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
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
     * Only stores the locale. No dirty bit is set, no rebind is requested, and executeBindings
     * does not read mDcLocal.
     */
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model. It falls under mask 0xc, so the texts are re-read, but not
            // under 0x8, so the listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding counted by the constructor's field count of 1.
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) sets bit 0x1. Any other field id
        // returns false.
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
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextNextButton = null;
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM viewModel = mViewModel;
        java.lang.String viewModelNumberOfconnections = null;

        // Example: after setViewModel, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so both
        // getters run. With a null view model, both locals stay null and both texts are set to
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.textNextButton
                    viewModelTextNextButton = viewModel.getTextNextButton();
                    // read viewModel.numberOfconnections
                    viewModelNumberOfconnections = viewModel.getNumberOfconnections();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHeader, viewModelNumberOfconnections);
            this.nextbutton.setText(viewModelTextNextButton);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial or full-invalidation pass, because the callback object
            // never changes.
            this.nextbutton.setOnClickListener(mCallback304);
        }
        // Called on every pass, whatever this binding's flags hold.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // A click while no model is set does nothing. sourceId is not checked because this layout
        // has only callback 1.
        com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.nextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
