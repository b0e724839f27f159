/*
 * Shows the drugs section header text, and shows or hides the header and top separator together,
 * based on a parent card view model. Dirty bit 0x1 marks a new model or a whole-object notice, and
 * bit 0x2 marks a full invalidation. executeBindings drains both bits under the lock before it
 * touches any view. The bottom separator and recycler view are held but not written here.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEpharmaDrugsBindingImpl extends DcEpharmaDrugsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without expressions are found by id: the recycler view at index 3 and the bottom
        // separator at 4. Indices 0 to 2 are the tagged root, header and top separator.
        sViewsWithIds.put(R.id.recylerViewTop, 3);
        sViewsWithIds.put(R.id.sepratorBottom, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

    public DcEpharmaDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcEpharmaDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 feeds sepratorBottom and index 2 feeds sepratorTop, following the parent
        // constructor's parameter order of bottom before top.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[4]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[2]
            );
        // The binding tags on the root, header and top separator were needed only so mapBindings
        // could find them, so they are cleared here.
        this.headerText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sepratorTop.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM ViewModel) {
        // Registers the model at slot 0, the only slot, so its notices come back through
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM ViewModel, int fieldId) {
        // Only whole-object changes mark the binding dirty; a showTopHeader change notified on its
        // own does not update visibility.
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
        int viewModelShowTopHeaderViewVISIBLEViewGONE = 0;
        boolean viewModelShowTopHeader = false;
        java.lang.String viewModelTitle = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, showTopHeader stays false and the title stays null, so the
                // header is emptied and hidden along with the top separator.
                if (viewModel != null) {
                    // read viewModel.showTopHeader
                    viewModelShowTopHeader = viewModel.getShowTopHeader();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowTopHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.showTopHeader ? View.VISIBLE : View.GONE
                viewModelShowTopHeaderViewVISIBLEViewGONE = ((viewModelShowTopHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The header and top separator share one visibility value. showTopHeader true gives
        // View.VISIBLE; false gives View.GONE, which also frees the space they took in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitle);
            this.headerText.setVisibility(viewModelShowTopHeaderViewVISIBLEViewGONE);
            this.sepratorTop.setVisibility(viewModelShowTopHeaderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
