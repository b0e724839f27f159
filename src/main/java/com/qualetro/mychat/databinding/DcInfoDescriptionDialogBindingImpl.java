/*
 * Fills the info description dialog from a DCLocale. The constructor maps four views, two of them
 * found only by id, and marks all bindings dirty. setDcLocal stores the locale, sets a dirty bit
 * and requests a rebind, and executeBindings then reads one locale string and writes it to
 * btnGotIt. With no locale set, the button text is set to null.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcInfoDescriptionDialogBindingImpl extends DcInfoDescriptionDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_view and relative_inner have ids but no binding expressions, so mapBindings places
        // them in fixed slots 2 and 3 by id. Slot 0 is the root and slot 1 is btnGotIt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_view, 2);
        sViewsWithIds.put(R.id.relative_inner, 3);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * 0x1 marks a new locale and 0x2 a full invalidate. Both pass the 0x3 mask in executeBindings,
     * so either one rewrites the button text.
     */
    private long mDirtyFlags = -1L;

    public DcInfoDescriptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcInfoDescriptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the locale is not observed, so changes inside it show only after
        // setDcLocal or invalidateAll.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            );
        this.btnGotIt.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocal);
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
            // Taken and cleared under the lock, so a setDcLocal that arrives during binding
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocalK1872 = null;
        com.qualetro.service.DCLocale dcLocal = mDcLocal;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dcLocal != null) {
                    // read dcLocal.k1872
                    dcLocalK1872 = dcLocal.getK1872();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGotIt, dcLocalK1872);
        }
    }
}
