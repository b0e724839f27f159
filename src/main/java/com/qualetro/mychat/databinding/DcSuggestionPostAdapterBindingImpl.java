/*
 * Binds a DCSuggestionAdpPVM to the suggestion post layout. Its heading goes to the second
 * TextView and its description to desc, and a click on the root ConstraintLayout calls the view
 * model's onItemClick. setViewModel registers the model for change notices and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the object
 * lock before it touches any view. The click listener is created once in the constructor and
 * attached only on a full pass, but the texts are refreshed on either bit.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcSuggestionPostAdapterBindingImpl extends DcSuggestionPostAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only postImage is mapped by id, into slot 3; slots 0 to 2 are the root, desc and the
        // heading view, which have no entry here.
        sViewsWithIds.put(R.id.postImage, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback825;

    public DcSuggestionPostAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcSuggestionPostAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot in which setViewModel registers
        // the view model.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            );
        this.desc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener when it calls back into _internalCallbackOnClick.
        mCallback825 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x2, so the first pass writes null texts, since there is no view model
        // yet, and attaches the click listener.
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
        // Any other variable id is rejected by returning false, and the binding is left unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM ViewModel) {
        // Registers the model in observed slot 0 so its change notices reach onFieldChange; a new
        // model replaces the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: with flags at 0 after a pass, this leaves 0x1, so the next pass rereads heading
        // and description but does not reattach the click listener.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM ViewModel, int fieldId) {
        // Only a notice for all properties, BR._all, marks the view model dirty; a single-property
        // notice returns false and triggers no rebind.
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
            // The bits are read and cleared together under the lock, so a flag set during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeading = null;
        java.lang.String viewModelDescription = null;
        com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM viewModel = mViewModel;

        // Mask 0x3 covers both a new view model and a full invalidation; a null view model leaves
        // both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeading);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the full pass started by invalidateAll; setViewModel alone does not
            // reattach it.
            this.mboundView0.setOnClickListener(mCallback825);
        }
    }
    /**
     * Runs through mCallback825 when the root is clicked; 1 is the only source id created here, so
     * sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The check uses the local copy, so the model it tests is the same one that receives
        // onItemClick; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
