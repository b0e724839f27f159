/*
 * Keeps the child drugs card in step with a parent card view model. The header shows the model's
 * title and the view-all text shows its label, and a click on the view-all text is forwarded to
 * the model. A new model or a whole-object notice sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2, which also installs the click listener. executeBindings drains the bits under the lock and
 * applies the text. The click path reads the current model at click time, so swapping models needs
 * no change to the listener.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEpharmaChildDrugsBindingImpl extends DcEpharmaChildDrugsBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The separator and recycler view have no expressions, so they are found by id at indices
        // 3 and 4. Indices 0 to 2 are the tagged root, header and view-all views.
        sViewsWithIds.put(R.id.topSeprator, 3);
        sViewsWithIds.put(R.id.recylerViewTop, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;

    public DcEpharmaChildDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcEpharmaChildDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[4]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.headerText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewaAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback272 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback272, because the bind pass this schedules has bit
        // 0x2 set and attaches that listener.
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
        // Registers the new model at slot 0, so its whole-object notices reach onFieldChange with
        // localFieldId 0.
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
        // Property-level notices, for example a changed title on its own, are ignored and do not
        // refresh either text.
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
        java.lang.String viewModelViewAllText = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // Both texts are read together. With a null model both stay null, and both views are
        // cleared below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewAllText
                    viewModelViewAllText = viewModel.getViewAllText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewaAll, viewModelViewAllText);
        }
        // Only a full invalidation attaches the listener. A plain model swap sets only 0x1, and
        // 0x1 & 0x2 is 0, so the listener already in place is kept.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewaAll.setOnClickListener(mCallback272);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model set, a click does nothing.
            viewModel.viewAllButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
