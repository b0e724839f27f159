/*
 * Connects the invite-code profile layout to a DCProfileInviteCodeFragmentPVM. The constructor
 * pulls nine views out of the root, creates four callbacks keyed by source id, and invalidates
 * everything. The first executeBindings pass then copies six texts and installs the watcher and
 * the three click listeners. mDirtyFlags is guarded by synchronized(this): bit 0x2 marks a new
 * view model, and bit 0x4 a full rebind. Events are routed back through _internalCallbackOnClick
 * and _internalCallbackOnTextChanged, which call the model only if one is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcInviteProfileLayoutBindingImpl extends DcInviteProfileLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id and take slots 7 and 8. The tagged views fill slots 0 to
        // 6: the root, the title text, inviteHeading, inviteCodeText and the negative, next and
        // submit buttons.
        sViewsWithIds.put(R.id.inviteCode_ll, 7);
        sViewsWithIds.put(R.id.txtError, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public DcInviteProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcInviteProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means nothing observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCEditText) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views. inviteCodeLl and txtError
        // were found by id and are left as they are.
        this.inviteCodeText.setTag(null);
        this.inviteHeading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.negativeButton.setTag(null);
        this.nextButton.setTag(null);
        this.submitButton.setTag(null);
        // Links this binding to the root so DataBindingUtil lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback133 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Id 1 is the text watcher on inviteCodeText. The click ids match the cases in
        // _internalCallbackOnClick.
        mCallback131 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 1);
        mCallback132 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x6 text mask and the 0x4 listener mask in
                // executeBindings.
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
            // Recognises BR.view and BR.viewModel and returns false for any other id. A value of
            // the wrong type fails at its cast.
            if (BR.view == variableId) {
                setView((android.view.View) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and no property change is sent, so the views are
     * not refreshed by this call.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x2, so after the first pass a new model re-applies the six texts but keeps the
     * existing listeners. A null model sets them all to null.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags together under the lock means a change that arrives
            // mid-pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTextCancelButton = null;
        java.lang.String viewModelMTextSubmitButton = null;
        java.lang.String viewModelMTextNextButton = null;
        com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM viewModel = mViewModel;
        java.lang.String viewModelMTitle = null;
        java.lang.String viewModelMTextSubText = null;
        java.lang.String viewModelMTextInviteCodeHint = null;

        // Example: after construction the flags are 0x4. A setViewModel before the first pass
        // makes them 0x6, so all three blocks run. A later setViewModel gives 0x2, which passes
        // the 0x6 masks but not the 0x4 one.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTextCancelButton
                    viewModelMTextCancelButton = viewModel.getMTextCancelButton();
                    // read viewModel.mTextSubmitButton
                    viewModelMTextSubmitButton = viewModel.getMTextSubmitButton();
                    // read viewModel.mTextNextButton
                    viewModelMTextNextButton = viewModel.getMTextNextButton();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.mTextSubText
                    viewModelMTextSubText = viewModel.getMTextSubText();
                    // read viewModel.mTextInviteCodeHint
                    viewModelMTextInviteCodeHint = viewModel.getMTextInviteCodeHint();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.inviteCodeText.setHint(viewModelMTextInviteCodeHint);
            // The sub-text goes to inviteHeading, and the title goes to the unnamed text view in
            // slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteHeading, viewModelMTextSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitle);
            this.negativeButton.setText(viewModelMTextCancelButton);
            this.nextButton.setText(viewModelMTextNextButton);
            this.submitButton.setText(viewModelMTextSubmitButton);
        }
        // Runs only on a full rebind, because the listeners look up mViewModel when the event
        // fires rather than holding it.
        if ((dirtyFlags & 0x4L) != 0) {

            // Fills only the on-text-changed slot, and with no inverse listener the typed code is
            // not written back automatically.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback131, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.negativeButton.setOnClickListener(mCallback132);
            this.nextButton.setOnClickListener(mCallback133);
            this.submitButton.setOnClickListener(mCallback134);
        }
    }
    // sourceId 2 is the cancel button, 3 the next button, 4 the submit button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mViewModel at click time, so taps before a model is set are ignored.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel.onCancelBtn();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onNextBtn();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitBtn();
                }
                break;
            }
        }
    }
    /**
     * sourceId goes unchecked because mCallback131 is the only text callback. Only the new text is
     * forwarded.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
