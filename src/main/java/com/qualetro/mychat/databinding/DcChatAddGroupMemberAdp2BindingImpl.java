/*
 * Keeps a group-member row in step with its DCUserAdapterPVM. It observes the model and records
 * which parts changed as bits in mDirtyFlags, and executeBindings rewrites only the views those
 * bits cover. setViewModel and onFieldChange set bits and request a rebind. executeBindings takes
 * and clears the bits under the object lock, reads the model, and updates text, visibility and
 * checked state. A tap on the more button returns through _internalCallbackOnClick and is
 * forwarded to the model.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTag;
import src.dcapputils.uicomponent.DcCheckBox;

public class DcChatAddGroupMemberAdp2BindingImpl extends DcChatAddGroupMemberAdp2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 6);
        sViewsWithIds.put(R.id.image_dialog_icon, 7);
        sViewsWithIds.put(R.id.layoutName, 8);
        sViewsWithIds.put(R.id.textDialogNameLayout, 9);
        sViewsWithIds.put(R.id.relativeButton, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback269;

    public DcChatAddGroupMemberAdp2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: 6 tagged views plus the 5 id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcChatAddGroupMemberAdp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed source: the view model, registered as local field 0 in
        // setViewModel.
        super(bindingComponent, root, 1
            , (DCTag) bindings[3]
            , (DcCheckBox) bindings[2]
            , (DCRelativeLayout) bindings[6]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[7]
            , (DCRelativeLayout) bindings[8]
            , (DCImageView) bindings[4]
            , (DCRelativeLayout) bindings[10]
            , (DCRelativeLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (DCLinearLayout) bindings[9]
            );
        this.adminText.setTag(null);
        this.checkBox.setTag(null);
        this.moreButton.setTag(null);
        this.root.setTag(null);
        this.textDialogDesc.setTag(null);
        this.textDialogName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask tested in executeBindings contains it (0x9, 0xb,
                // 0xd, 0x8). For example, 0x8 & 0x9 = 0x8, so every view is refreshed.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Registers the model as observable source 0 and drops any earlier registration, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches the masks for the texts, the checkbox and the more-button
            // visibility, so a new model refreshes the whole row. The click listener is left as it
            // is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property notification to a dirty bit and returns true to get a rebind. Any other
     * property id returns false. A notification for the name alone therefore doesn't update the
     * name text until a full refresh or a new model.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.misToShowMore) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mNameViewModelGetMName = null;
        int viewModelMIsAdminViewVISIBLEViewGONE = 0;
        int viewModelMisToShowMoreViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelAdminText = null;
        java.lang.String viewModelMDesc1 = null;
        boolean viewModelMIsAdmin = false;
        boolean viewModelMisToShowMore = false;
        boolean viewModelMisSelected = false;

        // Example: a misToShowMore notification leaves dirtyFlags at 0x4. Because 0x4 & 0x9 and
        // 0x4 & 0xb are both 0, only the 0xd block runs, and only the more button's visibility
        // changes.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null model the locals keep their defaults: null texts, admin tag and more
                // button GONE, checkbox unchecked.
                if (viewModel != null) {
                    // read viewModel.mName
                    mNameViewModelGetMName = viewModel.getMName();
                    // read viewModel.adminText
                    viewModelAdminText = viewModel.getAdminText();
                    // read viewModel.mDesc1
                    viewModelMDesc1 = viewModel.getMDesc1();
                    // read viewModel.mIsAdmin
                    viewModelMIsAdmin = viewModel.getMIsAdmin();
                }
                if(viewModelMIsAdmin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.mIsAdmin ? View.VISIBLE : View.GONE
                viewModelMIsAdminViewVISIBLEViewGONE = viewModelMIsAdmin ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.misToShowMore
                    viewModelMisToShowMore = viewModel.getMisToShowMore();
                }
                if(viewModelMisToShowMore) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.misToShowMore ? View.VISIBLE : View.GONE
                viewModelMisToShowMoreViewVISIBLEViewGONE = viewModelMisToShowMore ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.misSelected
                    viewModelMisSelected = viewModel.getMisSelected();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.adminText.setVisibility(viewModelMIsAdminViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminText, viewModelAdminText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogDesc, viewModelMDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogName, mNameViewModelGetMName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelMisSelected);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on full refreshes and not on
        // each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.moreButton.setOnClickListener(mCallback269);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.moreButton.setVisibility(viewModelMisToShowMoreViewVISIBLEViewGONE);
        }
    }
    /**
     * Passes the clicked view unchanged to onClickToShowMoreOption.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap while no model is bound does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickToShowMoreOption(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.misSelected
        flag 2 (0x4L): viewModel.misToShowMore
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mIsAdmin ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.mIsAdmin ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.misToShowMore ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.misToShowMore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
