/*
 * Concrete binding for the offline header layout that copies three strings from the view model
 * onto a button and two text views, and forwards button clicks to the model's addPoint. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the parts they select. The click
 * listener is attached only on a full invalidation, and each click reads the current model before
 * calling it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCmeAddOfflineHeaderAdapterBindingImpl extends DcCmeAddOfflineHeaderAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator has no binding expression, so it is found by its id into bindings slot 4;
        // the other views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DcCmeAddOfflineHeaderAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, which covers slots 0 to 4 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcCmeAddOfflineHeaderAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, which setViewModel registers in slot 0.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[4]
            );
        // Binding tags are cleared once the views are found so they do not remain on the views.
        this.btnAddPoint.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback114 is created, because the 0x2 bit it sets makes the first
        // executeBindings attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x2 bit already falls inside the 0x7 text mask, so
                // the texts and the listener are both refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows nothing
        // was set, and a wrongly typed value fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM ViewModel) {
        // Registering in slot 0 makes the model's change notifications return through
        // onFieldChange with id 0.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM ViewModel
, int fieldId) {
        // Only a whole-object change marks the binding dirty; a single-property notification
        // returns false and leaves the views as they are.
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
            // Flags are read and cleared together under the lock, so changes during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextDescription = null;
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelTextAddPointButton = null;
        com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM viewModel = mViewModel;

        // 0x7 covers bits 0, 1 and 2. After setViewModel (0x1) only the texts refresh; after
        // invalidateAll (0x2) the texts refresh and the listener is also attached.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the three strings stay null and the views are given null text.
                if (viewModel != null) {
                    // read viewModel.textDescription
                    viewModelTextDescription = viewModel.getTextDescription();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.textAddPointButton
                    viewModelTextAddPointButton = viewModel.getTextAddPointButton();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only invalidateAll sets 0x2, so the listener is attached once rather than on every
            // model change.
            this.btnAddPoint.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnAddPoint.setText(viewModelTextAddPointButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewModel(null) cannot clear it
        // between the check and the addPoint call; clicks with no model do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addPoint();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.addPoint() {android.view.View.OnClickListener}
    flag mapping end*/
}
