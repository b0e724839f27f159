/*
 * Binds one view model to a single clickable text row. setViewModel stores the model, marks it
 * dirty and asks for a rebind, and executeBindings later copies getTextTitle() into
 * textSpeciality. Dirty bit 0x1 means the model changed or announced a whole-object change. Bit
 * 0x2 means everything must be rebound, and it is the only case that attaches the click listener.
 * Clicks go through one OnClickListener into _internalCallbackOnClick, which calls onClick() on
 * whatever model is set at that moment.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcFilterSpecialityAdapterBindingImpl extends DcFilterSpecialityAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every view this binding keeps is found by its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The one click listener; it is created once in the constructor and attached during the first
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
     * first pass sets both the text and the listener.
     */
    private long mDirtyFlags = -1L;

    public DcFilterSpecialityAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DcFilterSpecialityAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model, held in local slot 0.
        super(bindingComponent, root, 1
                , (com.qualetro.atomdesign.component.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.textSpeciality.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Schedules the first pass; the listener is attached there, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed; a full rebind updates the
                // text anyway.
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
        // Only the viewModel variable is known here; any other id returns false, so the caller
        // learns the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM ViewModel) {
        // Registers the model in slot 0, so its change notifications arrive in onFieldChange with
        // localFieldId 0.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change marks the model dirty; a change to one named property returns
        // false and leaves the text as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read at click time, so a model set later is used without rebinding the
        // listener; with no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM viewModel = mViewModel;
        // viewModel.getTextTitle()
        java.lang.String viewModelGetTextTitle = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Mask 0x3 covers both a model change and a full rebind. Example: setViewModel right after
        // construction leaves 0x3, so the text and the listener are both set. A later setViewModel
        // leaves only 0x1, so only the text changes. A null model writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetTextTitle = viewModel.getTextTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeciality, viewModelGetTextTitle);
        }
        // Runs only on a full rebind (bit 0x2); the listener object never changes, so later passes
        // skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textSpeciality.setOnClickListener(callback);
        }
    }
}
