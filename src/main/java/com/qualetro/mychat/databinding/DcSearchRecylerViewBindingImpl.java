/*
 * Implements the dc_search_recyler_view binding. It maps seven views and listens to the
 * DcSearchRecyclerViewPVM. On each pass it turns the model's four booleans into VISIBLE or GONE
 * for the title, heading separator, view-all button and two bottom separators, and copies the
 * title and button text. Model changes raise dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots the mask under the lock, reads the model once, applies visibility and
 * text when either bit is set, and installs the click listener only for 0x2. Taps on btnViewAll go
 * through mCallback45 to the model's viewMoreClick.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcSearchRecylerViewBindingImpl extends DcSearchRecylerViewBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerList has no binding expression, so it is found by id and placed in slot 6 of the
        // seven-slot array. Slots 0 to 5 are found through their layout tags.
        sViewsWithIds.put(R.id.recyclerList, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;

    public DcSearchRecylerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcSearchRecylerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings gave that view: bottomSeparator is 4,
        // bottomSeparatortiny 5 and sepratorHeading 2. Swapping two DCSeparator casts would
        // compile but bind the wrong view.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[4]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these six views; recyclerList, found by
        // id, is not touched here.
        this.bottomSeparator.setTag(null);
        this.bottomSeparatortiny.setTag(null);
        this.btnViewAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sepratorHeading.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x2. The next pass still applies visibility and text because it tests
                // 0x3, and it also installs the listener.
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
        if (BR.viewModel == variableId) {
            // A cast failure here means the variable for BR.viewModel was not a
            // DcSearchRecyclerViewPVM. Any other id returns false.
            setViewModel((com.qualetro.mychat.ui.search.viewmodel.DcSearchRecyclerViewPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.search.viewmodel.DcSearchRecyclerViewPVM ViewModel) {
        // Moves the slot 0 listener from the old model to this one; passing null just drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-evaluates text and visibility without reinstalling the button listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.search.viewmodel.DcSearchRecyclerViewPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.search.viewmodel.DcSearchRecyclerViewPVM ViewModel, int fieldId) {
        // Only a whole-object notice marks the views dirty; a notice for one named property
        // returns false and changes nothing.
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
            // Snapshot and clear happen under one lock, so a change landing mid-pass raises bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowBottomSeparatorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelShowBottomSeparatortinyJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelToShowTitleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelViewAllButtonText = null;
        int viewModelToShowViewMoreJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean viewModelToShowViewMore = false;
        boolean viewModelToShowTitle = false;
        com.qualetro.mychat.ui.search.viewmodel.DcSearchRecyclerViewPVM viewModel = mViewModel;
        boolean viewModelShowBottomSeperator = false;
        boolean viewModelShowBottomSepratortiny = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, every boolean stays false and both strings stay null. All five
                // conditional views then end up GONE and both texts are cleared.
                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.getViewAllButtonText()
                    viewModelViewAllButtonText = viewModel.getViewAllButtonText();
                    // read viewModel.getShowBottomSeprator()
                    viewModelShowBottomSeperator = viewModel.getShowBottomSeprator();
                    // read viewModel.isToShowTitle()
                    viewModelToShowTitle = viewModel.isToShowTitle();
                    // read viewModel.isToShowViewMore()
                    viewModelToShowViewMore = viewModel.isToShowViewMore();
                    // read viewModel.getShowBottomSepratorTiny()
                    viewModelShowBottomSepratortiny = viewModel.getShowBottomSepratorTiny();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken in this pass's local copy, following the flag mapping
                // below. For example, a true getShowBottomSeprator adds 0x20 and a false one adds
                // 0x10. These bits never reach mDirtyFlags.
                if(viewModelShowBottomSeperator) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowViewMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowBottomSepratortiny) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.getShowBottomSeprator() ? View.VISIBLE : View.GONE
                viewModelShowBottomSeparatorJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelShowBottomSeperator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowTitle() ? View.VISIBLE : View.GONE
                viewModelToShowTitleJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelToShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowViewMore() ? View.VISIBLE : View.GONE
                viewModelToShowViewMoreJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelToShowViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getShowBottomSepratorTiny() ? View.VISIBLE : View.GONE
                viewModelShowBottomSeparatortinyJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelShowBottomSepratortiny) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with isToShowTitle true and isToShowViewMore false, title and
            // sepratorHeading become VISIBLE and btnViewAll becomes GONE. GONE, unlike INVISIBLE,
            // also gives up the view's layout space.
            this.bottomSeparator.setVisibility(viewModelShowBottomSeparatorJavaLangObjectNullViewVISIBLEViewGONE);
            this.bottomSeparatortiny.setVisibility(viewModelShowBottomSeparatortinyJavaLangObjectNullViewVISIBLEViewGONE);
            // The button text is set even when the button is hidden, so it is already current if a
            // later pass shows it.
            TextViewBindingAdapter.setText(this.btnViewAll, viewModelViewAllButtonText);
            this.btnViewAll.setVisibility(viewModelToShowViewMoreJavaLangObjectNullViewVISIBLEViewGONE);
            // sepratorHeading and title share one computed visibility, so the heading separator
            // never shows without the title.
            this.sepratorHeading.setVisibility(viewModelToShowTitleJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, viewModelTitleText);
            this.title.setVisibility(viewModelToShowTitleJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs after visibility is applied, and only on passes that carry 0x2.
            this.btnViewAll.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.search.viewmodel.DcSearchRecyclerViewPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once, so the check and viewMoreClick see the same object. With no
        // model the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.viewMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listener binding
        flag 2 (0x4L) / flag 3 (0x8L): viewModel.isToShowViewMore() false / true
        flag 4 (0x10L) / flag 5 (0x20L): viewModel.getShowBottomSeprator() false / true
        flag 6 (0x40L) / flag 7 (0x80L): viewModel.isToShowTitle() false / true
        flag 8 (0x100L) / flag 9 (0x200L): viewModel.getShowBottomSepratorTiny() false / true
    flag mapping end*/
}
