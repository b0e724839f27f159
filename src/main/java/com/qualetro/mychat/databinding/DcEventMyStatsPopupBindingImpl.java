/*
 * Concrete binding for the stats popup: it finds the nineteen views of the layout once and hands
 * them to the base class, but binds no data. The dirty-flag cycle still runs, yet executeBindings
 * only clears the flags. The views therefore show whatever the layout or the calling code sets on
 * them directly.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcEventMyStatsPopupBindingImpl extends DcEventMyStatsPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eighteen ids map to slots 1 to 18. Slot 0 is the root DCRelativeLayout, which has no entry
     * here, giving the 19 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.layoutRight, 2);
        sViewsWithIds.put(R.id.layoutCredit, 3);
        sViewsWithIds.put(R.id.progressBarCredit, 4);
        sViewsWithIds.put(R.id.credit_number, 5);
        sViewsWithIds.put(R.id.titleCredit, 6);
        sViewsWithIds.put(R.id.descCredit, 7);
        sViewsWithIds.put(R.id.layoutWebinar, 8);
        sViewsWithIds.put(R.id.progressBarWebinar, 9);
        sViewsWithIds.put(R.id.webinar_number, 10);
        sViewsWithIds.put(R.id.titleWebinar, 11);
        sViewsWithIds.put(R.id.descWebinar, 12);
        sViewsWithIds.put(R.id.layoutHour, 13);
        sViewsWithIds.put(R.id.progressBarHour, 14);
        sViewsWithIds.put(R.id.hour_number, 15);
        sViewsWithIds.put(R.id.titleHour, 16);
        sViewsWithIds.put(R.id.descHour, 17);
        sViewsWithIds.put(R.id.textDisclaimer, 18);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    public DcEventMyStatsPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DcEventMyStatsPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Arguments follow the base constructor's
        // alphabetical parameter order, so slots are out of sequence. For example, creditNumber
        // takes slot 5 (R.id.credit_number), descCredit slot 7 and textTitle slot 1.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCCircularProgressView) bindings[4]
            , (src.dcapputils.uicomponent.DCCircularProgressView) bindings[14]
            , (src.dcapputils.uicomponent.DCCircularProgressView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // The tag is reset to null once the root view has been taken from slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings returns true until executeBindings runs.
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
        // No variable is stored; the method returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
