/*
 * Fills the progress layout's text views from a locale object. Views that carry bindings are
 * located through their tags and the rest through the id table, and all ten land in slots of one
 * array that the constructor casts and passes up. Setting the locale raises flag 0x2 and requests
 * a rebind. executeBindings then copies four locale strings into the completion text, description,
 * remove-card text and retry button. The view model is stored and its whole-object changes raise
 * flag 0x1, but no view reads from it.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCPostProgressAdapterPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCProgressBar;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcProgressLayoutBindingImpl extends DcProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 hold views found by id. Slots 1 to 4 hold the views that receive text, and
        // the constructor clears their binding tags below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subLayout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.progressTitle, 7);
        sViewsWithIds.put(R.id.fmProgressbar, 8);
        sViewsWithIds.put(R.id.removeCardLayout, 9);
    }
    @NonNull
    private final DCLinearLayout mboundView0;

    public DcProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange treats as the
        // view model (local id 0).
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (DCProgressBar) bindings[8]
            , (DCImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (DCLinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (DCRelativeLayout) bindings[5]
            , (DCButton) bindings[2]
            );
        this.completeText.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressDesc.setTag(null);
        this.removeCardText.setTag(null);
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is outside the 0x1 view model bit but inside the 0x6 mask tested in
                // executeBindings, so a full invalidation always rewrites the four texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            setDcLocale((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCPostProgressAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        // The lock keeps this read-modify-write from racing the snapshot taken in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that dcLocale changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DCPostProgressAdapterPVM ViewModel) {
        // Unlike setDcLocale, this stores the field only: no flag is raised and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCPostProgressAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCPostProgressAdapterPVM ViewModel, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a change that arrives while views are
        // being updated sets new flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dcLocaleK267 = null;
        String dcLocaleK268 = null;
        DCLocale dcLocale = mDcLocale;
        String dcLocaleK265 = null;
        String dcLocaleK1009 = null;

        // Example: after setDcLocale the flags are 0x2, and 0x2 & 0x6 is nonzero, so the strings
        // are read. A view model change alone gives 0x1 & 0x6 = 0 and skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null locale the four strings stay null, and the views are still updated
                // with null.
                if (dcLocale != null) {
                    // read dcLocale.k267
                    dcLocaleK267 = dcLocale.getK267();
                    // read dcLocale.k268
                    dcLocaleK268 = dcLocale.getK268();
                    // read dcLocale.k265
                    dcLocaleK265 = dcLocale.getK265();
                    // read dcLocale.k1009
                    dcLocaleK1009 = dcLocale.getK1009();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.completeText, dcLocaleK265);
            TextViewBindingAdapter.setText(this.progressDesc, dcLocaleK267);
            TextViewBindingAdapter.setText(this.removeCardText, dcLocaleK1009);
            TextViewBindingAdapter.setText(this.tryAgainButton, dcLocaleK268);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dcLocale
        flag 2 (0x4L): null
    flag mapping end*/
}
