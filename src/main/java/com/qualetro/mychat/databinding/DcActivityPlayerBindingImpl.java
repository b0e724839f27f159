/*
 * Binds the full-screen video player layout to a DcFullScreenVideoPVM. The constructor locates the
 * views, creates six callback objects that point back at this instance, and calls invalidateAll so
 * that a first binding pass is scheduled. mDirtyFlags is guarded by synchronized(this):
 * setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears
 * those bits to decide which views to update. Bit 0x2 attaches the click and text listeners, and
 * either bit refreshes the title, live text, comment hint and comment-row visibility. User events
 * come back through the two _internalCallback methods, which forward them to whichever view model
 * is set at the moment of the event.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements both listener interfaces so that each callback object can route its click or text
 * change back into this instance, tagged with its source id.
 */
public class DcActivityPlayerBindingImpl extends DcActivityPlayerBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    /**
     * mboundView5 and mboundView6 are held at slots 5 and 6 and have no public field in the parent
     * binding; clicking mboundView6 closes the comments panel.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback689;
    /**
     * This is the only text callback, with source id 5; it forwards each text change of
     * messageEditText to the view model.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback693;
    @Nullable
    private final android.view.View.OnClickListener mCallback694;
    @Nullable
    private final android.view.View.OnClickListener mCallback690;
    @Nullable
    private final android.view.View.OnClickListener mCallback691;
    @Nullable
    private final android.view.View.OnClickListener mCallback692;

    static {
        sIncludes = null;

        // Maps each listed view id to a fixed slot, 10 through 44, in the 45-slot array that
        // mapBindings builds. The constructor reads the views back from those same slots, so both
        // sides must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeVideoLayout, 10);
        sViewsWithIds.put(R.id.layoutLiveUsers, 11);
        sViewsWithIds.put(R.id.textLiveLayout, 12);
        sViewsWithIds.put(R.id.circleLive, 13);
        sViewsWithIds.put(R.id.textViewCount, 14);
        sViewsWithIds.put(R.id.sponsorImage, 15);
        sViewsWithIds.put(R.id.LivepollLayout, 16);
        sViewsWithIds.put(R.id.livePollIcon, 17);
        sViewsWithIds.put(R.id.pulsatingDot, 18);
        sViewsWithIds.put(R.id.ctl, 19);
        sViewsWithIds.put(R.id.btn_pip_agora_fullscreen, 20);
        sViewsWithIds.put(R.id.btn_gif_pip_agora_full_screen, 21);
        sViewsWithIds.put(R.id.newTagGifFullScreen, 22);
        sViewsWithIds.put(R.id.imgButtonShowComment, 23);
        sViewsWithIds.put(R.id.notificationNewComment, 24);
        sViewsWithIds.put(R.id.frameSetting, 25);
        sViewsWithIds.put(R.id.whiteBackrgound2, 26);
        sViewsWithIds.put(R.id.layoutComments, 27);
        sViewsWithIds.put(R.id.commentInnerLayout, 28);
        sViewsWithIds.put(R.id.topToolLayout, 29);
        sViewsWithIds.put(R.id.topSeprator, 30);
        sViewsWithIds.put(R.id.recyclerViewComment, 31);
        sViewsWithIds.put(R.id.bottomSeprator, 32);
        sViewsWithIds.put(R.id.whiteBackrgound, 33);
        sViewsWithIds.put(R.id.imageMyProfile, 34);
        sViewsWithIds.put(R.id.layoutStateLivePoll, 35);
        sViewsWithIds.put(R.id.poll_title, 36);
        sViewsWithIds.put(R.id.close, 37);
        sViewsWithIds.put(R.id.topLine, 38);
        sViewsWithIds.put(R.id.livetabs, 39);
        sViewsWithIds.put(R.id.bottomLine, 40);
        sViewsWithIds.put(R.id.view_pager, 41);
        sViewsWithIds.put(R.id.pollLayout, 42);
        sViewsWithIds.put(R.id.pollInnerLayout, 43);
        sViewsWithIds.put(R.id.pollRecyclerView, 44);
    }

    public DcActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 45-slot view array once and hands it to the private constructor, so every
        // view field is filled from the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DcActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The
        // remaining arguments are the views that the parent binding exposes as public fields, each
        // taken from its slot in bindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[40]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[32]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[21]
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCCircle) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (src.dcapputils.uicomponent.DCImageView) bindings[25]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[34]
            , (src.dcapputils.uicomponent.DCImageView) bindings[23]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[27]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[11]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[35]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCImageView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCEditText) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[22]
            , (src.dcapputils.uicomponent.DCCircleWithText) bindings[24]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[43]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[42]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[44]
            , (com.qualetro.atomdesign.component.TextView) bindings[36]
            , (pl.droidsonroids.gif.GifImageView) bindings[18]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[31]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[15]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (android.view.View) bindings[38]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[30]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[41]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[33]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[26]
        );
        // Clears the layout tags on the views that carry expressions or listeners, now that
        // mapBindings has located them.
        this.btnImageSend.setTag(null);
        this.layoutCommentButton.setTag(null);
        this.layoutLeft.setTag(null);
        this.linearEnterComment.setTag(null);
        this.mainMediaFrame.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.messageEditText.setTag(null);
        this.pollIcon.setTag(null);
        this.textViewLive.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback689 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 6 are what _internalCallbackOnClick switches on: 1 is pollIcon, 2 is
        // layoutCommentButton, 3 is layoutLeft, 4 is mboundView6 and 6 is btnImageSend. Id 5 goes
        // to the text callback.
        mCallback693 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 5);
        mCallback694 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback690 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback691 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback692 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Schedules the first binding pass. Until that pass runs, the views show layout defaults
        // and have no listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, which discards the all-ones
                // start value. Bit 0x2 alone still gives a full pass, because both blocks in
                // executeBindings test masks that include it (0x2 & 0x3 is nonzero).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit that is still set means executeBindings has work left to do. The flags
            // are read under the same lock that the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false, so the
        // caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of any other type; null passes
            // through and clears the view model.
            setViewModel((com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes text and visibility but does not
            // reattach listeners. The listeners keep working anyway, because the callbacks read
            // mViewModel at event time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        // Updates arrive only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during this pass therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsToAllowAddComment = null;
        java.lang.String viewModelLiveTextOnly = null;
        java.lang.String viewModelToolBarTitleText = null;
        com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM viewModel = mViewModel;
        java.lang.String viewModelTextInputCommentHint = null;
        boolean viewModelIsToAllowAddCommentBoolean = false;
        int viewModelIsToAllowAddCommentViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every read value stays null, and safeUnbox turns the null
                // Boolean into false. For example, after setViewModel(null) the title and live
                // text become null and the comment input row is set to GONE.
                if (viewModel != null) {
                    // read viewModel.liveTextOnly
                    viewModelLiveTextOnly = viewModel.getLiveTextOnly();
                    // read viewModel.isToAllowAddComment()
                    viewModelIsToAllowAddComment = viewModel.isToAllowAddComment();
                    // read viewModel.toolBarTitleText
                    viewModelToolBarTitleText = viewModel.getToolBarTitleText();
                    // read viewModel.textInputCommentHint
                    viewModelTextInputCommentHint = viewModel.getTextInputCommentHint();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToAllowAddComment())
                viewModelIsToAllowAddCommentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToAllowAddComment);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToAllowAddCommentBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the comment input row is shown only when adding comments is allowed
                viewModelIsToAllowAddCommentViewVISIBLEViewGONE = ((viewModelIsToAllowAddCommentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation (bit 0x2), such as the first pass
        // after construction; a plain setViewModel (bit 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnImageSend.setOnClickListener(mCallback694);
            this.layoutCommentButton.setOnClickListener(mCallback690);
            this.layoutLeft.setOnClickListener(mCallback691);
            this.mboundView6.setOnClickListener(mCallback692);
            // Registers only the on-text-changed hook; the before, after and attribute-changed
            // slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, null, mCallback693, null, null);
            this.pollIcon.setOnClickListener(mCallback689);
        }
        // Runs when either bit is set: 0x1 from setViewModel or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linearEnterComment.setVisibility(viewModelIsToAllowAddCommentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelToolBarTitleText);
            this.messageEditText.setHint(viewModelTextInputCommentHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLive, viewModelLiveTextOnly);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so the check and the
        // call see the same reference. A click while no view model is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.showCommentsClick();
                }
                break;
            }
            // Sources 3 (layoutLeft) and 4 (mboundView6) both lead to closeComments, so either
            // view closes the panel.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.closeComments();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.closeComments();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.showPollClick();
                }
                break;
            }
            // Source 6 is btnImageSend, which asks the view model to add a comment.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.addComment();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because the watcher on messageEditText (source 5) is the only text
     * callback. Only the new text is passed on; the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTextChanged(callbackArg_0);
        }
    }
}
