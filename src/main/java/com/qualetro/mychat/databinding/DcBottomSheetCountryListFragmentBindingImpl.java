/*
 * Concrete binding for the country-list bottom sheet. It places the inflated views into seven
 * slots and tracks what needs refreshing in a dirty-flag word guarded by the instance lock. On
 * each binding pass it copies the view model's hint and title text into the views and wires the
 * close icon. Setting the view model sets bit 1, and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the word, refreshes the texts when either bit is set, and reattaches the
 * click listener only for bit 2.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.viewmodel.DCParentVM;

public class DcBottomSheetCountryListFragmentBindingImpl extends DcBottomSheetCountryListFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slots 4–6 are found by id; slots 0–3 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener mCallback750;
    /**
     * Bit 1 means the view model was replaced, and bit 2 means a full rebind was requested.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivSearch, 4);
        sparseIntArray.put(R.id.layoutState, 5);
        sparseIntArray.put(R.id.recyclerView, 6);
    }

    public DcBottomSheetCountryListFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: four found by tag and three by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // com.qualetro.mychat.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is held as its DCParentVM supertype in order to call onBackPressed; with no
        // model set, the tap does nothing.
        DCParentVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String searchBoxHint;
        String titleText;
        // Snapshot and clear happen under the lock, so a setViewModel that arrives during the pass
        // sets a fresh bit and triggers another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DCDialogToolbarPVM viewModel = this.mViewModel;
        // Mask 3 combines both bits. After setViewModel the flags are 1: 1 & 3 = 1, so the texts
        // are refreshed, while 1 & 2 = 0 leaves the close listener alone. After invalidateAll the
        // flags are 2, so both steps run.
        long viewModelDirty = dirtyFlags & 3;
        // A dirty pass with a null model still writes nulls, which clears the hint and title left
        // by a previous model.
        if (viewModelDirty == 0 || viewModel == null) {
            searchBoxHint = null;
            titleText = null;
        } else {
            searchBoxHint = viewModel.getLSearchBoxText();
            titleText = viewModel.getTextTitle();
        }
        if (viewModelDirty != 0) {
            this.edtTxtSearch.setHint(searchBoxHint);
            TextViewBindingAdapter.setText(this.txtTitle, titleText);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 2) != 0) {
            this.imgCrossLeft.setOnClickListener(this.mCallback750);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it in; this is enough because mask 3 already treats bit
            // 2 as a text refresh too.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DCDialogToolbarPVM) variable);
        return true;
    }

    @Override // com.qualetro.mychat.databinding.DcBottomSheetCountryListFragmentBinding
    public void setViewModel(@Nullable DCDialogToolbarPVM viewModel) {
        // The field is written before the bit is set so the pass sees the new model.
        // notifyPropertyChanged reports the change of the binding's own viewModel property to its
        // observers.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private DcBottomSheetCountryListFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass constructor, not slot order: cl from slot 0, the
        // search field from 3, the close icon from 1, then slots 4, 5 and 6, and the title from 2.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[3], (ImageView) bindings[1], (android.widget.ImageView) bindings[4], (DcStateManagerConstraintLayout) bindings[5], (DCRecyclerView) bindings[6], (TextView) bindings[2]);
        // Every bit is set during construction; invalidateAll below narrows the flags to 2 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        // The four tag-located views have their tags cleared once found, and setRootTag then
        // stores this binding on the root view.
        this.cl.setTag(null);
        this.edtTxtSearch.setTag(null);
        this.imgCrossLeft.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(view);
        // Created once, with this binding as its listener and id 1, and reused on every full
        // rebind.
        this.mCallback750 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
