/*
 * Concrete binding for dc_days_slot_time that copies the view model's getDaysCircle text into
 * CircleDays. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets the flags to 0x2. executeBindings takes the flags and clears them under the
 * lock, then reads the text and sets it when either bit is present. The two bits share one mask,
 * so any change refreshes the single text view.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcDaysSlotTimeBindingImpl extends DcDaysSlotTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final DCRelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // Only layoutMain is looked up by id, into slot 2. CircleDays still lands in slot 1
        // because data binding finds views that have expressions through their binding tags.
        sViewsWithIds.put(R.id.layoutMain, 2);
    }

    public DcDaysSlotTimeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and resetting them inside the lock means a setViewModel that races
        // with this pass sets a fresh bit and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelDaysCircle = null;
        DCMRSettingAdapterPVM viewModel = this.viewModel;

        // The mask 0x3 covers both bits. For example, after construction the flags are 2, and 2 &
        // 3 = 2, so the text is written even when no model has been set.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null, viewModelDaysCircle stays null and CircleDays ends up
                // showing no text.
                if (viewModel != null) {
                    // read viewModel.daysCircle
                    viewModelDaysCircle = viewModel.getDaysCircle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.CircleDays, viewModelDaysCircle);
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
            // This overwrites rather than ORs. If setViewModel has just set 1, the flags become 2,
            // and both values still pass the 0x3 check.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCMRSettingAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCMRSettingAdapterPVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps an invalidateAll bit that has not run yet. For example, 2 | 1 = 3, and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding that the viewModel property changed, before
        // the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private DcDaysSlotTimeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0
            , (TextView) objects[1]
            , (DCRelativeLayout) objects[2]
            );
        // Clears the binding tag that mapBindings used to place this view in slot 1.
        this.CircleDays.setTag(null);
        this.mboundView0 = (DCRelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flags to 2 so that the first pass writes CircleDays.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
