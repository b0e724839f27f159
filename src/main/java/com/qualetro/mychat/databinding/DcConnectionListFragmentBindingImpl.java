/*
 * Binds the connection-list fragment layout and routes taps on its add-user button to the view
 * model's floatingButtonClick. The constructor collects the layout's views into a five-slot array,
 * stores them, then calls invalidateAll so that the first executeBindings pass attaches the shared
 * click listener. Dirty flags are read and changed under the object's lock. setViewModel and
 * setDcLocal only store values. The click handler reads mViewModel at tap time, so changing the
 * view model never requires re-attaching the listener.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * The type Dc connection list fragment binding.
 */
public class DcConnectionListFragmentBindingImpl extends DcConnectionListFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the tab layout goes to slot 2, the
        // separator to 3 and the pager to 4. Slot 0 is the root and slot 1 is the add-user button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.viewPagerBannerList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback836;

    /**
     * Instantiates a new Dc connection list fragment binding.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     */
    public DcConnectionListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 5 is the length of the bindings array, covering slots 0 to 4 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcConnectionListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.FabButton) bindings[1]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCViewPager) bindings[4]
            );
        this.btnAddMoreUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback836 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit 0x4, which is the only bit executeBindings acts on; without
        // this call the button would never get its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-refresh bit replaces the all-ones start value
                // of mDirtyFlags.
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
        // Returns false for any id other than dcLocal or viewModel, so callers can tell that the
        // variable was not applied.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCConnectionListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the locale. No dirty bit is set and no rebind is requested, and nothing in
        // this class reads it back.
        this.mDcLocal = DcLocal;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCConnectionListPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, but executeBindings only tests 0x4. The
            // pass this requests therefore changes no views, and the new view model is picked up
            // at the next tap.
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
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCConnectionListPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap that arrives before any view model is set is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.floatingButtonClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so any change made while bindings run
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddMoreUser.setOnClickListener(mCallback836);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
