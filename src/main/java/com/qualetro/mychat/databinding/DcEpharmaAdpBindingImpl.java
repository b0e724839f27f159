/*
 * Connects a DCEPharmaAdpPVM to the card views: its channel count, follower count and pharma name
 * become the three TextView texts, and clicks on the card root and the detail button call
 * onItemClick and onViewDetailClick on it. The long mDirtyFlags records pending work: bit 0x1 for
 * a new or changed view model, bit 0x2 for a full refresh that also attaches the click listeners.
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the bits under the lock and writes only what they cover.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets both click wrappers route back into
 * _internalCallbackOnClick with their own source id.
 */
public class DcEpharmaAdpBindingImpl extends DcEpharmaAdpBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get slots by id: banner image 5 and logo image 6; slots
        // 0 to 4 hold the bound views unpacked below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerImage, 5);
        sViewsWithIds.put(R.id.logoImage, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback629;
    @Nullable
    private final android.view.View.OnClickListener mCallback630;

    public DcEpharmaAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 7 entries, one per slot 0
        // through 6, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcEpharmaAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the view model. Slot order: 0 card root,
        // 1 pharma name, 2 channels, 3 followers, 4 button, 5 banner, 6 logo.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[5]
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root view.
        this.btnViewDetailEPharma.setTag(null);
        this.cardRoot.setTag(null);
        this.numberOfChannels.setTag(null);
        this.numberOfFollowers.setTag(null);
        this.pharmaName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback630 = new OnClickListener(this, 2);
        mCallback629 = new OnClickListener(this, 1);
        // Runs last, after both listeners exist, because the first pass under flag 0x2 attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still makes executeBindings run both the text
                // pass (mask 0x3) and the listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known; any other id returns false and changes nothing. A variable
        // of another type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM ViewModel) {
        // Moves the observer in slot 0 to the new model so its change events arrive in
        // onFieldChange with localFieldId 0; null drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the texts dirty; bit 0x2 stays clear, so the listeners already attached
            // are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot; any other id returns false.
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the texts dirty; a single-property
        // notification returns false and schedules nothing here.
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
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalNoOfChannels = null;
        java.lang.String viewModelPharmaName = null;
        // Read once into a local so all three texts come from the same model even if setViewModel
        // runs during the pass.
        com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM viewModel = mViewModel;
        java.lang.String viewModelTotalNoOfFollowers = null;

        // Mask 0x3 matches either bit: after setViewModel dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1;
        // after invalidateAll it is 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, so the texts are set to null
                // below.
                if (viewModel != null) {
                    // read viewModel.totalNoOfChannels
                    viewModelTotalNoOfChannels = viewModel.getTotalNoOfChannels();
                    // read viewModel.pharmaName
                    viewModelPharmaName = viewModel.getPharmaName();
                    // read viewModel.totalNoOfFollowers
                    viewModelTotalNoOfFollowers = viewModel.getTotalNoOfFollowers();
                }
        }
        // Matches on the first pass and after invalidateAll; a later setViewModel alone (0x1) does
        // not re-attach listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnViewDetailEPharma.setOnClickListener(mCallback630);
            this.cardRoot.setOnClickListener(mCallback629);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfChannels, viewModelTotalNoOfChannels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfFollowers, viewModelTotalNoOfFollowers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmaName, viewModelPharmaName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                // mViewModel is read at click time, so a click before any model is set, or after
                // it is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel1.onViewDetailClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEPharmaAdpPVM viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel2.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
