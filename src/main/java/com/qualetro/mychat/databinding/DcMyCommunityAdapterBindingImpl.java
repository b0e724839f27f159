/*
 * Binds a community list header row to a DCCommunityCreateListFragmentPVM. It fills three text
 * views, shows or hides the view-more row, and sends taps on that row back to the view model. The
 * constructor collects nine views, creates one click listener and calls invalidateAll, so the
 * first executeBindings pass covers everything. setViewModel and invalidateAll only record dirty
 * bits and request a rebind; executeBindings later takes and clears those bits under the instance
 * lock and writes values into the views. The view model is not observed, so its later changes
 * reach the views only through another setViewModel call.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public class DcMyCommunityAdapterBindingImpl extends DcMyCommunityAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds puts four views at
     * fixed slots of the bindings array by their id: the two separators, the arrow image and the
     * recycler view go to slots 5 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spMyCommunity, 5);
        sViewsWithIds.put(R.id.ivViewMore, 6);
        sViewsWithIds.put(R.id.rvMyCommunities, 7);
        sViewsWithIds.put(R.id.spMyCommunityBottom, 8);
    }
    /**
     * Listener for the view-more row. Its source id 1 is passed back to _internalCallbackOnClick,
     * which ignores the id because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public DcMyCommunityAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-slot array: slots 5 to 8 come from sViewsWithIds and slots 0 to
        // 4 hold the root and the views that receive values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcMyCommunityAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no fields are observed. Each cast relies on its slot
        // holding that view type; for example, slot 0 is the root ConstraintLayout and slot 3 is
        // the view-more row.
        super(bindingComponent, root, 0
            , (DCImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (DCLinearLayout) bindings[3]
            , (DCRecyclerView) bindings[7]
            , (DCSeparator) bindings[5]
            , (DCSeparator) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        // Clears the tags on the bound views once they have been collected into the bindings
        // array.
        this.llMyCommunities.setTag(null);
        this.llViewMoreMyCommunities.setTag(null);
        this.tvMyCommunities.setTag(null);
        this.tvMyCommunitiesHeading.setTag(null);
        this.tvViewMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and requests the first
        // rebind.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, and that one bit still reaches both branches of
     * executeBindings. 0x2 & 0x3 is nonzero, so texts and visibility are rebound, and 0x2 & 0x2 is
     * nonzero, so the click listener is attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is, until executeBindings has
     * cleared them.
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
     * Returns true only for BR.viewModel, and any other id is reported as false. The value is
     * cast, so an object of another type throws ClassCastException.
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
     * Sets bit 0x1, which executeBindings tests through the 0x3 mask: texts and visibility
     * refresh, but the click listener, gated on 0x2, is not attached again. No observer is
     * registered on the new view model.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false, because zero fields are observed and so there is no change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    /**
     * The bits are copied and cleared under the lock. A setViewModel that arrives during this pass
     * then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are what a null view model produces: null texts and, because the flag
        // stays false, a GONE view-more row.
        int viewModelMyCommunityVisibility = 0;
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
        java.lang.String viewModelMyCommunityText = null;
        java.lang.String viewModelMyCommunitySubText = null;
        java.lang.String viewModelTextViewAll = null;
        boolean viewModelIsToShowViewAllMyCommunity = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isToShowViewAllMyCommunity()
                    viewModelIsToShowViewAllMyCommunity = viewModel.isToShowViewAllMyCommunity();
                    // read viewModel.getMyCommunityText()
                    viewModelMyCommunityText = viewModel.getMyCommunityText();
                    // read viewModel.getTextViewAll()
                    viewModelTextViewAll = viewModel.getTextViewAll();
                    // read viewModel.getMyCommunitySubText()
                    viewModelMyCommunitySubText = viewModel.getMyCommunitySubText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowViewAllMyCommunity) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModelIsToShowViewAllMyCommunity ? View.VISIBLE : View.GONE
                viewModelMyCommunityVisibility = (viewModelIsToShowViewAllMyCommunity) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isToShowViewAllMyCommunity() true gives View.VISIBLE. False, or a null view
            // model, gives View.GONE, which removes the row from layout so its listener cannot
            // fire.
            this.llViewMoreMyCommunities.setVisibility(viewModelMyCommunityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyCommunities, viewModelMyCommunitySubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyCommunitiesHeading, viewModelMyCommunityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMore, viewModelTextViewAll);
        }
        // Attached only on bit 0x2, that is, after invalidateAll. The listener reads mViewModel at
        // click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.llViewMoreMyCommunities.setOnClickListener(mCallback115);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local before the check, so a concurrent setViewModel(null)
        // cannot clear it between the check and the call. With no view model the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMyViewMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowViewAllMyCommunity() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowViewAllMyCommunity() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
