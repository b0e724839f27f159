/*
 * Supplies the concrete binding for activity_incoming_call. A static table gives each view id a
 * slot number, mapBindings fills an array of 38 slots from the root view, and the private
 * constructor casts each slot to its field type and hands it to the superclass. The layout binds
 * no variables or observable fields, so the binding pass only clears the dirty flag.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class ActivityIncomingCallBindingImpl extends ActivityIncomingCallBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 37 go to views with ids and slot 0 is the root, which gives the 38 passed to
        // mapBindings. For example, R.id.chronometer maps to 24, and bindings[24] is the first
        // view argument, chronometer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoViewCallParent, 1);
        sViewsWithIds.put(R.id.videoViewCall, 2);
        sViewsWithIds.put(R.id.tvCallerNameBackground, 3);
        sViewsWithIds.put(R.id.ivProfileBackground, 4);
        sViewsWithIds.put(R.id.ivOpaqueProfilePic, 5);
        sViewsWithIds.put(R.id.ivBackCall, 6);
        sViewsWithIds.put(R.id.ivChatCall, 7);
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.ivQuareroLogoIncomingCall, 9);
        sViewsWithIds.put(R.id.tvIncomingCallLabel, 10);
        sViewsWithIds.put(R.id.ivCallProfilePic, 11);
        sViewsWithIds.put(R.id.tvCallerName, 12);
        sViewsWithIds.put(R.id.tvCallStatus, 13);
        sViewsWithIds.put(R.id.clCallSwitch, 14);
        sViewsWithIds.put(R.id.tvCallSwitchMsg, 15);
        sViewsWithIds.put(R.id.ivCallSwitchDecline, 16);
        sViewsWithIds.put(R.id.ivCallSwitchAnswer, 17);
        sViewsWithIds.put(R.id.clCallRinging, 18);
        sViewsWithIds.put(R.id.ivCallDecline, 19);
        sViewsWithIds.put(R.id.tvSwipeUpLabel, 20);
        sViewsWithIds.put(R.id.ivSwipeUp, 21);
        sViewsWithIds.put(R.id.ivCallAnswer, 22);
        sViewsWithIds.put(R.id.clCallAccepted, 23);
        sViewsWithIds.put(R.id.chronometer, 24);
        sViewsWithIds.put(R.id.tvCallMutedLabel, 25);
        sViewsWithIds.put(R.id.ivCallSpeaker, 26);
        sViewsWithIds.put(R.id.ivCallSwitchVideo, 27);
        sViewsWithIds.put(R.id.ivCallMute, 28);
        sViewsWithIds.put(R.id.ivCallEnd, 29);
        sViewsWithIds.put(R.id.clCallVideoAccepted, 30);
        sViewsWithIds.put(R.id.chronometerVideo, 31);
        sViewsWithIds.put(R.id.tvVideoCallCameraMutedLabel, 32);
        sViewsWithIds.put(R.id.ivCallSwitchCamera, 33);
        sViewsWithIds.put(R.id.ivCallMuteCamera, 34);
        sViewsWithIds.put(R.id.ivCallVideoMute, 35);
        sViewsWithIds.put(R.id.ivCallEndVideo, 36);
        sViewsWithIds.put(R.id.tvVideoCallMutedLabel, 37);
    }

    /**
     * Starts with all bits set, so a binding pass counts as pending from the start; invalidateAll
     * then sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and puts each view listed in sViewsWithIds into its
     * slot, with the root at slot 0.
     */
    public ActivityIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[24]
            , (android.widget.Chronometer) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (com.qualetro.mychat.ui.call.view.VideoCallView) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be found from the view; invalidateAll schedules the first binding pass.
        this.clCallLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this binding guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings all share.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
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
     * Accepts any variable id and value without storing either, and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No fields are observed, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views; the pass only resets mDirtyFlags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
