/*
 * Concrete binding for the event home screen. It resolves the views from the mapped hierarchy,
 * tracks pending work in a bit mask of dirty flags and forwards the floating button's clicks to
 * the view model. The constructor maps the views and calls invalidateAll, which marks a full
 * rebind and requests one. executeBindings then takes and clears the flags under the lock and, on
 * a full rebind, attaches the click listener. Setting the view model sets flag 0x4 and requests
 * another pass, while the locale is only stored. The included toolbar binding is invalidated,
 * rebound and given the lifecycle owner alongside this one.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM;
import com.qualetro.service.DCLocale;

public class DcEventHomeFragmentBindingImpl extends DcEventHomeFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots: 0 root, 1 floating button, 2 included toolbar, 3 tab
        // layout, 4 view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar_global layout is included inside the root view at slot 0, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {2},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // These views are found by resource id, and each id maps to its slot in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.tabLayoutEvent, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.viewPagerEvent, 4);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public DcEventHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcEventHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles only field 0, the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.FabButton) bindings[1]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[3]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the view tag once the view has been mapped.
        this.innerPostLayout.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback107 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones mask becomes exactly 0x8, the
                // full-rebind bit that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any flag of this binding is set or the toolbar still has
            // work.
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
        // Returns true only for the two known ids. A value of the wrong type fails with a
        // ClassCastException at the cast.
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCTabListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the locale without setting a flag or requesting a rebind, so this call alone redraws
     * nothing.
     */
    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }
    public void setViewModel(@Nullable DCTabListFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, the constructor leaves the mask at 0x8. Setting the view model before
            // the first pass makes it 0xC, and executeBindings still sees the 0x8 bit and attaches
            // the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a change to all fields marks the toolbar dirty (0x1); a single-field change returns
        // false.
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
        // Copies and clears the flags in one locked step, so a bit that a setter sets after this
        // step is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind. A later view-model change sets just 0x4
        // and does not reattach it, which is fine because the click reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.innerPostLayout.setOnClickListener(mCallback107);
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DCTabListFragmentPVM viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.floatingButtonClicked()
        if (viewModelJavaLangObjectNull) {
            // With no view model set, the click is ignored.
            viewModel.floatingButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolBar
        0x4L: viewModel
        0x8L: full rebind
    flag mapping end*/
}
