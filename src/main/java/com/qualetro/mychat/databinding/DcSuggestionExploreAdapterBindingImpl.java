/*
 * Binds a suggestion item view model to the explore list row: its description and heading go into
 * two text views, and a click on the inner container is forwarded to the view model. setViewModel
 * stores the view model and registers it as observed local field 0, so a new view model or a
 * whole-object change from the current one sets flag 0x1. The first pass is marked by 0x2.
 * executeBindings takes and clears these flags under the lock, reads the two strings again when
 * either bit is set, and attaches the listener only on the first pass.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public class DcSuggestionExploreAdapterBindingImpl extends DcSuggestionExploreAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. Only the cover image is found by id, into slot 4, the last of
        // the five slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 4);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final DCLinearLayout mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback271;

    public DcSuggestionExploreAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcSuggestionExploreAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DCImageView) bindings[4]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback271 = new OnClickListener(this, 1);
        // Marks the first pass, so the listener is attached and text is written even before a view
        // model is set; with no view model, both text views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits inside both masks that executeBindings checks (0x2 and 0x3).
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM ViewModel) {
        // Moves observed slot 0 from the old view model to the new one, so later notifications
        // from the new one call onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty; a notification for a single field returns false
        // and changes nothing.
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
        // Taking and zeroing the flags together means a setter racing with this pass doesn't lose
        // its bit; the bit lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeading = null;
        com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM viewModel = mViewModel;
        java.lang.String viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached once. It reads mViewModel at click time, so a later
            // setViewModel does not require attaching it again.
            this.mboundView1.setOnClickListener(mCallback271);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes to the first text view and the heading to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy and the null check mean a click before any view model is set is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick();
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
