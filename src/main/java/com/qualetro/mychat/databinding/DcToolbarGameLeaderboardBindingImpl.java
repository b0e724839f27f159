/*
 * Binds the game leaderboard toolbar: seven views are mapped, one click listener is attached to
 * backAction, and its clicks are forwarded to the view model's onBackPressed. setViewModel stores
 * the model, sets bit 0x2 and requests a rebind, while setDcLocale only stores the locale.
 * executeBindings acts only on bit 0x4, which the constructor's invalidateAll sets, so the
 * listener is attached on the first pass and on any later full invalidate. Nothing is observed, so
 * onFieldChange always returns false.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcToolbarGameLeaderboardBindingImpl extends DcToolbarGameLeaderboardBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 2 to 6; slot 0 (the root) and slot 1 (backAction) are found
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarV7, 2);
        sViewsWithIds.put(R.id.gameLogoLayout, 3);
        sViewsWithIds.put(R.id.logoImage, 4);
        sViewsWithIds.put(R.id.gameTitle, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
    }
    /**
     * Root layout of the toolbar, taken from slot 0.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * Listener for backAction, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback423;

    public DcToolbarGameLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, backAction and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcToolbarGameLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so changes inside the view model or the locale are never
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            );
        this.backAction.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings attaches it under bit
        // 0x4.
        mCallback423 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings acts on: it attaches the back listener.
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
        // Accepts the dcLocale and viewModel ids; any other id returns false.
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((src.dcapputils.viewmodel.DCToolBarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads the locale, so
        // storing it changes nothing on screen.
        this.mDcLocale = DcLocale;
    }

    @Override
    public void setViewModel(@Nullable src.dcapputils.viewmodel.DCToolBarPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only requests a pass. executeBindings clears it without any work, because
            // clicks read mViewModel when they happen.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass started only by setViewModel (bit 0x2) skips this block, so the listener is not
        // attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backAction.setOnClickListener(mCallback423);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        src.dcapputils.viewmodel.DCParentVM viewModel = mViewModel;
        // A back click before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
