/*
 * Binds a grand-round list section to a DcGrandRoundAdapterPVM. The view model supplies the
 * heading text, the view-all label and whether the view-more controls appear, and taps on
 * btnViewAll call its viewMoreClick. Changes arrive through setViewModel or whole-object
 * notifications, which set bits in mDirtyFlags and request a rebind; executeBindings drains those
 * bits under the lock and updates the views. Bit 0x1 marks a new or changed view model, and bit
 * 0x2 marks a full invalidation that also wires the click listener.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcDrugListAdapterBindingImpl extends DcDrugListAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the heading separator and the recycler list are found by id, at slots 4 and 5; the
     * other slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sepratorHeading, 4);
        sViewsWithIds.put(R.id.recyclerList, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback527;

    public DcDrugListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root 0, heading text 1, btnViewAll 2, bottomSeparator 3,
        // sepratorHeading 4 and recyclerList 5. The super call reorders them into the base
        // constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcDrugListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[4]
            );
        this.bottomSeparator.setTag(null);
        this.btnViewAll.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback527 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to write every text and visibility and to attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because every mask in executeBindings includes 0x2, this single bit reruns all
                // updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setViewModel or whole-object change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than BR.viewModel is reported as not set; a value of the wrong class for
        // BR.viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM ViewModel) {
        // Moves observation from the previous view model to this one, as local field 0.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM ViewModel, int fieldId) {
        // Only a notification covering all properties triggers a rebind; this binding ignores a
        // single-property notification.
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
        java.lang.String viewModelViewAllButtonText = null;
        java.lang.String viewModelTitleText = null;
        int viewModelIsToShowViewMoreViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM viewModel = mViewModel;
        boolean viewModelIsToShowViewMore = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, isToShowViewMore stays false, so the button and the bottom
                // separator are hidden and both texts are cleared.
                if (viewModel != null) {
                    // read viewModel.viewAllButtonText
                    viewModelViewAllButtonText = viewModel.getViewAllButtonText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.isToShowViewMore
                    viewModelIsToShowViewMore = viewModel.isToShowViewMore();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsToShowViewMore) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read viewModel.isToShowViewMore ? View.VISIBLE : View.GONE
                viewModelIsToShowViewMoreViewVISIBLEViewGONE = ((viewModelIsToShowViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The callback object is fixed, so it is attached only on a full invalidation and not on
        // every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnViewAll.setOnClickListener(mCallback527);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bottom separator and btnViewAll share one visibility value, so they show or hide
            // together.
            this.bottomSeparator.setVisibility(viewModelIsToShowViewMoreViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.btnViewAll, viewModelViewAllButtonText);
            this.btnViewAll.setVisibility(viewModelIsToShowViewMoreViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local; when it is null the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.viewMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.invalidateAll
    flag mapping end*/
}
