/*
 * Concrete binding for the comment box layout: it maps the view tree once, hands the views to the
 * parent constructor, and, because the layout declares no variables, its binding pass only clears
 * a dirty flag. mapBindings walks the tree into an 11-slot array, putting the root at slot 0 and
 * each view with an id at the slot listed in sViewsWithIds. The flag is read and written under the
 * instance lock, so hasPendingBindings and executeBindings agree across threads.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcCommentBoxBindingImpl extends DcCommentBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ten ids take slots 1 through 10, matching the
        // array size 11 given to mapBindings. For example R.id.btnSend maps to slot 7, which the
        // private constructor casts to DCImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorTop, 1);
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.imageMyProfile, 4);
        sViewsWithIds.put(R.id.DCLinearLayout3, 5);
        sViewsWithIds.put(R.id.messageEditText, 6);
        sViewsWithIds.put(R.id.btnSend, 7);
        sViewsWithIds.put(R.id.linear_text, 8);
        sViewsWithIds.put(R.id.editText, 9);
        sViewsWithIds.put(R.id.editSeparatorBottom, 10);
    }

    public DcCommentBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views first, then chains to the private constructor, because the parent
        // constructor needs the mapped views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcCommentBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            , (src.dcapputils.uicomponent.DCEditText) bindings[9]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[1]
            , (android.view.View) bindings[2]
            );
        // this.root is the ConstraintLayout field from slot 0, not the parameter; its tag is
        // cleared before setRootTag attaches this binding to the root view, so the binding can
        // later be found from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with the one bit this
                // class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id even though nothing is stored, since the layout has
        // no variables.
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
            // No view is written here; the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
