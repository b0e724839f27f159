/*
 * Concrete binding for the channel about-us screen. It copies the view model's name and subName
 * text and their show flags into two TextViews, and keeps the included toolbar binding in step.
 * Its state is a bit mask in mDirtyFlags: 0x1 marks a toolbar change, 0x2 a new view model and 0x4
 * a full invalidation. setViewModel and invalidateAll set these bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, recomputes the values when 0x2
 * or 0x4 is set, and then runs the toolbar's pending bindings.
 */
package com.qualetro.mychat.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCChannelAboutUsPVM;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcChannelAboutUsFragmentBindingImpl extends DcChannelAboutUsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: 0 is the root layout, 1 is name, 2 is subName, 3 is the
        // toolbar binding and 4 is textAbout. The toolbar_global include sits under slot 0, and
        // its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_global"}
            , new int[] {3}
            , new int[] {R.layout.toolbar_global});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textAbout, 4);
    }
    // views
    @NonNull
    private final DCLinearLayout rootLayout;

    public DcChannelAboutUsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcChannelAboutUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The toolbar is watched as field 0, so its changes are
        // routed to onChangeToolBar.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ToolbarGlobalBinding) bindings[3]
            );
        this.rootLayout = (DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.subName.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 value forces every expression to be recomputed. Because 0x4 & 0x6 is
                // non-zero, the next executeBindings refreshes both texts and both visibilities.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes the toolbar redraw its own views on the
        // same pass.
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
        // Pending work in the included toolbar also counts as pending work for this binding.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id leaves the state unchanged and returns
            // false.
            if (BR.viewModel == variableId) {
                setViewModel((DCChannelAboutUsPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCChannelAboutUsPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 whether the model is null or not. With a null model, executeBindings clears
            // both texts and hides both views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so LiveData inside the included layout follows
        // this screen's lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the toolbar, which is the only local field.
                return onChangeToolBar((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change, BR._all, sets 0x1. Any other field id is reported as not
        // handled.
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
        Spanned androidxDatabindingViewDataBindingSafeUnboxViewModelSubName = null;
        Spanned androidxDatabindingViewDataBindingSafeUnboxViewModelName = null;
        boolean viewModelShowSubName = false;
        DCChannelAboutUsPVM viewModel = mViewModel;
        int viewModelShowNameViewVISIBLEViewGONE = 0;
        boolean viewModelShowName = false;
        int viewModelShowSubNameViewVISIBLEViewGONE = 0;
        // The mask is read and cleared together under the lock. A flag set after this point is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x6 covers both a new view model (0x2) and a full invalidation (0x4). A change to the
        // toolbar alone (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null model, all four values keep their defaults: null text and false
                    // flags.
                    if (viewModel != null) {
                        // read viewModel.subName
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSubName = viewModel.getSubName();
                        // read viewModel.showName
                        viewModelShowName = viewModel.getShowName();
                        // read viewModel.showSubName
                        viewModelShowSubName = viewModel.getShowSubName();
                        // read viewModel.name
                        androidxDatabindingViewDataBindingSafeUnboxViewModelName = viewModel.getName();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelShowName) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowSubName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.showName ? View.VISIBLE : View.GONE
                viewModelShowNameViewVISIBLEViewGONE = ((viewModelShowName) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.showSubName ? View.VISIBLE : View.GONE
                viewModelShowSubNameViewVISIBLEViewGONE = ((viewModelShowSubName) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, showName true and showSubName false make name VISIBLE and subName GONE;
            // a GONE view also gives up its space in the layout.
            this.name.setVisibility(viewModelShowNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.name, androidxDatabindingViewDataBindingSafeUnboxViewModelName);
            this.subName.setVisibility(viewModelShowSubNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subName, androidxDatabindingViewDataBindingSafeUnboxViewModelSubName);
        }
        // The toolbar's pending bindings run on every pass, including one where only 0x1 was set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showName false
        flag 4 (0x10L): viewModel.showName true
        flag 5 (0x20L): viewModel.showSubName false
        flag 6 (0x40L): viewModel.showSubName true
    flag mapping end*/
}
