/*
 * Binds the event-home layout to its views and to the event-home view model. Six slots are mapped:
 * the root, the post layout and a text view that carry bindings, the included toolbar, and the tab
 * layout and view pager by id. Each pass copies the view model's floating button text into the
 * text view. The first pass also attaches one click listener to the post layout, and clicks reach
 * the view model through _internalCallbackOnClick. mDirtyFlags, guarded by this, marks the toolbar
 * (0x1), the view model (0x4) and the first pass (0x8); setters add bits and executeBindings
 * consumes them.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcNewEventHomeFragmentBindingImpl extends DcNewEventHomeFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes toolbar_global into slot 3. Slots 1 and 2 are the views
        // with bindings and are not in the id map; 4 and 5 come from ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {3},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.tabEventLayout, 4);
        sViewsWithIds.put(com.qualetro.mychat.R.id.viewPagerEvent, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    /**
     * Built once with source id 1 and reused; it is attached to the post layout only on the first
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback614;

    public DcNewEventHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcNewEventHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar, as id 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[4]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears tags on the three views that carry bindings once mapping has found them.
        this.innerPostLayout.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback614 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it lies inside the 0xc mask used in executeBindings, so the
                // first pass still reads the text even though the view-model bit 0x4 is clear.
                mDirtyFlags = 0x8L;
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to typed setters, and a value of the wrong type throws ClassCastException
        // at the cast. Unknown ids leave variableSet false.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.event.pvm.DCNewEventHomePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stored: no dirty bit is set, and executeBindings never reads this field.
        this.mDcLocal = DcLocal;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.ui.event.pvm.DCNewEventHomePVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the floating button text again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's property listeners, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only this field id sets the toolbar bit; other field ids return false and cause no
        // rebind.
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
            // Copied and cleared under the lock, so a setter running at the same time adds bits
            // for the next pass instead of racing this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFloatingButtonText = null;
        com.qualetro.mychat.ui.event.pvm.DCNewEventHomePVM viewModel = mViewModel;

        // Mask 0xc covers the view-model change (0x4) and the first pass (0x8). For example, after
        // only setViewModel, dirtyFlags is 0x4 and 0x4 & 0xc is nonzero, so the text is read. With
        // a null view model the text stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.floatingButtonText
                    viewModelFloatingButtonText = viewModel.getFloatingButtonText();
                }
        }
        // First pass only: the listener object never changes, so it is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.innerPostLayout.setOnClickListener(mCallback614);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Uses the same mask as the read, so the text is written exactly when it was computed;
            // a null text is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFloatingButtonText);
        }
        // The toolbar's bindings run after this layout's own.
        executeBindingsOn(toolBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.event.pvm.DCNewEventHomePVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id. With a null view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.floatingButtonClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
