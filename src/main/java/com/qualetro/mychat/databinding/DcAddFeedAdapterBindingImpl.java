/*
 * Binds the add-feed row layout to its view model. A title and a hint are copied into two text
 * views, and taps on the profile image and on an inner linear layout are sent to the view model's
 * goToProfile and postFeed. Changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under a lock and updates only what they name.
 * Bit 0x1 means the view model or its content changed, and bit 0x2 means a full refresh that also
 * attaches the click listeners. Each click callback carries a small source id that
 * _internalCallbackOnClick maps back to a view-model method.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAddFeedAdapterBindingImpl extends DcAddFeedAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only splShareParent is found by id; it takes slot 5 of the six-slot bindings array,
        // after the views in slots 0 to 4.
        sViewsWithIds.put(R.id.splShareParent, 5);
    }
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final DCLinearLayout mboundView2;
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Both listeners call back into this binding; the ids 1 and 2 given at construction choose the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback840;
    @Nullable
    private final android.view.View.OnClickListener mCallback841;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Creates the binding for the given root view.
     * @param bindingComponent binding component
     * @param root current view
     */
    public DcAddFeedAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DcAddFeedAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, slot 0, which setViewModel fills with
        // the view model; bindings slot 1 is the profile image and slot 5 the share parent.
        super(bindingComponent, root, 1
                , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5]
                );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // ties the root view to this binding.
        this.imageViewProfile.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback840 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback841 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first rebind attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone attaches the listeners, and because it falls
                // inside the 0x3 mask it also refreshes the texts.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM ViewModel) {
        // Puts the view model in observed slot 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the texts dirty and returns true to ask
        // for a rebind; a single named property returns false and changes nothing here.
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
            // The flags are copied and cleared in one locked step, so a change arriving while
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        java.lang.String viewModelTitle = null;
        com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM viewModel = mViewModel;

        // Example: after construction and setViewModel the flags are 0x3, so the texts are read
        // and the listeners attached. A later BR._all alone gives 0x1, which refreshes the texts
        // and leaves the listeners as they are. With no view model both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageViewProfile.setOnClickListener(mCallback840);
            this.mboundView2.setOnClickListener(mCallback841);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHint);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                // The view model is read at tap time, so a tap before setViewModel, or after it is
                // set to null, does nothing.
                com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null



                if (viewModel != null) {
                    // viewModel.goToProfile
                    viewModel.goToProfile();
                }
                break;
            }
            case 2: {

                com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null



                if (viewModel != null) {
                    // viewModel.postFeed
                    viewModel.postFeed();
                }
                break;
            }
        }
    }
}
