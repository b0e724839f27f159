/*
 * Links the views of the existing-members screen to a DCCommunityExistingUsersPVM. The search hint
 * and the heading text come from the view model, while two clicks and the search field's text
 * changes go back to it. Bits in mDirtyFlags record what changed: 0x2 from invalidateAll starts a
 * full pass that also installs the listeners and the text watcher, while 0x1 from setViewModel
 * only refreshes the two strings. executeBindings takes the bits under the instance lock. Each
 * callback reads mViewModel at the moment it fires.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.AfterTextChanged;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;

/**
 * Implements three listener interfaces so that the four callbacks can report back here with their
 * id.
 */
public class DcCommunityExistingUsersFragmentBindingImpl extends DcCommunityExistingUsersFragmentBinding implements OnClickListener.Listener, AfterTextChanged.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 go to views that have an id but no binding. Slots 0 to 4 hold the root and
        // the four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.stateLayout, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    /**
     * All bits stay set until invalidateAll replaces them with 0x2. Bit 0x1 means the view model
     * changed, and bit 0x2 means a full pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * After-text callback for searchEditText with id 2, which passes the Editable to
     * afterTextChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    /**
     * On-text callback for searchEditText with id 3, which passes the new text to onTextChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    /**
     * Click on layoutPost with id 4, which ends in addMembersClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DcCommunityExistingUsersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated tree, using sViewsWithIds for slots 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcCommunityExistingUsersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.FabButton) bindings[4]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.clMainLayout.setTag(null);
        this.layoutPost.setTag(null);
        this.searchEditText.setTag(null);
        this.tvExistingMember.setTag(null);
        this.tvRemoveMemberMember.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new AfterTextChanged(this, 2);
        mCallback3 = new OnTextChanged(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x3 mask for text and the 0x2 mask for listeners.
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
            // Only BR.viewModel is accepted. Other ids return false, and a value of any other type
            // fails the cast.
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM ViewModel) {
        // Null is allowed; the next pass then sets a null hint and a null heading text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelTextExistingMembersList = null;
        java.lang.String viewModelTextSearchHint = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same locked step lets a change made during this pass raise
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel dirtyFlags is 0x1, so these reads and the text writes
            // below run, but the listener block does not.
            if (viewModel != null) {
                // read viewModel.textSearchHint
                viewModelTextSearchHint = viewModel.getTextSearchHint();
                // read viewModel.textExistingMembersList
                viewModelTextExistingMembersList = viewModel.getTextExistingMembersList();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutPost.setOnClickListener(mCallback4);
            // The before-text and inverse listeners are null, so only on-text and after-text
            // changes reach the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.tvRemoveMemberMember.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting a hint does not change the text, so this write does not fire the watcher
            // installed above.
            this.searchEditText.setHint(viewModelTextSearchHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExistingMember, viewModelTextExistingMembersList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every sourceId is handled the same way, because id 2 is the only after-text callback.
        // Nothing happens while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the text reaches the view model; the three int arguments are dropped.
                    viewModel.onTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from tvRemoveMemberMember and id 4 from layoutPost, as attached in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that comes before any view model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.removeMembersClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addMembersClick();
                }
                break;
            }
        }
    }
}
