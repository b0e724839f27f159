/*
 * Binds the upload document header layout to a DCHeaderPVM view model with a single binding:
 * txtTitle shows the view model's MTitleText. Setting the view model, or a whole-object change
 * notification on it, sets a dirty bit and requests a rebind. executeBindings then clears the bits
 * and copies the title into the text view. No listeners are attached, so the header only displays
 * data.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAdapterUploadDocumentHeaderBindingImpl extends DcAdapterUploadDocumentHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without bindings are found by id into slots 2 and 3, while slots 0 and 1 hold the
        // root and the title. The constructor's casts rely on these slot numbers.
        sViewsWithIds.put(R.id.linear_title, 2);
        sViewsWithIds.put(R.id.img_title_thumb, 3);
    }

    // views
    @NonNull
    private final DCLinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public DcAdapterUploadDocumentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root, the title, the title container and the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DcAdapterUploadDocumentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the view model, at index 0.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[3]
                , (DCLinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // The tags on the root and the title are cleared, and setRootTag then associates the root
        // view with this binding.
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 marks a new or wholly changed view model.
            // executeBindings treats both alike, since it has only the one binding.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, counts as pending until executeBindings
            // resets it.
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
            setViewModel((DCHeaderPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DCHeaderPVM ViewModel) {
        // Registers the view model as observable field 0, so a change notification on it reaches
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCHeaderPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCHeaderPVM ViewModel, int fieldId) {
        // Only BR._all triggers a rebind. A notification for a single property id returns false
        // and is ignored until a full change or a new view model arrives.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and reset under the lock, so a change made during binding
        // schedules its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitleText = null;
        com.qualetro.mychat.parentviewmodel.DCHeaderPVM viewModel = mViewModel;


        // With a null view model the title stays null, so the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MTitleText
                    viewModelMTitleText = viewModel.getMTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the update when the text shown already matches.
            TextViewBindingAdapter.setText(this.txtTitle, viewModelMTitleText);
        }
    }
}
