/*
 * Fills the calendar date item: executeBindings copies the view model's textDay and textMonth into
 * the two text views. setViewModel also registers on the view model as local field 0, so a
 * whole-object change notice from it marks the binding dirty and triggers a refresh. Dirty bits in
 * mDirtyFlags, taken and cleared under the lock, decide when executeBindings rereads the view
 * model.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM;

public class DcNewCalenderDateAdapterBindingImpl extends DcNewCalenderDateAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, into slot 3; the root and both text views fill slots
        // 0 to 2 by tag.
        sViewsWithIds.put(R.id.layoutDate, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DcNewCalenderDateAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcNewCalenderDateAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, which does no harm because either bit
                // rereads both texts.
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
            setViewModel((DCCalenderAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCCalenderAdapterPVM ViewModel) {
        // Runs before the field is set. It moves the change listener from the previous view model
        // to this one; with null, it just drops the old listener.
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
                // Field 0 is the only registered field, so any other id returns false.
                return onChangeViewModel((DCCalenderAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCCalenderAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the view model dirty. A notice for a
        // single property returns false, so a textDay or textMonth change reported that way leaves
        // the views unchanged until something else rebinds.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTextDay = null;
        java.lang.String viewModelTextMonth = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, both strings stay null and both text views are cleared.
                if (viewModel != null) {
                    // read viewModel.textDay
                    viewModelTextDay = viewModel.getTextDay();
                    // read viewModel.textMonth
                    viewModelTextMonth = viewModel.getTextMonth();
                }
        }
        // Uses the same mask as above: whenever the strings were reread, both views are written,
        // even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewModelTextDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMonth, viewModelTextMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
