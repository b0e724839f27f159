/*
 * Fills the detail screen from its view model: the title, description, sub-description, about-us
 * title and read-more label come from getters, aboutIsVisible shows or hides the about-us text and
 * a separator, and the read-more button calls readMoreClick. The tree maps into 14 slots: 0 to 7
 * are views whose tags are cleared, 8 is the included toolbar and 9 to 13 are views reached only
 * by id. setViewModel sets bit 0x2 and requests a rebind, invalidateAll sets 0x4, and a
 * whole-object toolbar change sets 0x1. executeBindings clears the flags under the lock, applies
 * the model values on 0x2 or 0x4 and the listener on 0x4, then runs the toolbar.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implementing the click-callback listener lets the read-more listener call back into
 * _internalCallbackOnClick.
 */
public class DcChannelPharmaDetailBindingImpl extends DcChannelPharmaDetailBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots cover the root, seven tagged views, the toolbar include and five id-only
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar_global include under the root lands in slot 8, which becomes toolBar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {8},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Slots 9 to 13 hold views that have ids but no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 9);
        sViewsWithIds.put(R.id.dcLinearLayout, 10);
        sViewsWithIds.put(R.id.coverImage, 11);
        sViewsWithIds.put(R.id.profileImage, 12);
        sViewsWithIds.put(R.id.recylerView, 13);
    }
    /**
     * Slots 0 to 4 are not exposed by the parent class and are kept only here; slots 1 to 3
     * receive text and slot 4 follows the about-us visibility.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView4;
    /**
     * Created once and reused; source id 1 routes read-more clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback747;

    public DcChannelPharmaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DcChannelPharmaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers don't run in sequence here; for example, aboutUsText is slot 6 and
        // aboutUsTitle is slot 5.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCButton) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[13]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[9]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[8]
            );
        this.aboutUsText.setTag(null);
        this.aboutUsTitle.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (src.dcapputils.uicomponent.DCSeparator) bindings[4];
        this.mboundView4.setTag(null);
        this.readMoreButton.setTag(null);
        // Registering the toolbar as contained makes its whole-object changes reach onFieldChange
        // as local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        mCallback747 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set, which makes executeBindings read every model
                // value and attach the listener.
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
        // Toolbar work counts as pending because it runs inside this binding's executeBindings.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPharmaDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPharmaDetailPVM ViewModel) {
        // The model is not registered for change notifications, so its values are read again only
        // after setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object toolbar change sets bit 0x1; that bit alone updates none of this
     * screen's views.
     */
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCPharmaDetailPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the read-more click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.readMoreClick();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before reading means a change during the pass sets fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCPharmaDetailPVM viewModel = mViewModel;
        java.lang.String viewModelMSubDesc = null;
        java.lang.String viewModelMReadMore = null;
        boolean viewModelAboutIsVisible = false;
        java.lang.String viewModelMDesc = null;
        int viewModelAboutIsVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMTitle = null;
        java.lang.String viewModelMAboutUsTitle = null;

        // The mask 0x6 means a new view model (0x2) or a full pass (0x4); a toolbar-only change
        // (0x1) skips every read below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every string stays null and aboutIsVisible stays false, so the
                // texts are set to null and the about-us text and separator become GONE.
                if (viewModel != null) {
                    // read viewModel.mSubDesc
                    viewModelMSubDesc = viewModel.getMSubDesc();
                    // read viewModel.mReadMore
                    viewModelMReadMore = viewModel.getMReadMore();
                    // read viewModel.mDesc
                    viewModelMDesc = viewModel.getMDesc();
                    // read viewModel.aboutIsVisible
                    viewModelAboutIsVisible = viewModel.getAboutIsVisible();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.mAboutUsTitle
                    viewModelMAboutUsTitle = viewModel.getMAboutUsTitle();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAboutIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.aboutIsVisible ? View.VISIBLE : View.GONE
                viewModelAboutIsVisibleViewGONEViewVISIBLE = ((viewModelAboutIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One computed visibility drives both the about-us text and the separator; for
            // example, aboutIsVisible true makes both View.VISIBLE.
            this.aboutUsText.setVisibility(viewModelAboutIsVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutUsTitle, viewModelMAboutUsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMSubDesc);
            this.mboundView4.setVisibility(viewModelAboutIsVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreButton, viewModelMReadMore);
        }
        // The listener is attached only on a full pass, such as the first one after construction;
        // it reads mViewModel at click time, so a new model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.readMoreButton.setOnClickListener(mCallback747);
        }
        // The toolbar's bindings run after this screen's views on every call, even when none of
        // this binding's flags was set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.aboutIsVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.aboutIsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
