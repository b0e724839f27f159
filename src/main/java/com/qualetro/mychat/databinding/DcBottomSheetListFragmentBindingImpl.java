/*
 * Binds the list sheet to a DCDialogToolbarPVM. The view model's title, header, clear-button and
 * top-right button texts go into text views, and its three flags show or hide the bottom bar, the
 * header and the separator. Five click callbacks call view model actions. mDirtyFlags tracks
 * pending work, with 0x2 for a replaced view model and 0x4 for a full refresh. setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears them
 * under a lock. The DCLocale variable is only stored and does not trigger a rebind.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements the callback listener, so each click callback, tagged with an id from 1 to 5, is
 * routed back to _internalCallbackOnClick.
 */
public class DcBottomSheetListFragmentBindingImpl extends DcBottomSheetListFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 10 to 15 are for views found by resource id. Slots 0 to 9 are the views whose tags the
     * constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchBarTop, 10);
        sViewsWithIds.put(R.id.edt_txt_search, 11);
        sViewsWithIds.put(R.id.layoutState, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.linearBottom, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DcBottomSheetListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DcBottomSheetListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // relativeOuter comes from slot 0, the root. Each cast index must match its slot, or
        // building the binding fails with ClassCastException.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[8]
            , (com.qualetro.atomdesign.component.Button) bindings[9]
            , (com.qualetro.uicomponent.DCSearchView) bindings[11]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[13]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[14]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (com.qualetro.uicomponent.DCSearchView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.btnBottomClear.setTag(null);
        this.btnBottomNext.setTag(null);
        this.imgCross.setTag(null);
        this.imgCrossLeft.setTag(null);
        this.imgNext.setTag(null);
        this.relativeBottom.setTag(null);
        this.relativeOuter.setTag(null);
        this.textHeader.setTag(null);
        this.topSeprator.setTag(null);
        this.txtTitle.setTag(null);
        // Registers this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which passes both the 0x4 listener check and the 0x6 value check,
                // so a full refresh rewrites everything.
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
        // Accepts only dcLocal and viewModel; any other id returns false, and a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the locale. No dirty bit, notification or rebind follows, so setting it
        // changes no view.
        this.mDcLocal = DcLocal;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, which passes the 0x6 mask, so the next pass refreshes all texts and
            // visibilities but not the click listeners.
            mDirtyFlags |= 0x2L;
        }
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
            // Taking and clearing the flags under the lock lets changes made during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelTextTopRightButton = null;
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelMClearButtonText = null;
        int viewModelShowSepratorViewVISIBLEViewGONE = 0;
        int viewModelShowBottomButtonViewVISIBLEViewGONE = 0;
        int viewModelShowHeaderViewVISIBLEViewGONE = 0;
        boolean viewModelShowSeprator = false;
        boolean viewModelShowBottomButton = false;
        boolean viewModelShowHeader = false;
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;

        // Runs when the view model was replaced or a full refresh was requested.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, all strings stay null and all three flags stay false. Texts
                // are cleared, and relativeBottom, textHeader and topSeprator end up GONE.
                if (viewModel != null) {
                    // read viewModel.showBottomButton
                    viewModelShowBottomButton = viewModel.isShowBottomButton();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.showSeprator
                    viewModelShowSeprator = viewModel.getShowSeprator();
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.showHeader
                    viewModelShowHeader = viewModel.getShowHeader();
                    // read viewModel.textTopRightButton
                    viewModelTextTopRightButton = viewModel.getTextTopRightButton();
                    // read viewModel.mClearButtonText
                    viewModelMClearButtonText = viewModel.getMClearButtonText();
                }
            // Branch bits 0x8 to 0x100 are ORed into the local copy only, so mDirtyFlags never
            // carries them. They record which side of each visibility choice was taken: for
            // example, showBottomButton true adds 0x10 and false adds 0x8.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowBottomButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // showSeprator true adds 0x40, false adds 0x20.
                if(viewModelShowSeprator) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // showHeader true adds 0x100, false adds 0x80.
                if(viewModelShowHeader) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.showBottomButton ? View.VISIBLE : View.GONE
                viewModelShowBottomButtonViewVISIBLEViewGONE = ((viewModelShowBottomButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showSeprator ? View.VISIBLE : View.GONE
                viewModelShowSepratorViewVISIBLEViewGONE = ((viewModelShowSeprator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showHeader ? View.VISIBLE : View.GONE
                viewModelShowHeaderViewVISIBLEViewGONE = ((viewModelShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // refresh. Each listener reads mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

                com.qualetro.mychat.databinding.DcBottomSheetListFragmentBindingImpl.this.btnBottomClear.setOnClickListener(mCallback4);
                com.qualetro.mychat.databinding.DcBottomSheetListFragmentBindingImpl.this.btnBottomNext.setOnClickListener(mCallback5);
                com.qualetro.mychat.databinding.DcBottomSheetListFragmentBindingImpl.this.imgCross.setOnClickListener(mCallback2);
                com.qualetro.mychat.databinding.DcBottomSheetListFragmentBindingImpl.this.imgCrossLeft.setOnClickListener(mCallback1);
                com.qualetro.mychat.databinding.DcBottomSheetListFragmentBindingImpl.this.imgNext.setOnClickListener(mCallback3);
        }
        // Example: after setViewModel with showBottomButton false and showHeader true, dirtyFlags
        // is 0x2. relativeBottom becomes GONE, textHeader becomes VISIBLE with the header text,
        // and the three other texts are rewritten, while the listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBottomClear, viewModelMClearButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgNext, viewModelTextTopRightButton);
            // GONE removes the view from layout as well as hiding it, unlike INVISIBLE.
            this.relativeBottom.setVisibility(viewModelShowBottomButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, viewModelHeaderText);
            this.textHeader.setVisibility(viewModelShowHeaderViewVISIBLEViewGONE);
            this.topSeprator.setVisibility(viewModelShowSepratorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTextTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches on the callback id. An id with no case does nothing, and every case skips its
        // action when no view model is set.
        switch(sourceId) {
            // Top-right button imgNext.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.rightButtonClick();
                }
                break;
            }
            // Bottom next button btnBottomNext.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyButtonClick();
                }
                break;
            }
            // Left cross icon; case 2, for the right cross icon, calls the same onBackPressed.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Clear button btnBottomClear.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showBottomButton ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showBottomButton ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showSeprator ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showSeprator ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showHeader ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showHeader ? View.VISIBLE : View.GONE
    flag mapping end*/
}
