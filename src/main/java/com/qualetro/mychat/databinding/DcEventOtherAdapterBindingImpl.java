/*
 * Binds a DCEventOtherDetailAdapterPVM to a list row: the title and desc text views show the
 * model's getTitle and getDesc, and a tap on the root layoutMain calls the model's onClick.
 * setViewModel and whole-object change notices set dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears those bits and refreshes both texts when either bit is set. It
 * attaches the click listener only when 0x2 is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEventOtherAdapterBindingImpl extends DcEventOtherAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only rightArrow is found by id, in slot 3. Slots 0 to 2 hold layoutMain, title and desc,
        // which the constructor takes by index.
        sViewsWithIds.put(R.id.rightArrow, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback742;

    private long mDirtyFlags = -1L;
    public DcEventOtherAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcEventOtherAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the view model at local id 0. Slot 0 is the root, so layoutMain is
        // the row itself.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.desc.setTag(null);
        this.layoutMain.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback742 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also makes the text branch run, since that branch tests 0x3.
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
        // Any other variable id returns false; a value that is not a DCEventOtherDetailAdapterPVM
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM ViewModel) {
        // Moves change tracking to the new model at local id 0 so its notifications reach
        // onFieldChange.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the model dirty. A change to a single property returns false, and
            // the texts stay as they are until the next full change or setViewModel.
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
            // Flags are read and cleared under the lock; bits set while the views update wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.desc
        java.lang.String viewModelDesc = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null model both texts stay null and are still applied below, which clears any
        // earlier text from a reused row.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            viewModelDesc = viewModel.getDesc();
            viewModelTitle = viewModel.getTitle();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Attached only on a full rebind. A later setViewModel needs no new listener, because the
        // callback reads mViewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.layoutMain.setOnClickListener(mCallback742);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventOtherDetailAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the check and the call see the same object. A
        // tap with no model does nothing, and sourceId is not checked because the one listener
        // uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
}
