/*
 * Concrete binding for the webinar consent dialog: it finds the layout's views and copies the
 * model's popup title and description into two text views. It attaches no click listeners, so the
 * two buttons are only exposed for the caller to wire up. Bit value 1 in mDirtyFlags marks a new
 * model and bit value 2 marks a full invalidation. executeBindings refreshes both texts when
 * either bit is set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.docktalk.model.DCConsentAlertModel;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcDialogWebinarConsentBindingImpl extends DcDialogWebinarConsentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    static {
        // The slots must match the constructor: 3 is the bottom bar, 4 is the okay button and 5 is
        // the cancel button. Slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.bottom_Navigation_bar, 3);
        sViewsWithIds.put(R.id.okay_consent_button, 4);
        sViewsWithIds.put(R.id.cancel_consent_button, 5);
    }

    /**
     * The size 6 covers slots 0 to 5.
     */
    public DcDialogWebinarConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)); }
    /**
     * The argument order swaps slots: bindings[5] goes to cancelConsentButton and bindings[4] to
     * okayConsentButton, as the static map requires. relativeOuter is bindings[0], the root view.
     */
    private DcDialogWebinarConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) { super(bindingComponent, root, 0, (DCLinearLayout) bindings[3], (Button) bindings[5], (Button) bindings[4], (DCLinearLayout) bindings[0]); 
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null); 
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null); 
        this.relativeOuter.setTag(null); 
        setRootTag(root); invalidateAll(); }

    /**
     * Sets the flags to 2, which still satisfies the 0x3 test in executeBindings, so both texts
     * are reloaded.
     */
    @Override public void invalidateAll() { synchronized (this) { this.mDirtyFlags = 2L; } requestRebind(); }

    @Override public boolean hasPendingBindings() { synchronized (this) { if (this.mDirtyFlags != 0) { return true; } else { return false; } } }

    /**
     * Returns false for any id other than BR.viewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { boolean variableSet = true; if (BR.viewModel == variableId) { setViewModel((DCConsentAlertModel) variable); } else { variableSet = false; } return variableSet; }

    /**
     * Bit 1 is OR-ed in so that a pending invalidation is kept. requestRebind schedules the pass
     * that copies the new strings.
     */
    @Override public void setViewModel(@Nullable DCConsentAlertModel ViewModel) { this.mViewModel = ViewModel; synchronized (this) { this.mDirtyFlags |= 1L; } notifyPropertyChanged(BR.viewModel); super.requestRebind(); }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { switch (localFieldId) { default: return false; } }

    /**
     * The flags are snapshotted and cleared under the lock, so updates made during this pass set
     * new bits and are picked up later.
     */
    @Override public void executeBindings() { long dirtyFlags = 0; synchronized (this) { dirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0; } DCConsentAlertModel viewModel = this.mViewModel;
        java.lang.String viewModelPopUpTitle = null;
        java.lang.String viewModelPopUpDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both strings stay null and both text views are cleared.
                if (viewModel != null) {
                    // read viewModel.popUpTitle
                    viewModelPopUpTitle = viewModel.getPopUpTitle();
                    // read viewModel.popUpDescription
                    viewModelPopUpDescription = viewModel.getPopUpDescription();
                }
        }
        // Repeats the same 0x3 test as the read step, so the texts are written only when they were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPopUpTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPopUpDescription);
        }
    }
}
