/*
 * Concrete binding for a selected-member row: it shows the view model's name in the name text and
 * sends close-icon clicks to the view model. setViewModel registers the model as observed field 0,
 * so a whole-object change notification sets dirty bit 0x1; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, re-reads the name when either bit is
 * set, and attaches the click listener only for 0x2. The click callback reads mViewModel at click
 * time, so it follows the latest model without a rebind.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupSelectedMemberAdpPVM;

public class DcGroupSelectedMemberAdpBindingImpl extends DcGroupSelectedMemberAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 3 and 4; slots 0 to 2 are the tagged root, close icon
        // and name views.
        sViewsWithIds.put(R.id.profilPictureLayout, 3);
        sViewsWithIds.put(R.id.userPicture, 4);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public DcGroupSelectedMemberAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover view indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcGroupSelectedMemberAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[4]
            );
        this.crossIcon.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces earlier bits; 0x2 alone already drives every update
                // executeBindings makes.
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
            setViewModel((DCGroupSelectedMemberAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCGroupSelectedMemberAdpPVM ViewModel) {
        // Moves observation slot 0 from the previous model to this one, so the old model's
        // notifications stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCGroupSelectedMemberAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCGroupSelectedMemberAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; a single-property notification
        // returns false, so no rebind follows.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMName = null;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DCGroupSelectedMemberAdpPVM viewModel = mViewModel;
        // viewModel.mName
        java.lang.String viewModelMName1 = null;

        // Mask 0x3 covers both bits, so a new or changed model or a full invalidation re-reads the
        // name; a null model leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMName1 = viewModel.getMName();
                }

                // read viewModel.mName
                viewModelMName = viewModelMName1;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full invalidation, such as the constructor's
            // pass.
            this.crossIcon.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so the text follows each model update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelMName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DCGroupSelectedMemberAdpPVM viewModel = mViewModel;



        // The model is read into a local at click time; with no model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.crossIconClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
