/*
 * Connects the share bottom sheet views to a DcShareSheetPVM. setViewModel or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then sets the title text from the
 * view model and, on a full invalidate, attaches the click listeners. Clicks on the close icon and
 * the two share buttons go through numbered callbacks into _internalCallbackOnClick, which calls
 * the current view model's back, send-to-connection or external-share method.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DcShareSheetPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.viewmodel.DCParentVM;

public class DcShareBottomSheetBindingImpl extends DcShareBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so there is nothing to describe for them.
        sIncludes = null;
        // The two views found only by id go to slots 5 and 6; slots 0 to 4 hold the root, the
        // close icon, the title and both buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.innerConstraintLayout, 6);
    }

    /**
     * Bit 1 means a new view model and bit 2 means a full invalidate. The starting all-ones value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DcStateManagerConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShareExternal;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOnBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShareWithConnection;

    public DcShareBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DcShareBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is tracked, so onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (DcStateManagerConstraintLayout) bindings[6],
                (DCNestedScrollView) bindings[5]);
        this.btnShareExternal.setTag(null);
        this.btnShareWithConnection.setTag(null);
        this.groupTitleTool.setTag(null);
        this.imgCross.setTag(null);
        this.rootLayout = (DcStateManagerConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 pick the branch taken in _internalCallbackOnClick.
        this.mCallbackOnBack = new OnClickListener(this, 1);
        this.mCallbackShareExternal = new OnClickListener(this, 3);
        this.mCallbackShareWithConnection = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 passes both the 3 mask for the title and the 2 mask for the listeners.
            mDirtyFlags = 2;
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
        // There are no child bindings here, so only this binding's own flags matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DcShareSheetPVM) variable);
        return true;
    }

    /**
     * Bit 1 refreshes only the title. The listeners stay as attached, since they read mViewModel
     * when clicked.
     */
    public void setViewModel(@Nullable DcShareSheetPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock before touching views. For example, after only
     * setViewModel the flags are 1, so the title is updated from getTextTitle() and the listener
     * block is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textTitle = null;
        DcShareSheetPVM viewModel = mViewModel;
        if ((dirtyFlags & 3) != 0) {
            // A null view model leaves the title null, which clears the text.
            if (viewModel != null) {
                textTitle = viewModel.getTextTitle();
            }
        }
        if ((dirtyFlags & 2) != 0) {
            this.btnShareExternal.setOnClickListener(mCallbackShareExternal);
            this.btnShareWithConnection.setOnClickListener(mCallbackShareWithConnection);
            this.imgCross.setOnClickListener(mCallbackOnBack);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.groupTitleTool, textTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Unknown ids match no case and do nothing; each case skips the call when no view model is
        // set.
        switch (sourceId) {
            case 1: {
                // mViewModel is assigned to a DCParentVM variable, so DcShareSheetPVM is a
                // DCParentVM, and onBackPressed is called through that type.
                DCParentVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                DcShareSheetPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendToConnection();
                }
                break;
            }
            case 3: {
                DcShareSheetPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.shareExternal();
                }
                break;
            }
        }
    }
}
