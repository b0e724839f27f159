/*
 * Connects a DcSpecialityAdapterPVM to one list row: executeBindings copies the model's text title
 * into textSpeciality, and a click on relativeMain is forwarded to the model's onClick. The
 * pending work lives in mDirtyFlags, where bit 0x1 means the view model changed and bit 0x2 means
 * a full rebind. Setters and change callbacks set bits and request a rebind, and executeBindings
 * takes and clears them under the same lock before touching views. The click listener is attached
 * on the full rebind, and it reads the current view model only when the click arrives.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM;

import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public class DcFilterCmeAdapterBindingImpl extends DcFilterCmeAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final DCRelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener relativeMainClickListener;

    public DcFilterCmeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, 1 is relativeMain and 2
        // is textSpeciality.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcFilterCmeAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DCRelativeLayout) bindings[1]
            , (DCTextView) bindings[2]
            );
        this.rootLayout = (DCRelativeLayout) bindings[0];
        // Clears the binding tags the layout used so mapBindings could locate these views.
        this.rootLayout.setTag(null);
        this.relativeMain.setTag(null);
        this.textSpeciality.setTag(null);
        setRootTag(root);
        // listeners
        relativeMainClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit; executeBindings
                // treats 0x2 as covering both the listener and the text.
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
        // Only variable id 115 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (115 == variableId) {
            setViewModel((DcSpecialityAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DcSpecialityAdapterPVM ViewModel) {
        // Registers the model as local field 0 so its change notifications reach onFieldChange;
        // passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DcSpecialityAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DcSpecialityAdapterPVM ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty and returns true. Any other id returns false and
        // leaves the row unchanged.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving during binding sets
            // fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String viewModelTextTitle = null;
        com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM viewModel = this.viewModel;

        // Mask 0x3 matches either bit. With a null model the title stays null, and that null is
        // what gets written to the text view.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.textTitle
                viewModelTextTitle = (viewModel != null) ? viewModel.getTextTitle() : null;
        }
        // Only a full rebind attaches the listener, so changing the model does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.relativeMain.setOnClickListener(relativeMainClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textSpeciality, viewModelTextTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM viewModel = this.viewModel;



        // The model was copied into a local first, so a concurrent setViewModel(null) cannot slip
        // between this null check and the onClick call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
}
