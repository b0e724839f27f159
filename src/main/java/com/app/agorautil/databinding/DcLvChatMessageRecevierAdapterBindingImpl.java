/*
 * Binds one chat message row by copying the user name, message and speciality strings from a
 * DCLVChatListAdapterPVM into three text views. setViewModel, and a BR._all change notice from the
 * observed view model, each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the object lock and writes the text if either bit is set.
 * mDirtyFlags is the only state shared between the setters, the change callback and the binding
 * pass.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.agorautil.BR;
import com.app.agorautil.R;
import com.app.agorautil.viewmodels.DCLVChatListAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public class DcLvChatMessageRecevierAdapterBindingImpl extends DcLvChatMessageRecevierAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the profile image is looked up by view id, into slot 4 of the five-slot bindings
        // array; slots 0 to 3 hold the root and the other bound views cast in the private
        // constructor.
        sViewsWithIds.put(R.id.profileImage, 4);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public DcLvChatMessageRecevierAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcLvChatMessageRecevierAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed-field slot 0, which setViewModel fills through
        // updateRegistration(0, ...) and onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (DCUProfileImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // The tags on the captured views are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textName.setTag(null);
        this.textViewComment.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so all three text views are written even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned rather than ORed, but because
                // executeBindings tests the 0x3 mask, the view model is still read on the next
                // pass.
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
            setViewModel((DCLVChatListAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCLVChatListAdapterPVM ViewModel) {
        // Registers the new view model as observed field 0, so its change notices reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCLVChatListAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCLVChatListAdapterPVM viewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty and returns true; any other
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        DCLVChatListAdapterPVM viewModel = this.viewModel;
        java.lang.String viewModelSpeciality = null;
        java.lang.String viewModelMessage = null;

        // Mask 0x3 covers both flags. After setViewModel the flags are 0x1, and after construction
        // they are 0x2; either gives a nonzero result, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three strings stay null, and null is what the text
                // views receive.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelName = viewModel.getUserName();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.speciality
                    viewModelSpeciality = viewModel.getSpeciality();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 takes the speciality, textName takes the user name and textViewComment
            // takes the message.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSpeciality);
            TextViewBindingAdapter.setText(this.textName, viewModelName);
            TextViewBindingAdapter.setText(this.textViewComment, viewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
