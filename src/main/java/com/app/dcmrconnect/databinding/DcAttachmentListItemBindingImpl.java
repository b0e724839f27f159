/*
 * Concrete binding for dc_attachment_list_item that maps the root layout and its one view with an
 * id into fields. It also accepts a view model through setVariable or setViewModel. The model is
 * stored, but executeBindings writes nothing into the views; it only clears the dirty flag that
 * invalidateAll set. Construction maps the views, tags the root, and marks the binding dirty so
 * that one pass runs.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM;
import com.qualetro.atomdesign.component.RoundedImageView;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAttachmentListItemBindingImpl extends DcAttachmentListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final DCLinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // The image view takes slot 1 and the root takes slot 0, which gives the two-slot array
        // that mapBindings fills below.
        sViewsWithIds.put(R.id.item_image_view, 1);
    }

    public DcAttachmentListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false so that a caller can tell
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((DCMRMeetingListAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCMRMeetingListAdapterPVM viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.viewModel = viewModel;
    }

    private DcAttachmentListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0
            , (RoundedImageView) objects[1]
            );
        this.mboundView0 = (DCLinearLayout) objects[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Starts dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
