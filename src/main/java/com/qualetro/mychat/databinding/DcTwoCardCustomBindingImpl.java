/*
 * Binds the two-card custom layout. The constructor maps the inflated view tree into an eight-slot
 * array and hands the card, image, title, creater, description, button and badge views to the
 * parent binding, then marks the binding dirty. The layout has no variables or observed fields, so
 * executeBindings only clears the dirty flags and a rebind changes no view.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.utilities.DCUProfileImageView;

public class DcTwoCardCustomBindingImpl extends DcTwoCardCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 holds the root FrameLayout,
        // so the IDs start at 1, and the highest slot, 7, gives the array size of 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.createrTxt, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.badge, 7);
    }

    /**
     * Starts with every bit set, so a rebind is reported as pending even before the constructor's
     * invalidateAll narrows the mask to 0x1. After executeBindings the mask is 0 and
     * hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    public DcTwoCardCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcTwoCardCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[7]
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the tag that was used to find the root during mapping, then records this binding
        // on the root view so the binding can be looked up from that view later.
        this.manFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
