/*
 * Implements StoryRepostFragmentBinding by collecting the inflated view tree into an array and
 * passing each view to the parent constructor by index. sViewsWithIds pairs each view ID with a
 * slot, the root takes slot 0, and the private constructor casts each slot to its field type. The
 * dcLocal variable is only stored and executeBindings writes no view, so a rebind just clears the
 * dirty flags that invalidateAll set. mDirtyFlags is read and written only under the instance
 * lock.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class StoryRepostFragmentBindingImpl extends StoryRepostFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings returns; the IDs take slots
        // 1 to 18, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.layoutRepost, 4);
        sViewsWithIds.put(R.id.recyclerViewRepost, 5);
        sViewsWithIds.put(R.id.certificateImage, 6);
        sViewsWithIds.put(R.id.certificateLoader, 7);
        sViewsWithIds.put(R.id.cardStory, 8);
        sViewsWithIds.put(R.id.ivUpload, 9);
        sViewsWithIds.put(R.id.tvUpload, 10);
        sViewsWithIds.put(R.id.tvUploadDesc, 11);
        sViewsWithIds.put(R.id.ivUploadRight, 12);
        sViewsWithIds.put(R.id.cardRepost, 13);
        sViewsWithIds.put(R.id.ivRepost, 14);
        sViewsWithIds.put(R.id.tvRepost, 15);
        sViewsWithIds.put(R.id.tvRepostDesc, 16);
        sViewsWithIds.put(R.id.ivRepostRight, 17);
        sViewsWithIds.put(R.id.repost_on_feed_group, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StoryRepostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 19 is the root slot 0 plus the 18 IDs mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StoryRepostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked, matching
        // onFieldChange, which always returns false. Each slot must be cast to its parameter's
        // type, for example slot 13 is cardRepost and slot 8 is cardStory, as sViewsWithIds
        // assigns them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            );
        // Slot 0 is the root view itself, so this cast needs a RelativeLayout at the top of the
        // layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first run of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; this replaces the all-ones value
                // from the field initializer.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the latest write made by invalidateAll or executeBindings
        // on another thread.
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
        // No local fields are observed, so a field change never requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding already counts as dirty before the constructor
     * body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
