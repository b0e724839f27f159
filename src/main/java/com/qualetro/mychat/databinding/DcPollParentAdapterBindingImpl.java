/*
 * Fills the poll container: it writes the view model's poll title into pollTitle and sends clicks
 * on the close icon to the view model's pollCloseClick. setViewModel and whole-object change
 * notices raise bit 0x1, and a full refresh raises 0x2. executeBindings takes and clears the bits,
 * rewrites the title on either one, and attaches the click listener only on a full refresh. The
 * layout, question and list views are located but never written here.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcPollParentAdapterBindingImpl extends DcPollParentAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no bound expressions and are found by id into slots 3 to 5. The
        // root, title and close icon hold slots 0, 1 and 2 through their binding tags.
        sViewsWithIds.put(R.id.pollLayout, 3);
        sViewsWithIds.put(R.id.pollQuestion, 4);
        sViewsWithIds.put(R.id.pollRecyclerView, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback673;

    public DcPollParentAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the highest index 5 used by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcPollParentAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views that mapBindings located by tag; the three found by
        // id are not touched.
        this.pollCross.setTag(null);
        this.pollTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback673 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass both attaches the
        // listener and sets the title.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPollParentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPollParentPVM ViewModel) {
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCPollParentPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCPollParentPVM ViewModel, int fieldId) {
        // A notice for a single property id returns false and leaves the bindings untouched; only
        // BR._all marks the title stale.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCPollParentPVM viewModel = mViewModel;
        java.lang.String viewModelPollTitle = null;

        // Example: after setViewModel the flags are 0x1. 0x1 & 0x3 is nonzero, so the title is
        // read, while 0x1 & 0x2 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelPollTitle = viewModel.getPollTitle();
            }
        }
        // Attached only on a full refresh: the listener reads mViewModel at click time, so it need
        // not change when the view model does.
        if ((dirtyFlags & 0x2L) != 0) {
            this.pollCross.setOnClickListener(mCallback673);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollTitle, viewModelPollTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCPollParentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Does nothing while no view model is set.
            viewModel.pollCloseClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
