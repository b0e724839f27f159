/*
 * Shows the view model's textProfessionValue in professionText and keeps it current by observing
 * the view model. setViewModel swaps the observed object, onFieldChange turns its notifications
 * into dirty flags, and executeBindings rereads the text when any flag is set. The flags are 0x1
 * for a new view model or a whole-object change, 0x2 for a textProfessionValue change and 0x4 for
 * a full refresh.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcProfessionAdapterBindingImpl extends DcProfessionAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and slot 1 is professionText, which is absent from this
        // table and is placed by its binding tag; 4 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeLayout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DcProfessionAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcProfessionAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field 0 for the view model, which setViewModel registers.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // professionText holds a binding expression, so its mapping tag is cleared here along with
        // the root's.
        this.professionText.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfessionAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfessionAdapterPVM ViewModel) {
        // Replaces the observer on field 0, so notifications from the previous view model stop
        // arriving and those from the new one are routed to onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCProfessionAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCProfessionAdapterPVM ViewModel, int fieldId) {
        // A whole-object change is treated like a new view model (0x1) and a textProfessionValue
        // change sets 0x2; any other property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textProfessionValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextProfessionValue = null;
        com.qualetro.mychat.parentviewmodel.DCProfessionAdapterPVM viewModel = mViewModel;

        // Mask 0x7 covers every flag; for example, a change to BR.textProfessionValue sets 0x2,
        // 0x2 & 0x7 is nonzero, so the text is reread, and with a null view model it is set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textProfessionValue
                    viewModelTextProfessionValue = viewModel.getTextProfessionValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets the text through TextViewBindingAdapter rather than calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionText, viewModelTextProfessionValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.textProfessionValue
        flag 2 (0x4L): null
    flag mapping end*/
}
