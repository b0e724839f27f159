/*
 * Writes the locale's k1573 string into newTag and hooks doneButton to the view model's doneClick.
 * Neither variable is observed, so values reach the views only when setDcLocal, setViewModel or
 * invalidateAll marks a dirty bit (0x1, 0x2 or 0x4 respectively) and schedules executeBindings.
 * executeBindings takes and clears those bits under the lock. mCallback647 routes done-button
 * clicks to _internalCallbackOnClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcGrTutorialFragmentBindingImpl extends DcGrTutorialFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id at slots 3 to 6; slots 0 to 2 hold the root, newTag and
        // doneButton, as the casts below expect.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tutorialImage, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback647;

    public DcGrTutorialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcGrTutorialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves no observer slots, so no model is watched for changes
        // and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.doneButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback647 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh. It alone attaches the done-button listener, and
                // within the 0x5 mask it also rewrites newTag.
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
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.grTutorial.viewmodel.DcGRTutorialPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualetro.grTutorial.viewmodel.DcGRTutorialPVM ViewModel) {
        // Bit 0x2 is read by no binding step. The click handler looks up mViewModel when clicked,
        // so a new model takes effect without any view being rewritten.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.service.DCLocale dcLocal = mDcLocal;
        java.lang.String dcLocalK1573 = null;

        // Example: after setDcLocal the flags are 0x1, so only newTag is rewritten from getK1573.
        // After construction they are 0x4, which attaches the listener and also sets newTag, to
        // null when no locale is set.
        if ((dirtyFlags & 0x5L) != 0) {


                if (dcLocal != null) {
                    // read dcLocal.k1573
                    dcLocalK1573 = dcLocal.getK1573();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.doneButton.setOnClickListener(mCallback647);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTag, dcLocalK1573);
        }
    }
    /**
     * A click with no view model set does nothing. sourceId is ignored; mCallback647 is the only
     * click source built here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.qualetro.grTutorial.viewmodel.DcGRTutorialPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.doneClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
