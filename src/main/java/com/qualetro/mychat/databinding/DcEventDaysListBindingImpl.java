/*
 * Implements the event days list binding. It fills the header, share text and mark-going label
 * from the view model, shows or hides the bottom bar and the mark-going button, and wires three
 * click listeners back to the view model. Setting the view model raises bit 0x2, a full refresh
 * raises 0x4, and a toolbar change raises 0x1. executeBindings updates texts and visibility on 0x2
 * or 0x4, attaches listeners only on 0x4, and always finishes by rebinding the included toolbar.
 * Clicks arrive in _internalCallbackOnClick by source id and read mViewModel at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcEventDaysListBindingImpl extends DcEventDaysListBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The toolbar is included inside root slot 0, and its binding is stored in
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {6},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // The state layout (7) and the list (8) are found by id. The other slots come from layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.stateLayout, 7);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    @Nullable
    private final android.view.View.OnClickListener mCallback277;

    public DcEventDaysListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcEventDaysListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed, and it is used for the toolbar binding.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[8]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[7]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.bottomLayout.setTag(null);
        this.markGoingText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Forwards the toolbar's rebind requests to this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback278 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback279 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback277 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it needs its own invalidation.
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
        // Bindings are pending if either this binding's flags or the toolbar's are set.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only this setter or invalidateAll raises a view-model bit. Nothing here observes the
            // view model itself, so later changes inside it show only after one of them runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included toolbar binding uses the same one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only BR._all counts. Bit 0x1 is outside both 0x6 and 0x4, so the pass it causes only
        // rebinds the toolbar.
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
            // The flags are copied and cleared under the lock, so changes made during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: all texts are null and both
        // visibilities are GONE.
        int viewModelShowBottomLayoutViewVISIBLEViewGONE = 0;
        java.lang.String viewModelShareText = null;
        boolean viewModelShowMarkGoing = false;
        int viewModelShowMarkGoingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelMarkGoingText = null;
        com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM viewModel = mViewModel;
        boolean viewModelShowBottomLayout = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // All five values are read once per pass, before any view is touched.
                if (viewModel != null) {
                    // read viewModel.shareText
                    viewModelShareText = viewModel.getShareText();
                    // read viewModel.showMarkGoing
                    viewModelShowMarkGoing = viewModel.getShowMarkGoing();
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.markGoingText
                    viewModelMarkGoingText = viewModel.getMarkGoingText();
                    // read viewModel.showBottomLayout
                    viewModelShowBottomLayout = viewModel.getShowBottomLayout();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowMarkGoing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowBottomLayout) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // For example, showMarkGoing false with showBottomLayout true hides the button
                // while the bar stays VISIBLE. With no view model, both are GONE.
                viewModelShowMarkGoingViewVISIBLEViewGONE = viewModelShowMarkGoing ? View.VISIBLE : View.GONE;
                viewModelShowBottomLayoutViewVISIBLEViewGONE = viewModelShowBottomLayout ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomLayout.setVisibility(viewModelShowBottomLayoutViewVISIBLEViewGONE);
            this.markGoingText.setText(viewModelMarkGoingText);
            this.markGoingText.setVisibility(viewModelShowMarkGoingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShareText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh. They look up mViewModel on each
            // click, so a new view model does not need them attached again.
            this.markGoingText.setOnClickListener(mCallback279);
            this.mboundView3.setOnClickListener(mCallback277);
            this.mboundView4.setOnClickListener(mCallback278);
        }
        // The toolbar is bound on every pass, after this binding's own views.
        executeBindingsOn(toolBar);
    }

    // source ids: 1 = share layout, 2 = share text, 3 = mark going button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Cases 1 and 2 both call shareClick, so tapping the share layout or its text does the
            // same thing.
            case 1: {
                com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM viewModel = mViewModel;
                // A click that arrives before any view model is set is ignored.
                if (viewModel != null) {
                    viewModel.shareClick();
                }
                break;
            }
            case 2: {
                com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.shareClick();
                }
                break;
            }
            case 3: {
                com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.markGoingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
