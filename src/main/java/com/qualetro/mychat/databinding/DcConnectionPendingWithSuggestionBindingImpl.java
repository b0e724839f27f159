/*
 * Binds the pending-connections-with-suggestion layout to a DCConnectionMainPVM view model.
 * connectionText shows the view model's numberOFConnetion LiveData, scrollButton takes its text
 * and visibility from scrollToTopText and scrollToTopVisiblity, and three views pass their clicks
 * on to view model methods. The view model setter and LiveData change notices set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits were set. The dcLocal variable is stored but feeds no
 * view and sets no bit.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements the click Listener so each of the three OnClickListener callbacks can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class DcConnectionPendingWithSuggestionBindingImpl extends DcConnectionPendingWithSuggestionBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression sit in slots 4 to 7 of the bindings array,
        // after the root and the bound views in slots 0 to 3; for example, recyclerView lands in
        // bindings[5], which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dcSwipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.suggsetionProgressLayout, 6);
        sViewsWithIds.put(R.id.suggsetionProgress, 7);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback105;

    public DcConnectionPendingWithSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array, which must be one more
        // than the highest slot index used (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcConnectionPendingWithSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed value, numberOFConnetion, tracked as
        // field 0 by updateLiveDataRegistration and onFieldChange; the casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.FabButton) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.btnAddMoreUser.setTag(null);
        this.connectionText.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to attach the listeners and read every view model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is inside both the 0xd and 0xc masks, so every
                // block in executeBindings runs, and it is the only bit that attaches click
                // listeners. Plain assignment drops the other bits, since this bit covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mDcLocal = DcLocal;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings re-read all three view model properties and re-register
            // the LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are applied together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the numberOFConnetion LiveData registered in executeBindings; any other id is
        // not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOFConnetion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberOFConnetion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberOFConnetion, int fieldId) {
        // A LiveData change arrives as BR._all and sets 0x1, which falls only under the 0xd mask,
        // so only connectionText is updated; returning true lets the base class request a rebind.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberOFConnetionGetValue = null;
        java.lang.String viewModelScrollToTopText = null;
        com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberOFConnetion = null;
        int viewModelScrollToTopVisiblityViewVISIBLEViewGONE = 0;
        boolean viewModelScrollToTopVisiblity = false;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.numberOFConnetion
                        viewModelNumberOFConnetion = viewModel.getNumberOFConnetion();
                    }
                    // Registering on every pass, even with null, moves the observer off a previous
                    // view model's LiveData; the scrollToTop values are plain reads and refresh
                    // only on bit 0x4 or 0x8.
                    updateLiveDataRegistration(0, viewModelNumberOFConnetion);


                    if (viewModelNumberOFConnetion != null) {
                        // read viewModel.numberOFConnetion.getValue()
                        viewModelNumberOFConnetionGetValue = viewModelNumberOFConnetion.getValue();
                    }

                    // 0xc is 0x4 | 0x8, so a bare LiveData change (0x1) skips re-reading the
                    // scroll button values.
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.scrollToTopText and viewModel.scrollToTopVisiblity
                            viewModelScrollToTopText = viewModel.getScrollToTopText();
                            viewModelScrollToTopVisiblity = viewModel.getScrollToTopVisiblity();
                        }
                        if ((dirtyFlags & 0xcL) != 0) {
                            dirtyFlags |= viewModelScrollToTopVisiblity ? 0x20L : 0x10L;
                        }

                        // read if (viewModel.scrollToTopVisiblity) { ... } else { ... }
                        viewModelScrollToTopVisiblityViewVISIBLEViewGONE = ((viewModelScrollToTopVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // Listeners are attached once per full refresh because the callback objects never change
        // and read mViewModel only when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAddMoreUser.setOnClickListener(mCallback106);
            this.connectionText.setOnClickListener(mCallback104);
            this.scrollButton.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when the view model or its LiveData is null, or when no value has
            // been posted yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionText, viewModelNumberOFConnetionGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.scrollButton.setVisibility(viewModelScrollToTopVisiblityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scrollButton, viewModelScrollToTopText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.connectionsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scrollToTopClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.floatingButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
