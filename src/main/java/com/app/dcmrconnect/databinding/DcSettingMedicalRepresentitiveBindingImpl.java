package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM;
import com.quarero.kotlinmpform.shared.business.DCBlockedProfile;

public class DcSettingMedicalRepresentitiveBindingImpl extends DcSettingMedicalRepresentitiveBinding implements com.app.dcmrconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImg, 5);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DcSettingMedicalRepresentitiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcSettingMedicalRepresentitiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[5]
            , (com.qualetro.atomdesign.component.Button) bindings[3]
            );
        this.blockButton.setTag(null);
        this.blockName.setTag(null);
        this.blockOrganization.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unblockButton.setTag(null);
        setRootTag(root);
        mCallback1 = new com.app.dcmrconnect.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.app.dcmrconnect.generated.callback.OnClickListener(this, 2);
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
        if (BR.viewModel == variableId) {
            setViewModel((DCMRSettingAdapterPVM) variable);
        }
        else if (BR.data == variableId) {
            setData((DCBlockedProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCMRSettingAdapterPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable DCBlockedProfile Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DCMRSettingAdapterPVM viewModel = mViewModel;
        DCBlockedProfile data = mData;
        java.lang.String dataName = null;
        java.lang.String dataOrganizationName = null;
        java.lang.String viewModelBlockText = null;
        java.lang.String viewModelUnblockText = null;
        int unblockVisibility = View.GONE;
        int blockVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.name, data.organization.name, data.isBlocked
                    dataName = data.getName();
                    dataOrganizationName = data.getOrganization().getName();
                    if (data.isBlocked() == 1) {
                        unblockVisibility = View.VISIBLE;
                        blockVisibility = View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelBlockText = viewModel.getBlockText();
                    viewModelUnblockText = viewModel.getUnblockText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.blockButton.setOnClickListener(mCallback2);
            this.unblockButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockOrganization, dataOrganizationName);
            this.unblockButton.setVisibility(unblockVisibility);
            this.blockButton.setVisibility(blockVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.blockButton.setText(viewModelBlockText);
            this.unblockButton.setText(viewModelUnblockText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        DCMRSettingAdapterPVM viewModel = mViewModel;
        DCBlockedProfile data = mData;
        if (viewModel != null && data != null) {
            // 1 is the unblock button, 2 the block button
            viewModel.onClick(this.unblockButton, this.blockButton, data, sourceId == 1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
