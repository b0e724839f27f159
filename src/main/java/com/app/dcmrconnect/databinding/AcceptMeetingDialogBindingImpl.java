/*
 * Concrete binding for accept_meeting_dialog that only maps views into fields and binds no data. A
 * static table gives each view with an id a slot index. mapBindings fills a six-slot array with
 * the root in slot 0, and the private constructor casts slots 1 to 5 into the parent's fields. The
 * dirty flag is set on construction, but executeBindings only clears it, because no values are
 * pushed into views.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dcmrconnect.R;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class AcceptMeetingDialogBindingImpl extends AcceptMeetingDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final DCRelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // These slot numbers must match the indices the private constructor reads. For example,
        // slot 4 becomes buttonNegative and slot 5 becomes buttonPositive.
        sViewsWithIds.put(R.id.select_slot_txt, 1);
        sViewsWithIds.put(R.id.slot_des, 2);
        sViewsWithIds.put(R.id.rv_accept_dialog, 3);
        sViewsWithIds.put(R.id.buttonNegative, 4);
        sViewsWithIds.put(R.id.buttonPositive, 5);
    }

    public AcceptMeetingDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root plus the five mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks everything dirty. requestRebind then schedules executeBindings, which
            // resets the flag to 0, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    private AcceptMeetingDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(dataBindingComponent, view, 0
            , (Button) objects[4]
            , (Button) objects[5]
            , (RecyclerView) objects[3]
            , (TextView) objects[1]
            , (TextView) objects[2]
            );
        this.mboundView0 = (DCRelativeLayout) objects[0];
        // Clears the tag on the root view, then setRootTag attaches this binding to the view so
        // that later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
