/*
 * Binds a three-button layout to a DcThreeButtonAdapterPVM view model: each button's text and
 * visibility are read from the view model, and each button's click is sent back to a matching
 * view-model method. Setting the view model, or a whole-object change notification from it, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. The constructor's invalidateAll sets bit 0x2 so
 * the click listeners are attached on the first pass. executeBindings takes and clears the flags
 * under the lock, reads the view model when either bit is set, and pushes the values to the
 * buttons. Clicks arrive in _internalCallbackOnClick with ids 1 to 3 and call the view model only
 * when one is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;

/**
 * Implements the callback listener interface so that the three listener objects built in the
 * constructor can forward every click here, tagged with their own source id.
 */
public class DcThreeButtonAdapterBindingImpl extends DcThreeButtonAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no extra id-only views; all
     * four bound views are found through the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout of the view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Listener for buttonOne, created with source id 1; mCallback580 and mCallback581 carry ids 2
     * and 3 and serve buttonTwo and buttonThree.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback579;
    @Nullable
    private final android.view.View.OnClickListener mCallback580;
    @Nullable
    private final android.view.View.OnClickListener mCallback581;

    public DcThreeButtonAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots: the root in slot 0 plus the three buttons in slots 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcThreeButtonAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (index 0) is reserved for the view model, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange. The arguments follow the base
        // constructor's order, so buttonOne comes from slot 1, buttonThree from slot 3 and
        // buttonTwo from slot 2.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[1]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.buttonOne.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonTwo.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 0x2.
        mCallback579 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback580 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback581 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full invalidate both attaches the listeners and refreshes
                // the text and visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any flag change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM ViewModel) {
        // Registers slot 0 to observe the new view model, so its change notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty. A notification
        // for any single property returns false and does not cause a rebind.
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
        // The flags are copied and cleared inside one lock, so a change that arrives during the
        // update sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTextButtonOne = null;
        java.lang.String viewModelTextButtonTwo = null;
        boolean viewModelIsToShowButtonThree = false;
        boolean viewModelIsToShowButtonOne = false;
        java.lang.String viewModelTextButtonThree = null;
        boolean viewModelIsToShowButtonTwo = false;
        int viewModelIsToShowButtonThreeViewVISIBLEViewGONE = 0;
        int viewModelIsToShowButtonOneViewVISIBLEViewGONE = 0;
        int viewModelIsToShowButtonTwoViewVISIBLEViewGONE = 0;

        // Runs when bit 0x1 (view model set or changed) or bit 0x2 (full invalidate) is set. If
        // the view model is null, every text stays null and every show flag stays false, so all
        // three buttons become GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textButtonOne
                    viewModelTextButtonOne = viewModel.getTextButtonOne();
                    // read viewModel.textButtonTwo
                    viewModelTextButtonTwo = viewModel.getTextButtonTwo();
                    // read viewModel.isToShowButtonThree()
                    viewModelIsToShowButtonThree = viewModel.isToShowButtonThree();
                    // read viewModel.isToShowButtonOne()
                    viewModelIsToShowButtonOne = viewModel.isToShowButtonOne();
                    // read viewModel.textButtonThree
                    viewModelTextButtonThree = viewModel.getTextButtonThree();
                    // read viewModel.isToShowButtonTwo()
                    viewModelIsToShowButtonTwo = viewModel.isToShowButtonTwo();
                }
            // Records in the local copy which branch each visibility test took: 0x8 for
            // buttonThree shown and 0x4 for hidden. buttonOne uses 0x20 and 0x10, and buttonTwo
            // uses 0x80 and 0x40, as listed in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowButtonThree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowButtonOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowButtonTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.isToShowButtonThree() ? View.VISIBLE : View.GONE
                viewModelIsToShowButtonThreeViewVISIBLEViewGONE = ((viewModelIsToShowButtonThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowButtonOne() ? View.VISIBLE : View.GONE
                viewModelIsToShowButtonOneViewVISIBLEViewGONE = ((viewModelIsToShowButtonOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowButtonTwo() ? View.VISIBLE : View.GONE
                viewModelIsToShowButtonTwoViewVISIBLEViewGONE = ((viewModelIsToShowButtonTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate. Replacing the view model needs no
        // re-attach, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonOne.setOnClickListener(mCallback579);
            this.buttonThree.setOnClickListener(mCallback581);
            this.buttonTwo.setOnClickListener(mCallback580);
        }
        // Text and visibility are set together for each button. For example, if
        // isToShowButtonTwo() is false, buttonTwo still gets its text but becomes GONE and takes
        // no space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonOne, viewModelTextButtonOne);
            this.buttonOne.setVisibility(viewModelIsToShowButtonOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonThree, viewModelTextButtonThree);
            this.buttonThree.setVisibility(viewModelIsToShowButtonThreeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTwo, viewModelTextButtonTwo);
            this.buttonTwo.setVisibility(viewModelIsToShowButtonTwoViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for buttonOne, 2 for
        // buttonTwo and 3 for buttonThree.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read when the click happens, so a click before any view model
                // is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.buttonOneClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.buttonTwoClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.buttonThreeClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
        flag 2 (0x4L): viewModel.isToShowButtonThree() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowButtonThree() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isToShowButtonOne() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isToShowButtonOne() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isToShowButtonTwo() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isToShowButtonTwo() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
