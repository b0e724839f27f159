/*
 * Implements the header binding by locating six views in the inflated layout, observing a
 * DCHeaderPVM, and copying the model's title, no-data text, image, add-button text and three
 * visibility flags into those views. Pending work is tracked as bits in mDirtyFlags: 0x1 for the
 * view model and 0x2 for listeners. setViewModel, invalidateAll and model notifications set bits
 * and request a rebind. executeBindings then takes and clears the bits under the object lock
 * before it touches any view. Clicks on the add button and on the fourth bound image go through
 * _internalCallbackOnClick to the current model's addButtonClick and editButtonClick.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM;

import src.dcapputils.uicomponent.DCButton;

/**
 * LayoutBinder for R.layout.dc_profile_header_adp.
 */
public class DcProfileHeaderAdpBindingImpl extends DcProfileHeaderAdpBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because there are no included layouts and no extra id-only views, so
     * mapBindings returns only the six bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound view at index 4 is kept here because the base class has no field for it; its
     * visibility and clicks follow the view model's edit state.
     */
    @NonNull
    private final ImageView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback336;
    /**
     * Source id 1 (mCallback335) is the edit-image click and source id 2 (mCallback336) is the
     * add-button click; _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback335;

    public DcProfileHeaderAdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of bound views, so the array is indexed from 0 for the root
        // ConstraintLayout up to 5 for the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcProfileHeaderAdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, slot 0, which holds the view model; the casts
        // map array indices to views, so 5 is the add button, 1 the image, 3 the subtitle and 2
        // the title.
        super(bindingComponent, root, 1
            , (DCButton) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is reset to null now that mapBindings has resolved it.
        this.addButton.setTag(null);
        this.localImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Associates root with this binding, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback336 = new OnClickListener(this, 2);
        mCallback335 = new OnClickListener(this, 1);
        // Marking everything dirty at construction makes the first executeBindings fill every view
        // and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet values are rebound as well, because executeBindings tests
                // value updates against 0x3 and listeners against 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for executeBindings, which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false, so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((DCHeaderPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCHeaderPVM ViewModel) {
        // Moves the slot-0 observer to the new model, replacing any earlier model's registration,
        // so that onFieldChange receives this model's notifications.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the value bit is set, so listeners are not reattached; they read mViewModel at
            // click time and therefore still reach the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so notifications for any other slot are ignored.
            case 0 :
                return onChangeViewModel((DCHeaderPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCHeaderPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notification naming a
        // single property returns false and sets no bit, so it causes no rebind here.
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
            // Flags are copied and cleared together under the lock, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DCHeaderPVM viewModel = mViewModel;
        java.lang.Boolean viewModelShowNoData = null;
        java.lang.Boolean viewModelIsEditVisible = null;
        java.lang.String viewModelMtitleText = null;
        java.lang.Boolean viewModelIsAddVisible = null;
        java.lang.String viewModelNoDataText = null;
        android.graphics.drawable.Drawable viewModelMlocalImage = null;
        java.lang.String viewModelLaddButtonText = null;

        int viewModelIsEditVisibleViewVISIBLEViewGONE = 0;
        int viewModelShowNoDataViewVISIBLEViewGONE = 0;
        int viewModelIsAddVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsEditVisibleBoolean = false;
        boolean viewModelShowNoDataBoolean = false;
        boolean viewModelIsAddVisibleBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null; safeUnbox then turns the null Booleans
                // into false, so the texts and image are cleared and the subtitle, add button and
                // edit image become GONE.
                if (viewModel != null) {
                    // read viewModel.mtitleText
                    viewModelMtitleText = viewModel.getMTitleText();
                    // read viewModel.showNoData()
                    viewModelShowNoData = viewModel.isShowNoData();
                    // read viewModel.noDataText
                    viewModelNoDataText = viewModel.getNoDataText();
                    // read viewModel.mlocalImage
                    viewModelMlocalImage = viewModel.getMLocalImage();
                    // read viewModel.isEditVisible()
                    viewModelIsEditVisible = viewModel.isEditVisible();
                    // read viewModel.lAddButtonText
                    viewModelLaddButtonText = viewModel.getLAddButtonText();
                    // read viewModel.isAddVisible()
                    viewModelIsAddVisible = viewModel.isAddVisible();
                }


                // read ViewModel.showNoData().booleanValue()
                viewModelShowNoDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoData);
                // read ViewModel.isEditVisible().booleanValue()
                viewModelIsEditVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditVisible);
                // read ViewModel.isAddVisible().booleanValue()
                viewModelIsAddVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddVisible);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowNoDataBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEditVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAddVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ViewModel.showNoData().booleanValue() ? View.VISIBLE : View.GONE
                viewModelShowNoDataViewVISIBLEViewGONE = (viewModelShowNoDataBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.isEditVisible().booleanValue() ? View.VISIBLE : View.GONE
                viewModelIsEditVisibleViewVISIBLEViewGONE = (viewModelIsEditVisibleBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.isAddVisible().booleanValue() ? View.VISIBLE : View.GONE
                viewModelIsAddVisibleViewVISIBLEViewGONE = (viewModelIsAddVisibleBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for either bit: after setViewModel the local flags hold 0x1, and 0x1 & 0x3 is
        // nonzero, so every text, image and visibility value is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, viewModelLaddButtonText);
            this.addButton.setVisibility(viewModelIsAddVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.localImg, viewModelMlocalImage);
            this.mboundView4.setVisibility(viewModelIsEditVisibleViewVISIBLEViewGONE);
            // The subtitle shows the no-data text and is visible only when isShowNoData returns
            // true.
            this.subtitle.setVisibility(viewModelShowNoDataViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMtitleText);
        }
        // Listeners are set only when 0x2 is present, which happens after invalidateAll, for
        // example at construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addButton.setOnClickListener(mCallback336);
            this.mboundView4.setOnClickListener(mCallback335);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from mCallback335 on the edit image and source 2 from mCallback336 on the
        // add button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCHeaderPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local means the null check and the call use the
                // same model even if setViewModel runs between them; with no model the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.editButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DCHeaderPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: listeners
        0x4L / 0x8L: viewModel.showNoData() false / true
        0x10L / 0x20L: viewModel.isAddVisible() false / true
        0x40L / 0x80L: viewModel.isEditVisible() false / true
    flag mapping end*/
}
