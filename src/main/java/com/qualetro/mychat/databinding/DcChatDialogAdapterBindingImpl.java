package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChatDialogAdapterPVM;
import com.qualetro.uicomponent.DCProfileImageView;

import src.dcapputils.uicomponent.DCCircleWithText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public class DcChatDialogAdapterBindingImpl extends DcChatDialogAdapterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.relativeClickable, 7);
        sViewsWithIds.put(R.id.linear_temp, 8);
        sViewsWithIds.put(R.id.deliverStatus, 9);
        sViewsWithIds.put(R.id.muted_icon, 10);
    }

    public DcChatDialogAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcChatDialogAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DCLinearLayout) bindings[5]
            , (DCImageView) bindings[9]
            , (DCTextView) bindings[2]
            , (DCLinearLayout) bindings[8]
            , (DCImageView) bindings[10]
            , (DCProfileImageView) bindings[6]
            , (DCRelativeLayout) bindings[7]
            , (DCRelativeLayout) bindings[0]
            , (DCTextView) bindings[3]
            , (DCTextView) bindings[1]
            , (DCCircleWithText) bindings[4]
            );
        this.lastMessageTime.setTag(null);
        this.root.setTag(null);
        this.textDialogLastMessage.setTag(null);
        this.textDialogName.setTag(null);
        this.textDialogUnreadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 115 is the id of the viewModel variable
        if (115 == variableId) {
            setViewModel((DCChatDialogAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCChatDialogAdapterPVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCChatDialogAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCChatDialogAdapterPVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 52 is the id of the munReadCount property
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        java.lang.String viewModelMLastMessageTime = null;
        java.lang.String viewModelMunReadCount = null;
        boolean viewModelMunReadCountEqualsStrZero = false;
        boolean viewModelMunReadCountTrimEqualsStrEmpty = false;
        java.lang.String viewModelMLastMessage = null;
        int viewModelMunReadCountVisibility = 0;
        java.lang.String viewModelMDialogName = null;
        DCChatDialogAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mLastMessageTime
                    viewModelMLastMessageTime = viewModel.getMLastMessageTime();
                    // read viewModel.mLastMessage
                    viewModelMLastMessage = viewModel.getMLastMessage();
                    // read viewModel.mDialogName
                    viewModelMDialogName = viewModel.getMDialogName();
                }
            }

                if (viewModel != null) {
                    // read viewModel.munReadCount
                    viewModelMunReadCount = viewModel.getMunReadCount();
                }


            if (viewModelMunReadCount != null) {
                // read viewModel.munReadCount.equals("0")
                viewModelMunReadCountEqualsStrZero = viewModelMunReadCount.equals("0");
            }
            // the unread count is hidden when it is "0", null or blank
            boolean hideUnreadCount = viewModelMunReadCountEqualsStrZero || viewModelMunReadCount == null;
            if (!hideUnreadCount) {
                // read viewModel.munReadCount.trim().equals("")
                viewModelMunReadCountTrimEqualsStrEmpty = viewModelMunReadCount.trim().equals("");
                hideUnreadCount = viewModelMunReadCountTrimEqualsStrEmpty;
            }
            viewModelMunReadCountVisibility = hideUnreadCount ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.lastMessageTime.setText(viewModelMLastMessageTime);
            TextViewBindingAdapter.setText(this.textDialogLastMessage, viewModelMLastMessage);
            TextViewBindingAdapter.setText(this.textDialogName, viewModelMDialogName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textDialogUnreadCount.setVisibility(viewModelMunReadCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.munReadCount
        flag 2 (0x4L): null
    flag mapping end*/
}
