/*
 * Concrete toolbar binding that maps the inflated views into the base-class fields. It keeps the
 * title text and the back-arrow click wiring in step with the view model through a bit mask of
 * pending changes. Setters and invalidateAll raise bits and request a rebind, and executeBindings
 * later applies only the updates those bits call for. A tap on the arrow comes back through
 * _internalCallbackOnClick, which forwards to the view model's onBackPressed when one is set.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;

import src.dcapputils.viewmodel.DCParentVM;
import src.dcapputils.viewmodel.DCToolBarPVM;

public class DcMrconnectToolbarBindingImpl extends DcMrconnectToolbarBinding implements com.app.dcmrconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no bound expression to their slots in the bindings array.
        // Slots 1 and 2 (arrow and title) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_detail, 3);
        sViewsWithIds.put(R.id.toolbar_container, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DcMrconnectToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcMrconnectToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the slot numbers above: 0 root, 1 arrow, 2 title, 3
        // toolbar, 4 container.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageButton) bindings[1]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Tags on the views that carry expressions are cleared once the views have been mapped.
        this.arrow.setTag(null);
        this.rootLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.app.dcmrconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits rather than adding to them. Bit 0x2 marks a full rebind, and
                // because the 0x3 mask includes it, a full rebind also refreshes the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports true even before the
            // constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCToolBarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCToolBarPVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the title but leaves the click
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits raised by a setter during a
            // binding pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DCToolBarPVM viewModel = this.viewModel;
        // viewModel.mToolBarTitle
        java.lang.String viewModelMToolBarTitle = null;

        // The 0x3 mask covers both a new view model and a full rebind. For example, after
        // setViewModel alone the flags are 0x1, so the title is refreshed while the 0x2 branch is
        // skipped. A null view model sets the title text to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mToolBarTitle
                    viewModelMToolBarTitle = viewModel.getMToolBarTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.arrow.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelMToolBarTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DCParentVM viewModel = this.viewModel;



        // The view model is read through the DCParentVM type. A tap with no view model set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
