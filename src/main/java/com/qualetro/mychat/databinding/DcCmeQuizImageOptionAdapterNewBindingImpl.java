/*
 * Concrete binding that shows or hides the selection marker of an image option from
 * DCQuestionOptionAdapterPVM and forwards zoom icon clicks. A new view model, a whole-object
 * notification or a misOptionSelected notification each sets its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, unboxes the selected flag, and sets the
 * marker's visibility. It attaches the zoom click listener only on a full invalidation.
 * executeBindings writes nothing into imageView or txtTitle.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

/**
 * Implements the callback interface so the one zoom listener can call back into
 * _internalCallbackOnClick.
 */
public class DcCmeQuizImageOptionAdapterNewBindingImpl extends DcCmeQuizImageOptionAdapterNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry ids but no binding tags, so mapBindings finds them by id and
        // places them in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public DcCmeQuizImageOptionAdapterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the tagged zoom icon and marker, and 3 and 4 are
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcCmeQuizImageOptionAdapterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes the view model.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[3]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        // Only the tagged views have tags to clear; imageView and txtTitle were found by id.
        this.imageZoom.setTag(null);
        this.layoutSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit here. 0x1 means a new view model and 0x2
                // means misOptionSelected changed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM ViewModel) {
        // Moves change observation in slot 0 to the new model; passing null stops observation.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM ViewModel, int fieldId) {
        // A whole-object change marks the model dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misOptionSelected) {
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
            // Read and cleared under the lock, so a change during this pass schedules another one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMisOptionSelected = false;
        int viewModelMisOptionSelectedViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM viewModel = mViewModel;
        java.lang.Boolean viewModelMisOptionSelectedJavaLangObjectNull = null;

        // Mask 0x7: a new model, a selection change or a full invalidation all recompute the
        // marker visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.misOptionSelected
                    viewModelMisOptionSelectedJavaLangObjectNull = viewModel.getMisOptionSelected();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.misOptionSelected)
                viewModelMisOptionSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMisOptionSelectedJavaLangObjectNull);
            // These bits are set only in the local copy. The later checks test just 0x4 and 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMisOptionSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.misOptionSelected) ? View.VISIBLE : View.GONE
                viewModelMisOptionSelectedViewVISIBLEViewGONE = ((viewModelMisOptionSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener does not change, so it is set only on the full invalidation that the
        // constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageZoom.setOnClickListener(mCallback10);
        }
        // Example: getMisOptionSelected returning true makes layoutSelected VISIBLE. False, null
        // or a null view model makes it GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutSelected.setVisibility(viewModelMisOptionSelectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the model when the click happens, so clicks with no model set are ignored.
        com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked since this binding creates only callback id 1.
        if (viewModelJavaLangObjectNull) {

            viewModel.previewImage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
