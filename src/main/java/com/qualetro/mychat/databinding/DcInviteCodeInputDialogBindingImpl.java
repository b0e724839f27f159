/*
 * Wires the invite-code dialog views to a DCOnBoardingProfessionPVM. The constructor pulls five
 * views out of the root, creates three callbacks tagged with source ids, and invalidates
 * everything, so the first executeBindings pass installs the listeners and copies the texts.
 * mDirtyFlags is guarded by synchronized(this): bit 0x1 means a new view model, and bit 0x2 means
 * a full rebind. The _internalCallback methods send clicks and edits back to whichever model is
 * current when the event fires.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcInviteCodeInputDialogBindingImpl extends DcInviteCodeInputDialogBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearSubInvite is found by its id and lands in slot 4. The tagged views fill the other
        // slots: 0 for the root, 1 for txtViewCenter, 2 for editTxtCode and 3 for btnNext.
        sViewsWithIds.put(R.id.linear_sub_invite, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback599;
    @Nullable
    private final android.view.View.OnClickListener mCallback597;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback598;

    public DcInviteCodeInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcInviteCodeInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (src.dcapputils.uicomponent.DCEditText) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.editTxtCode.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtViewCenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback599 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback597 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Id 2 comes back as sourceId from the text watcher on editTxtCode.
        mCallback598 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which passes both the 0x3 text mask and the 0x2 listener mask
                // in executeBindings.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x1, so later calls re-apply the three texts but leave the listeners in
     * place. A null model sets all three texts to null.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTextInviteCode = null;
        java.lang.String viewModelMTextButton = null;
        com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = mViewModel;
        java.lang.String viewModelMTextInviteCodeHint = null;

        // Example: after construction the flags are 0x2. A setViewModel before the first pass
        // makes them 0x3, so both blocks run. A later setViewModel gives 0x1, which passes this
        // mask but not the 0x2 listener mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTextInviteCode
                    viewModelMTextInviteCode = viewModel.getMTextInviteCode();
                    // read viewModel.mTextButton
                    viewModelMTextButton = viewModel.getMTextButton();
                    // read viewModel.mTextInviteCodeHint
                    viewModelMTextInviteCodeHint = viewModel.getMTextInviteCodeHint();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNext.setOnClickListener(mCallback599);
            // Fills only the on-text-changed slot. With no inverse listener, edits reach the view
            // model but nothing writes the text back automatically.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTxtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback598, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView0.setOnClickListener(mCallback597);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, viewModelMTextButton);
            this.editTxtCode.setHint(viewModelMTextInviteCodeHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewCenter, viewModelMTextInviteCode);
        }
    }
    // sourceId 1 is the root view, 3 is the next button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = mViewModel;


                // The model is read at click time, so a click on the root before setViewModel does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWhiteSpaceClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback598 is the only text callback. Only the new text is
     * passed on, and start, before and count are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
