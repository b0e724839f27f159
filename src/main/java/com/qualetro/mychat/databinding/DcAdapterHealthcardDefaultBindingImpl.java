/*
 * Binds a health-card item layout to a DcFestiveHealthCardPVM by copying its description and
 * doctor name into two text views. The constructor finds the views through mapBindings and the
 * static id-to-index table, then calls invalidateAll so the first pass binds everything. Setters
 * and observable callbacks record pending work as bits in mDirtyFlags and request a rebind: bit
 * 0x1 marks a view model change and bit 0x4 a full refresh. executeBindings later reads and clears
 * those bits under the instance lock and pushes the view model's strings to the views.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.service.DCLocale;

public class DcAdapterHealthcardDefaultBindingImpl extends DcAdapterHealthcardDefaultBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 hold views that have an id but no binding expression. Slot 0 holds the root
        // and slots 1 and 2 hold the two text views, which mapBindings finds by their binding
        // tags.
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.iv_main_bg, 4);
        sViewsWithIds.put(R.id.rlContainer, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    @NonNull
    private final  RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    
    public DcAdapterHealthcardDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7, so it must stay above every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
     private DcAdapterHealthcardDefaultBindingImpl(DataBindingComponent bindingComponent, View root, 
           Object[] bindings) {
        // The 1 is the number of observable fields, matching the single registration slot 0 that
        // setViewModel uses.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDoctorname.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It replaces the initial -1L (all bits set) with
                // only the full-refresh bit, which passes executeBindings' 0x5 mask.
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
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable DCLocale DCLocal) {
        // Only stores the locale. No dirty bit is set, no rebind is requested and executeBindings
        // never reads it, so a new locale alone leaves the text unchanged.
        this.mDcLocal = DCLocal;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM ViewModel) {
        // Moves the observer in slot 0 onto the new view model and drops the previous one, so that
        // later change notifications reach onFieldChange.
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
                return onChangeViewModel((com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty. A change reported
        // for a single property id returns false and schedules no rebind.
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
            // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM viewModel = mViewModel;
        java.lang.String currentViewModelDoctorName = null;
        java.lang.String description = null;

        // Mask 0x5 joins the view model bit and the full-refresh bit. For example, 0x4 & 0x5 = 0x4
        // binds, while 0x2 & 0x5 = 0 skips.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no view model both strings stay null, so the text views are emptied rather
                // than keeping older text.
                if (viewModel != null) {
                    // read viewModel.description
                    description = viewModel.getDescription();
                    // read viewModel.doctorName
                    currentViewModelDoctorName = viewModel.getDoctorName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorname, currentViewModelDoctorName);
        }
    }
}
