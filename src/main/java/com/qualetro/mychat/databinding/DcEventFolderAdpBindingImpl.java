/*
 * Shows one row from a DCDialogAdapterPVM, putting its drawable into the image view and its row
 * value into the text view. setViewModel and BR._all notifications set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings runs after requestRebind, clears the bits under the lock
 * and rewrites both views whenever either bit was set.
 */
package com.qualetro.mychat.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

public class DcEventFolderAdpBindingImpl extends DcEventFolderAdpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id. All three slots come from
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Slot 2 is the row label text view, kept private because the base class exposes no field for
     * it.
     */
    @NonNull
    private final TextView mboundView2;
    // State
    private long mDirtyFlags = -1;

    public DcEventFolderAdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root layout, the image view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcEventFolderAdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives observer slot 0 to the view model.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the views are written even when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 satisfies the 0x3 check in executeBindings, forcing both views to be
                // rewritten.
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
        // Re-points observer slot 0 to the new model so a replaced model's notifications stop
        // reaching this binding.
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
                return onChangeViewModel((DCDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCDialogAdapterPVM ViewModel, int fieldId) {
        // Only BR._all dirties the binding. Single-property notifications return false and change
        // nothing.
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
        java.lang.String viewModelMRowValue = null;
        DCDialogAdapterPVM viewModel = mViewModel;
        Drawable viewModelLocalDrawble = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null, which clears the image and the text on
                // the next write.
                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                    // read viewModel.localDrawble
                    viewModelLocalDrawble = viewModel.getLocalDrawble();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written together because there is one dirty bit for the whole
            // model. A null drawable empties the image view.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelLocalDrawble);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMRowValue);
        }
    }
}
