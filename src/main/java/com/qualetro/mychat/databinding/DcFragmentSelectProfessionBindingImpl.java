/*
 * Maps the inflated select-profession views into the parent's fields, copies text from
 * DCOnBoardingProfessionPVM into them and routes four click listeners back into that view model.
 * Changes are tracked as bits in mDirtyFlags, which setViewModel, invalidateAll and a toolbar
 * change report set. j() takes and clears those bits under the lock and then updates only the
 * views they cover. Each click reaches _internalCallbackOnClick through a
 * com.qualetro.mychat.generated.callback.OnClickListener that carries a fixed source id, and a
 * switch on that id chooses the view-model method.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the Listener interface so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class DcFragmentSelectProfessionBindingImpl extends DcFragmentSelectProfessionBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots. Slot 1 (the DCLinearLayout) contains an include of
        // toolbar_global, and the binding of that include lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {9},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Views that have ids but no expression get slots 10 to 14, which the constructor casts
        // into iAm, recyclerView, linearMainInvite, relativeInviteOr and linearSubInvite.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.iAm, 10);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recycler_view, 11);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linear_main_invite, 12);
        sViewsWithIds.put(com.qualetro.mychat.R.id.relative_invite_or, 13);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linear_sub_invite, 14);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback643;
    @Nullable
    private final android.view.View.OnClickListener mCallback644;
    @Nullable
    private final android.view.View.OnClickListener mCallback645;
    @Nullable
    private final android.view.View.OnClickListener mCallback642;

    public DcFragmentSelectProfessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-element array using sIncludes and sViewsWithIds,
        // and the private constructor then reads views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcFragmentSelectProfessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the only observed field, matching
        // localFieldId 0 in onFieldChange. Slots must follow the parent's argument order, for
        // example slot 8 becomes btnNext and slot 9 becomes toolBarRegister.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[8]
            , (src.dcapputils.uicomponent.DCEditText) bindings[7]
            , (src.dcapputils.uicomponent.DCTextView) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[11]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[9]
            , (src.dcapputils.uicomponent.DCTextView) bindings[5]
            , (src.dcapputils.uicomponent.DCTextView) bindings[4]
            );
        // Clears the tag on each bound view once it is held in a field.
        this.btnNext.setTag(null);
        this.editTxtCode.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.relativeBackground.setTag(null);
        // Links the nested toolbar binding to this one.
        setContainedBinding(this.toolBarRegister);
        this.txtViewCenter.setTag(null);
        this.txtViewLeft.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback643 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Source ids are assigned as 1 for relativeBackground, 2 for mboundView6, 3 for
        // editTxtCode and 4 for btnNext; j() attaches the listeners, and each id selects one case
        // in _internalCallbackOnClick.
        mCallback644 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback645 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback642 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Runs the first refresh with everything marked dirty, so listeners and texts are applied
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in. In j(), 0x4 passes both the listener test
                // (0x4) and the text test (0x6), so this one bit forces a full refresh.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because its views are refreshed separately through
        // executeBindingsOn.
        toolBarRegister.invalidateAll();
        r();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding has any dirty bit set or when the toolbar
            // binding reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarRegister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 is recognised, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a non-null
        // value of another type fails the cast with a ClassCastException.
        if (115 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, which j() tests with mask 0x6 to reread all four strings. The listener
            // bit 0x4 is left as it was, so the click listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.r();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar binding shares it.
        toolBarRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 (the toolbar) is the only registered field, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarRegister((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarRegister(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBarRegister, int fieldId) {
        // Only field id 0 counts and sets bit 0x1. In j(), 0x1 matches neither 0x6 nor 0x4, so no
        // view of this layout changes and only executeBindingsOn(toolBarRegister) acts on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void j() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags in one locked step means that bits set by a setter
            // during the update stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = this.viewModel;
        // All four strings start as null. If bit 0x2 or 0x4 is set while viewModel is null, these
        // nulls are written to the views.
        java.lang.String mTextInviteCode = null;
        java.lang.String mTextSeprator = null;
        java.lang.String mTextButton = null;
        java.lang.String mTextInviteCodeHint = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is read once here and the value reused below; mTextInviteCode feeds
                // two views.
                if (viewModel != null) {
                    // read viewModel.mTextSeprator
                    mTextSeprator = viewModel.getMTextSeprator();
                    // read viewModel.mTextInviteCode
                    mTextInviteCode = viewModel.getMTextInviteCode();
                    // read viewModel.mTextButton
                    mTextButton = viewModel.getMTextButton();
                    // read viewModel.mTextInviteCodeHint
                    mTextInviteCodeHint = viewModel.getMTextInviteCodeHint();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation (bit 0x4), because the callback
            // objects are final and never change.
            this.btnNext.setOnClickListener(mCallback645);
            this.editTxtCode.setOnClickListener(mCallback644);
            this.mboundView6.setOnClickListener(mCallback643);
            this.relativeBackground.setOnClickListener(mCallback642);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, mTextButton);
            // The hint is set directly on the edit text rather than through
            // TextViewBindingAdapter.
            this.editTxtCode.setHint(mTextInviteCodeHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTextSeprator);
            // txtViewCenter and txtViewLeft both show the same invite-code text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewCenter, mTextInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewLeft, mTextInviteCode);
        }
        // Runs after this layout's views are updated, letting the toolbar apply its own pending
        // changes.
        executeBindingsOn(toolBarRegister);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNavigateToInviteCodeJavaLangObjectNull = false;
        // Reads viewModel once so that each null check and the call after it use the same
        // reference.
        com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = this.viewModel;



        // Ids 2 and 3 (mboundView6 and editTxtCode) call navigateToInviteCode, id 4 (btnNext)
        // calls onNextClick and id 1 (relativeBackground) calls onWhiteSpaceClick. While no view
        // model is set, every click is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNavigateToInviteCodeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelNavigateToInviteCodeJavaLangObjectNull) {
                    viewModel.navigateToInviteCode();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNavigateToInviteCodeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelNavigateToInviteCodeJavaLangObjectNull) {
                    viewModel.navigateToInviteCode();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNavigateToInviteCodeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelNavigateToInviteCodeJavaLangObjectNull) {
                    viewModel.onNextClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNavigateToInviteCodeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelNavigateToInviteCodeJavaLangObjectNull) {
                    viewModel.onWhiteSpaceClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarRegister
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
