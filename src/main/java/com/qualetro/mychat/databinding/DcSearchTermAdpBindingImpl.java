/*
 * Binds one search-result row to a DCSearchAdapterPVM. It copies the name and sub-heading into two
 * text views, shows or hides the local, profile and server images from three booleans, and sends
 * row clicks to onItemClick. Changes are tracked as bits in mDirtyFlags: setViewModel and a
 * whole-object change notice set 0x1, and invalidateAll sets 0x2. requestRebind then leads to
 * executeBindings, which takes a snapshot of the bits, clears them and refreshes only the views
 * those bits cover. The click listener is attached only on a 0x2 pass, so it is set once after
 * construction rather than on every view-model swap.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcSearchTermAdpBindingImpl extends DcSearchTermAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that have an
     * id but no bound value, so mapBindings finds only tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;

    // OnClick Listener
    @Nullable
    private final android.view.View.OnClickListener mCallback746;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public DcSearchTermAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the tagged views, and slots 0 to 6 match the casts
        // in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcSearchTermAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which setViewModel later points at
        // the view model through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[2]
            );
        // The tags were only needed so mapBindings could find these views, and clearing them
        // leaves each view's tag free.
        this.localImage.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileImage.setTag(null);
        this.rightArrow.setTag(null);
        this.serverImage.setTag(null);
        // setRootTag links this binding to its root view so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback746 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the
                // full-refresh bit 0x2, which executeBindings treats as covering every view,
                // including the click listener.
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
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM ViewModel) {
        // Moves observation slot 0 to the new object so its later change notices arrive through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the texts and visibilities but does not reattach the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other local field id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the row dirty; a notice for a single property
        // returns false and schedules no refresh.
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
            // Copying and clearing under the lock means a change that lands while views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubHeading = null;
        boolean viewModelShowLocalImage = false;
        boolean viewModelShowProfilelImage = false;
        boolean viewModelShowServerlImage = false;
        com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Mask 0x3 covers both a new view model and a full refresh. For example, right after
        // construction the flags are 0x2, so this block applies the current view model and the 0x2
        // block below also attaches the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stay: both texts become null, and all three
                // images and the right arrow are set to GONE, since the arrow follows
                // showLocalImage.
                if (viewModel != null) {
                    // read viewModel.subHeading
                    viewModelSubHeading = viewModel.getSubHeading();
                    // read viewModel.showLocalImage
                    viewModelShowLocalImage = viewModel.getShowLocalImage();
                    // read viewModel.showProfilelImage
                    viewModelShowProfilelImage = viewModel.getShowProfilelImage();
                    // read viewModel.showServerlImage
                    viewModelShowServerlImage = viewModel.getShowServerlImage();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowLocalImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowProfilelImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowServerlImage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.showLocalImage ? View.VISIBLE : View.GONE
            localImage.setVisibility((viewModelShowLocalImage ? View.VISIBLE : View.GONE));
            // read viewModel.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelName);
            // read viewModel.subHeading
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSubHeading);
            // read viewModel.showProfilelImage ? View.VISIBLE : View.GONE
            profileImage.setVisibility((viewModelShowProfilelImage ? View.VISIBLE : View.GONE));
            // read viewModel.showLocalImage ? View.VISIBLE : View.GONE
            rightArrow.setVisibility((viewModelShowLocalImage ? View.VISIBLE : View.GONE));
            // read viewModel.showServerlImage ? View.VISIBLE : View.GONE
            serverImage.setVisibility((viewModelShowServerlImage ? View.VISIBLE : View.GONE));
        }
        // Runs only for bit 0x2, so swapping the view model keeps the same listener; the listener
        // reads mViewModel only when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            // read viewModel.onItemClick()
            this.mboundView0.setOnClickListener(mCallback746);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM viewModel = mViewModel;



        // The field is copied to a local first so the null check and the call use the same object
        // even if setViewModel runs between them; a click made while no view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
}
