/*
 * Binds a festive health card item to a DcFestiveHealthCardPVM. Seven text views take strings read
 * from the view model, and taps on the edit button and on the edit box area both call its
 * addMessageClick. All state sits in one dirty-flag word guarded by the binding's lock.
 * setViewModel or a whole-object change sets 0x1, invalidateAll sets 0x4, and executeBindings
 * takes and clears the word before writing views. Texts are rewritten when either bit is set, but
 * the two click listeners are attached only on a full invalidate, which the constructor triggers
 * so they are in place from the first pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implementing the Listener interface lets both click callback objects route taps into
 * _internalCallbackOnClick.
 */
public class DcAdapterFestiveHealthcardBindingImpl extends DcAdapterFestiveHealthcardBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen views located by id take slots 10 through 28; slots 0–9 come from tagged views,
        // which gives the 29 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_bg, 10);
        sViewsWithIds.put(R.id.rlContainer, 11);
        sViewsWithIds.put(R.id.iv_logo, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.layout1, 15);
        sViewsWithIds.put(R.id.iv_lock, 16);
        sViewsWithIds.put(R.id.layout_available, 17);
        sViewsWithIds.put(R.id.tv_timer, 18);
        sViewsWithIds.put(R.id.constraintLayout2, 19);
        sViewsWithIds.put(R.id.cardLayout, 20);
        sViewsWithIds.put(R.id.iv_banner, 21);
        sViewsWithIds.put(R.id.rlNamelayout, 22);
        sViewsWithIds.put(R.id.strip_bg, 23);
        sViewsWithIds.put(R.id.message, 24);
        sViewsWithIds.put(R.id.addMessageBtn, 25);
        sViewsWithIds.put(R.id.btn_share, 26);
        sViewsWithIds.put(R.id.iv_share, 27);
        sViewsWithIds.put(R.id.separator1, 28);
    }
    /**
     * Root LinearLayout from slot 0; only its tag is cleared and nothing is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Source id 2; attached to editMessageBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback340;
    /**
     * Source id 1; attached to editTextBoxLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback339;

    public DcAdapterFestiveHealthcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 must be the highest slot index plus one (28 + 1), or slot 28 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DcAdapterFestiveHealthcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model. Arguments follow the base constructor's
        // parameter order, not slot order: for example, addMessageBtn is slot 25 while btnDownload
        // is slot 9.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[13]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            );
        // Tags are cleared only on the ten tagged views, slots 0 to 9, because views located by id
        // carry no binding tag.
        this.btnDownload.setTag(null);
        this.editMessageBtn.setTag(null);
        this.editTextBoxLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDoctorname.setTag(null);
        this.tvLock.setTag(null);
        this.tvName.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback340 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback339 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass reads every text and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping a pending 0x1, but 0x4 still passes the
                // 0x5 test, so every text is reread.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel and dcLocal, so callers can tell the value
        // was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM) variable);
        }
        else if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM ViewModel) {
        // Moves the observer in slot 0 from the old view model to this one; null only removes the
        // old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it right away, so consecutive changes are
        // applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the value: no dirty bit, no rebind, and executeBindings never reads it.
        this.mDcLocal = DcLocal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM ViewModel, int fieldId) {
        // A notification for a single property id returns false, so only a whole-object change
        // refreshes the texts.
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
            // Reads and clears under the lock, so bits set during binding start a new pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTxtshare = null;
        java.lang.String viewModelVisibityText = null;
        java.lang.String viewModelDoctorName = null;
        com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM viewModel = mViewModel;
        java.lang.String viewModelTxtavailableFor = null;
        java.lang.String viewModelTxtName = null;
        java.lang.String viewModelTxtdownload = null;

        // 0x5 combines the view model bit (0x1) with the full-invalidate bit (0x4). For example,
        // after setViewModel the flags are 0x1, so texts update, while 0x1 & 0x4 is zero and the
        // listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves all seven strings null, so every bound text is set to
                // null.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.txtshare
                    viewModelTxtshare = viewModel.getTxtshare();
                    // read viewModel.visibityText
                    viewModelVisibityText = viewModel.getVisibityText();
                    // read viewModel.doctorName
                    viewModelDoctorName = viewModel.getDoctorName();
                    // read viewModel.txtavailableFor
                    viewModelTxtavailableFor = viewModel.getTxtavailableFor();
                    // read viewModel.txtName
                    viewModelTxtName = viewModel.getTxtName();
                    // read viewModel.txtdownload
                    viewModelTxtdownload = viewModel.getTxtdownload();
                }


        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvLock shows visibityText and tvName shows txtName; the views located by id, such as
            // tvTimer and message, get no text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelTxtdownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, viewModelTxtavailableFor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorname, viewModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLock, viewModelVisibityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTxtName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, viewModelTxtshare);
        }
        // Listeners read mViewModel at tap time, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editMessageBtn.setOnClickListener(mCallback340);
            this.editTextBoxLayout.setOnClickListener(mCallback339);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the tapped listener, but both branches call addMessageClick, so tapping
        // editMessageBtn (id 2) or editTextBoxLayout (id 1) has the same effect; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.addMessageClick()
                com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reads mViewModel once into a local, so the check and the call use the same
                // object even if setViewModel runs meanwhile; a null view model makes the tap a
                // no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addMessageClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM viewModel = mViewModel;



                // Same guard as case 2: with no view model, the tap on the edit box area is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addMessageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
