/*
 * Keeps the webinar registration dialog's title and two button captions in step with the label
 * held in the view model's testModel LiveData. Three events each set a bit in mDirtyFlags and
 * request a rebind: setting a view model, the LiveData firing, and invalidateAll. executeBindings
 * then takes and clears those bits under the object's lock. It rewrites all three texts from one
 * null-safe read of viewModel.testModel's value and its label. Each pass also points slot 0 at
 * whichever LiveData the current view model returns, so later changes to that LiveData come back
 * through onFieldChange.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcDialogAdapterWebinarRegistrationFormBindingImpl extends DcDialogAdapterWebinarRegistrationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by its id, and it lands in slot 4 of the five-slot
        // bindings array. Slots 0 to 3 hold the tag-located root, title, cancel button and accept
        // button.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public DcDialogAdapterWebinarRegistrationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each mapped view, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcDialogAdapterWebinarRegistrationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. It matches the single slot 0 that
        // updateLiveDataRegistration and onFieldChange use for the testModel LiveData.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[3]
            , (com.qualetro.atomdesign.component.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the tags used to locate these four views during mapping. The RecyclerView was
        // found by id and is left untouched.
        this.buttonAccept.setTag(null);
        this.buttonCancel.setTag(null);
        this.constraintMainStateLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass,
        // so the texts are written even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, setViewModel sets 0x2, and a testModel change sets
                // 0x1. executeBindings tests all three bits with the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment any bit is set until executeBindings takes and clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the BR.viewModel id, the one variable this binding accepts. Any
        // other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcWebinarRegistrationFormPVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcWebinarRegistrationFormPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the whole chain from the new model. For example,
            // after setViewModel(null) the title and both captions all become null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the testModel LiveData registered in executeBindings. Any other slot
                // reports no change.
                return onChangeViewModelTestModel((androidx.lifecycle.MutableLiveData<com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestModel(androidx.lifecycle.MutableLiveData<com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel> ViewModelTestModel, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1 and returns true to ask for a
        // rebind. Any other field id is ignored.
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
            // Taking and zeroing the flags in one locked step matters: a change that arrives
            // during the pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DcWebinarRegistrationFormPVM viewModel = mViewModel;
        java.lang.String viewModelTestModelLabelAccept = null;
        com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel viewModelTestModelValue = null;
        java.lang.String viewModelTestModelLabelReject = null;
        com.qualetro.mychat.ui.docktalk.model.Label viewModelTestModelLabel = null;
        androidx.lifecycle.MutableLiveData<com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel> viewModelTestModel = null;
        java.lang.String viewModelTestModelLabelFormTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each link is checked for null: the view model, testModel, its value and the
                // label. The first null leaves all three strings null. For example, a LiveData
                // with no value yet blanks the title and both buttons.
                if (viewModel != null) {
                    // read viewModel.testModel
                    viewModelTestModel = viewModel.getTestModel();
                }
                // Runs before the value is read, so the listener follows the LiveData the current
                // view model returns, including after a view model is swapped.
                updateLiveDataRegistration(0, viewModelTestModel);


                if (viewModelTestModel != null) {
                    // read viewModel.testModel.getValue()
                    viewModelTestModelValue = viewModelTestModel.getValue();
                }


                if (viewModelTestModelValue != null) {
                    // read viewModel.testModel.getValue().getLabel()
                    viewModelTestModelLabel = viewModelTestModelValue.getLabel();
                }


                if (viewModelTestModelLabel != null) {
                    // read viewModel.testModel.getValue().getLabel().getAccept()
                    viewModelTestModelLabelAccept = viewModelTestModelLabel.getAccept();
                    // read viewModel.testModel.getValue().getLabel().getFormTitle()
                    viewModelTestModelLabelFormTitle = viewModelTestModelLabel.getFormTitle();
                    // read viewModel.testModel.getValue().getLabel().getReject()
                    viewModelTestModelLabelReject = viewModelTestModelLabel.getReject();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The accept caption comes from getAccept and the cancel caption from getReject. The
            // title goes through TextViewBindingAdapter.setText rather than a direct setText.
            this.buttonAccept.setText(viewModelTestModelLabelAccept);
            this.buttonCancel.setText(viewModelTestModelLabelReject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTestModelLabelFormTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
