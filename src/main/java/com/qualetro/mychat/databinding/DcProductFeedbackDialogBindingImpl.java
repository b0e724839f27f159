/*
 * Turns the inflated feedback dialog tree into the parent binding's typed fields. A static table
 * gives each view id a slot number, mapBindings walks the tree to fill a 13-slot array, and the
 * private constructor casts each slot into its field. The layout has no variables and no observed
 * fields, so the single dirty flag only records that a pass is pending, and executeBindings simply
 * clears it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcProductFeedbackDialogBindingImpl extends DcProductFeedbackDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array; slot 0 holds the root RelativeLayout,
        // and slots 1 to 12 hold the views listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.layoutSeekBarIndicators, 5);
        sViewsWithIds.put(R.id.textSeekBarLow, 6);
        sViewsWithIds.put(R.id.textSeekBarAverage, 7);
        sViewsWithIds.put(R.id.textSeekBarHigh, 8);
        sViewsWithIds.put(R.id.textInputTitle, 9);
        sViewsWithIds.put(R.id.linearText, 10);
        sViewsWithIds.put(R.id.editText, 11);
        sViewsWithIds.put(R.id.buttonPositive, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DcProductFeedbackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds (12), which gives room for the
        // root at slot 0; a null sIncludes means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DcProductFeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is registered for change tracking, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[12]
            , (src.dcapputils.uicomponent.DCEditText) bindings[11]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (android.widget.SeekBar) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root so bind can look it up again later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings report true until
                // executeBindings runs after requestRebind.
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
            // Reports true for every id even though no value is stored anywhere.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is to clear the flags so that hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
