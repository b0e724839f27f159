/*
 * Implements the dc_search_pharma binding. It maps the layout's views into fields and listens to
 * the DCEPharmaAdpPVM for whole-object change notices. On each binding pass it copies three
 * strings from the model into pharmaName, numberOfChannels and numberOfFollowers. A two-bit dirty
 * mask coordinates the work: setViewModel and onChangeViewModel raise 0x1, invalidateAll sets 0x2,
 * and executeBindings snapshots and clears the mask under the object lock before choosing what to
 * apply. Taps on the DCRelativeLayout in slot 1 go through mCallback129 to
 * _internalCallbackOnClick, which forwards them to the model's onItemClick.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcSearchPharmaBindingImpl extends DcSearchPharmaBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. These four land in slots 5 to 8 of the
        // nine-slot array that mapBindings fills; slots 0 to 4 are found through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.sepratorTiny, 7);
        sViewsWithIds.put(R.id.sepratorNormal, 8);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback129;

    public DcSearchPharmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the nine views once and passes them to the private constructor, so each array
        // index below must match the slot that view was given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcSearchPharmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model registration made in
        // setViewModel.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[8]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[7]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.numberOfChannels.setTag(null);
        this.numberOfFollowers.setTag(null);
        this.pharmaName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. The next pass still applies
                // everything, because the text check tests 0x3 (0x2 & 0x3 = 0x2, non-zero) and the
                // listener check tests 0x2.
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
        // Any other id returns false, so a caller that sets variables by BR id can tell this
        // layout ignored it.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM ViewModel) {
        // Moves the change listener in slot 0 from the previous model to this one; null just drops
        // it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone rebinds the three texts but not the click listener, because 0x1 & 0x2
            // is zero.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property see the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM ViewModel, int fieldId) {
        // Only an all-properties notice marks the texts dirty. A notice for a single named
        // property returns false and leaves the views unchanged until some other change triggers a
        // pass.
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
            // Reading and zeroing the mask in one locked step means a change arriving mid-pass
            // raises bits for a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalNoOfChannels = null;
        java.lang.String viewModelPharmaName = null;
        java.lang.String viewModelTotalNoOfFollowers = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the three strings stay null, so the texts are cleared rather than
                // left showing the previous model's values.
                if (viewModel != null) {
                    // read viewModel.getTotalNoOfChannels()
                    viewModelTotalNoOfChannels = viewModel.getTotalNoOfChannels();
                    // read viewModel.getPharmaName()
                    viewModelPharmaName = viewModel.getPharmaName();
                    // read viewModel.getTotalNoOfFollowers()
                    viewModelTotalNoOfFollowers = viewModel.getTotalNoOfFollowers();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on passes that carry bit 0x2, which is set only by invalidateAll and
            // by the initial all-ones mask.
            this.mboundView1.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.numberOfChannels, viewModelTotalNoOfChannels);
            TextViewBindingAdapter.setText(this.numberOfFollowers, viewModelTotalNoOfFollowers);
            TextViewBindingAdapter.setText(this.pharmaName, viewModelPharmaName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object. A tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listener binding
    flag mapping end*/
}
