/*
 * Implements the select-profession binding: it locates the layout's views once, then copies five
 * strings from the view model into the hint and text views and sends button clicks and text edits
 * back to that model. A dirty-flag long records what changed: 0x1 when the included toolbar
 * reports a change, 0x2 when setViewModel runs and 0x4 on full invalidation. executeBindings takes
 * and clears those bits and refreshes only the matching views. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one, so both stay in
 * step.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;

/**
 * Implementing both listener interfaces lets the callback objects created in the constructor
 * forward events back into this binding.
 */
public class DcFragmentSelectProfession1BindingImpl extends DcFragmentSelectProfession1Binding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    /**
     * 17 slots cover every tracked view; slot 1, the container, hosts the included toolbar_global
     * layout, whose root binding goes to slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {8},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Views that have ids but no bound expression are located by id and put in slots 9 to 16;
        // slots 0 to 7 are the tagged views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.mainScrollLayout, 9);
        sViewsWithIds.put(com.qualetro.mychat.R.id.prof, 10);
        sViewsWithIds.put(com.qualetro.mychat.R.id.iAm, 11);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recycler_view, 12);
        sViewsWithIds.put(com.qualetro.mychat.R.id.or_section, 13);
        sViewsWithIds.put(com.qualetro.mychat.R.id.or_line_left, 14);
        sViewsWithIds.put(com.qualetro.mychat.R.id.or_line_right, 15);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linear_sub_invite, 16);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the include container (slot 1) only have their tags cleared; nothing
     * else is ever bound on them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback635;
    /**
     * Both listeners are created once and never replaced, so they must read the current view model
     * when an event fires rather than capture it.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback634;

    /**
     * mapBindings walks the view tree once and fills the 17-slot array that the private
     * constructor reads.
     */
    public DcFragmentSelectProfession1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a fixed slot, so the index and type order must match what the layout tagging
     * and sViewsWithIds produce; the local field count of 1 is the toolbar.
     */
    private DcFragmentSelectProfession1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the views, so they don't remain on the
        // views after binding.
        this.btnNext.setTag(null);
        this.editTxtCode.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orText.setTag(null);
        // Registers the toolbar as local field 0, which is how its changes reach onFieldChange.
        setContainedBinding(this.toolBarRegister);
        this.txtViewCenter.setTag(null);
        this.txtViewError.setTag(null);
        this.txtViewLeft.setTag(null);
        setRootTag(root);
        // listeners
        mCallback635 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback634 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 1);
        // Schedules the first full pass, which attaches the listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value and any pending
                // bits; 0x4 alone passes both the 0x4 and the 0x6 tests, so no work is skipped.
                mDirtyFlags = 0x4L;
        }
        toolBarRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included toolbar still has unapplied changes.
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
        // Only the viewModel id is accepted; any other id returns false so generic callers know
        // nothing was set, and a wrongly typed object under this id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x2. Because 0x2 & 0x4 is 0, a new model refreshes the texts without
            // reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several setters in a row cost
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any lifecycle-aware data it observes
        // follows this screen.
        toolBarRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarRegister((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarRegister(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBarRegister, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; other field ids return false and
        // cause no rebind.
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
        // Bits are taken and cleared under the lock, so a change made while views are updating
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextInviteCodeHint = null;
        java.lang.String viewModelTextSeprator = null;
        java.lang.String viewModelTextInviteCodeDesc = null;
        com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = mViewModel;
        java.lang.String viewModelTextInviteCodeTitle = null;
        java.lang.String viewModelTextInviteCodeError = null;

        // 0x6 covers both a new view model (0x2) and a full invalidation (0x4). For example,
        // setViewModel leaves 0x2, and 0x2 & 0x6 = 0x2, so the strings are read again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textInviteCodeHint
                    viewModelTextInviteCodeHint = viewModel.getMTextInviteCodeHint();
                    // read viewModel.textSeprator
                    viewModelTextSeprator = viewModel.getMTextSeprator();
                    // read viewModel.textInviteCodeDesc
                    viewModelTextInviteCodeDesc = viewModel.getMTextInviteCodeDesc();
                    // read viewModel.textInviteCodeTitle
                    viewModelTextInviteCodeTitle = viewModel.getMTextInviteCodeTitle();
                    // read viewModel.textInviteCodeError
                    viewModelTextInviteCodeError = viewModel.getMTextInviteCodeError();
                }
        }
        // The listeners read the model only when an event fires, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback635);
            // Only the on-changed hook is set; the before and after hooks and the inverse listener
            // are null, so edits reach the model but are never written back through two-way
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTxtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback634, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // With a null view model, the five strings stay null, and the hint and texts are cleared
        // rather than left stale.
        if ((dirtyFlags & 0x6L) != 0) {

            this.editTxtCode.setHint(viewModelTextInviteCodeHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orText, viewModelTextSeprator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewCenter, viewModelTextInviteCodeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewError, viewModelTextInviteCodeError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewLeft, viewModelTextInviteCodeTitle);
        }
        // Runs on every pass, whatever the bits, so the toolbar applies its own pending changes.
        executeBindingsOn(toolBarRegister);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = mViewModel;



        // A model that is null when the text changes means the edit is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Only the new text is forwarded; the start, before and count values of the change are
            // discarded.
            viewModel.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Clicks that arrive while no view model is set do nothing.
            viewModel.onNextClick();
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
