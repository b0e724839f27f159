/*
 * Implements StoryRepostFragmentV2Binding by collecting the inflated view tree into an array and
 * passing each slot to the parent constructor. sViewsWithIds pairs each view ID with a slot in
 * that array, the root takes slot 0, and the private constructor casts each slot to the type of
 * the matching parameter. Setting dcLocal only stores it, and executeBindings writes no view, so a
 * rebind cycle only clears the dirty flags that invalidateAll raised. Each access to mDirtyFlags
 * happens inside synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class StoryRepostFragmentV2BindingImpl extends StoryRepostFragmentV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings returns; the IDs take slots
        // 1 to 26, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondLayout2, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.layoutRepost, 3);
        sViewsWithIds.put(R.id.recyclerViewRepost, 4);
        sViewsWithIds.put(R.id.certificateImage, 5);
        sViewsWithIds.put(R.id.certificateLoader, 6);
        sViewsWithIds.put(R.id.linearLayoutUrl, 7);
        sViewsWithIds.put(R.id.tvUrlCopy, 8);
        sViewsWithIds.put(R.id.ivCopy, 9);
        sViewsWithIds.put(R.id.tvCopy, 10);
        sViewsWithIds.put(R.id.clPostStory, 11);
        sViewsWithIds.put(R.id.ivUpload, 12);
        sViewsWithIds.put(R.id.tvUpload, 13);
        sViewsWithIds.put(R.id.tvUploadDesc, 14);
        sViewsWithIds.put(R.id.ivUploadRight, 15);
        sViewsWithIds.put(R.id.clUploadFeed, 16);
        sViewsWithIds.put(R.id.ivRepost, 17);
        sViewsWithIds.put(R.id.tvRepost, 18);
        sViewsWithIds.put(R.id.tvRepostDesc, 19);
        sViewsWithIds.put(R.id.ivRepostRight, 20);
        sViewsWithIds.put(R.id.tvShareTo, 21);
        sViewsWithIds.put(R.id.ivFacebook, 22);
        sViewsWithIds.put(R.id.ivLinkedin, 23);
        sViewsWithIds.put(R.id.ivX, 24);
        sViewsWithIds.put(R.id.ivWhatsApp, 25);
        sViewsWithIds.put(R.id.ivShareMore, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StoryRepostFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 27 is the root slot 0 plus the 26 IDs mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private StoryRepostFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, in line with onFieldChange always
        // returning false. The casts follow sViewsWithIds, for example slot 5 becomes
        // certificateImage, slot 11 becomes clPostStory and slot 1 becomes secondLayout2; a slot
        // paired with the wrong parameter type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            );
        // Slot 0 holds the root view, so the layout's top view must be a RelativeLayout for this
        // cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that mapBindings has finished reading it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero mask means a rebind is pending; this replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings to run later instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers ensures that a clear or an invalidate made on
        // another thread is seen.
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
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at the start, so the binding is already dirty before the constructor
     * reaches invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
