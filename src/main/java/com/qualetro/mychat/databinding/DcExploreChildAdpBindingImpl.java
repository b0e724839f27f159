/*
 * Binds one explore-list item: a linear-layout root whose title text view follows the view model's
 * mTitle, alongside an image, a GIF tag and two layouts reached by id. Two variables can be set.
 * The view model is observed on slot 0 and marks bit 0x1, while the locale is only stored.
 * executeBindings writes the title when bit 0x1 or the full-invalidation bit 0x4 is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcExploreChildAdpBindingImpl extends DcExploreChildAdpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views found by id to their slots: itemLayout 2, exploreImg 3, llNewLayout 4,
        // givNewTag 5; slots 0 and 1 are the root and the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 2);
        sViewsWithIds.put(R.id.exploreImg, 3);
        sViewsWithIds.put(R.id.llNewLayout, 4);
        sViewsWithIds.put(R.id.givNewTag, 5);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DcExploreChildAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, for the views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcExploreChildAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so exploreImg takes slot
        // 3 and givNewTag slot 5.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the locating tags; setRootTag then attaches this binding to root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation here is bit 0x4, so the mask used in executeBindings is 0x5.
                mDirtyFlags = 0x4L;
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
        // The locale id is checked first, then the view model; any other id leaves variableSet
        // false so the caller knows nothing was taken.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Stores the locale without registering it, setting a dirty bit or requesting a rebind, so
        // setting it alone does not refresh the views.
        this.mDcLocal = DcLocal;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM ViewModel) {
        // Moves the slot-0 listener from any earlier model to this one.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM ViewModel, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids are ignored.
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
            // Cleared under the lock so a flag set during the pass survives to the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitle = null;
        com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM viewModel = mViewModel;

        // Mask 0x5 is 0x1 | 0x4. Example: after setViewModel the flags are 0x1, and 0x1 & 0x5 is
        // 1, so mTitle is read; with no model null is set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitle);
        }
    }
    // dirty flag
    // 0x1L: viewModel, 0x4L: full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
