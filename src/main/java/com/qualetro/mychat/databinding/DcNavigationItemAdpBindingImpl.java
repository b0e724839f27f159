/*
 * Binds one navigation item row to a DCNaviationItemAdpPVM: its title, icon drawable, badge count
 * and two separators. setViewModel registers the model as observed field 0, so a new model or a
 * property change inside it sets dirty bit 0x1 and schedules a rebind. executeBindings reads the
 * model once per pass and derives the visibility values and the badge string. It then writes all
 * six views whenever 0x1 or the setup bit 0x2 is set. The row has no click handling.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DcNavigationItemAdpBindingImpl extends DcNavigationItemAdpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; every slot from 0 to 6 comes from a view
        // with bindings in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView5;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView6;

    public DcNavigationItemAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6, each holding a view with a binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcNavigationItemAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 3 become badgeCount, imageView and textView; slots 0, 1, 5 and 6 are kept
        // here as private fields.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCTextView) bindings[3]
            );
        this.badgeCount.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCSeparator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCSeparator) bindings[6];
        this.mboundView6.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first full bind, because it lies inside mask 0x3.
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
        if (115 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM ViewModel) {
        // Registers the model as observed field 0, so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSepratorVisibilityViewVISIBLEViewGONE = 0;
        int viewModelMBadgeCount = 0;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        int viewModelMBadgeCountViewVISIBLEViewGONE = 0;
        boolean viewModelMBadgeCountInt0 = false;
        boolean viewModelSepratorVisibility = false;
        java.lang.String viewModelMTitlte = null;
        com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMBadgeCountViewInt = null;

        // With a null model the badge count stays 0, so the badge is GONE and its text is "0". The
        // separators are also GONE, and the icon and title are null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTitlte
                    viewModelMTitlte = viewModel.getMTitlte();
                    // read viewModel.sepratorVisibility
                    viewModelSepratorVisibility = viewModel.getSepratorVisibility();
                    // read viewModel.mBadgeCount
                    viewModelMBadgeCount = viewModel.getMBadgeCount();
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.getIconDrawable();
                }
            // Bits 0x8/0x4 here, and 0x20/0x10 below, only record which branch was chosen; nothing
            // reads them later.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSepratorVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.sepratorVisibility ? View.VISIBLE : View.GONE
                viewModelSepratorVisibilityViewVISIBLEViewGONE = ((viewModelSepratorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Integer.toString(viewModel.mBadgeCount)
                viewModelMBadgeCountViewInt = java.lang.Integer.toString(viewModelMBadgeCount);


                // read (viewModel.mBadgeCount) != (0)
                viewModelMBadgeCountInt0 = (viewModelMBadgeCount) != (0);
            // For example, a badge count of 3 gives the text "3" and a VISIBLE badge, and 0 hides
            // it. A negative count is also non-zero, so it shows.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMBadgeCountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((viewModel.mBadgeCount) != (0)) ? View.VISIBLE : View.GONE
                viewModelMBadgeCountViewVISIBLEViewGONE = ((viewModelMBadgeCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.badgeCount.setVisibility(viewModelMBadgeCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconDrawable);
            // Both separators (slots 1 and 6) take the same visibility value, so they always
            // appear or disappear together.
            this.mboundView1.setVisibility(viewModelSepratorVisibilityViewVISIBLEViewGONE);
            // The badge text is set even when the badge is hidden, so it holds "0" for a zero
            // count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMBadgeCountViewInt);
            this.mboundView6.setVisibility(viewModelSepratorVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMTitlte);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.sepratorVisibility ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.sepratorVisibility ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (viewModel.mBadgeCount) != (0) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (viewModel.mBadgeCount) != (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
