/*
 * Implements the invite-doctors screen binding: it fills the done button text, the
 * existing-members link text and row visibility, and the search box hint from a DCSearchListPVM,
 * and routes clicks and search text changes back to it. The view model is not observed, so its
 * values are re-read only when setViewModel or invalidateAll marks the flags dirty and the pending
 * rebind runs executeBindings. Five callbacks created in the constructor carry source ids 1 to 5;
 * the click ids are split by a switch in _internalCallbackOnClick, and every callback does nothing
 * while no view model is set.
 */
package com.qualetro.mychat.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.AfterTextChanged;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcCommunityInviteDoctorsFragmentBindingImpl extends DcCommunityInviteDoctorsFragmentBinding implements OnClickListener.Listener, AfterTextChanged.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_searchview, 6);
        sViewsWithIds.put(R.id.searchImg, 7);
        sViewsWithIds.put(R.id.stateLayout, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.communityLayout, 10);
        sViewsWithIds.put(R.id.tv_community_doctor_selected, 11);
    }

    @NonNull
    private final DCRelativeLayout mboundView0;
    /**
     * Field names don't follow the source ids: mCallback720 carries id 3 (delete), mCallback721 id
     * 4 (existing members), mCallback722 id 5 (done), mCallback718 id 1 (after text change) and
     * mCallback719 id 2 (on text change).
     */
    @Nullable
    private final View.OnClickListener mCallback720;
    @Nullable
    private final View.OnClickListener mCallback722;
    @Nullable
    private final View.OnClickListener mCallback721;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback718;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback719;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; bits 0x4 and 0x8 appear only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DcCommunityInviteDoctorsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: six tagged views plus the six id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DcCommunityInviteDoctorsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is ever registered by this binding.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (DCLinearLayout) bindings[10]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (DCLinearLayout) bindings[3]
                , (RelativeLayout) bindings[6]
                , (DCRecyclerView) bindings[9]
                , (DCEditText) bindings[1]
                , (DCImageView) bindings[7]
                , (DcStateManagerConstraintLayout) bindings[8]
                , (TextView) bindings[11]
        );
        // Clears the tags that were used to locate these views during mapping.
        this.btnCommunityDone.setTag(null);
        this.connectionText.setTag(null);
        this.deleteButton.setTag(null);
        this.llViewExistingMember.setTag(null);
        this.mboundView0 = (DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback720 = new OnClickListener(this, 3);
        mCallback722 = new OnClickListener(this, 5);
        mCallback718 = new AfterTextChanged(this, 1);
        mCallback721 = new OnClickListener(this, 4);
        mCallback719 = new OnTextChanged(this, 2);
        // Leaves the flags at 0x2, so the first pass attaches listeners and the text watcher as
        // well as reading the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCSearchListPVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCSearchListPVM ViewModel) {
        // No updateRegistration here, so property changes raised later by the view model don't
        // refresh the views; a new setViewModel call or invalidateAll is needed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no fields are registered to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to 0 under the lock, so bits set while this pass runs stay for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewExistingMember = null;
        java.lang.String viewModelTextDone = null;
        java.lang.String viewModelLSearchBoxText = null;
        boolean viewModelIsToShowExistingMembers = false;
        int viewModelIsToShowExistingMembersVisibility = 0;
        DCSearchListPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the strings stay null and the flag false, so the texts
                // and hint are cleared and the existing-members row is hidden.
                if (viewModel != null) {
                    // read viewModel.viewExistingMember
                    viewModelViewExistingMember = viewModel.getViewExistingMember();
                    // read viewModel.LSearchBoxText
                    viewModelLSearchBoxText = viewModel.getLSearchBoxText();
                    // read viewModel.isToShowExistingMembers
                    viewModelIsToShowExistingMembers = viewModel.isToShowExistingMembers();
                    // read viewModel.textDone
                    viewModelTextDone = viewModel.getTextDone();
                }

                // Records in the local flags which branch of the visibility choice applies; the
                // assignment below doesn't read these bits.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsToShowExistingMembers) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read viewModel.isToShowExistingMembers ? View.VISIBLE : View.GONE
                    viewModelIsToShowExistingMembersVisibility = ((viewModelIsToShowExistingMembers) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, so listeners are attached once rather than on every view
            // model change.
            this.btnCommunityDone.setOnClickListener(mCallback722);
            this.connectionText.setOnClickListener(mCallback721);
            this.deleteButton.setOnClickListener(mCallback720);
            // Watches the search field with on-change and after-change callbacks; no before-change
            // callback and no inverse binding listener, so edits are not written back into a view
            // model property.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback719, (TextViewBindingAdapter.AfterTextChanged)mCallback718, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied under the same 0x3 mask as the reads above, so views change only in a pass
            // that just read fresh values.
            this.btnCommunityDone.setText(viewModelTextDone);
            TextViewBindingAdapter.setText(this.connectionText, viewModelViewExistingMember);
            this.llViewExistingMember.setVisibility(viewModelIsToShowExistingMembersVisibility);
            this.searchEditText.setHint(viewModelLSearchBoxText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DCSearchListPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Hands the watcher's Editable to the view model unchanged.
            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        DCSearchListPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Only the new text is forwarded; the start, before and count arguments are dropped.
            viewModel.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The click callbacks were created with ids 3, 4 and 5; any other id falls through the
        // switch with no action.
        switch(sourceId) {
            case 3: {
                // viewModel
                DCSearchListPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteClick();
                }
                break;
            }
            case 5: {
                // viewModel
                DCSearchListPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.communityDoneOnClick();
                }
                break;
            }
            case 4: {
                // viewModel
                DCSearchListPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.existingMembersClick();
                }
                break;
            }
        }
    }
}
