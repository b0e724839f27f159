/*
 * Concrete binding for drawer_top_layout_new that turns taps on two header views into view-model
 * calls. The constructor maps the inflated views into a six-slot array, creates two click
 * callbacks with source ids 1 and 2, and marks everything dirty. The next executeBindings then
 * attaches those callbacks. Each callback reads mViewModel at the moment of the tap, so setting or
 * replacing the view model later changes what a tap does without reattaching listeners.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DrawerTopLayoutNewBindingImpl extends DrawerTopLayoutNewBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids go to the given indices of the bindings array; slots 0 to 2 (root,
        // viewProfile, editProfile) come from the layout's binding tags, which is why those tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.userImg, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.userDesc, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback800;
    @Nullable
    private final android.view.View.OnClickListener mCallback801;

    public DrawerTopLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DrawerTopLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the slots above: 2 editProfile, 5 userDesc, 3 userImg, 4 userName, 1
        // viewProfile; the 0 means no observable local fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.editProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback800 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback801 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind and is the only bit executeBindings acts on; it is
                // assigned rather than or-ed, replacing any pending bits.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        // Stores the locale only, with no dirty bit, change notification or rebind;
        // executeBindings never reads it.
        this.mDcLocale = DcLocale;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the view-model change, but executeBindings does nothing for it
            // alone, because the click callbacks read mViewModel at tap time.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, which invalidateAll requests from the
        // constructor; e.g. flags of 0x2 alone from setViewModel skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editProfile.setOnClickListener(mCallback801);
            this.viewProfile.setOnClickListener(mCallback800);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;



                // A tap before any view model is set, or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openProfile();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
