/*
 * Binds a bottom-sheet list layout to a DCDialogToolbarPVM view model. The constructor resolves
 * the views and creates three click listeners. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the view model and sets visibility
 * and button texts. Clicks return through _internalCallbackOnClick, which maps each listener's id
 * to a view-model method, and mDirtyFlags is read and written only inside synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Serving as the listener target lets one callback method handle all three clickable views, told
 * apart by the integer id each listener carries.
 */
public class DcDialogListNewBottomsheetFragmentBindingImpl extends DcDialogListNewBottomsheetFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by id and placed in fixed slots 7–14 of the
     * array built by mapBindings; slots 0–6 hold the root and the views that executeBindings or
     * the listeners use.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSkipButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNextButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCrossClickListener;
    // status
    private long mDirtyFlags = -1L;

    public DcDialogListNewBottomsheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0, six bound views at 1–6 and the eight id-only views
        // at 7–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcDialogListNewBottomsheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the argument position the superclass constructor expects; a wrong
        // index hands over the wrong view and the cast throws ClassCastException during
        // construction.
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
        // The layout tags used to locate the bound views are cleared now that the views are held
        // in fields.
        this.bottomLine.setTag(null);
        this.edtTxtSearch.setTag(null);
        this.imgCross.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nextbutton.setTag(null);
        this.selectedLayout.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mSkipButtonClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Each listener's id (cross 1, skip 2, next 3) is the sourceId switched on in
        // _internalCallbackOnClick, so these numbers and the case labels must change together.
        mNextButtonClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCrossClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Called only after the three listener fields are assigned, so the first executeBindings
        // pass, which sees bit 0x2, attaches real listeners and not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment replaces any pending 0x1 bit, but executeBindings tests the mask 0x3, so the
        // view-model section still runs on this pass.
        synchronized(this) {
                // 0x2 marks a full rebind, including the click listeners
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings, which
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A non-null object of another type makes the cast throw ClassCastException.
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
        // Null is accepted; the next pass then hides the view-model-driven views and clicks are
        // ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone runs only the view-model section of executeBindings; the click
            // listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 in the constructor), so a
        // property change inside the view model does not refresh the views; only setViewModel or
        // invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets new bits for another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsToShowRightButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextSkipRightButton = null;
        int viewModelIsToShowSearchBarViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToShowSearchBar = null;
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsToShowRightButton = null;
        java.lang.String viewModelTextTopRightButton = null;

        // Example: right after construction the flags are 0x2, so this block and the listener
        // block both run; after a later setViewModel they are 0x1, so only this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every getter is skipped. safeUnbox then turns the null
                // Booleans into false, so the search field, bottom line and selected layout become
                // GONE and both button texts are set to null.
                if (viewModel != null) {
                    // read viewModel.textSkipRightButton
                    viewModelTextSkipRightButton = viewModel.getTextSkipRightButton();
                    // read viewModel.isToShowSearchBar()
                    viewModelIsToShowSearchBar = viewModel.isToShowSearchBar();
                    // read viewModel.isToShowRightButton()
                    viewModelIsToShowRightButton = viewModel.isToShowRightButton();
                    // read viewModel.textTopRightButton
                    viewModelTextTopRightButton = viewModel.getTextTopRightButton();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowSearchBar())
                viewModelIsToShowSearchBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowSearchBar);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowRightButton())
                viewModelIsToShowRightButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowRightButton);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowSearchBar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowRightButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isToShowSearchBar() ? View.VISIBLE : View.GONE
                viewModelIsToShowSearchBarViewVISIBLEViewGONE = ((viewModelIsToShowSearchBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowRightButton() ? View.VISIBLE : View.GONE
                viewModelIsToShowRightButtonViewVISIBLEViewGONE = ((viewModelIsToShowRightButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // bottomLine and selectedLayout share the right-button visibility. imgCross gets only
            // a click listener here, never a visibility.
            this.bottomLine.setVisibility(viewModelIsToShowRightButtonViewVISIBLEViewGONE);
            this.edtTxtSearch.setVisibility(viewModelIsToShowSearchBarViewVISIBLEViewGONE);
            this.nextbutton.setText(viewModelTextTopRightButton);
            this.selectedLayout.setVisibility(viewModelIsToShowRightButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.skipButton, viewModelTextSkipRightButton);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgCross.setOnClickListener(mCrossClickListener);
            this.nextbutton.setOnClickListener(mNextButtonClickListener);
            this.skipButton.setOnClickListener(mSkipButtonClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The view model is read once into a local at click time. A click while no view model is
        // set therefore does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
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


                    // The cross icon forwards to onBackPressed on the view model.
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
}
