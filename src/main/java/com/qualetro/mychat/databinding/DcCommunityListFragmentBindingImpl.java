/*
 * Binds a community list screen to a DCCommunityCreateListFragmentPVM: it shows or hides
 * past-community message rows, the past and inactive list sections and their view-more buttons,
 * sets their texts, and forwards both view-more clicks to the view model. The constructor maps the
 * view tree into an array, hands most views to the parent binding and keeps seven container
 * layouts. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears them, reads each getter once and applies the results. No
 * observable fields are watched, so new getter values appear only after another setViewModel or
 * invalidateAll.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCommunityListFragmentBindingImpl extends DcCommunityListFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here is the index the private constructor reads, so changing one means
        // changing the matching cast there.
        sViewsWithIds.put(R.id.layoutState, 15);
        sViewsWithIds.put(R.id.tv_my_communities, 16);
        sViewsWithIds.put(R.id.seperatorTop, 17);
        sViewsWithIds.put(R.id.linearLayoutCommunity, 18);
        sViewsWithIds.put(R.id.past_community_message_no1, 19);
        sViewsWithIds.put(R.id.past_community_message_no2, 20);
        sViewsWithIds.put(R.id.past_community_message_no3, 21);
        sViewsWithIds.put(R.id.rv_communities, 22);
        sViewsWithIds.put(R.id.rv_past_communities, 23);
        sViewsWithIds.put(R.id.rv_inactive_communities, 24);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Container layouts the bindings toggle directly: mboundView1, 3 and 5 follow whether
     * past-community messages 1, 2 and 3 are non-empty, mboundView9 follows isShowPastList,
     * mboundView12 follows isShowInactiveList and mboundView8 follows
     * toShowPastAndInactiveCommunity.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView12;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView3;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView5;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView8;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView9;
    /**
     * Click listeners made once in the constructor: mCallback489 carries source id 1 and goes on
     * the past-communities view-more button, mCallback490 carries id 2 and goes on the inactive
     * one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback489;
    @Nullable
    private final android.view.View.OnClickListener mCallback490;

    /**
     * mapBindings walks root and fills a 25-slot array using the slot numbers above, which the
     * private constructor then casts to view types.
     */
    public DcCommunityListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count since nothing observable is tracked; the casts are
     * positional, so their order must match the parent constructor's parameters.
     */
    private DcCommunityListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[22]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[24]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[23]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[17]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            );
        // Each view located for binding has its tag cleared once mapped; the ID-mapped views in
        // slots 15 to 24 are left untouched.
        this.btnViewMoreInactiveCommunities.setTag(null);
        this.btnViewMorePastCommunities.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pastCommunityMessage1.setTag(null);
        this.pastCommunityMessage2.setTag(null);
        this.pastCommunityMessage3.setTag(null);
        this.seperatorTopPast.setTag(null);
        this.tvInactiveCommunities.setTag(null);
        this.tvPastCommunities.setTag(null);
        // Associates this binding with the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback489 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback490 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and listener exists; it sets the flags to 0x2, so the first
        // executeBindings both applies values and attaches listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs mDirtyFlags with 0x2, dropping the initial all-ones value; 0x2
     * falls inside the 0x3 mask, so every value is reapplied, and it is the only bit that
     * reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setViewModel and executeBindings also touch under the
        // same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, e.g. 0x1 after setViewModel, until executeBindings clears the
     * flags.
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
     * Accepts only BR.viewModel and returns false for any other id so the caller knows nothing was
     * bound; a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then hides every toggled view and sets every bound text to
     * null.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM ViewModel) {
        // The field is written before the flag so the pass requested below reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is within the 0x3 mask, so values are recomputed, but it does not reattach
            // listeners, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under BR.viewModel so observers registered on this binding hear of
        // it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so changes inside the view model
     * never trigger a rebind on their own.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind requested by setViewModel or invalidateAll; the local dirtyFlags copy
     * decides what is done.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setViewModel arriving mid-pass
        // leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
        // Defaults used when viewModel is null: every flag false and every text null, which makes
        // every toggled view GONE, since TextUtils.isEmpty(null) is true too.
        boolean viewModelToShowViewAllInactiveCommunity = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPastListViewMboundView9AndroidViewViewGONEVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowPastAndInactiveCommunityMboundView8AndroidViewViewGONEVISIBLE = 0;
        int viewModelToShowViewAllInactiveCommunityBtnViewMoreInactiveCommunitiesAndroidViewViewVISIBLEViewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewVISIBLEViewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewGONE = 0;
        int viewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int viewModelIsShowInactiveListMboundView12AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE = 0;
        int textUtilsIsEmptyViewModelPastCommunityMessage2MboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean viewModelIsShowInactiveList = false;
        int textUtilsIsEmptyViewModelPastCommunityMessage3MboundView5AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean viewModelToShowPastAndInactiveCommunity = false;
        int textUtilsIsEmptyViewModelPastCommunityMessage1MboundView1AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean textUtilsIsEmptyViewModelPastCommunityMessage1 = false;
        boolean textUtilsIsEmptyViewModelPastCommunityMessage2 = false;
        boolean textUtilsIsEmptyViewModelPastCommunityMessage3 = false;
        java.lang.String viewModelPastCommunityText = null;
        java.lang.String viewModelPastCommunityMessage2 = null;
        java.lang.String viewModelViewMoreText = null;
        java.lang.String viewModelInactiveCommunityText = null;
        boolean viewModelToShowViewAllPastCommunity = false;
        boolean viewModelIsShowPastList = false;
        java.lang.String viewModelPastCommunityMessage1 = null;
        java.lang.String viewModelPastCommunityMessage3 = null;

        // Either bit 0x1 (new view model) or 0x2 (full invalidate) recomputes every value; with
        // flags 0x2 after construction, (0x2 & 0x3) is nonzero, so all values are read and
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once per pass, then reused below.
                if (viewModel != null) {
                    // read viewModel.toShowViewAllInactiveCommunity
                    viewModelToShowViewAllInactiveCommunity = viewModel.isToShowViewAllInactiveCommunity();
                    // read viewModel.pastCommunityText
                    viewModelPastCommunityText = viewModel.getPastCommunityText();
                    // read viewModel.pastCommunityMessage2
                    viewModelPastCommunityMessage2 = viewModel.getPastCommunityMessage2();
                    // read viewModel.viewMoreText
                    viewModelViewMoreText = viewModel.getViewMoreText();
                    // read viewModel.isShowInactiveList
                    viewModelIsShowInactiveList = viewModel.isShowInactiveList();
                    // read viewModel.inactiveCommunityText
                    viewModelInactiveCommunityText = viewModel.getInactiveCommunityText();
                    // read viewModel.toShowViewAllPastCommunity
                    viewModelToShowViewAllPastCommunity = viewModel.isToShowViewAllPastCommunity();
                    // read viewModel.isShowPastList
                    viewModelIsShowPastList = viewModel.isShowPastList();
                    // read viewModel.pastCommunityMessage1
                    viewModelPastCommunityMessage1 = viewModel.getPastCommunityMessage1();
                    // read viewModel.toShowPastAndInactiveCommunity
                    viewModelToShowPastAndInactiveCommunity = viewModel.isToShowPastAndInactiveCommunity();
                    // read viewModel.pastCommunityMessage3
                    viewModelPastCommunityMessage3 = viewModel.getPastCommunityMessage3();
                }
            // Records which branch each condition took in the local copy of the flags, using bits
            // 0x4 to 0x20000 from the flag mapping at the end of the class.
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowViewAllInactiveCommunity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsShowInactiveList) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelToShowViewAllPastCommunity) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsShowPastList) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelToShowPastAndInactiveCommunity) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.toShowViewAllInactiveCommunity ? View.VISIBLE : View.GONE
                viewModelToShowViewAllInactiveCommunityBtnViewMoreInactiveCommunitiesAndroidViewViewVISIBLEViewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewVISIBLEViewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewGONE = ((viewModelToShowViewAllInactiveCommunity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.toShowViewAllPastCommunity ? View.VISIBLE : View.GONE
                viewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelToShowViewAllPastCommunity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowPastList ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPastListViewMboundView9AndroidViewViewGONEVISIBLE = ((viewModelIsShowPastList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowInactiveList ? View.VISIBLE : View.GONE
                viewModelIsShowInactiveListMboundView12AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE = ((viewModelIsShowInactiveList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.pastCommunityMessage2)
                textUtilsIsEmptyViewModelPastCommunityMessage2 = android.text.TextUtils.isEmpty(viewModelPastCommunityMessage2);
                // read viewModel.toShowPastAndInactiveCommunity ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowPastAndInactiveCommunityMboundView8AndroidViewViewGONEVISIBLE = ((viewModelToShowPastAndInactiveCommunity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.pastCommunityMessage1)
                textUtilsIsEmptyViewModelPastCommunityMessage1 = android.text.TextUtils.isEmpty(viewModelPastCommunityMessage1);
                // read TextUtils.isEmpty(viewModel.pastCommunityMessage3)
                textUtilsIsEmptyViewModelPastCommunityMessage3 = android.text.TextUtils.isEmpty(viewModelPastCommunityMessage3);
            // Message rows use the negated emptiness test: a row is VISIBLE only for a non-null,
            // non-empty text, e.g. message1 "Hi" shows mboundView1 while a null message2 hides
            // mboundView3.
            if ((dirtyFlags & 0x3L) != 0) {
                if(!textUtilsIsEmptyViewModelPastCommunityMessage2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(!textUtilsIsEmptyViewModelPastCommunityMessage1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(!textUtilsIsEmptyViewModelPastCommunityMessage3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.pastCommunityMessage2) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyViewModelPastCommunityMessage2MboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = ((!textUtilsIsEmptyViewModelPastCommunityMessage2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(viewModel.pastCommunityMessage1) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyViewModelPastCommunityMessage1MboundView1AndroidViewViewGONEAndroidViewViewVISIBLE = ((!textUtilsIsEmptyViewModelPastCommunityMessage1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(viewModel.pastCommunityMessage3) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyViewModelPastCommunityMessage3MboundView5AndroidViewViewGONEAndroidViewViewVISIBLE = ((!textUtilsIsEmptyViewModelPastCommunityMessage3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies every computed value; e.g. isShowPastList true and isShowInactiveList false give
        // mboundView9 VISIBLE and mboundView12 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The two view-more buttons follow toShowViewAllInactiveCommunity and
            // toShowViewAllPastCommunity respectively, VISIBLE when true and GONE otherwise.
            this.btnViewMoreInactiveCommunities.setVisibility(viewModelToShowViewAllInactiveCommunityBtnViewMoreInactiveCommunitiesAndroidViewViewVISIBLEViewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewVISIBLEViewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewGONE);
            // Both view-more buttons show the same viewMoreText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewMoreInactiveCommunities, viewModelViewMoreText);
            this.btnViewMorePastCommunities.setVisibility(viewModelToShowViewAllPastCommunityBtnViewMorePastCommunitiesAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewMorePastCommunities, viewModelViewMoreText);
            this.mboundView1.setVisibility(textUtilsIsEmptyViewModelPastCommunityMessage1MboundView1AndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView12.setVisibility(viewModelIsShowInactiveListMboundView12AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE);
            this.mboundView3.setVisibility(textUtilsIsEmptyViewModelPastCommunityMessage2MboundView3AndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView5.setVisibility(textUtilsIsEmptyViewModelPastCommunityMessage3MboundView5AndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowPastAndInactiveCommunityMboundView8AndroidViewViewGONEVISIBLE);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPastListViewMboundView9AndroidViewViewGONEVISIBLE);
            // Message texts are set whether or not their rows are shown; a null text both hides
            // its row and empties its view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastCommunityMessage1, viewModelPastCommunityMessage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastCommunityMessage2, viewModelPastCommunityMessage2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastCommunityMessage3, viewModelPastCommunityMessage3);
            // seperatorTopPast reuses mboundView8's visibility, so the two always show or hide
            // together.
            this.seperatorTopPast.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowPastAndInactiveCommunityMboundView8AndroidViewViewGONEVISIBLE);
            // Section titles come from inactiveCommunityText and pastCommunityText; their
            // visibility is not bound here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInactiveCommunities, viewModelInactiveCommunityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPastCommunities, viewModelPastCommunityText);
        }
        // Listeners are set only on the 0x2 pass; they need no resetting after setViewModel
        // because the click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnViewMoreInactiveCommunities gets mCallback490 (id 2) and
            // btnViewMorePastCommunities gets mCallback489 (id 1); swapping them swaps which
            // view-model method a click calls.
            this.btnViewMoreInactiveCommunities.setOnClickListener(mCallback490);
            this.btnViewMorePastCommunities.setOnClickListener(mCallback489);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback489 on the past-communities button and 2 from
        // mCallback490 on the inactive one; the view model is read at click time, and a click
        // while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPastCommunityViewMoreClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onInactiveCommunityViewMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.toShowPastAndInactiveCommunity ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.toShowPastAndInactiveCommunity ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(viewModel.pastCommunityMessage2) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(viewModel.pastCommunityMessage2) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.toShowViewAllPastCommunity ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.toShowViewAllPastCommunity ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowPastList ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowPastList ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.toShowViewAllInactiveCommunity ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.toShowViewAllInactiveCommunity ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !TextUtils.isEmpty(viewModel.pastCommunityMessage1) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !TextUtils.isEmpty(viewModel.pastCommunityMessage1) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !TextUtils.isEmpty(viewModel.pastCommunityMessage3) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): !TextUtils.isEmpty(viewModel.pastCommunityMessage3) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isShowInactiveList ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isShowInactiveList ? View.VISIBLE : View.GONE
    flag mapping end*/
}
