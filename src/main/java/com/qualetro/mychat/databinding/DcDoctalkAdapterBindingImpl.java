/*
 * Implements the binding for dc_doctalk_adapter: it fills the base class's view fields, shows the
 * view model's title and view-all texts, sets the view-all visibility, and forwards clicks on the
 * view-all label to the view model. Changes flow through mDirtyFlags. setViewModel and
 * invalidateAll set bits and ask for a rebind, and onFieldChange sets a bit when the view model
 * reports a whole-object change. executeBindings then takes and clears the bits under the lock and
 * rewrites only the views those bits cover.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcDoctalkAdapterBindingImpl extends DcDoctalkAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id go into slots 3, 4 and 5 of the bindings array. Slots 0 to 2 hold
        // the root, the title and the view-all label, which mapBindings finds by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 3);
        sViewsWithIds.put(R.id.recyclerList, 4);
        sViewsWithIds.put(R.id.bottomSeparator, 5);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback857;

    public DcDoctalkAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots match indices 0 to 5 used below. mapBindings fills the array before the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcDoctalkAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 in which
        // setViewModel registers the view model.
        super(bindingComponent, root, 1
            , (DCSeparator) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[4]
            );
        // The tags only served the lookup in mapBindings, so they are cleared once the views are
        // held.
        this.btnViewAll.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback857 = new OnClickListener(this, 1);
        // Schedules the first pass so the texts, the visibility and the click listener get
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that makes executeBindings attach the click listener.
                // Since executeBindings tests 0x3 for the view-model reads, this bit also
                // refreshes the texts and visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout, and any other id returns false to
        // tell the caller it was not taken. A value of the wrong type throws ClassCastException in
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM ViewModel) {
        // Moves the observer in slot 0 from the old view model to the new one, so only the current
        // view model's change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers the reads and text updates but not the listener, which stays as
            // attached by an earlier 0x2 pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM ViewModel, int fieldId) {
        // Only a change of the whole object (BR._all) marks the binding dirty. A notice for a
        // single property returns false and leaves the views as they are.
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
        java.lang.String viewModelViewAllButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowViewMore = false;
        java.lang.String viewModelTitleText = null;
        java.lang.Boolean viewModelIsToShowViewMore = null;
        com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM viewModel = mViewModel;

        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while the views are being
            // updated lands in mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three values stay null, so both texts are set to null
                // and the label ends up hidden.
                if (viewModel != null) {
                    // read viewModel.viewAllButtonText
                    viewModelViewAllButtonText = viewModel.getViewAllButtonText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.isToShowViewMore
                    viewModelIsToShowViewMore = viewModel.isToShowViewMore();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowViewMore)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowViewMore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowViewMore);
            // safeUnbox has already turned a null isToShowViewMore into false. Bit 0x8 or 0x4
            // records which visibility branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowViewMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: the first pass after construction runs with 0x2, so the listener is attached
        // here and the 0x3 block below also runs. A later setViewModel gives 0x1, which skips this
        // block and only updates the texts and visibility.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnViewAll.setOnClickListener(mCallback857);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewAll, viewModelViewAllButtonText);
            // VISIBLE only when isToShowViewMore is true. False or null gives GONE, which also
            // removes the label's space from the layout.
            this.btnViewAll.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowViewMore ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Read at click time, so the click reaches the most recently set view model; with none
        // set, the click does nothing. sourceId is not checked because this layout has a single
        // callback.
        com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.viewMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowViewMore ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowViewMore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
