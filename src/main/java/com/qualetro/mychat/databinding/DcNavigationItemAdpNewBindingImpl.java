/*
 * Fills a navigation row from a view model: the title, the icon drawable and a badge count. The
 * badge is shown only when the count is non-zero. The GIF view is found by id but this binding
 * never writes to it. Change tracking follows the same bit scheme: 0x1 comes from setViewModel or
 * BR._all, and 0x2 comes from invalidateAll. executeBindings writes all bound views when either
 * bit is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcNavigationItemAdpNewBindingImpl extends DcNavigationItemAdpNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // givNewTag has an id but no binding expression, so it takes slot 4 after the tagged views
        // in slots 0 to 3.
        sViewsWithIds.put(R.id.givNewTag, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DcNavigationItemAdpNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the icon, the title, the badge text and the GIF view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcNavigationItemAdpNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast in base-constructor order: 3 is the badge, 4 the GIF view, 1 the
        // icon and 2 the title.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.badgeCountText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Makes the first pass compute and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces earlier bits with 0x2, which passes the 0x3 test in
                // executeBindings.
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
        // Only BR.viewModel is handled. Other ids return false and leave the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM ViewModel) {
        // Attaches observation slot 0 to the new view model, so its notifications reach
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
        // A notification for one property returns false and changes nothing. Only BR._all triggers
        // a rebind.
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
        // Bits are read and cleared under the lock used by the setters, so bits set during this
        // pass carry over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitlte = null;
        // Starts at 0, so with no view model the badge text becomes "0" and the badge is hidden.
        int viewModelMBadgeCount = 0;
        boolean viewModelGetMBadgeCount0 = false;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        int badgeCountTextVisibility = 0;
        java.lang.String androidxDatabindingObservableFieldsIntegerToStringViewModelMBadgeCount = null;
        com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three getters share one null check. A missing view model leaves the title
                // and drawable null, which clears them in the views.
                if (viewModel != null) {
                    // read viewModel.mTitlte
                    viewModelMTitlte = viewModel.getMTitlte();
                    // read viewModel.mBadgeCount
                    viewModelMBadgeCount = viewModel.getMBadgeCount();
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.getIconDrawable();
                }


                // The count is always converted, even when zero. For example, 3 gives "3" and 0
                // gives "0".
                androidxDatabindingObservableFieldsIntegerToStringViewModelMBadgeCount = java.lang.Integer.toString(viewModelMBadgeCount);
                // read (viewModel.getMBadgeCount()) != (0)
                viewModelGetMBadgeCount0 = ((viewModelMBadgeCount) != (0));
            // Records in bit 0x8 or 0x4 of the local copy which branch was taken. mDirtyFlags was
            // already cleared, so these bits last only for this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGetMBadgeCount0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (viewModel.getMBadgeCount()) != (0) ? View.VISIBLE : View.GONE
                badgeCountTextVisibility = (viewModelGetMBadgeCount0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeCountText, androidxDatabindingObservableFieldsIntegerToStringViewModelMBadgeCount);
            // The visibility is written after the text, so a zero badge still holds "0" while
            // hidden.
            this.badgeCountText.setVisibility(badgeCountTextVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMTitlte);
        }
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
