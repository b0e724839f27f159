/*
 * Binds one poll option row: it keeps the root DCLinearLayout and the pollOption button, and it
 * copies the view model's pollText into the button's text. Setting the view model, or a
 * whole-object change that the view model reports, sets a dirty bit while holding a lock on this
 * binding and then requests a rebind. executeBindings later takes and clears those bits and writes
 * the text. The constructor's invalidateAll makes the first pass run even before any view model is
 * set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;

public class DcPollWebinarAdapterBindingImpl extends DcPollWebinarAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;

    public DcPollWebinarAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: index 0 is the root layout and index 1 is the pollOption button. There
        // are no included layouts and no views found only by id, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DcPollWebinarAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for observing the view model, which setViewModel registers
        // as id 0.
        super(bindingComponent, root, 1
            , (DCButton) bindings[1]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pollOption.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is written (as null) even if no view model is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them. 0x2 falls inside the 0x3
                // mask that executeBindings tests, so the text is rewritten.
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
        if (BR.viewModel == variableId) {
            setViewModel((DCPollAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCPollAdapterPVM ViewModel) {
        // Stops observing any earlier view model and observes this one under local field 0, so its
        // change notifications reach onFieldChange.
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
                return onChangeViewModel((DCPollAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCPollAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change marks the text dirty. A notification for a single property id
        // returns false and schedules no rebind.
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
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPollText = null;
        DCPollAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the text stays null and is still written, which blanks the
                // button.
                if (viewModel != null) {
                    // read viewModel.pollText
                    viewModelPollText = viewModel.getPollText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.pollOption, viewModelPollText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
