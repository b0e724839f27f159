package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DeclineMeetingPopupBindingImpl extends DeclineMeetingPopupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final DCRelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.decline_title, 1);
        sViewsWithIds.put(R.id.decline_des, 2);
        sViewsWithIds.put(R.id.buttonNegative, 3);
        sViewsWithIds.put(R.id.buttonPositive, 4);
    }

    public DeclineMeetingPopupBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DeclineMeetingPopupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0
            , (Button) objects[3]
            , (Button) objects[4]
            , (TextView) objects[2]
            , (TextView) objects[1]
            );
        this.mboundView0 = (DCRelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
