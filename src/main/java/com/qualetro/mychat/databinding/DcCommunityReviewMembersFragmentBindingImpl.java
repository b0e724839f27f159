/*
 * Keeps the confirm button in step with a DCCommunityReviewUsersPVM: its label comes from
 * getConfirmAndAddRemoveText and its clicks call confirmAddRemoveMembersClick. Pending work lives
 * in mDirtyFlags, where bit 0x1 marks a view model change and bit 0x2 a full refresh. setViewModel
 * and invalidateAll set these bits and request a rebind, and executeBindings later reads and
 * clears them under the object lock before touching views. The click listener object is made once
 * in the constructor and is attached only on a full refresh.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCommunityReviewMembersFragmentBindingImpl extends DcCommunityReviewMembersFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the views found by id to their slots in the bindings array; slots 0 and
        // 1, used for the root layout and the confirm button, are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirmAddMember, 2);
        sViewsWithIds.put(R.id.tvCountSelectMember, 3);
        sViewsWithIds.put(R.id.stateLayout, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.separatorBottom, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback726;

    public DcCommunityReviewMembersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcCommunityReviewMembersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[1]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the tags these two views carried so mapBindings could find them, and setRootTag
        // stores the binding on its root so it can be looked up from that view.
        this.btnConfirm.setTag(null);
        this.clMainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback726 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches the click listener and writes the
        // label even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1; nothing is lost, because
                // 0x2 alone passes both 0x3 checks in executeBindings.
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
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityReviewUsersPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityReviewUsersPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, right after construction the flags hold 0x2, this line makes them 0x3,
            // and the next pass attaches the listener and sets the label. A later call on its own
            // leaves only 0x1, which refreshes the label alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the binding registers none (local field count 0),
        // so the label is reread only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setViewModel that arrives during
            // the view updates sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityReviewUsersPVM viewModel = mViewModel;
        java.lang.String viewModelGetConfirmAndAddRemoveText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the string stays null and the button text is set to null.
                if (viewModel != null) {
                    // read viewModel.getConfirmAndAddRemoveText()
                    viewModelGetConfirmAndAddRemoveText = viewModel.getConfirmAndAddRemoveText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback726);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setText(viewModelGetConfirmAndAddRemoveText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityReviewUsersPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. sourceId is ignored because there is only one listener,
        // and a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.confirmAddRemoveMembersClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
