/*
 * Fills the tab item list fragment's views from a view model. It shows or hides the filter bar and
 * the top layout, sets the filter title and filter button texts, and routes clicks on the filter
 * button back to the model. State lives in mDirtyFlags: setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. Each then asks for a rebind, and executeBindings takes and clears
 * the bits under the object lock before it reads the model. Only a pass that includes bit 0x2
 * attaches the click listener; the pass scheduled from the constructor is one such pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcTabItemListFragmentBindingImpl extends DcTabItemListFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 19 of the bindings array; slots 0 to 4 are views found
        // through the layout's binding tags instead, and the constructor clears those tags
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearMainLayout, 5);
        sViewsWithIds.put(R.id.linearNoPost, 6);
        sViewsWithIds.put(R.id.imgView, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.msgTitle, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.textFilterSpecialityLayout, 11);
        sViewsWithIds.put(R.id.filterCout, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.linearState, 14);
        sViewsWithIds.put(R.id.recylerViewParent, 15);
        sViewsWithIds.put(R.id.recylerView, 16);
        sViewsWithIds.put(R.id.linearBelowState, 17);
        sViewsWithIds.put(R.id.ivTabEmpty, 18);
        sViewsWithIds.put(R.id.tvTabEmpty, 19);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    /**
     * Created once in the constructor with source id 1 and attached to the filter button; a click
     * on it calls back into _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback365;

    public DcTabItemListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, because the highest index used is 19, for tvTabEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcTabItemListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so the slot for each field is fixed here;
        // for example, layoutFilter takes slot 1 and textFilterSpeciality takes slot 4.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCCircleWithText) bindings[12]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (com.qualetro.atomdesign.component.ImageView) bindings[18]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[17]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[16]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            );
        this.layoutFilter.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeLayout.setTag(null);
        this.textFilterSpeciality.setTag(null);
        setRootTag(root);
        // listeners
        mCallback365 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the all-ones starting value of
                // mDirtyFlags, with the single full-rebind bit 0x2; because 0x2 lies inside the
                // 0x3 mask, that pass also refreshes visibility and text.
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
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so setting a model before the first pass does not
            // stop the click listener from being attached.
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel property and then schedules the rebind; the model's values are
        // read only when executeBindings runs, not here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a setViewModel running during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the booleans stay false and the texts stay null, so both layouts end
        // up GONE and both text views get null text.
        int viewModelTextFilterTitleShowTopRelativeLayoutViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextFilterButton = null;
        int viewModelShowFilterLayoutViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM viewModel = mViewModel;
        boolean viewModelShowFilterLayout = false;
        java.lang.String viewModelTextFilterTitle = null;
        boolean viewModelShowTopRelativeLayout = false;

        // Bit 0x1 (new model) or bit 0x2 (full rebind) makes this pass read the model; for
        // example, dirtyFlags 0x1 passes here but fails the 0x2 test further down.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textFilterButton
                    viewModelTextFilterButton = viewModel.getTextFilterButton();
                    // read viewModel.showFilterLayout
                    viewModelShowFilterLayout = viewModel.getShowFilterLayout();
                    // read viewModel.textFilterTitle
                    viewModelTextFilterTitle = viewModel.getTextFilterTitle();
                    // read viewModel.showTopRelativeLayout
                    viewModelShowTopRelativeLayout = viewModel.getShowTopRelativeLayout();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowFilterLayout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowTopRelativeLayout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.showFilterLayout ? View.VISIBLE : View.GONE
                viewModelShowFilterLayoutViewVISIBLEViewGONE = ((viewModelShowFilterLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showTopRelativeLayout ? View.VISIBLE : View.GONE
                viewModelTextFilterTitleShowTopRelativeLayoutViewVISIBLEViewGONE = ((viewModelShowTopRelativeLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies all four model-derived values together, so a new model never leaves one of
            // them stale.
            this.layoutFilter.setVisibility(viewModelShowFilterLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextFilterTitle);
            this.relativeLayout.setVisibility(viewModelTextFilterTitleShowTopRelativeLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilterSpeciality, viewModelTextFilterButton);
        }
        // Only a full rebind reattaches the listener; a pass triggered by setViewModel alone, with
        // dirtyFlags 0x1, skips this step, since the listener reads the model at click time
        // anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textFilterSpeciality.setOnClickListener(mCallback365);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM viewModel = mViewModel;



        // With no model the click is dropped; otherwise the model's filterViaSpeciality runs.
        // sourceId is not consulted, because the only listener created here uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.filterViaSpeciality();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.showFilterLayout ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.showFilterLayout ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showTopRelativeLayout ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showTopRelativeLayout ? View.VISIBLE : View.GONE
    flag mapping end*/
}
