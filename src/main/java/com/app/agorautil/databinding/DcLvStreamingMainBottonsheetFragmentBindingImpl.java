/*
 * Binds a bottom sheet of streaming controls to a DCLVStreamingMainBottomsheetPVM: a root layout,
 * one image view and five text views (rotate camera, start and stop recording, leave and end
 * meeting). setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits under the instance lock. It then shows or
 * hides each text view from the view model's boolean getters. Every clickable view gets a listener
 * carrying a numeric id, and clicks come back through _internalCallbackOnClick, which routes each
 * id to one view-model handler.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.BR;
import com.app.agorautil.generated.callback.OnClickListener;
import com.app.agorautil.viewmodels.DCLVStreamingMainBottomsheetPVM;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * Implementing OnClickListener.Listener lets each listener created in the constructor call
 * _internalCallbackOnClick on this instance with its own id, so one switch handles all six
 * clickable views.
 */
public class DcLvStreamingMainBottonsheetFragmentBindingImpl extends DcLvStreamingMainBottonsheetFragmentBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds the seven views only through their binding
     * tags, with no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Image view from slot 1; its listener (id 1) calls onCancelClick.
     */
    @NonNull
    private final ImageView mboundView1;
    // click listeners, one per clickable view
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings collects the seven tagged views into an array indexed by tag number, and the
     * private constructor casts them by slot.
     */
    public DcLvStreamingMainBottonsheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcLvStreamingMainBottonsheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 are the five text views handed to the parent class; a local field count of
        // 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (DCLinearLayout) bindings[0];
        // Binding tags were only needed to locate the views, so they are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEndMeeting.setTag(null);
        this.tvLeaveMeeting.setTag(null);
        this.tvRotateCamera.setTag(null);
        this.tvStartRecording.setTag(null);
        this.tvStopRecording.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 6);
        mCallback18 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the first rebind attaches them; calling it
        // earlier would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending view-model bit is dropped; that is
                // harmless because 0x2 alone already recomputes every visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state untouched and returns
        // false, so the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((DCLVStreamingMainBottomsheetPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCLVStreamingMainBottomsheetPVM ViewModel) {
        // The field is written before the lock is taken; the lock only guards mDirtyFlags, which
        // executeBindings reads atomically.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 triggers visibility recomputation but not listener reattachment, since the
        // listeners already read this.viewModel when clicked.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setViewModel that arrives
        // during the bind sets a fresh bit and schedules another pass, not a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRotateCameraVisibility = 0;
        int viewModelEndMeetingVisibility = 0;
        int viewModelLeaveMeetingVisibility = 0;
        int viewModelStopRecordingVisibility = 0;
        int viewModelStartRecordingVisibility = 0;
        boolean viewModelRotateCameraVisible = false;
        boolean viewModelEndMeetingVisible = false;
        boolean viewModelLeaveMeetingVisible = false;
        boolean viewModelStopRecordingVisible = false;
        boolean viewModelStartRecordingVisible = false;
        DCLVStreamingMainBottomsheetPVM viewModel = this.viewModel;

        // Example: after setViewModel on a model where only leave and end meeting are visible,
        // dirtyFlags is 0x1, so leave and end become VISIBLE, rotate, start and stop become GONE,
        // and the listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every flag keeps its default false, so all five text
                // views become GONE.
                if (viewModel != null) {
                    // read viewModel.isRotateCameraVisible
                    viewModelRotateCameraVisible = viewModel.isRotateCameraVisible();
                    // read viewModel.isEndMeetingVisible
                    viewModelEndMeetingVisible = viewModel.isEndMeetingVisible();
                    // read viewModel.isLeaveMeetingVisible
                    viewModelLeaveMeetingVisible = viewModel.isLeaveMeetingVisible();
                    // read viewModel.isStopRecordingVisible
                    viewModelStopRecordingVisible = viewModel.isStopRecordingVisible();
                    // read viewModel.isStartRecordingVisible
                    viewModelStartRecordingVisible = viewModel.isStartRecordingVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRotateCameraVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEndMeetingVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLeaveMeetingVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStopRecordingVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStartRecordingVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read viewModel.isRotateCameraVisible ? View.VISIBLE : View.GONE
            viewModelRotateCameraVisibility = ((viewModelRotateCameraVisible) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isEndMeetingVisible ? View.VISIBLE : View.GONE
            viewModelEndMeetingVisibility = ((viewModelEndMeetingVisible) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isLeaveMeetingVisible ? View.VISIBLE : View.GONE
            viewModelLeaveMeetingVisibility = ((viewModelLeaveMeetingVisible) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isStopRecordingVisible ? View.VISIBLE : View.GONE
            viewModelStopRecordingVisibility = ((viewModelStopRecordingVisible) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isStartRecordingVisible ? View.VISIBLE : View.GONE
            viewModelStartRecordingVisibility = ((viewModelStartRecordingVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidation, such as the one from the
        // constructor, and not on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
            this.tvEndMeeting.setOnClickListener(mCallback22);
            this.tvLeaveMeeting.setOnClickListener(mCallback21);
            this.tvRotateCamera.setOnClickListener(mCallback18);
            this.tvStartRecording.setOnClickListener(mCallback19);
            this.tvStopRecording.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvEndMeeting.setVisibility(viewModelEndMeetingVisibility);
            this.tvLeaveMeeting.setVisibility(viewModelLeaveMeetingVisibility);
            this.tvRotateCamera.setVisibility(viewModelRotateCameraVisibility);
            this.tvStartRecording.setVisibility(viewModelStartRecordingVisibility);
            this.tvStopRecording.setVisibility(viewModelStopRecordingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DCLVStreamingMainBottomsheetPVM viewModel = this.viewModel;
                // viewModel.onCancelClick()
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DCLVStreamingMainBottomsheetPVM viewModel = this.viewModel;
                // viewModel.onRotateCamera()
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onRotateCamera();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DCLVStreamingMainBottomsheetPVM viewModel = this.viewModel;
                // viewModel.onStartRecordingClick()
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onStartRecordingClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                DCLVStreamingMainBottomsheetPVM viewModel = this.viewModel;
                // viewModel.onStopRecordingClick()
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onStopRecordingClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                DCLVStreamingMainBottomsheetPVM viewModel = this.viewModel;
                // viewModel.onLeaveMeetingClick()
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onLeaveMeetingClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                DCLVStreamingMainBottomsheetPVM viewModel = this.viewModel;
                // viewModel.onEndMeetingClick()
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onEndMeetingClick();
                }
                break;
            }
            // Ids outside 1 to 6 are never created by the constructor and are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isLeaveMeetingVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isLeaveMeetingVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isStopRecordingVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isStopRecordingVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isRotateCameraVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isRotateCameraVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isStartRecordingVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isStartRecordingVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isEndMeetingVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isEndMeetingVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
