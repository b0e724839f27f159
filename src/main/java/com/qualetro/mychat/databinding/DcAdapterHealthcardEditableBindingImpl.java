/*
 * Binds the editable health-card item to a DcEditableHealthCardPVM: seven strings from the view
 * model fill a button and six text views, and taps on the message box layout or the edit icon call
 * the view model's addMessageClick. The constructor maps the layout's views into a 29-slot array,
 * stores them through the base constructor, creates two click callbacks and calls invalidateAll.
 * Pending work is kept as bits in mDirtyFlags, with 0x1 for a view model change and 0x4 for a full
 * refresh. executeBindings reads and clears these bits, updates the text when 0x5 matches and
 * attaches the listeners only on a full refresh. Click handling reads mViewModel at tap time, so a
 * new view model needs no new listeners.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

public class DcAdapterHealthcardEditableBindingImpl extends DcAdapterHealthcardEditableBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 28 are views with an id but no binding expression. Slots 0 to 9 hold the
        // root and the tagged bound views, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new  SparseIntArray();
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
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback491;
    /**
     * mCallback491 carries source id 1 and this one id 2. Both cases in _internalCallbackOnClick
     * call addMessageClick, so the two differ only in the view they are attached to.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback492;

    public DcAdapterHealthcardEditableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 to 28, the highest being separator1 at 28; any new index must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DcAdapterHealthcardEditableBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each argument is cast from the slot mapBindings filled. For example, btnDownload comes
        // from bound slot 9 and addMessageBtn from id-mapped slot 25. The 1 is the single
        // observable field used for the view model.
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
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback491 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback492 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x4, replacing the initial -1L. That bit passes both the text
                // mask 0x5 and the listener mask 0x4.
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
        // An unknown variable id returns false and changes nothing.
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable DCLocale DCLocal) {
        // Only stores the locale: no dirty bit is set, no rebind is requested and executeBindings
        // does not read it.
        this.mDcLocal = DCLocal;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM ViewModel) {
        // Watches the new view model in observer slot 0 and stops watching the previous one. If
        // null is passed, nothing is watched and the next pass writes null text.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the rebind refreshes the text but does not reattach the
            // listeners. The listeners still reach the new view model because they read mViewModel
            // when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the text dirty. A single-property change
        // returns false and causes no refresh.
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
            // Takes and clears the flags atomically, so changes that arrive mid-bind set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtshare = null;
        java.lang.String txtdownload = null;
        java.lang.String viewModelTxtavailableFor = null;
        java.lang.String viewModelDoctorName = null;
        java.lang.String txtName = null;
        java.lang.String viewModelVisibityText = null;
        java.lang.String viewModelDescription = null;
        com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM viewModel = mViewModel;

        // For example, after setViewModel the flags are 0x1: 0x1 & 0x5 = 1, so the text updates,
        // but 0x1 & 0x4 = 0, so the listeners are left as they are. After invalidateAll, 0x4
        // passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves all seven strings null, which clears the button and the
                // text views.
                if (viewModel != null) {
                    // read viewModel.txtshare
                    txtshare = viewModel.getTxtshare();
                    // read viewModel.txtdownload
                    txtdownload = viewModel.getTxtdownload();
                    // read viewModel.txtavailableFor
                    viewModelTxtavailableFor = viewModel.getTxtavailableFor();
                    // read viewModel.doctorName
                    viewModelDoctorName = viewModel.getDoctorName();
                    // read viewModel.txtName
                    txtName = viewModel.getTxtName();
                    // read viewModel.visibityText
                    viewModelVisibityText = viewModel.getVisibityText();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // btnDownload is a Button, which extends TextView, so the same setText adapter sets
            // its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, txtdownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, viewModelTxtavailableFor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorname, viewModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLock, viewModelVisibityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, txtName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, txtshare);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback492 goes on the edit icon and mCallback491 on the whole message box layout.
            // Both are attached only on a full refresh.
            this.editMessageBtn.setOnClickListener(mCallback492);
            this.editTextBoxLayout.setOnClickListener(mCallback491);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called with the id each callback was built with: 1 for editTextBoxLayout and 2 for
        // editMessageBtn. Both cases read mViewModel at tap time and call addMessageClick. A tap
        // while no view model is set does nothing, and any other id has no effect.
        switch(sourceId) {
            case 1: {
                com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addMessageClick();
                }
                break;
            }
            case 2: {
                com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addMessageClick();
                }
                break;
            }
        }
    }
}
