/*
 * Concrete form-field binding: it fills the code input from the country view model's LiveData
 * country code and fills the text input's hint and text from the form's name and value text. Taps
 * on the code input go to the country view model's fetchCountry. The countryVM and form setters
 * set dirty bits under a lock and request a rebind, while consent and viewModel are only stored.
 * executeBindings refreshes just the views whose inputs changed, and bit 0x20 marks a full
 * invalidation that also attaches the click listener.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcAdapterFormFieldTypeBindingImpl extends DcAdapterFormFieldTypeBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions fill slots 3 to 11 by id; slots 0 to 2 hold
        // the root, code and text.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.code_line, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.error, 6);
        sViewsWithIds.put(R.id.crossButton, 7);
        sViewsWithIds.put(R.id.tnc_text, 8);
        sViewsWithIds.put(R.id.groupCode, 9);
        sViewsWithIds.put(R.id.groupText, 10);
        sViewsWithIds.put(R.id.groupConsent, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public DcAdapterFormFieldTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcAdapterFormFieldTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCEditText) bindings[1]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[5]
            , (src.dcapputils.uicomponent.DCEditText) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCEditText) bindings[8]
            );
        this.code.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: after construction the flags are 0x20, which matches both the
                // 0x23 and 0x28 masks, so the first pass sets every bound view and the listener.
                mDirtyFlags = 0x20L;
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
        if (BR.countryVM == variableId) {
            setCountryVM((com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM) variable);
        }
        else if (BR.consent == variableId) {
            setConsent((java.lang.String) variable);
        }
        else if (BR.form == variableId) {
            setForm((com.qualetro.mychat.ui.docktalk.model.FormControl) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcWebinarRegistrationFormPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsent(@Nullable java.lang.String Consent) {
        // Stores the value without marking anything dirty; executeBindings never reads consent, so
        // storing it changes no view.
        this.mConsent = Consent;
    }
    @Override
    public void setCountryVM(@Nullable com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM CountryVM) {
        this.mCountryVM = CountryVM;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x23 mask, so the next pass re-reads countryCode and
            // re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countryVM);
        super.requestRebind();
    }
    @Override
    public void setForm(@Nullable com.qualetro.mychat.ui.docktalk.model.FormControl Form) {
        this.mForm = Form;
        synchronized(this) {
            // Bit 0x8 falls only inside the 0x28 mask, so setting the form refreshes the text
            // input but not the code.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.form);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcWebinarRegistrationFormPVM ViewModel) {
        // Only stored; executeBindings never reads viewModel, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the countryCode LiveData registered in executeBindings, and
                // changes to it arrive here.
                return onChangeCountryVMCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountryVMCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> CountryVMCountryCode, int fieldId) {
        // Only BR._all marks the code dirty; any other field id returns false and causes no
        // rebind.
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
        com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM countryVM = mCountryVM;
        androidx.lifecycle.LiveData<java.lang.String> countryVMCountryCode = null;
        java.lang.String countryVMCountryCodeGetValue = null;
        com.qualetro.mychat.ui.docktalk.model.FormControl form = mForm;
        com.qualetro.mychat.ui.docktalk.model.Value formValue = null;
        java.lang.String formName = null;
        java.lang.String formValueText = null;

        if ((dirtyFlags & 0x23L) != 0) {

            // read countryVM.countryCode
            countryVMCountryCode = countryVM != null ? countryVM.getCountryCode() : null;
            // Registering on every such pass moves the observer when countryVM now returns a
            // different LiveData, and null stops observation. LiveData updates reach this binding
            // only after a LifecycleOwner has been set on it.
            updateLiveDataRegistration(0, countryVMCountryCode);

            // With no countryVM or no LiveData, the value stays null and the code field is
            // cleared.
            if (countryVMCountryCode != null) {
                // read countryVM.countryCode.getValue()
                countryVMCountryCodeGetValue = countryVMCountryCode.getValue();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (form != null) {
                    // read form.value
                    formValue = form.getValue();
                    // read form.name
                    formName = form.getName();
                }

                // A form whose value is null leaves formValueText null, which clears the text
                // while the hint still shows the name.
                if (formValue != null) {
                    // read form.value.text
                    formValueText = formValue.getText();
                }
        }
        // Only a full invalidation attaches the listener, so later partial rebinds leave it in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.code.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, countryVMCountryCodeGetValue);
        }
        // Example: a form change alone gives flags 0x8, so this branch updates the hint and text
        // while the 0x23 branch skips the code field.
        if ((dirtyFlags & 0x28L) != 0) {
            this.text.setHint(formName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, formValueText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // countryVM
        com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM countryVM = mCountryVM;
        // countryVM != null
        boolean countryVMJavaLangObjectNull = false;

        // countryVM is read once into a local, so a concurrent setCountryVM cannot null it between
        // the check and the call; with no country view model a tap does nothing.
        countryVMJavaLangObjectNull = (countryVM) != (null);
        if (countryVMJavaLangObjectNull) {

            countryVM.fetchCountry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryVM.countryCode
        flag 1 (0x2L): countryVM
        flag 3 (0x8L): form
        flag 5 (0x20L): null
    flag mapping end*/
}
