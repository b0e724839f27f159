/*
 * Connects the search screen's layout to a DCSearchFragmentPVM. It locates the views once at
 * construction, then on each rebind copies the view model's texts and show/hide flags onto them,
 * and passes clicks back to the view model. Pending work is kept as bits in mDirtyFlags:
 * setViewModel and invalidateAll set bits and ask for a rebind, and executeBindings takes the bits
 * under the object lock, updates the views, then runs the included toolbar binding. The two click
 * listeners made in the constructor carry source ids 1 and 2, which _internalCallbackOnClick maps
 * to the view model's filter and see-results actions. The toolbar include reports its own changes
 * to this class as local field 0.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcSearchFragmentBindingImpl extends DcSearchFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: toolbar_global sits inside the view at binding index 0,
     * and its binding is stored at index 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 11 to 19, for views that are found by id rather than by
     * a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 20 must equal the count passed to mapBindings, since the constructor reads
        // every slot from 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {10},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterRecyclerView, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.seeResultLayout, 13);
        sViewsWithIds.put(R.id.seeResultTitle, 14);
        sViewsWithIds.put(R.id.seeResults, 15);
        sViewsWithIds.put(R.id.recylerViewVertical, 16);
        sViewsWithIds.put(R.id.suggestionSeparator, 17);
        sViewsWithIds.put(R.id.rvSuggestionVertical, 18);
        sViewsWithIds.put(R.id.btn_edit, 19);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView4;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;

    /**
     * Bit set of pending work: 0x1 means the toolbar binding changed, 0x4 means a new view model
     * was set, and 0x8 means everything must be rebound. It starts at -1 (all bits set), and the
     * constructor's invalidateAll then replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DcSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the included toolbar binding,
        // as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[11]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[12]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[16]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[18]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[17]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[10]
            );
        // Tagged views have their tags reset to null once mapBindings has located them.
        this.filterParentLayout.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noSearchResultLayout.setTag(null);
        this.parentLayout.setTag(null);
        this.stateLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolBar);
        // Links the root view back to this binding, so later lookups on the root return it.
        setRootTag(root);
        // listeners
        mCallback716 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id (1 for the one above, 2 here), which
        // _internalCallbackOnClick uses to choose the view model action.
        mCallback717 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it, no view would get values until a variable
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone makes executeBindings re-read every view
                // model value and reattach both click listeners.
                mDirtyFlags = 8L;
        }
        // The included toolbar is invalidated too, because its state is not covered by this
        // binding's flags.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so callers see true until both
        // bindings are clean.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable by its BR id; any id other than dcLocale or viewModel is rejected
        // by returning false.
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        // Only stores the locale: unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mDcLocale = DcLocale;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM ViewModel) {
        // The view model is not registered as an observed field, so later changes inside it reach
        // the views only when this setter or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is one of the two bits (mask 0xc) that make executeBindings read the view model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are bound in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on, so the included toolbar binding shares this screen's
        // lifecycle.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered in the constructor; any other id is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other property id returns false
        // and triggers no rebind from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsToShowSuggestionTitleVISIBLEViewModelIsToShowSuggestionTitleGONE = 0;
        java.lang.String viewModelTxtNoResultTitle = null;
        int viewModelIsToShowFilterVISIBLEViewModelIsToShowFilterGONE = 0;
        java.lang.String viewModelTxtNoResultDesc = null;
        int viewModelIsToShowNoSearchResultVISIBLEViewModelIsToShowNoSearchResultGONE = 0;
        int viewModelIsToShowNoSearchResultGONEViewModelIsToShowNoSearchResultVISIBLE = 0;
        java.lang.String viewModelSuggestionText = null;
        boolean viewModelIsToShowFilter = false;
        boolean viewModelIsToShowSuggestionTitle = false;
        boolean viewModelIsToShowNoSearchResult = false;
        // The view model is read once into a local, so a concurrent setViewModel cannot switch
        // objects partway through this pass.
        com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM viewModel = mViewModel;

        // Runs when a view model was set (0x4) or everything was invalidated (0x8); a toolbar-only
        // change (0x1) skips this block and leaves these views as they are.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model, all locals keep their defaults: texts are null and every
                // flag is false. The filter bar, suggestion title and no-result panel are then
                // hidden, while mboundView5 and stateLayout are shown.
                if (viewModel != null) {
                    // read viewModel.txtNoResultTitle
                    viewModelTxtNoResultTitle = viewModel.getTxtNoResultTitle();
                    // read viewModel.suggestionText
                    viewModelSuggestionText = viewModel.getSuggestionText();
                    // read viewModel.isToShowFilter
                    viewModelIsToShowFilter = viewModel.isToShowFilter();
                    // read viewModel.isToShowSuggestionTitle
                    viewModelIsToShowSuggestionTitle = viewModel.isToShowSuggestionTitle();
                    // read viewModel.isToShowNoSearchResult
                    viewModelIsToShowNoSearchResult = viewModel.isToShowNoSearchResult();
                    // read viewModel.txtNoResultDesc
                    viewModelTxtNoResultDesc = viewModel.getTxtNoResultDesc();
                }

                    // Records in the local flag copy which branch each condition took; for
                    // example, isToShowFilter true adds 0x800 and false adds 0x400.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelIsToShowFilter) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelIsToShowSuggestionTitle) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelIsToShowNoSearchResult) {
                                // 0x280 and 0x140 each set two bits, because
                                // isToShowNoSearchResult drives two opposite visibility values
                                // below.
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }


                    // read viewModel.isToShowFilter ? View.VISIBLE : View.GONE
                    viewModelIsToShowFilterVISIBLEViewModelIsToShowFilterGONE = ((viewModelIsToShowFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowSuggestionTitle ? View.VISIBLE : View.GONE
                    viewModelIsToShowSuggestionTitleVISIBLEViewModelIsToShowSuggestionTitleGONE = ((viewModelIsToShowSuggestionTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowNoSearchResult ? View.VISIBLE : View.GONE
                    viewModelIsToShowNoSearchResultVISIBLEViewModelIsToShowNoSearchResultGONE = ((viewModelIsToShowNoSearchResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowNoSearchResult ? View.GONE : View.VISIBLE
                    viewModelIsToShowNoSearchResultGONEViewModelIsToShowNoSearchResultVISIBLE = ((viewModelIsToShowNoSearchResult) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // Listeners are attached only on a full invalidate (0x8), because the callback
                // objects are final and never need replacing.
                this.filterParentLayout.setOnClickListener(mCallback716);
                this.mboundView4.setOnClickListener(mCallback717);
        }
        // Pushes the values computed above. It runs under the same mask as the read block, so each
        // view gets values from one consistent read.
        if ((dirtyFlags & 0xcL) != 0) {

                // mboundView5 and stateLayout use the inverted flag: when isToShowNoSearchResult
                // is true they become GONE and noSearchResultLayout becomes VISIBLE, and the
                // reverse when it is false.
                this.mboundView5.setVisibility(viewModelIsToShowNoSearchResultGONEViewModelIsToShowNoSearchResultVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSuggestionText);
                this.mboundView6.setVisibility(viewModelIsToShowSuggestionTitleVISIBLEViewModelIsToShowSuggestionTitleGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTxtNoResultTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTxtNoResultDesc);
                this.noSearchResultLayout.setVisibility(viewModelIsToShowNoSearchResultVISIBLEViewModelIsToShowNoSearchResultGONE);
                this.parentLayout.setVisibility(viewModelIsToShowFilterVISIBLEViewModelIsToShowFilterGONE);
                this.stateLayout.setVisibility(viewModelIsToShowNoSearchResultGONEViewModelIsToShowNoSearchResultVISIBLE);
        }
        // The included toolbar is bound last on every pass, whichever bits were set here.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback716;
    @Nullable
    private final View.OnClickListener mCallback717;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from filterParentLayout's listener and id 2 from mboundView4's. The
        // view model is copied into a local and checked for null, so a click with no view model
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterSearchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.seeResultsClick();
                }
                break;
            }
        }
    }
}
