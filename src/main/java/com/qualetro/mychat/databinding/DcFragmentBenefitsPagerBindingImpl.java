/*
 * Wires the benefits pager layout to a DCBasicPagerAdapterPVM: it shows the model's title and
 * description and hides the title when the model's show flag is false. Changes flow one way.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits and copies the model values to txtTitle, txtDesc and the title visibility.
 * The image view is only looked up by id, and no binding here touches it.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcFragmentBenefitsPagerBindingImpl extends DcFragmentBenefitsPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id-based slot (3). The root, the title and the description fill
        // slots 0, 1 and 2 through their binding tags.
        sViewsWithIds.put(R.id.img_view, 3);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcFragmentBenefitsPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcFragmentBenefitsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Clears the mapping tags, and setRootTag links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the views get values even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // setViewModel or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point by variable id, which accepts only BR.viewModel and returns false for
     * any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 without clearing the others, and requestRebind then schedules
            // executeBindings instead of running it inline.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set by concurrent setters are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM viewModel = mViewModel;
        boolean viewModelIsToShowPagerTitile = false;
        java.lang.String viewModelMTitle = null;
        java.lang.String viewModelMDescription = null;
        int isTitleVisibilityVisibleGone = 0;

        // The mask 0x3 covers both the model bit and the invalidate bit, and either one reruns all
        // three reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title and description null and the show flag false.
                if (viewModel != null) {
                    // read viewModel.toShowPagerTitile
                    viewModelIsToShowPagerTitile = viewModel.isToShowPagerTitile();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.mDescription
                    viewModelMDescription = viewModel.getMDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowPagerTitile) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.toShowPagerTitile ? View.VISIBLE : View.GONE
                isTitleVisibilityVisibleGone = ((viewModelIsToShowPagerTitile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after invalidateAll with a null model, dirtyFlags is 0x2, so both texts are set
        // to null and txtTitle becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, viewModelMDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMTitle);
            this.txtTitle.setVisibility(isTitleVisibilityVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.toShowPagerTitile ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.toShowPagerTitile ? View.VISIBLE : View.GONE
    flag mapping end*/
}
