/*
 * Binds the pinned layout to a DCFeedAdapterPVM view model, whose only displayed value is the
 * pinned text in tvPinned. The constructor maps the inflated views into an array, hands them to
 * the base binding, clears their tags and marks everything dirty. Setters and change notices then
 * set bits in mDirtyFlags and ask for a rebind, and executeBindings later reads and clears those
 * bits and writes the text. Bit 0x1 means the view model changed and bit 0x2 means a full refresh.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcPinnedLayoutBindingImpl extends DcPinnedLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions are found by id. clPinned lands in slot 2 and ivPinned
        // in slot 3 of the bindings array, after the root in slot 0 and tvPinned in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPinned, 2);
        sViewsWithIds.put(R.id.ivPinned, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DcPinnedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of four views, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcPinnedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate each bound view.
        this.mboundView0.setTag(null);
        this.tvPinned.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces them with just
        // the full-refresh bit 0x2 so the first executeBindings writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM ViewModel) {
        // Registers the new view model as observable field 0, so its change notices reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the view model dirty. A change reported for a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change flagged while the views
            // are being written schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelPinnedText = null;

        // Mask 0x3 covers both a new view model and a full refresh. Example: setViewModel sets
        // 0x1, and 0x1 & 0x3 is 1, so getPinnedText is read. With a null view model the text stays
        // null and the TextView is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelPinnedText = viewModel.getPinnedText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinned, viewModelPinnedText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
