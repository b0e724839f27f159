/*
 * Keeps the views of a community list screen in step with a DCCommunityCreateListFragmentPVM view
 * model. The constructor takes every view from one 18-slot array filled by mapBindings, registers
 * four included child bindings and ends with invalidateAll, so the first pass binds everything.
 * All pending work is held in the single mDirtyFlags bitmask, guarded by synchronizing on this:
 * setViewModel sets 0x10, invalidateAll sets 0x20, and a change in child binding N sets bit 1<<N.
 * executeBindings snapshots those flags, turns the view model's booleans into visibilities and
 * texts, pushes them to the views and children, and then flushes each child. Two click listeners
 * route back through _internalCallbackOnClick to the view model.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

/**
 * Implements the Listener interface so the two OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick, each with its own source id.
 */
public class DcCommunityCreateAndListFragmentBindingImpl extends DcCommunityCreateAndListFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts sit inside which parent view; the 18 here matches
     * the slot count passed to mapBindings and covers every index, 0 to 17, read in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 1 (contentLayout) holds one included no-community layout, placed in slot 10, which
        // the constructor casts to dcNoCommunity.
        sIncludes.setIncludes(1, 
            new String[] {"dc_no_community_layout"},
            new int[] {10},
            new int[] {com.qualetro.mychat.R.layout.dc_no_community_layout});
        // Slot 3 (innerLayout) holds two includes: slot 11 becomes dcNoPublicCommunity and slot 12
        // becomes dcCommunityPublicAdapter.
        sIncludes.setIncludes(3, 
            new String[] {"dc_no_community_layout", "dc_community_public_adapter"},
            new int[] {11, 12},
            new int[] {com.qualetro.mychat.R.layout.dc_no_community_layout,
                    com.qualetro.mychat.R.layout.dc_community_public_adapter});
        // Slot 4 (footerLayout) holds one include in slot 13, which becomes dcNoMyCommunity.
        sIncludes.setIncludes(4, 
            new String[] {"dc_no_community_layout"},
            new int[] {13},
            new int[] {com.qualetro.mychat.R.layout.dc_no_community_layout});
        // Views located only by their id; each id is mapped to its slot in the bindings array, 14
        // through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutState, 14);
        sViewsWithIds.put(com.qualetro.mychat.R.id.nested_scroll, 15);
        sViewsWithIds.put(com.qualetro.mychat.R.id.cLayout, 16);
        sViewsWithIds.put(com.qualetro.mychat.R.id.rv_mycommunities, 17);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout rootLayout;
    /**
     * Slots 0 to 5 hold these private containers; they are reachable only here, and listingLayout
     * and myCommunitiesLayout get their visibility set in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout listingLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout innerLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout footerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout myCommunitiesLayout;
    /**
     * Attached to layoutCreateCommunity; it carries source id 2, which _internalCallbackOnClick
     * sends to openCreateCommunity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback853;
    /**
     * Attached to btnViewmoreMycommunities; it carries source id 1, which _internalCallbackOnClick
     * sends to onMyViewMoreClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback852;

    /**
     * mapBindings walks the root view and fills an array of 18 slots, with views by id and include
     * bindings by the tables above, before the private constructor splits that array up.
     */
    public DcCommunityCreateAndListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DcCommunityCreateAndListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included child binding, matching
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding) bindings[12]
            , (com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding) bindings[10]
            , (com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding) bindings[13]
            , (com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding) bindings[11]
            , (com.qualetro.atomdesign.component.FabButton) bindings[9]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[15]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            );
        // Each bound view has the tag it carried from the layout cleared once its slot has been
        // read.
        this.btnViewmoreMycommunities.setTag(null);
        // Registering each child binding ties it to this one, so a change in the child is reported
        // back through onFieldChange.
        setContainedBinding(this.dcCommunityPublicAdapter);
        setContainedBinding(this.dcNoCommunity);
        setContainedBinding(this.dcNoMyCommunity);
        setContainedBinding(this.dcNoPublicCommunity);
        this.layoutCreateCommunity.setTag(null);
        this.rootLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.listingLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2];
        this.listingLayout.setTag(null);
        this.innerLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3];
        this.innerLayout.setTag(null);
        this.footerLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.myCommunitiesLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.myCommunitiesLayout.setTag(null);
        this.tvMyCommunities.setTag(null);
        this.tvMyCommunitySubText.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback853 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback852 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag and schedules the first pass, so views get their values and
        // listeners even before any setViewModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x20 on its own passes both the 0x30 and the 0x20
        // tests in executeBindings, so listeners, texts and visibilities are all redone.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because executeBindings only flushes the work each child
        // itself holds as pending.
        dcNoCommunity.invalidateAll();
        dcNoPublicCommunity.invalidateAll();
        dcCommunityPublicAdapter.invalidateAll();
        dcNoMyCommunity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, then each child in turn; any
        // one pending makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dcNoCommunity.hasPendingBindings()) {
            return true;
        }
        if (dcNoPublicCommunity.hasPendingBindings()) {
            return true;
        }
        if (dcCommunityPublicAdapter.hasPendingBindings()) {
            return true;
        }
        if (dcNoMyCommunity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // viewModel value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 meets the 0x30 test but not the 0x20 test, so a new view model refreshes texts
            // and visibilities while the click listeners attached earlier stay in place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included binding so all four observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dcNoCommunity.setLifecycleOwner(lifecycleOwner);
        dcNoPublicCommunity.setLifecycleOwner(lifecycleOwner);
        dcCommunityPublicAdapter.setLifecycleOwner(lifecycleOwner);
        dcNoMyCommunity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps to the children as 0 dcNoMyCommunity, 1 dcNoPublicCommunity, 2
        // dcCommunityPublicAdapter, 3 dcNoCommunity; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDcNoMyCommunity((com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDcNoPublicCommunity((com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding) object, fieldId);
            case 2 :
                return onChangeDcCommunityPublicAdapter((com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding) object, fieldId);
            case 3 :
                return onChangeDcNoCommunity((com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDcNoMyCommunity(com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding DcNoMyCommunity, int fieldId) {
        // Only a whole-binding change (BR._all) counts; it sets bit 0x1 and returns true so a
        // rebind follows. Bits 0x1 to 0x8 fall outside the 0x30 mask, so such a pass skips the
        // view updates and only runs the child flushes at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDcNoPublicCommunity(com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding DcNoPublicCommunity, int fieldId) {
        // Same rule for dcNoPublicCommunity, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDcCommunityPublicAdapter(com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding DcCommunityPublicAdapter, int fieldId) {
        // Same rule for dcCommunityPublicAdapter, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDcNoCommunity(com.qualetro.mychat.databinding.DcNoCommunityLayoutBinding DcNoCommunity, int fieldId) {
        // Same rule for dcNoCommunity, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when viewModel is null: strings null and every boolean
        // false, so for example showMyList false hides layoutCreateCommunity and
        // myCommunitiesLayout and shows dcNoMyCommunity.
        java.lang.String viewModelMyCommunityText = null;
        boolean viewModelShowPublicList = false;
        // mViewModel is read once into a local so every read in this pass uses the same object
        // even if setViewModel runs meanwhile.
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
        int viewModelShowPublicListViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMyCommunitySubText = null;
        boolean viewModelShowMyList = false;
        boolean viewModelShowCreateCommunityUI = false;
        int viewModelToShowViewAllMyCommunityViewVISIBLEViewGONE = 0;
        boolean viewModelToShowViewAllMyCommunity = false;
        int viewModelShowCreateCommunityUIViewVISIBLEViewGONE = 0;
        int viewModelShowListingUIViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextViewAll = null;
        boolean viewModelShowListingUI = false;
        int viewModelShowMyListViewGONEViewVISIBLE = 0;
        int viewModelShowMyListViewVISIBLEViewGONE = 0;

        // View-model reads and visibility conversions happen only when the view model changed
        // (0x10) or everything was invalidated (0x20); passes caused only by child changes skip
        // them along with the view updates below.
        if ((dirtyFlags & 0x30L) != 0) {


            // With no view model, no getter is called and the defaults above are used.
            if (viewModel != null) {
                // read viewModel.myCommunityText
                viewModelMyCommunityText = viewModel.getMyCommunityText();
                // read viewModel.showPublicList
                viewModelShowPublicList = viewModel.isShowPublicList();
                // read viewModel.myCommunitySubText
                viewModelMyCommunitySubText = viewModel.getMyCommunitySubText();
                // read viewModel.showMyList
                viewModelShowMyList = viewModel.isShowMyList();
                // read viewModel.showCreateCommunityUI
                viewModelShowCreateCommunityUI = viewModel.isShowCreateCommunityUI();
                // read viewModel.toShowViewAllMyCommunity
                viewModelToShowViewAllMyCommunity = viewModel.isToShowViewAllMyCommunity();
                // read viewModel.showListingUI
                viewModelShowListingUI = viewModel.isShowListingUI();
                // read viewModel.textViewAll
                viewModelTextViewAll = viewModel.getTextViewAll();
            }
        if((dirtyFlags & 0x30L) != 0) {
            if(viewModelShowPublicList) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            if(viewModelShowMyList) {
                    dirtyFlags |= 0x22000L;
            }
            else {
                    dirtyFlags |= 0x11000L;
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            if(viewModelShowCreateCommunityUI) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            if(viewModelToShowViewAllMyCommunity) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            if(viewModelShowListingUI) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
            // read viewModel.showPublicList ? View.GONE : View.VISIBLE
            viewModelShowPublicListViewGONEViewVISIBLE = ((viewModelShowPublicList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.showMyList ? View.GONE : View.VISIBLE
            viewModelShowMyListViewGONEViewVISIBLE = ((viewModelShowMyList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.showMyList ? View.VISIBLE : View.GONE
            viewModelShowMyListViewVISIBLEViewGONE = ((viewModelShowMyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.showCreateCommunityUI ? View.VISIBLE : View.GONE
            viewModelShowCreateCommunityUIViewVISIBLEViewGONE = ((viewModelShowCreateCommunityUI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.toShowViewAllMyCommunity ? View.VISIBLE : View.GONE
            viewModelToShowViewAllMyCommunityViewVISIBLEViewGONE = ((viewModelToShowViewAllMyCommunity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.showListingUI ? View.VISIBLE : View.GONE
            viewModelShowListingUIViewVISIBLEViewGONE = ((viewModelShowListingUI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full invalidate, which is the first pass and any pass
        // after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnViewmoreMycommunities.setOnClickListener(mCallback852);
            this.layoutCreateCommunity.setOnClickListener(mCallback853);
        }
        // One flag, showMyList, drives three views: layoutCreateCommunity and myCommunitiesLayout
        // are VISIBLE when it is true, while dcNoMyCommunity shows the opposite; likewise
        // dcNoPublicCommunity is visible only when showPublicList is false.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewmoreMycommunities, viewModelTextViewAll);
            this.btnViewmoreMycommunities.setVisibility(viewModelToShowViewAllMyCommunityViewVISIBLEViewGONE);
            // Each included child receives the same view model and binds its own views from it.
            this.dcCommunityPublicAdapter.setViewModel(viewModel);
            this.dcNoCommunity.getRoot().setVisibility(viewModelShowCreateCommunityUIViewVISIBLEViewGONE);
            this.dcNoCommunity.setViewModel(viewModel);
            this.dcNoMyCommunity.getRoot().setVisibility(viewModelShowMyListViewGONEViewVISIBLE);
            this.dcNoMyCommunity.setViewModel(viewModel);
            this.dcNoPublicCommunity.getRoot().setVisibility(viewModelShowPublicListViewGONEViewVISIBLE);
            this.dcNoPublicCommunity.setViewModel(viewModel);
            this.layoutCreateCommunity.setVisibility(viewModelShowMyListViewVISIBLEViewGONE);
            this.listingLayout.setVisibility(viewModelShowListingUIViewVISIBLEViewGONE);
            this.myCommunitiesLayout.setVisibility(viewModelShowMyListViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyCommunities, viewModelMyCommunityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyCommunitySubText, viewModelMyCommunitySubText);
        }
        // Children are flushed last, after this pass has handed them the view model, so they bind
        // against the new value.
        executeBindingsOn(dcNoCommunity);
        executeBindingsOn(dcNoPublicCommunity);
        executeBindingsOn(dcCommunityPublicAdapter);
        executeBindingsOn(dcNoMyCommunity);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the view-more
        // button and 2 for the create-community layout; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read into a local once, so the null check and the call use the
                // same object; with no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMyViewMoreClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard as case 1: with no view model set, a tap on the create-community
                // layout does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCreateCommunity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
