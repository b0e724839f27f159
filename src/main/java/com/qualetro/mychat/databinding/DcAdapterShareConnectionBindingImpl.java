/*
 * Connects the share-connection row to a DCUserAdapterPVM: the name and description text views,
 * the send button's label, and a click listener on that button. Setters and observer callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads
 * only the getters the bits call for, and updates only the views they affect. A tap on the send
 * button goes through mCallback1 to _internalCallbackOnClick, which passes the view model's CTA
 * type to itemClick when a view model is set. Bit 0x1 marks the view model, bit 0x2 marks the
 * button label, and bit 0x4 marks a full refresh.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public class DcAdapterShareConnectionBindingImpl extends DcAdapterShareConnectionBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * This row has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container and the profile image have ids but no bound values, so they take slots 4
        // and 5. Slots 0 to 3 hold the root, the name, the description and the button.
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.image_dialog_icon, 5);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DcAdapterShareConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, which covers every index used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcAdapterShareConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: button 3, container 4, image 5,
        // description 2, name 1.
        super(bindingComponent, root, 1
            , (DCButton) bindings[3]
            , (DCLinearLayout) bindings[4]
            , (DCUProfileImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Each view's tag was only needed to find it, so it is cleared once the view has been
        // found.
        this.btnSend.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDialogDesc.setTag(null);
        this.textDialogName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. That is the only bit that attaches the click listener, and it
                // also passes the 0x7 and 0x5 masks, so every view is refreshed.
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

    /**
     * Returns false for any variable id other than viewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Re-registers local field 0 on the new view model, so its property notices reach
        // onChangeViewModel.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        // A whole-object notice sets 0x1, which rebinds the name, the description and the button
        // label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lConnectAndTagText) {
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
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelLConnectAndTagText = null;
        java.lang.String viewModelMDesc1 = null;
        java.lang.String viewModelMName = null;

        // Example: with dirtyFlags equal to 0x2, this block runs and reads
        // getLConnectAndTagText(), but the 0x5 block below is skipped, so name and description
        // keep their text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lConnectAndTagText
                    viewModelLConnectAndTagText = viewModel.getLConnectAndTagText();
                }
            // 0x5 covers a new view model (0x1) and a full refresh (0x4).
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.getMName();
                        // read viewModel.mDesc1
                        viewModelMDesc1 = viewModel.getMDesc1();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh. Swapping the view model does not
            // need it again, because the callback reads mViewModel at tap time.
            this.btnSend.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leaves the label null, which empties the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, viewModelLConnectAndTagText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogDesc, viewModelMDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogName, viewModelMName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // getCtaTypeBtn() is read at tap time, so itemClick receives the current value.
            // sourceId is not checked because only one callback exists.
            viewModel.itemClick(viewModel.getCtaTypeBtn());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): lConnectAndTagText
        flag 2 (0x4L): null
    flag mapping end*/
}
