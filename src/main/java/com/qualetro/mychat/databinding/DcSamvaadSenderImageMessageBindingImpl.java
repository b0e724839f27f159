/*
 * Implements the image message binding: it locates the layout's views, keeps a long bitmask of
 * pending work, and writes the view model's message time and retry label into two text views.
 * setViewModel and whole-object change notifications set bit 0, invalidateAll sets bit 1, and each
 * of them requests a rebind. executeBindings then takes and clears the mask, reads the view model
 * once and updates the views. One click listener on the resend button is attached while bit 1 is
 * pending, and on click it calls checkForResend on whichever view model is current.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcSamvaadSenderImageMessageBindingImpl extends DcSamvaadSenderImageMessageBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are found by id and placed at these
        // array indices. Indices 0 to 3 hold the root and the three expression-bound views, which
        // are found by tag instead.
        sViewsWithIds.put(R.id.imgView, 4);
        sViewsWithIds.put(R.id.guideline_70_percent, 5);
        sViewsWithIds.put(R.id.linear_main, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.captionTextView, 9);
        sViewsWithIds.put(R.id.img_Status, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the view model's retry label in executeBindings.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    /**
     * Built once in the constructor and reused, so every pass that attaches the listener sets this
     * same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback364;

    public DcSamvaadSenderImageMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indices 0 to 10 for both the tag-found
        // views and the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcSamvaadSenderImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for the view model. Each cast must match
        // the view type at that index of the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (DCRelativeLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.qualetro.atomdesign.component.ImageView) bindings[10]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qualetro.cview.QuareroProgressBar) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the tags that were used to locate the bound views, now that those views are held
        // in fields.
        this.btnResend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeText.setTag(null);
        // Associates this binding with the root view, so data binding lookups on that view return
        // this instance.
        setRootTag(root);
        mCallback364 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x2 and requests a rebind. The first executeBindings therefore attaches
        // the click listener, and because 0x2 & 0x3 is non-zero it also writes the texts, which
        // are null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it, so bit 0 is dropped. The text block
                // still runs because it tests 0x3, which includes bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, for example 0x1 right after
            // setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so generic callers can tell the
        // variable was not applied. A value of the wrong type for viewModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM ViewModel) {
        // Moves the slot 0 change listener from the previous view model to this one, so
        // onFieldChange later fires for the new object. Passing null only unregisters the
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending bit 1. If this runs before the first pass, 0x2 becomes 0x3 and
            // both blocks of executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the texts dirty. A change to a single
        // property returns false, so the views do not refresh for it.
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
        // Reads and clears the mask under the same lock the setters use. A change that arrives
        // during binding sets a new bit and leaves another pass pending, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass uses the same view model.
        com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMMessageTime = null;
        java.lang.String viewModelButtonRetry = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null and the two text views are
                // cleared.
                if (viewModel != null) {
                    // read viewModel.mMessageTime
                    viewModelMMessageTime = viewModel.getMMessageTime();
                    // read viewModel.buttonRetry
                    viewModelButtonRetry = viewModel.getButtonRetry();
                }
        }
        // Only bit 1 attaches the listener. After setViewModel the mask is 0x1, and 0x1 & 0x2 is
        // 0, so this step is skipped while 0x1 & 0x3 still refreshes the texts.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnResend.setOnClickListener(mCallback364);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelButtonRetry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelMMessageTime);
        }
    }
    /**
     * Runs on each resend click. sourceId is not examined, and mViewModel is read at click time,
     * so a click while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkForResend();
        }
    }
    // bit 0: viewModel changed, bit 1: resend click listener needs binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
