/*
 * Keeps the CME lock layout's root visibility in step with the view model: shown when
 * isToShowCmeSeparator() is true, GONE otherwise. Changes set bits in mDirtyFlags under the object
 * lock and request a rebind; executeBindings later takes and clears those bits and applies the
 * visibility only when bit 0x1 (view model) or 0x2 (full invalidate) was set. The constructor maps
 * the layout's views into an array, passes them to the parent class and calls invalidateAll so the
 * first pass always runs.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class WebinarCmeLockLayoutBindingImpl extends WebinarCmeLockLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // root, which the constructor passes as webinarCmeMainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutProgress, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.lock_icon, 3);
        sViewsWithIds.put(R.id.success_icon, 4);
        sViewsWithIds.put(R.id.completion_count, 5);
        sViewsWithIds.put(R.id.total_count, 6);
        sViewsWithIds.put(R.id.seprator, 7);
        sViewsWithIds.put(R.id.description, 8);
    }

    public WebinarCmeLockLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebinarCmeLockLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCCircularProgressView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag, then stores this binding on the root so a later bind on the same
        // view can find it.
        this.webinarCmeMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-invalidate bit
                // alone; that still passes the 0x3 test in executeBindings.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM ViewModel) {
        // Moves observation to the new view model in slot 0, so its change callbacks reach
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change dirties the binding; a change reported for a single property
        // id returns false and triggers no rebind.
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
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass leaves fresh bits for the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelIsToShowCmeSeparator = false;
        int viewModelIsToShowCmeSeparatorViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model reads as false, so the root becomes GONE; for example
                // setViewModel(null) sets 0x1 and the layout hides.
                if (viewModel != null) {
                    // read viewModel.isToShowCmeSeparator()
                    viewModelIsToShowCmeSeparator = viewModel.isToShowCmeSeparator();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowCmeSeparator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.isToShowCmeSeparator() ? View.VISIBLE : View.GONE
                viewModelIsToShowCmeSeparatorViewVISIBLEViewGONE = ((viewModelIsToShowCmeSeparator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.webinarCmeMainLayout.setVisibility(viewModelIsToShowCmeSeparatorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowCmeSeparator() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowCmeSeparator() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
