/*
 * Implements the dc_tutorial_tag_user binding: it fills four views with strings from the locale
 * object, sends taps on the close image to the view model's skipClicked, and drives the included
 * toolbar binding as a child. Four dirty bits track pending work: 1 when the toolbar reports a
 * whole change, 2 for a new locale, 4 for a new view model and 8 for invalidateAll, which the
 * constructor calls. executeBindings swaps the flags for zero under the lock, applies text on bit
 * 2 or 8 and the listener on bit 8 only, then always runs the toolbar's own bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the toolbar.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.tagusertutorial.viewmodel.DcTutorialTagUserPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcTutorialTagUserBindingImpl extends DcTutorialTagUserBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback600;

    public DcTutorialTagUserBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes.setIncludes(1, new String[]{"toolbar_global"}, new int[]{7}, new int[]{R.layout.toolbar_global});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clShareOpinionLayout, 8);
        sViewsWithIds.put(R.id.rlShareYourOpinion, 9);
        sViewsWithIds.put(R.id.llOpinionInnerLayout, 10);
        sViewsWithIds.put(R.id.rlTagUserMainLayout, 11);
        sViewsWithIds.put(R.id.rectangle, 12);
        sViewsWithIds.put(R.id.clInfoMainLayout, 13);
        sViewsWithIds.put(R.id.rlInfoLayout, 14);
    }

    private DcTutorialTagUserBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from the parameter order. For example, slot 0 is the root and is
        // passed as rlTagUserLayout, and the title text is slot 5 while the description is slot 6.
        super(dataBindingComponent, view, 1, (DCLinearLayout) bindings[1], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[8], (DCEditText) bindings[2], (ImageView) bindings[4], (DCLinearLayout) bindings[10], (TextView) bindings[3], (ImageView) bindings[12], (RelativeLayout) bindings[14], (DCRelativeLayout) bindings[9], (DCRelativeLayout) bindings[0], (DCRelativeLayout) bindings[11], (ToolbarGlobalBinding) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.channelLayout.setTag(null);
        this.etShareOpinion.setTag(null);
        this.ivClose.setTag(null);
        this.newTag.setTag(null);
        this.rlTagUserLayout.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvDescriptionText.setTag(null);
        this.tvTagUserTitle.setTag(null);
        setRootTag(view);
        this.mCallback600 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidates the toolbar as well, so its views are refreshed by the same rebind.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags and outside the lock, so pending work in the included
        // toolbar also counts as pending here.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((DcTutorialTagUserPVM) variable);
        }
        return true;
    }

    @Override
    public void setDcLocal(@Nullable DCLocale dcLocale) {
        this.mDcLocal = dcLocale;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DcTutorialTagUserPVM dcTutorialTagUserPVM) {
        this.mViewModel = dcTutorialTagUserPVM;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding observes with the same lifecycle as the outer
        // binding.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((ToolbarGlobalBinding) object, fieldId);
    }

    private boolean onChangeToolBar(ToolbarGlobalBinding toolbarGlobalBinding, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 1; other property ids return false and
        // leave the flags alone. Bit 1 matches neither the text mask nor the listener mask, so it
        // only causes a pass, which ends in the toolbar's own bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String k1573;
        String k1842;
        String k1843;
        String k283;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DCLocale dcLocale = this.mDcLocal;
        // Mask 10 covers bits 2 and 8. Example: after setDcLocal the flags are 2, and 2 & 10 is
        // nonzero, so all four strings are read. After setViewModel alone the flags are 4, and 4 &
        // 10 is zero, so the texts stay as they are.
        if ((dirtyFlags & 10) == 0 || dcLocale == null) {
            // One null is chained into all four strings, both when no text update is due and when
            // the locale is null.
            k1573 = null;
            k1842 = k1573;
            k1843 = k1842;
            k283 = k1843;
        } else {
            k1573 = dcLocale.getK1573();
            k1842 = dcLocale.getK1842();
            k1843 = dcLocale.getK1843();
            k283 = dcLocale.getK283();
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.etShareOpinion, k283);
            TextViewBindingAdapter.setText(this.newTag, k1573);
            TextViewBindingAdapter.setText(this.tvDescriptionText, k1843);
            TextViewBindingAdapter.setText(this.tvTagUserTitle, k1842);
        }
        // Reattached only on full invalidation; swapping the view model needs no new listener
        // because the callback reads mViewModel when tapped.
        if ((dirtyFlags & 8) != 0) {
            this.ivClose.setOnClickListener(this.mCallback600);
        }
        // Runs on every pass whatever the flags, so the toolbar's pending work is done together
        // with the outer layout's.
        ViewDataBinding.executeBindingsOn(this.toolBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DcTutorialTagUserPVM dcTutorialTagUserPVM = this.mViewModel;
        // With no model at tap time, the tap is ignored.
        if (dcTutorialTagUserPVM != null) {
            dcTutorialTagUserPVM.skipClicked();
        }
    }
}
