/*
 * Binds the survey result fragment layout to a DcSurveyResultPVM. It fills four text views from
 * the view model, wires the share button to viewModel.share(), and keeps the included toolbar
 * binding in step with itself. Dirty bits track three causes: 0x1 is a whole change in the toolbar
 * binding, 0x2 a new view model and 0x4 a full invalidate. executeBindings reads the bits once and
 * then always runs the toolbar's own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the toolbar so that the two stay consistent.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DcSurveyResultPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public class DcSurveyResultFragmentBindingImpl extends DcSurveyResultFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes toolbar_global at slot 5, which mapBindings fills with a
        // ToolbarGlobalBinding instead of a view. There are 10 slots in all, and slots 6 to 9 are
        // views that have ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {5},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_view, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.linearState, 8);
        sViewsWithIds.put(R.id.recyclerSuggestion, 9);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final DCButton mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback702;

    public DcSurveyResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcSurveyResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, 0, is the toolbar binding, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (DCImageView) bindings[6]
            , (DcStateManagerConstraintLayout) bindings[8]
            , (DCRecyclerView) bindings[9]
            , (DCSeparator) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textSuggestionHeder.setTag(null);
        // Makes the toolbar a child of this binding, so that the toolbar's own rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolBar);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback702 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x6 for texts, 0x4 for the listener),
                // and the toolbar is invalidated as well so that a full pass covers both.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass also counts, because executeBindings here is what runs it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DcSurveyResultPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DcSurveyResultPVM ViewModel) {
        // No observer is registered for the view model here, so changes inside it never reach
        // onFieldChange; only this setter (0x2) or invalidateAll (0x4) makes the texts reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is given the same lifecycle owner as this binding.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarGlobalBinding ToolBar, int fieldId) {
        // A whole change in the toolbar sets 0x1, which neither mask below tests, so it only
        // schedules a pass in which executeBindingsOn(toolBar) handles the toolbar.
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set new bits for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextShareButton = null;
        java.lang.String viewModelTextSuggestionTitle = null;
        java.lang.String viewModelStatusDescription = null;
        com.qualetro.mychat.parentviewmodel.DcSurveyResultPVM viewModel = mViewModel;
        java.lang.String viewModelStatusTitle = null;

        // A new view model (0x2) or a full invalidate (0x4) rereads all four texts, and with a
        // null view model each text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textShareButton
                    viewModelTextShareButton = viewModel.getTextShareButton();
                    // read viewModel.textSuggestionTitle
                    viewModelTextSuggestionTitle = viewModel.getTextSuggestionTitle();
                    // read viewModel.statusDescription
                    viewModelStatusDescription = viewModel.getStatusDescription();
                    // read viewModel.statusTitle
                    viewModelStatusTitle = viewModel.getStatusTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextShareButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSuggestionHeder, viewModelTextSuggestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelStatusTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full pass, and it looks up mViewModel when
            // clicked.
            this.mboundView1.setOnClickListener(mCallback702);
        }
        // This runs on every pass, so the toolbar's pending changes are applied even when none of
        // this binding's bits is set.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcSurveyResultPVM viewModel = mViewModel;



        // Only one listener exists, with id 1, so sourceId is not checked; a click while no view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.share();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
