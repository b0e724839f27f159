/*
 * Keeps the terms row's check box and title in step with its view model and reports row clicks to
 * it. Changes are gathered as bits in mDirtyFlags: 1 for a new model or a whole-model
 * notification, 2 for a selected change, and 4 for invalidateAll. executeBindings takes and clears
 * them in one synchronized step, then applies only the affected views. The model is observed in
 * slot 0, and its notifications reach onFieldChange. One OnClickListener callback on the inner
 * relative layout calls onItemSelected.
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
import com.qualetro.mychat.parentviewmodel.DCTnCAdapterPVM;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DcCheckBox;

public class DcDialogAdapterTncBindingImpl extends DcDialogAdapterTncBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only linearCheckBox is listed, so it lands in slot 4 even though it has no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks all bits dirty until invalidateAll in the constructor resets the flags to 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final DCRelativeLayout mboundView1;
    /**
     * Created once with id 1 and installed only during a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback858;

    static {
        sViewsWithIds.put(R.id.linearCheckBox, 4);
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

    public DcDialogAdapterTncBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: 0 to 3 from tagged views and 4 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DcDialogAdapterTncBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 reserves a single observable slot, the one setViewModel registers in.
        super(dataBindingComponent, view, 1, (DcCheckBox) bindings[2], (DCLinearLayout) bindings[4], (DCLinearLayout) bindings[0], (TextView) bindings[3]);
        // Clears the lookup tags after the views are resolved.
        this.checkBox.setTag(null);
        this.linearMain.setTag(null);
        this.mboundView1 = (DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(view);
        this.mCallback858 = new OnClickListener(this, 1);
        // Queues the first full pass so the listener, title and check box get their initial
        // values.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set to exactly 4. Since 4 falls within masks 5 and 7, one full pass refreshes every
            // view and installs the listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns false for any id other than the view model, so the value is not consumed here.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((DCTnCAdapterPVM) obj);
        return true;
    }

    @Override // com.qualetro.mychat.databinding.DcDialogAdapterTncBinding
    public void setViewModel(@Nullable DCTnCAdapterPVM viewModel) {
        // Switches observation in slot 0 to this model before storing it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 rereads both name and selected on the next pass.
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
        return onChangeViewModel((DCTnCAdapterPVM) obj, i2);
    }

    private boolean onChangeViewModel(DCTnCAdapterPVM viewModel, int i) {
        // A whole-model notification counts as a new model. A selected change sets only bit 2.
        // Other properties return false and trigger no rebind.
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
        DCTnCAdapterPVM viewModel = this.mViewModel;
        boolean selected = false;
        // Example: a selected change gives flags 2. Then 2 & 7 is nonzero, so the check box is
        // set; 2 & 5 is 0, so getItemName is skipped and the title is not touched; 2 & 4 is 0, so
        // the listener is not reassigned.
        long viewModelFlags = dirtyFlags & 7;
        if (viewModelFlags != 0) {
            // With a null model or no name-related bit, itemName stays null, and if mask 5 is set
            // the title is cleared.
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
        // Attached only on a full invalidation, because the callback looks up mViewModel when
        // clicked.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback858);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, itemName);
        }
    }

    @Override // com.qualetro.mychat.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // Callback id i is not checked because only one callback exists. Clicks with no model are
        // dropped.
        DCTnCAdapterPVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onItemSelected();
        }
    }
}
