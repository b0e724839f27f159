/*
 * Connects the clinic progress dialog layout to a DCDialogQuareroClinicPVM by copying the view
 * model's success header and description texts into bottomHeading and descriptionText. The
 * layout's eight views are gathered into one array. The root and the two text views are found by
 * tag, and the rest by id. A dirty-flag word records pending work: bit 0x1 means the view model
 * was replaced and bit 0x2 means a full refresh. setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the bits under the same lock before
 * it writes the texts.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM;

public class DcDialogClinicProgressBindingImpl extends DcDialogClinicProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each unbound view id its slot in the bindings array, so the eight-slot array runs
        // from 0 to 7. Slots 0 to 2 are left for the root and the two text views, which are found
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.logo_dc_clinic_progress, 4);
        sViewsWithIds.put(R.id.progress_circle, 5);
        sViewsWithIds.put(R.id.in_progress_image, 6);
        sViewsWithIds.put(R.id.success_image, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DcDialogClinicProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcDialogClinicProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            );
        this.bottomHeading.setTag(null);
        this.descriptionText.setTag(null);
        this.relativeOuter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // bit, which still falls inside the 0x3 mask that executeBindings checks.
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
        // Only the viewModel id is accepted, and any other id returns false. An object of another
        // type under that id fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DCDialogQuareroClinicPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCDialogQuareroClinicPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing the flags inside the lock means a setViewModel that arrives
            // while the texts are written sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgressSuccessDescriptionText = null;
        java.lang.String viewModelProgressSuccessHeaderText = null;
        com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so both text views are cleared.
                // For example, setViewModel(null) leaves dirtyFlags at 0x1, 0x1 & 0x3 is nonzero,
                // and null text is written to both views.
                if (viewModel != null) {
                    // read viewModel.progressSuccessDescriptionText
                    viewModelProgressSuccessDescriptionText = viewModel.getProgressSuccessDescriptionText();
                    // read viewModel.progressSuccessHeaderText
                    viewModelProgressSuccessHeaderText = viewModel.getProgressSuccessHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomHeading, viewModelProgressSuccessHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelProgressSuccessDescriptionText);
        }
    }
}
