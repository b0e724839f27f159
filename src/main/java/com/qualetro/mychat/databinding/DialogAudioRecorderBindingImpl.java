/*
 * Concrete binding for dialog_audio_recorder with no variables or expressions. Construction maps
 * the tree into a five-slot array, assigns the view fields from it, tags the root, and marks
 * itself dirty. The rebind that follows only clears the dirty flags, so binding changes no view
 * state.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DialogAudioRecorderBindingImpl extends DialogAudioRecorderBinding {

    /**
     * Always null, as the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left free for the root,
        // which mapBindings stores there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.waveformView, 1);
        sViewsWithIds.put(R.id.recordingTime, 2);
        sViewsWithIds.put(R.id.btn_img_view_close, 3);
        sViewsWithIds.put(R.id.btn_img_view_mic, 4);
    }

    public DialogAudioRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 matches slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAudioRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Slots are read back by the
        // numbers put in sViewsWithIds: 3 and 4 for the two buttons, 2 for the time text, 1 for
        // the waveform and 0 for the root RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.qualetro.cview.QuareroTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.qualetro.mychat.ui.audiorecorder.waveform.utils.RecorderVisualizerView) bindings[1]
            );
        // Clears the layout tag on the root view before setRootTag stores this binding on it, so a
        // later bind on the same view can find this instance.
        this.relativeTransparent.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll narrows it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock as the writes, so a flag set on one thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, which means everything is dirty before the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
