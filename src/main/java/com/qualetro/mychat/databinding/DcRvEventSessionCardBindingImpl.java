/*
 * Binds one event session row to a DCEventSchedulerAdpPvm for clicks only; no view content is read
 * from the model. The constructor finds nine views, creates two OnClickListener instances with ids
 * 1 and 2, and calls invalidateAll. executeBindings attaches the listeners when the full-rebind
 * bit is set, and _internalCallbackOnClick forwards each click by id to the model held at that
 * moment. setViewModel still registers the model and sets a dirty bit, but no step of
 * executeBindings reacts to that bit.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulerAdpPvm;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcRvEventSessionCardBindingImpl extends DcRvEventSessionCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 are found by android id. Slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.session_ll, 3);
        sViewsWithIds.put(R.id.session_name, 4);
        sViewsWithIds.put(R.id.relativeRight, 5);
        sViewsWithIds.put(R.id.expandUpArrow, 6);
        sViewsWithIds.put(R.id.rv_session, 7);
        sViewsWithIds.put(R.id.sepEventSession, 8);
    }

    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;

    public DcRvEventSessionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DcRvEventSessionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds and the tags. For example, slot 2 becomes
        // expandDownArrow and slot 1 becomes sessionDetail.
        super(bindingComponent, root, 1
                , (DCImageView) bindings[2]
                , (DCImageView) bindings[6]
                , (DCRelativeLayout) bindings[5]
                , (DCRecyclerView) bindings[7]
                , (DCSeparator) bindings[8]
                , (Button) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used on the three tagged views, slots 0 to 2.
        this.expandDownArrow.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback274 = new OnClickListener(this, 2);
        mCallback273 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes the next pass attach both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCEventSchedulerAdpPvm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DCEventSchedulerAdpPvm ViewModel) {
        // Keeps the model observed as field 0, so a whole-object change sets bit 0x1 through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 only schedules a pass. executeBindings tests 0x2 alone, so a new model
            // changes no view, and the existing listeners pick it up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DCEventSchedulerAdpPvm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DCEventSchedulerAdpPvm ViewModel, int fieldId) {
        // Only BR._all counts; single-property notices return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls; sourceId is the id each OnClickListener was created with
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With a null model the click is dropped.
        DCEventSchedulerAdpPvm viewModel = mViewModel;
        if (viewModel != null) {
            switch (sourceId) {
                // sourceId 2 is the listener on expandDownArrow, and it calls expandUpArrowClick.
                case 2: {
                    viewModel.expandUpArrowClick();
                    break;
                }
                case 1: {
                    viewModel.sessionClick();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so both listeners are attached. A
        // later setViewModel leaves 0x1, which fails this test, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.expandDownArrow.setOnClickListener(mCallback274);
            this.sessionDetail.setOnClickListener(mCallback273);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
