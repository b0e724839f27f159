/*
 * Concrete banner binding that places the inflated views into slots and keeps a dirty-flag word
 * guarded by the instance lock. On rebind it installs one click listener on the root layout, and
 * that listener forwards taps to the current view model. setViewModel and invalidateAll set bits
 * and request a rebind. executeBindings later snapshots and clears the bits, then does only the
 * work they call for.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DcBannerPaggerPVM;

import pl.droidsonroids.gif.GifImageView;

import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public class DcBannerPagerFragmentBindingImpl extends DcBannerPagerFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1–3 of the array returned by mapBindings; slot 0 holds the root
     * layout, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener mCallback804;
    /**
     * Bit 1 means the view model was replaced, and bit 2 means a full rebind was requested.
     */
    private long mDirtyFlags;

    @NonNull
    private final DCRelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gifImageView, 1);
        sparseIntArray.put(R.id.imageView, 2);
        sparseIntArray.put(R.id.progressBar, 3);
    }

    public DcBannerPagerFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root plus the three id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // com.qualetro.mychat.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DcBannerPaggerPVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and zeroed under the lock, so a setter that runs during this
        // pass queues a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 matters here. After invalidateAll the flags are 2, so the listener is
        // attached. A later setViewModel leaves only bit 1, which needs no work because the
        // listener reads the model at click time.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback804);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view-model bit is replaced by the full-rebind
            // bit, which covers it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DcBannerPaggerPVM) variable);
        return true;
    }

    @Override // com.qualetro.mychat.databinding.DcBannerPagerFragmentBinding
    public void setViewModel(@Nullable DcBannerPaggerPVM viewModel) {
        // The field is written before the dirty bit is set, so the rebind pass that this call
        // schedules sees the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private DcBannerPagerFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (GifImageView) bindings[1], (DCRoundedImageView) bindings[2], (ProgressBar) bindings[3]);
        // Every bit is set during construction; invalidateAll below narrows the flags to 2 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        DCRelativeLayout rootLayout = (DCRelativeLayout) bindings[0];
        this.mboundView0 = rootLayout;
        // Clears the root layout's tag, and setRootTag then stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(view);
        // One listener instance, built with this binding as its target and id 1, is reused across
        // every rebind.
        this.mCallback804 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
