/*
 * Keeps the saved-tab row in step with a DCDialogAdapterPVM. setViewModel registers the model as
 * observable slot 0, marks bit 0x1 dirty and requests a rebind. executeBindings then copies the
 * model's row text into txtTitle and its drawable into imgThumb. Notifications from the model
 * arrive through onFieldChange, which marks the row dirty again only for a change to all
 * properties. Every method that touches mDirtyFlags does so under the instance lock.
 */
package com.qualetro.mychat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAdapterSavedTabBindingImpl extends DcAdapterSavedTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rightArrow is found by id. Slots 1 and 2 come from tags on the bound views, which
        // the constructor clears, and slot 0 is the root DCLinearLayout.
        sViewsWithIds.put(R.id.rightArrow, 3);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DcAdapterSavedTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcAdapterSavedTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, registered at index 0 in setViewModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (DCLinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // These tags were needed only to locate the views during mapBindings, so they are reset.
        this.imgThumb.setTag(null);
        this.linearMain.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so either this full-invalidate bit or the
                // view-model bit 0x1 refreshes both views.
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
            setViewModel((DCDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCDialogAdapterPVM ViewModel) {
        // Slot 0 must match the case that onFieldChange handles. Registering a new model moves the
        // change listener from the old model to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel property has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCDialogAdapterPVM ViewModel, int fieldId) {
        // Only a notification for all properties (BR._all) marks the row dirty. A notification for
        // a single property of the model is ignored, so the row updates only then or when a model
        // is set again.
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
            // The flags are read and reset under the lock, so a change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMRowValue = null;
        Drawable viewModelLocalDrawble = null;
        DCDialogAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both values stay null, so the image and the text are cleared
                // rather than kept from an earlier item.
                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                    // read viewModel.localDrawble
                    viewModelLocalDrawble = viewModel.getLocalDrawble();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
            // views are set even though no model has been assigned.
            ImageViewBindingAdapter.setImageDrawable(this.imgThumb, viewModelLocalDrawble);
            TextViewBindingAdapter.setText(this.txtTitle, viewModelMRowValue);
        }
    }
}
