/*
 * Connects the add/remove members screen to its view model by pushing three display strings into
 * views and sending user actions back. The constructor maps the inflated views into fields, builds
 * one listener object per interactive view and calls invalidateAll to schedule the first bind.
 * mDirtyFlags is shared state, read and cleared under lock: bit 0x1 marks a new view model and bit
 * 0x2 marks a full rebind. executeBindings refreshes the texts whenever either bit is set and
 * attaches listeners only on a full rebind. Every callback reads mViewModel when the event fires
 * and does nothing while it is null.
 */
package com.qualetro.mychat.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.AfterTextChanged;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityAddRemoveUsersPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcCommunityAddRemoveMembersFragmentBindingImpl extends DcCommunityAddRemoveMembersFragmentBinding implements OnClickListener.Listener, OnTextChanged.Listener, AfterTextChanged.Listener {

    /**
     * No included layouts, so mapBindings resolves only views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. For example, R.id.rv_list
        // goes to slot 10, which the constructor casts to DCRecyclerView. Slots 0 to 4 are absent
        // here and are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRemoveMember, 5);
        sViewsWithIds.put(R.id.rlOuterLayout, 6);
        sViewsWithIds.put(R.id.rl_searchview, 7);
        sViewsWithIds.put(R.id.searchImg, 8);
        sViewsWithIds.put(R.id.stateLayout, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.separatorBottom, 11);
        sViewsWithIds.put(R.id.communityLayout, 12);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    // 0x1L: viewModel, 0x2L: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Thirteen slots cover indexes 0 to 12: the five tagged views plus the eight ids in
     * sViewsWithIds.
     */
    public DcCommunityAddRemoveMembersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DcCommunityAddRemoveMembersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are tracked, which is why
        // onFieldChange never triggers work.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (DcStateManagerConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (DCImageView) bindings[2]
            , (DCRelativeLayout) bindings[6]
            , (DcStateManagerConstraintLayout) bindings[7]
            , (DCRecyclerView) bindings[10]
            , (DCEditText) bindings[1]
            , (DCImageView) bindings[8]
            , (DCSeparator) bindings[11]
            , (DcStateManagerConstraintLayout) bindings[9]
            , (TextView) bindings[5]
            );
        // These are the five tagged views; clearing their tags leaves them free for other use
        // after mapping.
        this.btnCancel.setTag(null);
        this.btnReview.setTag(null);
        this.clMainLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Each wrapper holds this binding and a source id and forwards events to the matching
        // _internalCallback method. Click ids 3, 4 and 5 select the case in
        // _internalCallbackOnClick.
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnTextChanged(this, 2);
        mCallback2 = new AfterTextChanged(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings both sets texts and attaches
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because 0x2 alone already passes the
                // 0x3 mask that refreshes the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a pending bind is reported even before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((DCCommunityAddRemoveUsersPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCCommunityAddRemoveUsersPVM ViewModel) {
        // The field is stored before the flag is set, so the scheduled bind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a change made during binding sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.textCancel
        java.lang.String viewModelTextCancel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.textReviewAndAddRemove
        java.lang.String viewModelTextReviewAndAddRemove = null;
        // viewModel
        DCCommunityAddRemoveUsersPVM viewModel = mViewModel;
        // viewModel.textSearchBox
        java.lang.String viewModelTextSearchBox = null;

        // With flags 0x1 (new model) or 0x2 (full rebind), 0x3 masks to non-zero, so the texts are
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null model the three strings stay null and are still applied below, clearing
            // the texts and the hint.
            if (viewModelJavaLangObjectNull) {

                    viewModelTextCancel = viewModel.getTextCancel();
                    viewModelTextReviewAndAddRemove = viewModel.getTextReviewAndAddRemove();
                    viewModelTextSearchBox = viewModel.getTextSearchBox();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnCancel, viewModelTextCancel);
            TextViewBindingAdapter.setText(this.btnReview, viewModelTextReviewAndAddRemove);
            this.searchEditText.setHint(viewModelTextSearchBox);
        }
        // Listeners are attached only on a full rebind. A later setViewModel sets only 0x1 and
        // skips this block, but the callbacks read mViewModel at event time and so still reach the
        // new model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback4);
            this.btnReview.setOnClickListener(mCallback5);
            this.deleteButton.setOnClickListener(mCallback3);
            // Only the on-change and after-change callbacks are installed; before-change and the
            // inverse-binding listener are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DCCommunityAddRemoveUsersPVM viewModel = mViewModel;

        // Text edits made before a view model is set are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        DCCommunityAddRemoveUsersPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Only the text is forwarded; the start, before and count values are discarded.
            viewModel.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 3, 4 and 5 match the listeners given to deleteButton, btnCancel and btnReview in
        // executeBindings.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                DCCommunityAddRemoveUsersPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                DCCommunityAddRemoveUsersPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                DCCommunityAddRemoveUsersPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.reviewAndAddRemoveClick();
                }
                break;
            }
        }
    }
}
