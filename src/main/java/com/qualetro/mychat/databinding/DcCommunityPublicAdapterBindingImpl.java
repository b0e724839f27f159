/*
 * Binds the public-communities section to a DCCommunityCreateListFragmentPVM: it sets the heading,
 * sub-text and view-all texts, shows or hides the whole layout from isShowPublicList and sends
 * view-all clicks to the view model. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears them, reads the getters once and applies
 * the values, attaching the one click listener only on the full 0x2 pass. No observable fields are
 * watched, so changed getter values appear only after another setViewModel or invalidateAll.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCommunityPublicAdapterBindingImpl extends DcCommunityPublicAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are found by ID and never written by bindings; slots 0 to 3 are the root and
     * the three text views executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCommunity, 4);
        sViewsWithIds.put(R.id.clSecond, 5);
        sViewsWithIds.put(R.id.rvPublicCommunities, 6);
    }
    /**
     * The only click listener, with source id 1; it is attached to llViewMorePublicCommunities on
     * the 0x2 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback434;

    public DcCommunityPublicAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array, one slot per index above, before the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcCommunityPublicAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llPublicCommunities is slot 0, the root, so toggling its visibility hides or shows the
        // entire layout; local field count 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Tags of the views located for binding are cleared once mapped; ID-mapped slots keep
        // theirs.
        this.llPublicCommunities.setTag(null);
        this.llViewMorePublicCommunities.setTag(null);
        this.tvPublicCommunities.setTag(null);
        this.tvPublicCommunitiesHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback434 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass both applies texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, including the initial all-ones value, with 0x2, the only
                // bit that reattaches the listener.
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
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM ViewModel) {
        // Stored before the flag is set so the requested pass reads the new view model; null hides
        // the layout and sets the texts to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change made during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
        java.lang.String viewModelPublicCommunitiesLabel = null;
        java.lang.String viewModelPublicCommunitySubText = null;
        int viewModelIsShowPublicListVISIBLEGONE = 0;
        java.lang.String viewModelTextViewAll = null;
        boolean viewModelIsShowPublicList = false;

        // Runs for bit 0x1 or 0x2; e.g. a view model whose isShowPublicList() is false gives
        // llPublicCommunities GONE while the texts are still set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.publicCommunitiesLabel
                    viewModelPublicCommunitiesLabel = viewModel.getPublicCommunitiesLabel();
                    // read viewModel.publicCommunitySubText
                    viewModelPublicCommunitySubText = viewModel.getPublicCommunitySubText();
                    // read viewModel.textViewAll
                    viewModelTextViewAll = viewModel.getTextViewAll();
                    // read viewModel.isShowPublicList()
                    viewModelIsShowPublicList = viewModel.isShowPublicList();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowPublicList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isShowPublicList() ? View.VISIBLE : View.GONE
                viewModelIsShowPublicListVISIBLEGONE = ((viewModelIsShowPublicList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llPublicCommunities.setVisibility(viewModelIsShowPublicListVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llViewMorePublicCommunities, viewModelTextViewAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicCommunities, viewModelPublicCommunitySubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicCommunitiesHeading, viewModelPublicCommunitiesLabel);
        }
        // Listener set only on the 0x2 pass; the handler reads mViewModel at click time, so no
        // reattach is needed after setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llViewMorePublicCommunities.setOnClickListener(mCallback434);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored since only one listener exists; a click while the view model is null
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPublicCommunityViewMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isShowPublicList() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isShowPublicList() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
