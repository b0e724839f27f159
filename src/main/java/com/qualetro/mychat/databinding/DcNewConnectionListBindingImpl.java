/*
 * Binds the connection list screen to a DCConnectionMainPVM view model. It fills the connection
 * count, filter title and scroll-to-top button from the view model and sends three button clicks
 * back to it. Setters and the one observed LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a copy of those bits, clears them, and updates only the views whose
 * bits are set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcNewConnectionListBindingImpl extends DcNewConnectionListBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 5 through 14 of the bindings array; slots 0 to 4 hold the
        // bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dcSwipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.textFilterTitle, 9);
        sViewsWithIds.put(R.id.recyclerViewFilter, 10);
        sViewsWithIds.put(R.id.textFilterType, 11);
        sViewsWithIds.put(R.id.recyclerViewTwo, 12);
        sViewsWithIds.put(R.id.suggsetionProgressLayout, 13);
        sViewsWithIds.put(R.id.suggsetionProgress, 14);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback617;
    @Nullable
    private final android.view.View.OnClickListener mCallback618;
    @Nullable
    private final android.view.View.OnClickListener mCallback616;

    public DcNewConnectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once to collect 15 views into an array indexed by the slots
        // above, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcNewConnectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable,
        // viewModel.numberOFConnetion, is watched, under local field id 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCAppBarLayout) bindings[7]
            , (com.qualetro.atomdesign.component.FabButton) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCCoordinatorLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[8]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[10]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[12]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            );
        // Clears the tag of each bound view once it is captured; the views listed in sViewsWithIds
        // keep theirs.
        this.btnAddMoreUser.setTag(null);
        this.connectionText.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback617 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback618 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback616 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so the first executeBindings pass attaches the listeners and fills every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing any pending bits with 0x8; because 0x8
                // lies inside both masks 0xd and 0xc, the next pass rebinds every view and
                // reattaches the listeners.
                mDirtyFlags = 0x8L;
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
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM) variable);
        }
        else {
            // Unknown variable ids are ignored and reported with false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale Value) {
        // Only stores the locale; it sets no dirty bit and requests no rebind.
        mDcLocal = Value;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM Value) {
        this.mViewModel = Value;
        synchronized(this) {
            // Flag 0x4 lies inside both 0xd and 0xc, so a new view model refreshes the connection
            // text, filter text and scroll button, but not the listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the numberOFConnetion LiveData registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOFConnetion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberOFConnetion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberOFConnetion, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; for example a new LiveData value
        // sets 0x1, and in executeBindings 0x1 & 0xd is nonzero while 0x1 & 0xc is zero, so only
        // connectionText is rewritten.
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOFConnetionGetValue = null;
        java.lang.String viewModelGetFilterByText = null;
        int viewModelScrollToTopVisiblityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetScrollToTopText = null;
        boolean viewModelScrollToTopVisiblity = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberOFConnetion = null;
        com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM viewModel = mViewModel;

        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while this pass runs stay
            // pending for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xd covers flags 0x1, 0x4 and 0x8: a LiveData change, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                    // With a null view model the LiveData stays null, and connectionText is then
                    // set to null.
                    if (viewModel != null) {
                        // read viewModel.numberOFConnetion
                        viewModelNumberOFConnetion = viewModel.getNumberOFConnetion();
                    }
                    // Points local field 0 at the LiveData just read, so its later value changes
                    // reach onFieldChange with id 0; this runs even when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelNumberOFConnetion);


                    if (viewModelNumberOFConnetion != null) {
                        // read viewModel.numberOFConnetion.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOFConnetionGetValue = viewModelNumberOFConnetion.getValue();
                    }
        }
        // Mask 0xc covers only 0x4 and 0x8, so a LiveData-only change skips these view model
        // reads.
        if ((dirtyFlags & 0xcL) != 0) {



                    // With a null view model the texts stay null and visibility stays false, which
                    // hides the scroll button.
                    if (viewModel != null) {
                        // read viewModel.scrollToTopText
                        viewModelGetScrollToTopText = viewModel.getScrollToTopText();
                        // read viewModel.filterByText
                        viewModelGetFilterByText = viewModel.getFilterByText();
                        // read viewModel.scrollToTopVisiblity
                        viewModelScrollToTopVisiblity = viewModel.getScrollToTopVisiblity();
                    }


                    // Records the branch taken in the local flags, 0x20 for visible and 0x10 for
                    // gone; the views read only the int computed below.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelScrollToTopVisiblity) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.scrollToTopVisiblity ? View.VISIBLE : View.GONE
                        viewModelScrollToTopVisiblityViewVISIBLEViewGONE = ((viewModelScrollToTopVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // After the constructor, flag 0x8 comes only from invalidateAll, so listeners are
            // attached on the first pass and after full invalidations, not on each view model
            // change.
            if ((dirtyFlags & 0x8L) != 0) {
                this.btnAddMoreUser.setOnClickListener(mCallback618);
                this.connectionText.setOnClickListener(mCallback616);
                this.scrollButton.setOnClickListener(mCallback617);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionText, androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOFConnetionGetValue);
            }
            // Example: scrollToTopVisiblity true gives View.VISIBLE for scrollButton; false or a
            // null view model gives View.GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetFilterByText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scrollButton, viewModelGetScrollToTopText);
                this.scrollButton.setVisibility(viewModelScrollToTopVisiblityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM viewModel = mViewModel;



        // Source ids match those given in the constructor: 1 is connectionText, 2 scrollButton, 3
        // btnAddMoreUser; with no view model set, a click is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel.connectionsClick()

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.connectionsClick();
                }
                break;
            }
            case 2: {
                // viewModel.scrollToTopClick()

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.scrollToTopClick();
                }
                break;
            }
            case 3: {
                // viewModel.floatingButtonClick()

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.floatingButtonClick();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberOFConnetion
        flag 1 (0x2L): dcLocal
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.scrollToTopVisiblity ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.scrollToTopVisiblity ? View.VISIBLE : View.GONE
    flag mapping end*/
}
