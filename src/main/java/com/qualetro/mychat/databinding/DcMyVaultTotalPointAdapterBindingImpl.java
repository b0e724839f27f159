/*
 * Binds five text getters of a view model onto five text views of a constraint layout row, and
 * forwards taps on the add-point button to the view model's addPoint. Pending work is kept as bits
 * in mDirtyFlags: 0x1 means the view model reference changed or it sent a BR._all notification,
 * and 0x2 marks a full refresh that also attaches the click listener. setViewModel,
 * onChangeViewModel and invalidateAll only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the object lock, then reads the getters and writes the views.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcMyVaultTotalPointAdapterBindingImpl extends DcMyVaultTotalPointAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no binding expressions, so they are placed in slots 6 and 7 of
        // the bindings array, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.imgCredit, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback188;

    public DcMyVaultTotalPointAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots because the layout holds six tagged views (root, points label,
        // points, certificate label, offline certificate, button) plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcMyVaultTotalPointAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the view model, in slot 0, is observed.
        // The array entries are cast in the order of the base constructor's parameters.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.ImageView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnAddPoint.setTag(null);
        this.certificateLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offlineCertificate.setTag(null);
        this.points.setTag(null);
        this.totalLabel.setTag(null);
        setRootTag(root);
        // Built once with this object as its listener and id 1, and attached to the button on each
        // full refresh.
        mCallback188 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sets the listener and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2. Since the text
                // step tests 0x3, the 0x2 bit alone still triggers every step.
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

    /**
     * Only BR.viewModel is accepted. Any other id returns false, so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM ViewModel) {
        // Moves observation slot 0 to the new view model, so its notifications arrive in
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
                // Slot 0 is the only registered slot, so any other id falls through to false.
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM ViewModel, int fieldId) {
        // Only BR._all marks the row dirty. A notification for a single property id returns false,
        // and the texts are not refreshed.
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
        // Taking and clearing the bits under the lock means that bits set while views are being
        // written are kept for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextAddPointButton = null;
        java.lang.String viewModelTextOfflineCertificate = null;
        com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTextTotalCredits = null;
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelTextQuareroCertificate = null;

        // Either bit triggers the reads. After setViewModel the mask is 0x1, which updates the
        // texts but skips the listener. After invalidateAll it is 0x2, which does both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the locals stay null, and the setText calls below write null
                // into every text view.
                if (viewModel != null) {
                    // read viewModel.textTotalCredits
                    viewModelTextTotalCredits = viewModel.getTextTotalCredits();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.textQuareroCertificate
                    viewModelTextQuareroCertificate = viewModel.getTextQuareroCertificate();
                    // read viewModel.textAddPointButton
                    viewModelTextAddPointButton = viewModel.getTextAddPointButton();
                    // read viewModel.textOfflineCertificate
                    viewModelTextOfflineCertificate = viewModel.getTextOfflineCertificate();
                }
        }
        // Only a full refresh attaches the listener. The listener does not depend on the view
        // model because the click handler reads mViewModel when the tap happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddPoint.setOnClickListener(mCallback188);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddPoint, viewModelTextAddPointButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateLabel, viewModelTextQuareroCertificate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineCertificate, viewModelTextOfflineCertificate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, viewModelTextTotalCredits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, viewModelTextTitle);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. The view model is read at tap
     * time, so a tap made before any view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addPoint();
        }
    }
    /**
     * The all-ones starting value is overwritten with 0x2 by the invalidateAll call at the end of
     * the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
