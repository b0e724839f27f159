/*
 * Wires the clickable user image and two text views of this layout to a DCLandingHomeScreenPVM
 * through Android data binding. The constructor maps the inflated views, creates three click
 * listeners and marks everything dirty. When the framework later runs executeBindings, those
 * listeners are attached to userImg, viewProfile and editProfile. Each click comes back to
 * _internalCallbackOnClick with its source id, which calls openProfile or editProfile on whatever
 * view model is set at that moment. mDirtyFlags is shared by invalidateAll, setViewModel and
 * executeBindings, and each of them changes it under the object's lock.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DrawerTopLayoutV15BindingImpl extends DrawerTopLayoutV15Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 of the seven-slot bindings array are filled by view id; mapBindings finds
        // the other slots without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.userDesc, 5);
        sViewsWithIds.put(R.id.dotView, 6);
    }
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DrawerTopLayoutV15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrawerTopLayoutV15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // handle. Each slot is cast to the view type the base class declares.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCCircle) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.editProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        this.viewProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        // Each integer is the source id handed back to _internalCallbackOnClick and must match a
        // case there: 2 and 3 here, 1 on the next line.
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 bit is dropped; only 0x4 matters to
                // executeBindings.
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

    /**
     * Returns false for a BR id this layout does not declare; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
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

    /**
     * Only stores the locale: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale dcLocale) {
        this.mDcLocale = dcLocale;
    }
    /**
     * Bit 0x2 triggers a rebind that attaches nothing. The click handlers read mViewModel at click
     * time, so the new view model serves the next click.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
        // Reading and clearing in one locked step keeps a bit set by a concurrent setter for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x4 is 0, so listeners
        // are attached only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.editProfile.setOnClickListener(mCallback4);
            this.userImg.setOnClickListener(mCallback2);
            this.viewProfile.setOnClickListener(mCallback3);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (userImg) and 2 (viewProfile) both open the profile, and 3 (editProfile) edits it;
        // any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set yet the click does nothing instead of throwing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.openProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openProfile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editProfile();
                }
                break;
            }
        }
    }
}
