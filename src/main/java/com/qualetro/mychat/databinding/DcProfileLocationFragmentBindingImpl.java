/*
 * Binds the profile location screen to a DCProfileLocationFragmentPVM. It copies header labels,
 * input hints and the location button label from the view model into the views, and sends edits in
 * the five address fields and taps on the button back to the view model. The private constructor
 * locates views once through mapBindings, using the static include and id tables, and nests the
 * toolbar binding so that its invalidation, pending state and lifecycle owner follow this binding.
 * State lives in mDirtyFlags, a bit set guarded by synchronized(this): setters and change
 * callbacks set bits and request a rebind, and executeBindings takes and clears the bits and
 * applies only the groups they mark.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcProfileLocationFragmentBindingImpl extends DcProfileLocationFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    /**
     * Declares one included layout: under root slot 0, a toolbar_global layout whose binding lands
     * at index 12 of the bindings array and is later passed to the parent as toolBar.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count passed to mapBindings, so indexes 0 to 13 of the
        // bindings array are all valid in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {12},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Holds views that are found by their id rather than bound to data; stateLayout is placed
        // at index 13 and handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.stateLayout, 13);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * mboundView1, 3, 5, 7 and 9 are the header labels, filled with the country, state, city,
     * postal code and full address header texts in executeBindings.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    /**
     * The button shows the view model's current location text, and its taps reach
     * currentLocationButtonClick through mCallback710.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCButton mboundView11;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback710;
    /**
     * Each listener carries a source id that the _internalCallback methods switch on: mCallback705
     * is 1, 706 is 2, 707 is 3, 708 is 4, 709 is 5, and the click listener mCallback710 is 6.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback706;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback708;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback707;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback709;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback705;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array with the views, including the
     * toolbar binding and stateLayout; the private constructor then unpacks that array.
     */
    public DcProfileLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DcProfileLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 tells the base class to track one observable field, which is the included
        // toolbar, known as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCEditText) bindings[6]
            , (src.dcapputils.uicomponent.DCEditText) bindings[2]
            , (src.dcapputils.uicomponent.DCEditText) bindings[10]
            , (src.dcapputils.uicomponent.DCEditText) bindings[8]
            , (src.dcapputils.uicomponent.DCEditText) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[13]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[12]
            );
        // These views have been located, so their tags are cleared.
        this.cityEditText.setTag(null);
        this.countryEditText.setTag(null);
        this.fullAddressEditText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (src.dcapputils.uicomponent.DCButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.postalEditText.setTag(null);
        this.stateEditText.setTag(null);
        // Registers the toolbar as a child binding so that it is bound along with this one.
        setContainedBinding(this.toolBar);
        // Records this binding on the root view so the binding can be found again from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback710 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback706 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 2);
        mCallback708 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 4);
        mCallback707 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 3);
        mCallback709 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 5);
        mCallback705 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 1);
        // Runs after every listener field has been assigned, so the first executeBindings sees all
        // six listeners; it sets bit 0x4, which is the only bit that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any earlier bits. Since the mask 0x6 also
                // covers 0x4, a full invalidation both rereads the texts and reattaches the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar too, so a full refresh reaches its views as well.
        toolBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding has any dirty bit set, or when the
            // toolbar binding still has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only BR.viewModel is accepted, and any other id returns false. The value is cast to
     * DCProfileLocationFragmentPVM, so passing an object of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileLocationFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored but not registered for change tracking, so its texts are reread
     * only when setViewModel or invalidateAll runs again.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileLocationFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread every view model text; it does not
            // reach the listener block, which tests 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Asks for a later executeBindings pass instead of updating the views here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a BR._all notification marks bit 0x1, and other field ids return false. No block in
        // executeBindings tests this bit alone, but it makes hasPendingBindings report work until
        // the next pass.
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
        // Copying and zeroing the flags inside one lock means a change that arrives during this
        // pass sets new bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eleven strings start as null, so with no view model the headers, hints and button
        // text are all set to null.
        java.lang.String viewModelCurrentLocationText = null;
        java.lang.String viewModelCityPlaceHolderText = null;
        java.lang.String viewModelCountryPlaceHolderText = null;
        java.lang.String viewModelCountryHeaderText = null;
        java.lang.String viewModelFullAddressHeadeText = null;
        java.lang.String viewModelPostalCodePlaceHolderText = null;
        java.lang.String viewModelCityHeadeText = null;
        java.lang.String viewModelPostalCodeHeaderText = null;
        java.lang.String viewModelFullAddressPlaceHolderText = null;
        java.lang.String viewModelStatePlaceHolderText = null;
        java.lang.String viewModelStateHeadeText = null;
        com.qualetro.mychat.parentviewmodel.DCProfileLocationFragmentPVM viewModel = mViewModel;

        // The mask 0x6 matches either a new view model (0x2) or a full invalidation (0x4). For
        // example, right after the constructor the flags are 0x4, and 0x4 & 0x6 = 0x4, which is
        // non-zero, so the texts are read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMCurrentLocationText()
                    viewModelCurrentLocationText = viewModel.getMCurrentLocationText();
                    // read viewModel.getMCityPlaceHolderText()
                    viewModelCityPlaceHolderText = viewModel.getMCityPlaceHolderText();
                    // read viewModel.getMCountryPlaceHolderText()
                    viewModelCountryPlaceHolderText = viewModel.getMCountryPlaceHolderText();
                    // read viewModel.getMCountryHeaderText()
                    viewModelCountryHeaderText = viewModel.getMCountryHeaderText();
                    // read viewModel.getMFullAddressHeadeText()
                    viewModelFullAddressHeadeText = viewModel.getMFullAddressHeadeText();
                    // read viewModel.getMPostalCodePlaceHolderText()
                    viewModelPostalCodePlaceHolderText = viewModel.getMPostalCodePlaceHolderText();
                    // read viewModel.getMCityHeadeText()
                    viewModelCityHeadeText = viewModel.getMCityHeadeText();
                    // read viewModel.getMPostalCodeHeaderText()
                    viewModelPostalCodeHeaderText = viewModel.getMPostalCodeHeaderText();
                    // read viewModel.getMFullAddressPlaceHolderText()
                    viewModelFullAddressPlaceHolderText = viewModel.getMFullAddressPlaceHolderText();
                    // read viewModel.getMStatePlaceHolderText()
                    viewModelStatePlaceHolderText = viewModel.getMStatePlaceHolderText();
                    // read viewModel.getMStateHeadeText()
                    viewModelStateHeadeText = viewModel.getMStateHeadeText();
                }
        }
        // Uses the same mask as the read block, so the views are written only in passes where the
        // values were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cityEditText.setHint(viewModelCityPlaceHolderText);
            this.countryEditText.setHint(viewModelCountryPlaceHolderText);
            this.fullAddressEditText.setHint(viewModelFullAddressPlaceHolderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCountryHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCurrentLocationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStateHeadeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCityHeadeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPostalCodeHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFullAddressHeadeText);
            this.postalEditText.setHint(viewModelPostalCodePlaceHolderText);
            this.stateEditText.setHint(viewModelStatePlaceHolderText);
        }
        // Runs only on a full invalidation (0x4), so the listeners are attached once per
        // invalidateAll; setViewModel alone does not reattach them. They read mViewModel when they
        // fire, so a later view model is still picked up.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed slot gets a listener, and the before, after and inverse
            // slots are null. Edits flow from the field to the view model, but the field's own
            // text is never set from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback707, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback705, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback709, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView11.setOnClickListener(mCallback710);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback708, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback706, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs on every pass whatever the flags, so pending toolbar changes are applied in the
        // same pass.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProfileLocationFragmentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback710 is the only click listener. A tap while no
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.currentLocationButtonClick();
        }
    }
    /**
     * Only the new text (callbackArg_0) is forwarded to the view model, and the three int
     * arguments are dropped. With no view model set, an edit is ignored.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProfileLocationFragmentPVM viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This case is reached from countryEditText, whose watcher is mCallback705
                    // with id 1.
                    viewModel.countryTextChangeListner(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This case is reached from stateEditText through mCallback706 with id 2.
                    viewModel.stateTextChangeListner(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This case is reached from cityEditText through mCallback707 with id 3.
                    viewModel.cityTextChangeListner(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This case is reached from postalEditText through mCallback708 with id 4.
                    viewModel.postalTextChangeListner(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This case is reached from fullAddressEditText through mCallback709 with id
                    // 5.
                    viewModel.fullAddressTextChangeListner(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
