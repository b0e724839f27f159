/*
 * Binds a delete-reasons screen's view model to the toolbar title, both button captions, the hint
 * of the other-reason box and a count label, and sends taps on the back icon and the cancel button
 * to the view model. Fifteen slots are mapped; slots 7 to 14 are id-only views and slots 0 to 6
 * are the tagged views. Two click listeners are built once in the constructor with source ids 1
 * and 2, and _internalCallbackOnClick uses that id to choose the view model method. Bit 0x1 marks
 * a view model change and 0x2 a full invalidation. The listeners are attached only on 0x2; the
 * texts refresh on either bit.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.viewmodel.DCParentVM;

public class DcDeleteReasonsFragmentBindingImpl extends DcDeleteReasonsFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarV7, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.relativeLayout, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.otherBoxLinearLayout, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback674;
    @Nullable
    private final android.view.View.OnClickListener mCallback675;

    public DcDeleteReasonsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match the highest slot index plus one (14 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcDeleteReasonsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle. Slots map as 1 back
        // icon, 5 cancel, 6 delete, 3 other-reason box, 4 count, 2 title.
        super(bindingComponent, root, 0
            , (com.qualetro.cview.CustomImageView) bindings[1]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCToolBarV7) bindings[7]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[8]
            );
        this.backAction.setTag(null);
        this.btnCancel.setTag(null);
        this.btnDeleteAccount.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherReason.setTag(null);
        this.textCount.setTag(null);
        this.toolBarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback674 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick, which reads mViewModel when the
        // tap happens, so swapping the view model needs no new listeners.
        mCallback675 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first pass attaches the listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides the initial all-ones value, only this assignment sets 0x2, so the
                // listeners are attached again only after invalidateAll.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DcDeleteReasonPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcDeleteReasonPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the texts but leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        switch (localFieldId) {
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
        java.lang.String viewModelToolBarTitleText = null;
        java.lang.String viewModelTextDeleteAccountButton = null;
        java.lang.String viewModelTextCancelButton = null;
        java.lang.String viewModelTextOthersBoxHint = null;
        java.lang.String viewModelTextCountString = null;
        com.qualetro.mychat.parentviewmodel.DcDeleteReasonPVM viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are read
        // again. But 0x1 & 0x2 = 0, so the block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all five strings null, so the views get null text and a
                // null hint.
                if (viewModel != null) {
                    // read viewModel.getMToolBarTitleText()
                    viewModelToolBarTitleText = viewModel.getMToolBarTitleText();
                    // read viewModel.getMTextDeleteAccountButton()
                    viewModelTextDeleteAccountButton = viewModel.getMTextDeleteAccountButton();
                    // read viewModel.getMTextCancelButton()
                    viewModelTextCancelButton = viewModel.getMTextCancelButton();
                    // read viewModel.getMTextOthersBoxHint()
                    viewModelTextOthersBoxHint = viewModel.getMTextOthersBoxHint();
                    // read viewModel.getMTextCountString()
                    viewModelTextCountString = viewModel.getMTextCountString();
                }
        }
        // Runs only on a full invalidation, including the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backAction.setOnClickListener(mCallback674);
            this.btnCancel.setOnClickListener(mCallback675);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCancel.setText(viewModelTextCancelButton);
            this.btnDeleteAccount.setText(viewModelTextDeleteAccountButton);
            // The other-reason box gets its model text as a hint, not as content.
            this.otherReason.setHint(viewModelTextOthersBoxHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, viewModelTextCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolBarTitle, viewModelToolBarTitleText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        DCParentVM viewModel = mViewModel;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcDeleteReasonPVM viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case reads mViewModel when the tap happens; a null model makes the tap do nothing,
        // and any other sourceId is ignored. Case 1 calls through the DCParentVM type and case 2
        // through DcDeleteReasonPVM.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Back icon (source 1): onBackPressed on the view model.
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Cancel button (source 2): onCancelClick on the view model.
                    viewModel1.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
