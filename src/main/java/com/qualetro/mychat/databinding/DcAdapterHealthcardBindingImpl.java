/*
 * Implements the health card binding. It resolves the inflated tree into a slot array, hands the
 * slots to the base constructor, and on each rebind copies seven strings from the view model into
 * the card's text views and download button. Dirty state is a long bit set: bit 0 is set when a
 * view model is assigned or reports that all properties changed, and bit 1 is set by
 * invalidateAll. executeBindings takes and clears both bits, then reads and writes everything if
 * either is set. There is no per-property tracking, so only a whole-object notification, a new
 * view model or invalidateAll refreshes the views.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcAdapterHealthcardBindingImpl extends DcAdapterHealthcardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are located through this id-to-slot
        // table. They use slots 8 to 23, after the tagged views in slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_bg, 8);
        sViewsWithIds.put(R.id.rlContainer, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.layout1, 13);
        sViewsWithIds.put(R.id.iv_lock, 14);
        sViewsWithIds.put(R.id.layout_available, 15);
        sViewsWithIds.put(R.id.tv_timer, 16);
        sViewsWithIds.put(R.id.cardLayout, 17);
        sViewsWithIds.put(R.id.iv_banner, 18);
        sViewsWithIds.put(R.id.rlNamelayout, 19);
        sViewsWithIds.put(R.id.strip_bg, 20);
        sViewsWithIds.put(R.id.btn_share, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
        sViewsWithIds.put(R.id.separator1, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DcAdapterHealthcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 24 slots: 0 to 7 for views with bindings and 8 to 23 for the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DcAdapterHealthcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot number, not the layout order, decides which view each field gets. For example,
        // slot 7 is the download button and slot 5 is the platform TextView used for tvName.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[11]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            );
        // Only the views found by their marker tag (slots 0 to 7) have that tag cleared. The
        // id-only views need no clearing.
        this.btnDownload.setTag(null);
        // The root layout is bound here but has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDoctorname.setTag(null);
        this.tvLock.setTag(null);
        this.tvName.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Marks everything as pending, so the first pass sets all seven texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The executeBindings mask 0x3 treats it the
                // same as a new view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter or invalidation and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.healthcard.DCHealthcardPvm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.healthcard.DCHealthcardPvm ViewModel) {
        // Moves change observation to the new view model. Passing null just stops observing the
        // old one.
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
                return onChangeViewModel((com.qualetro.mychat.ui.healthcard.DCHealthcardPvm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.healthcard.DCHealthcardPvm ViewModel, int fieldId) {
        // Only whole-object notifications mark the binding dirty. A change to one property, such
        // as doctorName, returns false and leaves the views unchanged until setViewModel or
        // invalidateAll is called.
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
            // The snapshot and clear happen under the lock, so changes made during this pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtshare = null;
        java.lang.String viewModelTxtdownload = null;
        java.lang.String viewModelTxtavailableFor = null;
        com.qualetro.mychat.ui.healthcard.DCHealthcardPvm viewModel = mViewModel;
        java.lang.String viewModelTxtName = null;
        java.lang.String viewModelVisibityText = null;
        java.lang.String viewModelDoctorName = null;
        java.lang.String viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all seven strings stay null, so the next block clears
                // every text.
                if (viewModel != null) {
                    // read viewModel.txtshare
                    viewModelTxtshare = viewModel.getTxtshare();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.txtavailableFor
                    viewModelTxtavailableFor = viewModel.getTxtavailableFor();
                    // read viewModel.doctorName
                    viewModelDoctorName = viewModel.getDoctorName();
                    // read viewModel.txtName
                    viewModelTxtName = viewModel.getTxtName();
                    // read viewModel.txtdownload
                    viewModelTxtdownload = viewModel.getTxtdownload();
                    // read viewModel.visibityText
                    viewModelVisibityText = viewModel.getVisibityText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views are written together because one bit covers them. For example, with
            // only 0x1 set, 0x1 & 0x3 = 1, so every text is rewritten even if only one changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelTxtdownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, viewModelTxtavailableFor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorname, viewModelDoctorName);
            // tvLock shows the view model's visibityText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLock, viewModelVisibityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTxtName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, viewModelTxtshare);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
