/*
 * Binds a virtual-booth row: the desc text shows the view model's text title, and clicks on the
 * inner layout call the view model's onClick. Bit 0x1 of mDirtyFlags marks a new or wholly changed
 * view model, and bit 0x2 marks a full pass requested by invalidateAll. executeBindings takes and
 * clears both bits under the lock, updates the text when either bit is set, and attaches the click
 * listener only on the full pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcEventVirtualBoothAdapterBindingImpl extends DcEventVirtualBoothAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id take slots 3 and 4 of five; the constructor takes layoutMain, the
        // inner layout and desc from slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.rightArrow, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public DcEventVirtualBoothAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcEventVirtualBoothAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots, with the view model in slot 0; the casts
        // must follow the parent constructor's order: desc, image, main layout, arrow.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            );
        this.desc.setTag(null);
        this.layoutMain.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies both the text mask 0x3 and the listener mask 0x2, so one
                // full pass sets every view.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM ViewModel) {
        // Slot 0 now watches the new view model, replacing any earlier registration, so its
        // notifications reach onFieldChange.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets 0x1; a change to a single property returns false and
            // triggers no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change flagged during this pass
            // schedules a new one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextTitle = null;
        com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the title stays null, and setText receives null.
                if (viewModel != null) {
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the TextView alone when the new text equals the text it already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelTextTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full pass; the callback reads mViewModel at click time, so a new
            // view model needs no reattach.
            this.mboundView1.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.qualetro.mychat.parentviewmodel.DCEventVirtualBoothAdapterPVM viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
