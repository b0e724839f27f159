/*
 * Shows a speciality view model's title text on a single text view and forwards clicks on that
 * view to the view model's onClick. Unlike layouts with fixed data, the view model is observed:
 * setViewModel registers it in local field 0. A change event for every property sets dirty bit
 * 0x1, as does a new view model, and invalidateAll sets 0x2 for a full refresh. executeBindings
 * reads the title when either bit is set and attaches the click listener only on a full refresh.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcFilterCmeAdapterV15BindingImpl extends DcFilterCmeAdapterV15Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id without a binding expression, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback768;
    private long mDirtyFlags;

    public DcFilterCmeAdapterV15BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot is enough because the root view is textSpeciality itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DcFilterCmeAdapterV15BindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model.
        super(bindingComponent, root,  1 , (com.qualetro.atomdesign.component.TextView) bindings[0]
            );
        this.mDirtyFlags = -1;
        this.textSpeciality.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback768 = new OnClickListener(this, 1);
        // Leaves only the full-refresh bit 0x2 set, so the first pass reads the title and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM ViewModel) {
        // Registers this binding as an observer of the new view model in slot 0 and replaces any
        // earlier registration, so property events from the old one stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is deferred, so several changes before it runs are merged into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM ViewModel, int fieldId) {
        // Only an event for every property (BR._all) marks the view model dirty. An event naming a
        // single property returns false and leaves the text as it is.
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
        java.lang.String viewModelTextTitle = null;
        com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM viewModel = mViewModel;

        // 0x3 accepts a view model change (0x1) or a full refresh (0x2). After a BR._all event the
        // mask is 0x1, and 0x1 & 0x3 = 0x1, so the title is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no view model is set, the title stays null and the text view is cleared.
                if (viewModel != null) {
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                }
        }
        // The listener is attached only when bit 0x2 is set; with mask 0x1, 0x1 & 0x2 = 0, so a
        // view model change keeps the existing listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textSpeciality.setOnClickListener(mCallback768);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeciality, viewModelTextTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM viewModel = mViewModel;



        // There is only one listener, so the source id is not checked; a click while no view model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // flag mapping
    //         flag 0 (0x1L): viewModel
    //         flag 1 (0x2L): null
}
