/*
 * Concrete binding for the list row layout. It maps twelve child views by id into a thirteen-slot
 * array, with slot 0 as the root relative layout, and hands them to the parent constructor. It has
 * no variables and observes nothing, so its single dirty bit only marks that a pass is pending,
 * and executeBindings clears that bit without touching any view.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.R;
import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcLvStreamingListAdapterBindingImpl extends DcLvStreamingListAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indexes cast in the private constructor; for example,
        // R.id.iv_share_screen goes to slot 10, which becomes ivShareScreen.
        sViewsWithIds.put(R.id.leftLayout, 1);
        sViewsWithIds.put(R.id.streamParent, 2);
        sViewsWithIds.put(R.id.profileImageLayout, 3);
        sViewsWithIds.put(R.id.profileImage, 4);
        sViewsWithIds.put(R.id.presentingOverlay, 5);
        sViewsWithIds.put(R.id.presentingImage, 6);
        sViewsWithIds.put(R.id.userNameTextView, 7);
        sViewsWithIds.put(R.id.tv_recording, 8);
        sViewsWithIds.put(R.id.textSpeciality, 9);
        sViewsWithIds.put(R.id.iv_share_screen, 10);
        sViewsWithIds.put(R.id.micImage, 11);
        sViewsWithIds.put(R.id.iv_video, 12);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;

    public DcLvStreamingListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DcLvStreamingListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; leftLayout comes from
        // slot 1 but is the third argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (DCRelativeLayout) bindings[1]
            , (ImageView) bindings[11]
            , (DCImageView) bindings[6]
            , (DCRelativeLayout) bindings[5]
            , (CircularImageView) bindings[4]
            , (DCRelativeLayout) bindings[3]
            , (DCFrameLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag and requests a pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Accepts every variable id as set even though nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the whole pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
