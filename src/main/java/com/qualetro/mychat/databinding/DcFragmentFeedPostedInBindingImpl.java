/*
 * Binds a layout that lists communities and associations. The constructor maps the inflated view
 * tree into a 19-slot array, hands the typed views to the superclass and attaches an included
 * toolbar binding. A DCFeedPostMorePVM set through setViewModel or setVariable supplies four
 * strings and four booleans. executeBindings copies these onto four text views and four visibility
 * targets. Pending work is kept as bits in mDirtyFlags, guarded by synchronizing on this. Setters
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before touching views, then rebinds the toolbar.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCFeedPostMorePVM;

public class DcFragmentFeedPostedInBindingImpl extends DcFragmentFeedPostedInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, which includes toolbar_global; the included binding goes into
        // slot 9 of the 19-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {9},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Views found by resource id fill slots 10 to 18. Slots 1 to 8 are not listed here;
        // executeBindings shows they hold the views the view model writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.community_list, 10);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separator_above_more, 11);
        sViewsWithIds.put(com.qualetro.mychat.R.id.community_info, 12);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separator_bottom, 13);
        sViewsWithIds.put(com.qualetro.mychat.R.id.association_list, 14);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separator_above_more2, 15);
        sViewsWithIds.put(com.qualetro.mychat.R.id.association_info, 16);
        sViewsWithIds.put(com.qualetro.mychat.R.id.guideline1, 17);
        sViewsWithIds.put(com.qualetro.mychat.R.id.guideline2, 18);
    }

    public DcFragmentFeedPostedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor indexes
        // into. The count 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DcFragmentFeedPostedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, which
        // onFieldChange routes to onChangeToolBar. Each cast expects its slot to hold that view
        // type, so a layout change without matching slots fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[11]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[15]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[13]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[9]
            );
        // Clears the tags on the root and on the eight view-model-driven views once mapping has
        // read them.
        this.andMoreAssociation.setTag(null);
        this.andMoreCommunity.setTag(null);
        this.associationLabel.setTag(null);
        this.associationMore.setTag(null);
        this.communityLabel.setTag(null);
        this.communityMore.setTag(null);
        this.groupAssociation.setTag(null);
        this.groupCommunity.setTag(null);
        this.layoutStateManager.setTag(null);
        // Registers the toolbar as a child binding, so rebinding and lifecycle reach it as well as
        // this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Forces a first full bind, so the views reflect the initial null view model before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all. executeBindings tests 0x6, so this bit alone refreshes
                // every view-model-driven view. Plain assignment replaces any bits already set.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own bits, so it is invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the toolbar is asked; work pending on either
        // side returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id stores nothing and returns false. A
        // non-null value of another type under BR.viewModel throws a ClassCastException, while
        // null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((DCFeedPostMorePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCFeedPostMorePVM ViewModel) {
        // Stores the model first, then marks bit 0x2 under the lock; executeBindings reads
        // mViewModel after taking the bits, so it sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, then schedules a rebind rather
        // than binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar, so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the toolbar, is the only observed field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports it as handled; a change
        // to a single property returns false.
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
        // Bits are copied and cleared in one locked step. A change arriving while views are
        // updated sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCFeedPostMorePVM viewModel = mViewModel;
        java.lang.String viewModelTextAssociationLabel = null;
        boolean viewModelGroupAssociation = false;
        int viewModelAndMoreAssociationViewVisibleViewGone = 0;
        int viewModelAndMoreCommunityViewVisibleViewGone = 0;
        java.lang.String viewModelTextCommunityMore = null;
        int viewModelGroupCommunityViewVisibleViewGone = 0;
        boolean viewModelGroupCommunity = false;
        int viewModelGroupAssociationViewVisibleViewGone = 0;
        java.lang.String viewModelTextCommunityLabel = null;
        boolean viewModelAndMoreCommunity = false;
        boolean viewModelAndMoreAssociation = false;
        java.lang.String viewModelTextAssociationMore = null;

        // Bit 0x2 (new view model) and bit 0x4 (full invalidation) both require the model-driven
        // views to be recomputed; a toolbar change alone (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the defaults above stay: four null strings and four false
                // booleans. Both groups and both "and more" views then become GONE and the four
                // texts are set to null.
                if (viewModel != null) {
                    // read viewModel.textAssociationLabel
                    viewModelTextAssociationLabel = viewModel.getTextAssociationLabel();
                    // read viewModel.groupAssociation
                    viewModelGroupAssociation = viewModel.getGroupAssociation();
                    // read viewModel.andMoreCommunity
                    viewModelAndMoreCommunity = viewModel.getAndMoreCommunity();
                    // read viewModel.textCommunityMore
                    viewModelTextCommunityMore = viewModel.getTextCommunityMore();
                    // read viewModel.groupCommunity
                    viewModelGroupCommunity = viewModel.getGroupCommunity();
                    // read viewModel.textCommunityLabel
                    viewModelTextCommunityLabel = viewModel.getTextCommunityLabel();
                    // read viewModel.andMoreAssociation
                    viewModelAndMoreAssociation = viewModel.getAndMoreAssociation();
                    // read viewModel.textAssociationMore
                    viewModelTextAssociationMore = viewModel.getTextAssociationMore();
                }
            // Each boolean also sets one of two bits in the local copy, as in the flag mapping
            // below. For example, groupAssociation true sets 0x10 and false sets 0x8.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelGroupAssociation) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAndMoreCommunity) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelGroupCommunity) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAndMoreAssociation) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.groupAssociation ? View.VISIBLE : View.GONE
                viewModelGroupAssociationViewVisibleViewGone = viewModelGroupAssociation ? View.VISIBLE : View.GONE;
                // read viewModel.andMoreCommunity ? View.VISIBLE : View.GONE
                viewModelAndMoreCommunityViewVisibleViewGone = viewModelAndMoreCommunity ? View.VISIBLE : View.GONE;
                // read viewModel.groupCommunity ? View.VISIBLE : View.GONE
                viewModelGroupCommunityViewVisibleViewGone = viewModelGroupCommunity ? View.VISIBLE : View.GONE;
                // read viewModel.andMoreAssociation ? View.VISIBLE : View.GONE
                viewModelAndMoreAssociationViewVisibleViewGone = viewModelAndMoreAssociation ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Views are written only under the same 0x6 test, so a pass started by the toolbar
            // alone leaves them unchanged.
            this.andMoreAssociation.setVisibility(viewModelAndMoreAssociationViewVisibleViewGone);
            this.andMoreCommunity.setVisibility(viewModelAndMoreCommunityViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associationLabel, viewModelTextAssociationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associationMore, viewModelTextAssociationMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityLabel, viewModelTextCommunityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityMore, viewModelTextCommunityMore);
            this.groupAssociation.setVisibility(viewModelGroupAssociationViewVisibleViewGone);
            this.groupCommunity.setVisibility(viewModelGroupCommunityViewVisibleViewGone);
        }
        // The toolbar's pending bindings run after this layout's own, on every pass whatever bits
        // were set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getGroupAssociation() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.getGroupAssociation() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.getAndMoreCommunity() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.getAndMoreCommunity() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.getGroupCommunity() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.getGroupCommunity() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.getAndMoreAssociation() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.getAndMoreAssociation() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
