/*
 * Drives one poll option row. It writes the view model's row value and hint into the option field,
 * shows the delete icon only from position 2 on, and routes clicks and typing back to the view
 * model. Setters for pos and viewModel set a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the bits and touches only the views whose inputs changed.
 * The two listeners are built once in the constructor and attached only on the full-refresh pass.
 * They read mViewModel when fired, so swapping the view model needs no reattachment.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.service.DCLocale;

public class DcPollItemBindingImpl extends DcPollItemBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the root, the option field and the delete icon all carry
        // binding tags, so mapBindings finds all three without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback338;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback337;

    public DcPollItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, pollOption at 1, deleteCard at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcPollItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCEditText) bindings[1]
            );
        this.deleteCard.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pollOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback338 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback337 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 1);
        // Sets only the full-refresh bit 0x8, so the first pass attaches both listeners and writes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pos == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable DCLocale DcLocale) {
        // Only stores the locale: no dirty bit is raised, no rebind is requested, and
        // executeBindings never reads it.
        this.mDcLocale = DcLocale;
    }
    @Override
    public void setPos(@Nullable Integer Pos) {
        // A new position raises bit 0x2, which executeBindings uses only to recompute the delete
        // icon's visibility.
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM ViewModel) {
        // Registers the view model as observable field 0, so whole-object change notices reach
        // onChangeViewModel and raise 0x1 again.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM ViewModel, int fieldId) {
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
        java.lang.Integer pos = mPos;
        com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM viewModel = mViewModel;
        int deleteCardVisibility = 0;
        java.lang.String viewModelMRowValue = null;
        java.lang.String viewModelMRowHint = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null pos into 0, so an unset position hides the icon. Example: pos
            // 3 gives true and VISIBLE; pos 1 or null gives false and GONE.
            boolean posAtLeastTwo = androidx.databinding.ViewDataBinding.safeUnbox(pos) >= 2;
            if ((dirtyFlags & 0xaL) != 0) {
                if (posAtLeastTwo) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the delete button is shown only when pos >= 2
            deleteCardVisibility = posAtLeastTwo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x9 is a new view model or a full refresh. A null view model leaves both value and
        // hint null, emptying the field and its hint.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                viewModelMRowValue = viewModel.getMRowValue();
                viewModelMRowHint = viewModel.getMRowHint();
            }
        }
        // Listeners go on only during a full refresh; later passes skip this block because the
        // setters never raise 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteCard.setOnClickListener(mCallback338);
            // Only the on-change slot gets a watcher; the before and after slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pollOption, null, mCallback337, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.deleteCard.setVisibility(deleteCardVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The watcher is already attached from the first pass when this text is written, so
            // setting the value can report it back through typeOnText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollOption, viewModelMRowValue);
            this.pollOption.setHint(viewModelMRowHint);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The click is dropped while no view model is set. Otherwise the current view model
            // handles it, not the one present when the listener was attached.
            viewModel.deleteButtonClick();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCPollOptionAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the new text is passed on; the start, before and count values from the text
            // watcher are ignored.
            viewModel.typeOnText(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): pos
        flag 3 (0x8L): null
        flag 4 (0x10L): pos >= 2 is false
        flag 5 (0x20L): pos >= 2 is true
    flag mapping end*/
}
