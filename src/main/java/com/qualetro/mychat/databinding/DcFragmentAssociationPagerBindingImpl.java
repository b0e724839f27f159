/*
 * Fills in the association pager binding: it finds the layout's views and keeps the title text,
 * the description text and the title visibility in step with a DCBasicPagerAdapterPVM.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the bits under the object lock and, if
 * either bit is set, reads the title, the description and the show-title flag from the model and
 * writes them to the views. Each method touches mDirtyFlags only inside a synchronized block, so a
 * setter that runs during a pass leaves its bit for the next pass.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcFragmentAssociationPagerBindingImpl extends DcFragmentAssociationPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land in slots 3 to 5 of the array that mapBindings fills. Slots 0
        // to 2 hold the root and the two text views, which are found by their binding tags and not
        // through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_icon, 3);
        sViewsWithIds.put(R.id.img_view, 4);
        sViewsWithIds.put(R.id.relative, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DcFragmentAssociationPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two text views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcFragmentAssociationPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views during mapping, and setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the model values, or their
        // null defaults, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in: 0x2 alone is enough, because
                // executeBindings tests 0x1 and 0x2 together through the mask 0x3.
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

    /**
     * Returns true only for BR.viewModel, and any other id is ignored and reported as false. A
     * variable of another type makes the cast throw ClassCastException.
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
            // ORed in, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that getViewModel changed, apart from the view
        // update that requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change inside the
        // same model object reaches the views only through another setViewModel or invalidateAll
        // call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a bit set after this point
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMDescription = null;
        boolean viewModelIsToShowPagerTitile = false;
        int isTitleVisibilityVisibleGone = 0;
        java.lang.String viewModelMTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: a null title and description and a false
                // show flag, so the title ends up GONE.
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
        // Example: a model with isToShowPagerTitile() true, title "Plans" and description
        // "Details" gives txtTitle "Plans", VISIBLE, and txtDesc "Details". If the flag turns
        // false and setViewModel is called again, txtTitle becomes GONE and no longer takes up
        // space.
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
