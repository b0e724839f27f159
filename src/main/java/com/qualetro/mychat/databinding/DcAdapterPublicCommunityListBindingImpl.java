/*
 * Binds the public-community list row layout. A static table maps eleven view ids to slots in a
 * twelve-slot array that mapBindings fills from the inflated root, and the constructor passes
 * those views to the parent binding in the order its constructor expects. The view model is
 * stored, but no expression here reads it, so executeBindings only clears the dirty flags and
 * never touches a view. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCSeparator;

public class DcAdapterPublicCommunityListBindingImpl extends DcAdapterPublicCommunityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor. Slot 0 is
        // taken by the root ConstraintLayout, which is why mapBindings is given 12 slots for
        // eleven ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_community_image, 1);
        sViewsWithIds.put(R.id.tv_community_title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.ivPrivacy, 4);
        sViewsWithIds.put(R.id.tvPrivacyAdmin, 5);
        sViewsWithIds.put(R.id.ivCreatedBy, 6);
        sViewsWithIds.put(R.id.tv_created_by, 7);
        sViewsWithIds.put(R.id.tv_members, 8);
        sViewsWithIds.put(R.id.btn_join, 9);
        sViewsWithIds.put(R.id.DCSeparator2, 10);
        sViewsWithIds.put(R.id.privacy_group, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DcAdapterPublicCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcAdapterPublicCommunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable is ever registered, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (DCSeparator) bindings[10]
            , (Button) bindings[9]
            , (RoundedImageView) bindings[1]
            , (CircleImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (Group) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag has done its job once mapBindings has run, so it is cleared before
        // setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to zero.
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
            setViewModel((DCCommunityCreateListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCCommunityCreateListFragmentPVM ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // view in this layout depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has no views to update, so it only resets the flags. Without this reset,
            // hasPendingBindings would keep returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
