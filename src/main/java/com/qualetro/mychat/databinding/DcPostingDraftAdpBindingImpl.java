/*
 * Concrete binding for dc_posting_draft_adp. It copies the draft view model's description, time,
 * delete and edit texts into the views and hides the media list when the model's inner list is
 * empty or null. Clicks on the delete and edit texts are sent back to the model. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and refreshes only what they cover.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.service.DCLocale;

public class DcPostingDraftAdpBindingImpl extends DcPostingDraftAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view used here is tagged in the layout and nothing is included, so mapBindings
        // needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Slots 3 to 5 hold texts with no public field: the time, the delete label and the edit label,
     * all set in executeBindings.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback787;
    @Nullable
    private final android.view.View.OnClickListener mCallback788;

    public DcPostingDraftAdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root in 0, the description in 1, the media list in 2, and
        // the three private texts in 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcPostingDraftAdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mediaRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback787 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback788 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one-time flag. It lies inside mask 0x6, so a full pass also refreshes
                // every text and the list's visibility.
                mDirtyFlags = 0x4L;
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
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPostingDraftAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable DCLocale DcLocal) {
        // Stored without a dirty bit or a rebind. executeBindings never reads the locale.
        this.mDcLocal = DcLocal;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingDraftAdpPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under mask 0x6 but not under 0x4. A new model therefore refreshes the
            // texts and the visibility without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelMEditText = null;
        java.lang.String viewModelMTime = null;
        com.qualetro.mychat.parentviewmodel.DCPostingDraftAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMDeleteText = null;
        java.util.ArrayList<java.lang.Object> viewModelInnerList = null;
        boolean viewModelInnerListMInnerListSize0 = false;
        int viewModelInnerListMInnerListSize0ViewGONEViewVISIBLE = 0;
        int innerListMInnerListSize = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every local keeps its default: the texts become null and the
                // list is treated as empty.
                if (viewModel != null) {
                    // read viewModel.mDescription
                    viewModelDescription = viewModel.getMDescription();
                    // read viewModel.mEditText
                    viewModelMEditText = viewModel.getMEditText();
                    // read viewModel.mTime
                    viewModelMTime = viewModel.getMTime();
                    // read viewModel.mDeleteText
                    viewModelMDeleteText = viewModel.getMDeleteText();
                    // read viewModel.mInnerList
                    viewModelInnerList = viewModel.getMInnerList();
                }
            // A null list leaves the size at 0, so it hides the media list just as an empty list
            // does.
            if((viewModelInnerList) != null) {
                // read viewModel.mInnerList.size()
                innerListMInnerListSize = viewModelInnerList.size();
            }


                // read viewModel.mInnerList.size() == 0
                viewModelInnerListMInnerListSize0 = (innerListMInnerListSize) == (0);
            // Records in the local copy which side of the empty test was taken, matching flags 3
            // and 4 in the mapping below.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelInnerListMInnerListSize0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.mInnerList.size() == 0 ? View.GONE : View.VISIBLE
                viewModelInnerListMInnerListSize0ViewGONEViewVISIBLE = ((viewModelInnerListMInnerListSize0) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMDeleteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMEditText);
            // 8 is View.GONE and 0 is View.VISIBLE. A list of 3 gives size 3, the test is false,
            // and the media list is shown. An empty or null list gives 8 and hides it.
            this.mediaRecyclerView.setVisibility(viewModelInnerListMInnerListSize0ViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation, because the callback objects stay
        // fixed for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback787);
            this.mboundView5.setOnClickListener(mCallback788);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.qualetro.mychat.parentviewmodel.DCPostingDraftAdpPVM viewModel = mViewModel;
        // The source ids match the callbacks built in the constructor. A click while no model is
        // set, or with any other id, does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.editClick();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.deleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.mInnerList is not empty
        flag 4 (0x10L): viewModel.mInnerList is empty
    flag mapping end*/
}
