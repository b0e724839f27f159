/*
 * Pushes the therapeutic row's view model into its views and sends row clicks back to it. Bits in
 * mDirtyFlags record what changed: setViewModel and whole-model notifications set 1, a selected
 * change sets 2, and invalidateAll sets 4. executeBindings takes and clears the flags, then
 * updates only the views that depend on the bits that were set. The model is observed through
 * registration slot 0, so its property notifications arrive in onFieldChange. Clicks on the inner
 * relative layout go through one OnClickListener callback to onItemSelected.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCTherapeuticAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DcCheckBox;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public class DcDialogAdapterTherapeuticBindingImpl extends DcDialogAdapterTherapeuticBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views that have no binding expression to slots 4 to 6 of the bindings
     * array, so the base constructor still receives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which marks every bit dirty, until the constructor's invalidateAll narrows it
     * to 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final DCRelativeLayout mboundView1;
    /**
     * Single click listener created with callback id 1. It is attached only when bit 4 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback456;

    static {
        sViewsWithIds.put(R.id.linear_image_holder, 4);
        sViewsWithIds.put(R.id.img_big_thumb, 5);
        sViewsWithIds.put(R.id.linear_right, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public DcDialogAdapterTherapeuticBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: 0 to 3 come from views tagged in the layout, and 4 to 6 come from the ids
        // in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DcDialogAdapterTherapeuticBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 1 as the count of observable slots, which matches the single registration used
        // for the view model.
        super(dataBindingComponent, view, 1, (DcCheckBox) bindings[3], (DCRoundedImageView) bindings[5], (DCLinearLayout) bindings[4], (DCLinearLayout) bindings[0], (DCLinearLayout) bindings[6], (TextView) bindings[2]);
        // Clears the tags used to locate these views once they have been found.
        this.checkBox.setTag(null);
        this.linearMain.setTag(null);
        this.mboundView1 = (DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(view);
        this.mCallback456 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the click listener, title and check box are all
        // applied.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them: bit 4 alone sets the listener, and
            // because it falls inside masks 5 and 7 it also refreshes the title and the check box.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any other variable id is rejected with false, telling the caller the value was not used.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((DCTherapeuticAdapterPVM) obj);
        return true;
    }

    @Override // com.qualetro.mychat.databinding.DcDialogAdapterTherapeuticBinding
    public void setViewModel(@Nullable DCTherapeuticAdapterPVM viewModel) {
        // Moves observation in slot 0 to the new model, so later notifications come from it and
        // not from the previous one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass reread both the name and the selected state.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((DCTherapeuticAdapterPVM) obj, i2);
    }

    private boolean onChangeViewModel(DCTherapeuticAdapterPVM viewModel, int i) {
        // A whole-model change is handled like a new model (bit 1). Only a selected change sets
        // the narrower bit 2. Any other property returns false, so no rebind follows.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != BR.selected) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String itemName;
        long dirtyFlags;
        String name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DCTherapeuticAdapterPVM viewModel = this.mViewModel;
        boolean selected = false;
        // Mask 7 covers all three bits, so any change rereads selected. Example: a selected change
        // leaves flags at 2. Then 2 & 7 is nonzero and the check box updates, while 2 & 5 is 0, so
        // the name is not read and the title is left as it is.
        long viewModelFlags = dirtyFlags & 7;
        if (viewModelFlags != 0) {
            // The name is read only for a new model or a full invalidation. With a null model it
            // becomes null and the title is cleared.
            if ((dirtyFlags & 5) == 0 || viewModel == null) {
                name = null;
            } else {
                name = viewModel.getItemName();
            }
            if (viewModel != null) {
                selected = viewModel.isSelected();
            }
            itemName = name;
        } else {
            itemName = null;
        }
        if (viewModelFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        // The listener is set only on a full invalidation, not on every model change, because the
        // callback reads mViewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback456);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, itemName);
        }
    }

    @Override // com.qualetro.mychat.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // The callback id is ignored because only one callback exists. A click when no model is
        // set does nothing.
        DCTherapeuticAdapterPVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onItemSelected();
        }
    }
}
