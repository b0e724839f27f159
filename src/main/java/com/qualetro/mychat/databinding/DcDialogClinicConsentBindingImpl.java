/*
 * Copies nine strings from a DCDialogQuareroClinicPVM into the consent dialog's seven body text
 * views and its cancel and continue buttons. It observes nothing. The strings are read only in
 * executeBindings, which runs after setViewModel or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. A later change to a string inside the same view model therefore stays off
 * screen until the model is set again or the binding is invalidated. The constructor maps the
 * layout's views, clears their lookup tags and schedules the first pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcDialogClinicConsentBindingImpl extends DcDialogClinicConsentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_checkBox, 10);
        sViewsWithIds.put(R.id.check_box, 11);
        // These three views are found by id in slots 10 to 12 of the thirteen-slot array. Slots 0
        // to 9 hold views located by tag.
        sViewsWithIds.put(R.id.bottom_Navigation_bar, 12);
    }
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    /**
     * mboundView1 to mboundView7 sit in slots 1 to 7 and have no public handle, so executeBindings
     * is the one place their text is written.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;

    public DcDialogClinicConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the bindings array to cover slot indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DcDialogClinicConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is 0, which matches onFieldChange always returning false.
        // The root relativeOuter is slot 0, and the cancel and continue buttons are slots 8 and 9.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCButton) bindings[8]
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[11]
            , (src.dcapputils.uicomponent.DCButton) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            );
        // Tags are cleared on the ten tag-located views. The checkbox, its container and the
        // bottom bar were found by id and are left as they are.
        this.cancelConsentButton.setTag(null);
        this.continueBtn.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.relativeOuter.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so all nine texts are written, as
        // null if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and setViewModel sets 0x1. The 0x3 mask in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted and returns true. Any other id returns false with
        // nothing changed.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the same instance again still sets bit 0x1. That re-reads all nine strings,
            // which is how updated values from that model reach the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setViewModel that arrives
            // mid-pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM viewModel = mViewModel;
        java.lang.String viewModelSetUpDigitalClinicText = null;
        java.lang.String viewModelTeleconsultationText = null;
        java.lang.String viewModelAboutParaText = null;
        java.lang.String viewModelPrescriptionText = null;
        java.lang.String viewModelCancelText = null;
        java.lang.String viewModelBenefitsText = null;
        java.lang.String viewModelPatientText = null;
        java.lang.String viewModelAgreeText = null;
        java.lang.String viewModelAboutText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null and all nine views get null text,
                // for example after setViewModel(null).
                if (viewModel != null) {
                    // read viewModel.setUpDigitalClinicText
                    viewModelSetUpDigitalClinicText = viewModel.getSetUpDigitalClinicText();
                    // read viewModel.teleconsultationText
                    viewModelTeleconsultationText = viewModel.getTeleconsultationText();
                    // read viewModel.aboutParaText
                    viewModelAboutParaText = viewModel.getAboutParaText();
                    // read viewModel.prescriptionText
                    viewModelPrescriptionText = viewModel.getPrescriptionText();
                    // read viewModel.cancelText
                    viewModelCancelText = viewModel.getCancelText();
                    // read viewModel.benefitsText
                    viewModelBenefitsText = viewModel.getBenefitsText();
                    // read viewModel.patientText
                    viewModelPatientText = viewModel.getPatientText();
                    // read viewModel.agreeText
                    viewModelAgreeText = viewModel.getAgreeText();
                    // read viewModel.aboutText
                    viewModelAboutText = viewModel.getAboutText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cancelText goes to the cancel button and setUpDigitalClinicText to continueBtn.
            // aboutText, aboutParaText, benefitsText, prescriptionText, teleconsultationText,
            // patientText and agreeText then fill mboundView1 through mboundView7 in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelConsentButton, viewModelCancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueBtn, viewModelSetUpDigitalClinicText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAboutText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAboutParaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBenefitsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPrescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTeleconsultationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPatientText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAgreeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
