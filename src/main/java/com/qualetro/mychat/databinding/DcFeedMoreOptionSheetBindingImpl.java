/*
 * Binds an options layout to a DcFeedMoreOptionPVM view model: a title text and nine clickable
 * views, seven of which get their visibility from boolean getters on the view model. A 64-bit
 * dirty mask starts with every bit set. invalidateAll and setViewModel set bits and request a
 * rebind. executeBindings then takes a snapshot of the mask, clears it, reads the view model once
 * and pushes text and visibility to the views. Bit 0x2 means a full refresh and also attaches the
 * click listeners, while bit 0x1 means only the view model changed. Clicks run through
 * _internalCallbackOnClick, which calls the matching view-model action.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcFeedMoreOptionSheetBindingImpl extends DcFeedMoreOptionSheetBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have ids but no binding expression fixed slots, 11 and 12, in the
     * 13-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.innerConstraintLayout, 12);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback821;
    @Nullable
    private final android.view.View.OnClickListener mCallback815;
    @Nullable
    private final android.view.View.OnClickListener mCallback823;
    @Nullable
    private final android.view.View.OnClickListener mCallback819;
    @Nullable
    private final android.view.View.OnClickListener mCallback817;
    @Nullable
    private final android.view.View.OnClickListener mCallback822;
    @Nullable
    private final android.view.View.OnClickListener mCallback820;
    @Nullable
    private final android.view.View.OnClickListener mCallback818;
    @Nullable
    private final android.view.View.OnClickListener mCallback816;

    /**
     * mapBindings walks the root view and returns one array entry per bound view, 13 in all (slots
     * 0 to 12). The private constructor then unpacks that array.
     */
    public DcFeedMoreOptionSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DcFeedMoreOptionSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has anything to
        // react to. Each cast pulls a view out of a fixed slot, so the slot order here must match
        // the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCButtonWithImage) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCButtonWithImage) bindings[3]
            );
        // After mapping, the tags on the bound views and on the root container are cleared, and
        // setRootTag then marks the root as belonging to this binding.
        this.deleteButton.setTag(null);
        this.deleteFromCommunityButton.setTag(null);
        this.editButton.setTag(null);
        this.imgCross.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationButton.setTag(null);
        this.pinPostButton.setTag(null);
        this.reportButton.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        this.unpinPostButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback821 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback815 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback823 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback819 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback817 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback822 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback820 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback818 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback816 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x2 and requests a rebind, so the first pass
        // both attaches listeners and applies visibility and title.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2 rather than OR-ing it in. In executeBindings, 0x2 alone passes
     * both the listener check and the 0x3 value check, so everything is reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The mask is read under the same lock its writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id without touching state. A value
     * of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x1 under the lock and asks for a rebind. That pass
     * refreshes text and visibility but not the listeners, which only bit 0x2 reattaches. Null is
     * accepted and produces the all-false defaults described in executeBindings.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to handle and false is always returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask in one locked step. Bits set by calls made while this pass
        // runs survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUnpinStatus = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyFeedViewGONEViewVISIBLE = 0;
        int viewModelPinStatusViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleText = null;
        boolean viewModelPinStatus = false;
        java.lang.Boolean viewModelIsToDeleteFromCommunity = null;
        int viewModelIsToDeleteFromCommunityViewVISIBLEViewGONE = 0;
        int viewModelUnpinStatusViewVISIBLEViewGONE = 0;
        int viewModelIsMyFeedViewGONEViewVISIBLE = 0;
        // The view model is read once into a local. Every getter call and the null check below use
        // this one snapshot even if setViewModel runs meanwhile.
        com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
        int viewModelIsToShowEditOptionViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsMyFeed = null;
        boolean viewModelIsToShowEditOption = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToDeleteFromCommunity = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyFeed = false;

        // Values are recomputed when either bit 0x1 (view model set) or bit 0x2 (full refresh) is
        // present. With a null view model the getters are skipped, so every boolean stays false
        // and both Boolean values stay null, which safeUnbox turns into false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.unpinStatus
                    viewModelUnpinStatus = viewModel.getUnpinStatus();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.pinStatus
                    viewModelPinStatus = viewModel.getPinStatus();
                    // read viewModel.isToDeleteFromCommunity
                    viewModelIsToDeleteFromCommunity = viewModel.isToDeleteFromCommunity();
                    // read viewModel.isMyFeed
                    viewModelIsMyFeed = viewModel.isMyFeed();
                    // read viewModel.isToShowEditOption
                    viewModelIsToShowEditOption = viewModel.isToShowEditOption();
                }
            // Each inner check repeats the outer test and only records, as an extra bit in the
            // local mask, which branch a condition took. The visibility values themselves are
            // computed further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUnpinStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPinStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowEditOption) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToDeleteFromCommunity)
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsToDeleteFromCommunity = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToDeleteFromCommunity);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyFeed)
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyFeed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyFeed);
            // read viewModel.isToShowEditOption ? View.VISIBLE : View.GONE
            viewModelIsToShowEditOptionViewVISIBLEViewGONE = ((viewModelIsToShowEditOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToDeleteFromCommunity) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // isMyFeed sets two bits at once (0x808 or 0x404) because two visibility values below
            // depend on it, one the inverse of the other.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyFeed) {
                        dirtyFlags |= 0x808L;
                }
                else {
                        dirtyFlags |= 0x404L;
                }
            }


            // read viewModel.unpinStatus ? View.VISIBLE : View.GONE
            viewModelUnpinStatusViewVISIBLEViewGONE = ((viewModelUnpinStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.pinStatus ? View.VISIBLE : View.GONE
            viewModelPinStatusViewVISIBLEViewGONE = ((viewModelPinStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToDeleteFromCommunity ? View.VISIBLE : View.GONE
            viewModelIsToDeleteFromCommunityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToDeleteFromCommunity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isMyFeed ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyFeedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyFeed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isMyFeed ? View.VISIBLE : View.GONE
            viewModelIsMyFeedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyFeed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on a full refresh. A setViewModel-only pass leaves them
            // in place, which is enough because the click dispatch reads mViewModel at click time
            // rather than capturing it here.
            this.deleteButton.setOnClickListener(mCallback822);
            this.deleteFromCommunityButton.setOnClickListener(mCallback823);
            this.editButton.setOnClickListener(mCallback821);
            this.imgCross.setOnClickListener(mCallback815);
            this.notificationButton.setOnClickListener(mCallback819);
            this.pinPostButton.setOnClickListener(mCallback817);
            this.reportButton.setOnClickListener(mCallback820);
            this.shareButton.setOnClickListener(mCallback818);
            this.unpinPostButton.setOnClickListener(mCallback816);
        }
        // Example with isMyFeed true, isToDeleteFromCommunity null, unpinStatus false and
        // pinStatus true: deleteButton VISIBLE, reportButton GONE, deleteFromCommunityButton GONE,
        // pinPostButton GONE (it follows unpinStatus) and unpinPostButton VISIBLE (it follows
        // pinStatus). With no view model, reportButton is the only view set here that stays
        // visible, and the title gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteButton.setVisibility(viewModelIsMyFeedViewGONEViewVISIBLE);
            this.deleteFromCommunityButton.setVisibility(viewModelIsToDeleteFromCommunityViewVISIBLEViewGONE);
            this.editButton.setVisibility(viewModelIsToShowEditOptionViewVISIBLEViewGONE);
            this.pinPostButton.setVisibility(viewModelUnpinStatusViewVISIBLEViewGONE);
            this.reportButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyFeedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            this.unpinPostButton.setVisibility(viewModelPinStatusViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener received at construction: 1 imgCross, 2
        // unpinPostButton, 3 pinPostButton, 4 shareButton, 5 notificationButton, 6 reportButton, 7
        // editButton, 8 deleteButton, 9 deleteFromCommunityButton. Every case reads mViewModel
        // once into a local and does nothing when it is null, so clicks before a view model is set
        // are ignored.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mViewModel
                src.dcapputils.viewmodel.DCParentVM mViewModel = this.mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.onBackPressed();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteFromCommunityClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.notificationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pinPostClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reportClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.unpinPostClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
