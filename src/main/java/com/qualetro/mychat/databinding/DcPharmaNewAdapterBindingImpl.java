/*
 * Binds one pharma list row to a DCCalenderPharmaAdapterPVM: txtTitle shows the view model's
 * mRowValue, and a click on the inner relative layout calls its onClick. setViewModel also
 * registers the view model in observed slot 0, so a whole-object change notification from it sets
 * bit 0x1 and rebinds the title. Bit 0x2 is the full refresh that also attaches the click
 * listener. executeBindings takes and clears both bits under the lock before it touches the views.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcPharmaNewAdapterBindingImpl extends DcPharmaNewAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_image_holder, 3);
        // The image holder and thumbnail are found by id, into slots 3 and 4; slots 0 to 2 come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.img_big_thumb, 4);
    }
    @NonNull
    private final DCRelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;

    public DcPharmaNewAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcPharmaNewAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for observing the view model.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.linearMain.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback270 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x2 on its own also passes the 0x3 mask, so the title is read in
                // the same pass that attaches the listener.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM ViewModel) {
        // Moves the change listener from any previous view model to the new one, so notifications
        // from the old one no longer reach this row.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the title; the listener attached under 0x2 stays in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM ViewModel, int fieldId) {
        // Worked case: a whole-object notification arrives as BR._all, sets 0x1 and returns true
        // so a rebind is scheduled; a notification for a single property returns false, and the
        // title is not refreshed.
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
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMRowValue = null;

        // With a null view model the title is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRowValue
                    viewModelMRowValue = viewModel.getMRowValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback270);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMRowValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCCalenderPharmaAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read into a local first, so a null one turns the click into a no-op
        // even if it is cleared in the meantime.
        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    /**
     * All ones at first, then set to 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
