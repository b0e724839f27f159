/*
 * Keeps the search bar of dc_search_view in step with a DCToolBarPVM. The view model's
 * isToEnableSearchByDefault flag decides whether the search bar layout or the start-search button
 * is visible, and getLSearchBoxText supplies the edit text's hint. setViewModel sets dirty bit 0x2
 * and invalidateAll sets 0x4. executeBindings takes a snapshot of the bits, clears them and, when
 * either bit is set, reads the view model and applies all three view updates together. No field of
 * the view model is observed, so later changes inside it show only after setViewModel or
 * invalidateAll is called again.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcSearchViewBindingImpl extends DcSearchViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // searchIcon and deleteButton have ids but no bound values, so they are listed here to
        // land in slots 4 and 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchIcon, 4);
        sViewsWithIds.put(R.id.deleteButton, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public DcSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slots 0 to 3 come from tagged views and slots 4 and 5 from the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            );
        this.btnStartSearch.setTag(null);
        this.editTextSearch.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced by the full-refresh bit 0x4, which falls inside the 0x6
                // mask used by executeBindings.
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
        // Both dcLocale and viewModel are accepted; any other id returns false.
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((src.dcapputils.viewmodel.DCToolBarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
    }

    @Override
    public void setViewModel(@Nullable src.dcapputils.viewmodel.DCToolBarPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the hint and both visibilities are read again
            // on the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsToEnableSearchByDefaultViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToEnableSearchByDefault = null;
        java.lang.String viewModelLSearchBoxText = null;
        src.dcapputils.viewmodel.DCToolBarPVM viewModel = mViewModel;
        boolean viewModelIsToEnableSearchByDefault1 = false;
        int viewModelIsToEnableSearchByDefaultViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, or a null flag from it, safeUnbox yields false, so the
                // start button shows, the search bar layout is GONE and the hint is set to null.
                if (viewModel != null) {
                    // read viewModel.isToEnableSearchByDefault
                    viewModelIsToEnableSearchByDefault = viewModel.isToEnableSearchByDefault();
                    // read viewModel.getLSearchBoxText()
                    viewModelLSearchBoxText = viewModel.getLSearchBoxText();
                }


                // read ViewModel.isToEnableSearchByDefault
                viewModelIsToEnableSearchByDefault1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToEnableSearchByDefault);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsToEnableSearchByDefault1) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read ViewModel.isToEnableSearchByDefault ? View.VISIBLE : View.GONE
                viewModelIsToEnableSearchByDefaultViewVISIBLEViewGONE = ((viewModelIsToEnableSearchByDefault1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isToEnableSearchByDefault ? View.GONE : View.VISIBLE
                viewModelIsToEnableSearchByDefaultViewGONEViewVISIBLE = ((viewModelIsToEnableSearchByDefault1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the block above, so the three setters run exactly when the values
        // were just computed. A true flag gives searchBarLayout VISIBLE and btnStartSearch GONE,
        // and false gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnStartSearch.setVisibility(viewModelIsToEnableSearchByDefaultViewGONEViewVISIBLE);
            this.editTextSearch.setHint(viewModelLSearchBoxText);
            this.searchBarLayout.setVisibility(viewModelIsToEnableSearchByDefaultViewVISIBLEViewGONE);
        }
    }
}
