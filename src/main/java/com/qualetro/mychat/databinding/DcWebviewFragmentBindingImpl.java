/*
 * Binds a web view screen's layout to its view model. The constructor maps the inflated views into
 * slots; after that, each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, reads the button text and show flag from the view
 * model, and pushes them into the bottom layout and button. A tap on the bottom button goes
 * through mCallback85 to _internalCallbackOnClick, which calls the view model. The included
 * toolbar is a contained child binding, so invalidation, pending checks, the lifecycle owner and
 * binding passes are all forwarded to it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcWebviewFragmentBindingImpl extends DcWebviewFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings. The layout in slot 1 includes
        // toolbar_global, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {4},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get the last slots, 5 and 6, so they can still be
        // handed to the superclass fields.
        sViewsWithIds.put(R.id.layoutState, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public DcWebviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcWebviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the toolbar binding, which onFieldChange
        // knows as local field 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[4]
            , (src.dcapputils.uicomponent.DCWebView) bindings[6]
            );
        this.bottomLayout.setTag(null);
        this.bottombutton.setTag(null);
        this.layoutToolBar.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding lets it report its changes back here
        // through onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback85 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field it relies on is already set. It schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x4 is set. 0x4 passes both the 0x6 mask for
                // view model values and the 0x4 mask for the listener.
                mDirtyFlags = 0x4L;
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
        // A pending toolbar counts as pending here even when mDirtyFlags is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcWebViewPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcWebViewPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the button text and visibility. The click
            // listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a whole-object change marks bit 0x1, and other field ids return false. No mask in
        // executeBindings tests 0x1; the toolbar itself is rebound by executeBindingsOn.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        boolean viewModelShowBottomButton = false;
        com.qualetro.mychat.parentviewmodel.DcWebViewPVM viewModel = mViewModel;
        int viewModelShowBottomButtonViewGONEViewVISIBLE = 0;

        // 0x6 covers both a new view model (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, the text stays null and the flag stays false, so the bottom
                // layout is hidden.
                if (viewModel != null) {
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.getShowBottomButton()
                    viewModelShowBottomButton = viewModel.getShowBottomButton();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowBottomButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.getShowBottomButton() ? View.VISIBLE : View.GONE
            viewModelShowBottomButtonViewGONEViewVISIBLE = ((viewModelShowBottomButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // For example, showBottomButton true gives VISIBLE, while false gives GONE, so the
            // layout also takes no space.
            this.bottomLayout.setVisibility(viewModelShowBottomButtonViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottombutton, viewModelButtonText);
        }
        // The click listener never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottombutton.setOnClickListener(mCallback85);
        }
        // The toolbar's own pending bindings run after this binding's.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcWebViewPVM viewModel = mViewModel;
        // viewModel.bottomButtonClick()
        if (viewModel != null) {
            // A tap with no view model set does nothing.
            viewModel.bottomButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showBottomButton ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showBottomButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
