/*
 * Connects an invite-code screen to a DCInviteCodePVM. It fills the title, subtext, input hint and
 * next-button label from the view model, and it sends text edits and next-button clicks back to
 * it. Each change is tracked as a bit in mDirtyFlags: setters and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears them to decide which views to
 * touch. The included toolbar binding shares invalidation, the pending-binding check, the
 * lifecycle owner and every execute pass. The view model reference is read both by binding passes
 * and by the listener callbacks, and each copies it to a local before use.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DCInviteCodePVM;

import androidx.lifecycle.LifecycleOwner;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;

public class DcFragmentInviteCodeBindingImpl extends DcFragmentInviteCodeBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback641;
    @Nullable
    private final View.OnClickListener mCallback642;
    @NonNull
    private final DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final DCLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;

    static {
        // Seven binding slots in total: slot 1, the linear layout, holds the included
        // toolbar_global layout, and that include's binding is placed in slot 6. No views are
        // mapped by id alone, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"toolbar_global"}, new int[]{6}, new int[]{R.layout.toolbar_global});
        sViewsWithIds = null;
    }

    // dirty flags: 0x1 toolBarRegister, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public DcFragmentInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DcFragmentInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings is 0 root, 1 linear layout, 2 title, 3 subtext, 4 input, 5
        // next button, 6 toolbar. The 1 is the local field count, and onFieldChange handles its
        // only id, 0.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (DCEditText) bindings[4]
                , (TextView) bindings[2]
                , (ToolbarGlobalBinding) bindings[6]
        );
        this.btnNext.setTag(null);
        this.firstName.setTag(null);
        this.mboundView0 = (DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.toolBarRegister);
        setRootTag(root);
        // listeners
        mCallback641 = new OnTextChanged(this, 1);
        mCallback642 = new OnClickListener(this, 2);
        // Runs last so that the first pass sees a fully built object; it replaces the starting -1
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is set. executeBindings tests text updates with mask 0x6,
            // so 0x4 alone both reapplies the texts and attaches the listeners (0x4 & 0x6 = 0x4).
            mDirtyFlags = 0x4L;
        }
        toolBarRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock; the included toolbar's pending work also counts as
        // pending here.
        if (toolBarRegister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCInviteCodePVM) variable);
        } else {
            // Unknown ids leave the binding untouched and report false, so the caller can tell
            // that the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCInviteCodePVM ViewModel) {
        // The field is written before the bit is set, so a pass triggered by the bit sees the new
        // model. Example: flags 0 become 0x2, and 0x2 & 0x4 is 0, so the next pass updates the
        // texts without reattaching the listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        toolBarRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarRegister((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarRegister(ToolbarGlobalBinding ToolBarRegister, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelTextNextButton = null;
        java.lang.String mViewModelTextSubText = null;
        java.lang.String mViewModelTextTitle = null;
        DCInviteCodePVM viewModel = mViewModel;
        java.lang.String mViewModelTextInviteCodeHint = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, all four strings stay null and the views receive null text
                // and hint.
                if (viewModel != null) {
                    // read viewModel.textNextButton
                    mViewModelTextNextButton = viewModel.getMTextNextButton();
                    // read viewModel.textSubText
                    mViewModelTextSubText = viewModel.getMTextSubText();
                    // read viewModel.textTitle
                    mViewModelTextTitle = viewModel.getMTextTitle();
                    // read viewModel.textInviteCodeHint
                    mViewModelTextInviteCodeHint = viewModel.getMTextInviteCodeHint();
                }
        }
        // Listeners are attached only on the initial-bind bit. They read mViewModel when an event
        // fires, so swapping the model later needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback642);
            TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback641, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setText(mViewModelTextNextButton);
            this.firstName.setHint(mViewModelTextInviteCodeHint);
            TextViewBindingAdapter.setText(this.mboundView3, mViewModelTextSubText);
            TextViewBindingAdapter.setText(this.title, mViewModelTextTitle);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's own pending bindings
        // execute together with this one.
        executeBindingsOn(toolBarRegister);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        DCInviteCodePVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Edits that arrive while no view model is set are dropped. Only the new text is
        // forwarded; the start, before and count arguments are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DCInviteCodePVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextClick();
        }
    }
}
