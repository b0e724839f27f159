/*
 * Binds the start-video-call screen to a DCLVStreamingStartVideoCallPVM: executeBindings copies
 * eight view-model strings into text views and attaches five click listeners, and each click comes
 * back through _internalCallbackOnClick to the matching view-model method. The long mDirtyFlags is
 * state shared across threads and guarded by synchronizing on this. setViewModel sets bit 0x1,
 * invalidateAll sets 0x2, and each binding pass reads and clears it. The constructor must map the
 * views and create the listeners before it calls invalidateAll, so the first pass finds every
 * listener ready to attach.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.agorautil.BR;
import com.app.agorautil.R;
import com.app.agorautil.generated.callback.OnClickListener;

public class DcLvStreamingStartVideoCallFragmentBindingImpl extends DcLvStreamingStartVideoCallFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings handles none.
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots 13 to 21 of
        // the bindings array. Slots 0 to 12 hold the bound views, which are found through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoParentLayout, 13);
        sViewsWithIds.put(R.id.videoFrameLayout, 14);
        sViewsWithIds.put(R.id.profileImageLayout, 15);
        sViewsWithIds.put(R.id.profileImage, 16);
        sViewsWithIds.put(R.id.overlayButtonsLayout, 17);
        sViewsWithIds.put(R.id.lineaButtons, 18);
        sViewsWithIds.put(R.id.viewpagerAndTabLayout, 19);
        sViewsWithIds.put(R.id.seperator, 20);
        sViewsWithIds.put(R.id.btnSeperator, 21);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass can run.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;

    public DcLvStreamingStartVideoCallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DcLvStreamingStartVideoCallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        // The casts pick views by slot, so the slot numbers here must agree with sViewsWithIds and
        // the layout tags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[21]
            , (com.qualetro.atomdesign.component.Button) bindings[12]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[17]
            , (src.dcapputils.utilities.RGUProfileImageView) bindings[16]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[20]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[14]
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[19]
            );
        // Clears the tags that mapping read from the bound views, so those views no longer carry
        // them.
        this.backImageButton.setTag(null);
        this.buttonView.setTag(null);
        this.fullScreenImageButton.setTag(null);
        this.meetingDateTime.setTag(null);
        this.meetingDetailHeading.setTag(null);
        this.meetingTitle.setTag(null);
        this.micImageButton.setTag(null);
        this.stateLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.tvCheckAudioVideo.setTag(null);
        this.tvJoinedUsers.setTag(null);
        this.tvMakeSureAudio.setTag(null);
        this.videoImageButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Runs last so the first pass sees non-null listeners. It sets 0x2, which both attaches
        // the listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. No update is lost,
                // because 0x2 alone also passes the 0x3 text check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a view-model change or a full invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setViewModel((com.app.agorautil.viewmodels.DCLVStreamingStartVideoCallPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.agorautil.viewmodels.DCLVStreamingStartVideoCallPVM ViewModel) {
        // Stored before the flag is set, so the pass triggered by requestRebind reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the texts only. The listeners stay attached because they read
            // this.viewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setViewModel during the pass then
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textCheckAudioVideo = null;
        java.lang.String textJoinMeeting = null;
        java.lang.String textMeetingtitle = null;
        java.lang.String textJoinedUsers = null;
        java.lang.String textmakeSureAudio = null;
        java.lang.String textMeetingDatetime = null;
        java.lang.String headerText = null;
        java.lang.String textMeetingDetail = null;
        // Read once into a local, so the whole pass uses one model even if the field is replaced
        // meanwhile.
        com.app.agorautil.viewmodels.DCLVStreamingStartVideoCallPVM viewModel = this.viewModel;

        // 0x3 means either the model changed or everything was invalidated. With a null model all
        // eight strings stay null, and the texts below are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read textCheckAudioVideo
                    textCheckAudioVideo = viewModel.getTextCheckAudioVideo();
                    // read textJoinMeeting
                    textJoinMeeting = viewModel.getTextJoinMeeting();
                    // read textMeetingtitle
                    textMeetingtitle = viewModel.getTextMeetingtitle();
                    // read textJoinedUsers
                    textJoinedUsers = viewModel.getTextJoinedUsers();
                    // read textmakeSureAudio
                    textmakeSureAudio = viewModel.getTextmakeSureAudio();
                    // read textMeetingDatetime
                    textMeetingDatetime = viewModel.getTextMeetingDatetime();
                    // read headerText
                    headerText = viewModel.getHeaderText();
                    // read textMeetingDetail
                    textMeetingDetail = viewModel.getTextMeetingDetail();
                }
        }
        // Only a full invalidation attaches listeners. Swapping the model (0x1) does not need to,
        // since each click looks the model up again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backImageButton.setOnClickListener(mCallback3);
            this.buttonView.setOnClickListener(mCallback7);
            this.fullScreenImageButton.setOnClickListener(mCallback4);
            this.micImageButton.setOnClickListener(mCallback5);
            this.videoImageButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the text directly, while the adapter calls below skip any text that already
            // matches the view's current text.
            this.buttonView.setText(textJoinMeeting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDateTime, textMeetingDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDetailHeading, textMeetingDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTitle, textMeetingtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, headerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckAudioVideo, textCheckAudioVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinedUsers, textJoinedUsers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeSureAudio, textmakeSureAudio);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.agorautil.viewmodels.DCLVStreamingStartVideoCallPVM viewModel = this.viewModel;



        // The ids come from the listeners made in the constructor. An unknown id does nothing, and
        // a click with no model set is ignored. For example, tapping micImageButton fires
        // mCallback5 with id 3, which calls micClick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fullScreenClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.micClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.videoClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.buttonClick();
                }
                break;
            }
        }
    }

}
