/*
 * Binds the dc_dialog_list_new_fragment layout to a DCDialogToolbarPVM. The constructor resolves
 * views from a 15-slot array and creates the cross, next and skip listeners. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings applies
 * visibility and texts from the view model. Unlike the bottom-sheet binding, it also drives
 * imgCross visibility from isCrossButtonVisible, and its root is a DcStateManagerConstraintLayout.
 * Clicks come back through _internalCallbackOnClick, which forwards to the view model only while
 * one is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * The listener interface lets one callback method serve the cross, next and skip views, told apart
 * by the id each listener carries.
 */
public class DcDialogListNewFragmentBindingImpl extends DcDialogListNewFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id go to slots 7–14; slots 0–6 are the root and the six views that
     * executeBindings or the listeners update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.layoutInnerState, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.selectedText, 12);
        sViewsWithIds.put(R.id.layoutButton, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCrossClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNextButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSkipButtonClickListener;
    // status
    private long mDirtyFlags = -1L;

    public DcDialogListNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcDialogListNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
                , (com.qualetro.atomdesign.component.Button) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (src.dcapputils.uicomponent.DCImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
                , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[10]
                , (com.qualetro.atomdesign.component.Button) bindings[6]
                , (src.dcapputils.uicomponent.DCRecyclerView) bindings[11]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
                , (com.qualetro.atomdesign.component.TextView) bindings[12]
                , (src.dcapputils.uicomponent.DCButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.qualetro.atomdesign.component.TextView) bindings[8]
                );
        this.bottomLine.setTag(null);
        this.edtTxtSearch.setTag(null);
        this.imgCross.setTag(null);
        // Slot 0 is the layout root, and this cast only succeeds if it is a
        // DcStateManagerConstraintLayout.
        this.rootView = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nextbutton.setTag(null);
        this.selectedLayout.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCrossClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // These ids must match the case labels in _internalCallbackOnClick: 1 goes to
        // onBackPressed, 2 to skipButtonClick and 3 to rightButtonClick.
        mNextButtonClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mSkipButtonClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Called last, after the listener fields are assigned, so the first pass attaches real
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Earlier bits are discarded, yet 0x2 alone still passes the 0x3 test, so the view-model
        // section runs together with the listener section.
        synchronized(this) {
                // 0x2 marks a full rebind, including the click listeners
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change from a setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and leaves the binding unchanged; a
        // non-null value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM ViewModel) {
        // Null is allowed; the next pass then hides every view-model-driven view, including the
        // cross icon.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 on its own refreshes visibility and texts but does not reattach the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, changes inside the view model are not seen here;
        // the views refresh only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setViewModel call made
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCrossButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextSkipRightButton = null;
        int viewModelIsToShowSearchBarViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToShowSearchBar = null;
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsToShowRightButton = null;
        java.lang.String viewModelTextTopRightButton = null;
        java.lang.Boolean viewModelIsCrossButtonVisible = null;
        int viewModelIsToShowRightButtonViewVISIBLEViewGONE = 0;

        // Example: flags 0x2 after construction run this block and the listener block; flags 0x1
        // after setViewModel run only this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, safeUnbox turns all three null Booleans into false, so the
                // search field, cross icon, bottom line and selected layout are GONE and both
                // texts are set to null.
                if (viewModel != null) {
                    // read viewModel.textSkipRightButton
                    viewModelTextSkipRightButton = viewModel.getTextSkipRightButton();
                    // read viewModel.isToShowSearchBar()
                    viewModelIsToShowSearchBar = viewModel.isToShowSearchBar();
                    // read viewModel.isCrossButtonVisible()
                    viewModelIsCrossButtonVisible = viewModel.isCrossButtonVisible();
                    // read viewModel.isToShowRightButton()
                    viewModelIsToShowRightButton = viewModel.isToShowRightButton();
                    // read viewModel.textTopRightButton
                    viewModelTextTopRightButton = viewModel.getTextTopRightButton();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowSearchBar())
                viewModelIsToShowSearchBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowSearchBar);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCrossButtonVisible())
                viewModelIsCrossButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCrossButtonVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowRightButton())
                viewModelIsToShowRightButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowRightButton);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowSearchBar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCrossButtonVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowRightButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isToShowSearchBar() ? View.VISIBLE : View.GONE
                viewModelIsToShowSearchBarViewVISIBLEViewGONE = ((viewModelIsToShowSearchBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isCrossButtonVisible() ? View.VISIBLE : View.GONE
                viewModelIsCrossButtonVisibleViewVISIBLEViewGONE = ((viewModelIsCrossButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowRightButton() ? View.VISIBLE : View.GONE
                viewModelIsToShowRightButtonViewVISIBLEViewGONE = ((viewModelIsToShowRightButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isToShowRightButton true and isToShowSearchBar false show bottomLine and
            // selectedLayout but hide edtTxtSearch.
            this.bottomLine.setVisibility(viewModelIsToShowRightButtonViewVISIBLEViewGONE);
            this.edtTxtSearch.setVisibility(viewModelIsToShowSearchBarViewVISIBLEViewGONE);
            // The click listener set below stays attached while imgCross is GONE and responds
            // again once the icon is shown.
            this.imgCross.setVisibility(viewModelIsCrossButtonVisibleViewVISIBLEViewGONE);
            this.nextbutton.setText(viewModelTextTopRightButton);
            this.selectedLayout.setVisibility(viewModelIsToShowRightButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.skipButton, viewModelTextSkipRightButton);
        }
        // Listeners are attached only on a pass that carries bit 0x2, which only invalidateAll
        // sets; passes triggered by setViewModel leave them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgCross.setOnClickListener(mCrossClickListener);
            this.nextbutton.setOnClickListener(mNextButtonClickListener);
            this.skipButton.setOnClickListener(mSkipButtonClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // An id outside 1–3 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The null check and the call use the local copy, so both see the same instance
                // even if setViewModel runs in between.
                if (viewModelJavaLangObjectNull) {



                    viewModel.skipButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.rightButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
}
