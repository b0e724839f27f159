/*
 * Concrete feedback dialog binding. Its constructor walks the inflated tree once, collects the six
 * id-bearing views into an array and hands them to the parent constructor, then marks itself
 * dirty. Nothing is observed and there is no variable field, so a binding pass only clears the
 * dirty flag.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.agorautil.R;

public class DcFeedbackDialogBindingImpl extends DcFeedbackDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so slots 1 to 6 match the six parent fields, which is why the constructor asks for
        // 7 slots.
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.rating, 2);
        sViewsWithIds.put(R.id.linearText, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.buttonNegative, 5);
        sViewsWithIds.put(R.id.buttonPositive, 6);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

    public DcFeedbackDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcFeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never given anything to react to.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[5]
            , (src.dcapputils.uicomponent.DCButton) bindings[6]
            , (src.dcapputils.uicomponent.DCEditText) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[3]
            , (RatingBar) bindings[2]
            , (src.dcapputils.uicomponent.DCTextView) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets later lookups on this root view
        // find this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. The field initializer sets every bit after super()
                // returns, and this call overwrites that with 0x1.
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
        // Reports true for any id and stores nothing, since this class holds no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
