package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.BR;

import src.dcapputils.viewmodel.DCParentVM;
import src.dcapputils.viewmodel.DCToolBarPVM;

public class DcSettingToolbarBindingImpl extends DcSettingToolbarBinding implements com.app.dcmrconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DcSettingToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcSettingToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageButton) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.arrow.setTag(null);
        this.rootLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new com.app.dcmrconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((DCToolBarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCToolBarPVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        DCToolBarPVM viewModel = this.viewModel;
        java.lang.String viewModelMToolBarTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelMToolBarTitle = viewModel.getMToolBarTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.arrow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelMToolBarTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        DCParentVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
