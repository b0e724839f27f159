/*
 * Shows a view model's icon drawable and title in a constraint layout row, and leaves the
 * separator unbound. It uses the same dirty-bit scheme as the other rows. setViewModel or a
 * BR._all notification sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings applies the
 * icon and title when either bit is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcNavigationHelpAdpBindingImpl extends DcNavigationHelpAdpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The separator has an id but no binding expression, so it takes slot 3 of the 4-slot
        // array.
        sViewsWithIds.put(R.id.topSeprator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private because the base class exposes only imageView and topSeprator. This text view
     * still receives the title.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;

    public DcNavigationHelpAdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcNavigationHelpAdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the icon, 2 the title text and 3 the separator. A local field
        // count of 1 covers the single observed view model.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass write both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which is enough to make the 0x3
                // test below pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, which leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM ViewModel) {
        // Re-points observation slot 0 at the new view model, so its later notifications reach
        // onFieldChange.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM ViewModel, int fieldId) {
        // Property-specific notifications are ignored. Only BR._all marks the row for rebinding.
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
        // The lock pairs with the setters, so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitlte = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read behind its own null check. A missing view model leaves both
                // locals null, which clears the image and the text.
                if (viewModel != null) {
                    // read viewModel.mTitlte
                    viewModelMTitlte = viewModel.getMTitlte();
                }


                if (viewModel != null) {
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.getIconDrawable();
                }
        }
        // The same 0x3 test as above, so the views are written only on a pass that also read the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMTitlte);
        }
    }
    /**
     * The all-ones initial value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
