/*
 * Binds one list row's views to a DcDocTalkDetailAdapterPVM view model, copying its texts, flags
 * and counts onto the row and sending taps and checkbox or switch changes back to view model
 * methods. setViewModel, invalidateAll and the observable hooks in onFieldChange never touch views
 * themselves. They only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits under the object lock and rewrites just the view groups the bits
 * select. An included lock layout binding shares the same view model and is invalidated,
 * re-executed and given the lifecycle owner alongside this row. Taps arrive through numbered
 * callback objects whose ids are switched on in the two _internalCallback methods.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements both callback Listener interfaces so that each listener object built in the
 * constructor can hand its fixed source id back to this binding, which then picks the view model
 * method to call.
 */
public class DcDocVideoDetailAdapterBindingImpl extends DcDocVideoDetailAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Slot table for the 62-entry view array that mapBindings fills. The one include entry says
     * the view in slot 1 (mboundView1) contains the lock layout, whose binding object is stored in
     * slot 52 and later passed to the superclass as the nested lock layout binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by a binding tag go into fixed slots 51 and 53 to 61.
     * None of those ids gets a setTag(null) call in the constructor or any write in
     * executeBindings; they are only handed to the superclass as references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(1, 
            new String[] {"webinar_cme_lock_layout"},
            new int[] {52},
            new int[] {com.qualetro.mychat.R.layout.webinar_cme_lock_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moduleLayout, 51);
        sViewsWithIds.put(R.id.layoutHideShowView, 53);
        sViewsWithIds.put(R.id.textDescription, 54);
        sViewsWithIds.put(R.id.textTags, 55);
        sViewsWithIds.put(R.id.profileViewNew, 56);
        sViewsWithIds.put(R.id.imageArrow, 57);
        sViewsWithIds.put(R.id.circleTwo, 58);
        sViewsWithIds.put(R.id.imageBookmark, 59);
        sViewsWithIds.put(R.id.pulsating_dot, 60);
        sViewsWithIds.put(R.id.pollTest, 61);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds a bound view that has no resource id, N being its slot in the
     * mapBindings array. Slot 0, mboundView0, is the row root, and mboundView1 is the container
     * that holds the included lock layout.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView15;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView18;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView19;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView23;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView24;
    /**
     * mboundView25 gets no bound values, only a click listener (source id 7) that opens the
     * speaker detail through the view model.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView25;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView27;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView28;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView29;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView32;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView33;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView34;
    /**
     * mboundView44 gets no bound values, only the click listener with source id 14, which calls
     * bookmark(); btnBookmark itself only receives its text.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView44;
    /**
     * mboundView7 is shown unless the view model reports isToHideCmePointDrawable, so with no view
     * model set it stays VISIBLE.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    /**
     * Each mCallbackNNN field wraps the source id NNN minus 340, for example mCallback342 carries
     * id 2 and mCallback359 carries id 19. The objects are built once in the constructor and
     * attached only when the 0x8 dirty bit is processed, so they outlive any later view model
     * swap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback342;
    @Nullable
    private final android.view.View.OnClickListener mCallback343;
    @Nullable
    private final android.view.View.OnClickListener mCallback355;
    @Nullable
    private final android.view.View.OnClickListener mCallback348;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback349;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback341;
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    @Nullable
    private final android.view.View.OnClickListener mCallback346;
    /**
     * Checked-change listener with id 10, attached to checkBox; it forwards the new checked state
     * to onConsentCheckChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback350;
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;
    /**
     * Checked-change listener with id 11, attached to toggle; it forwards the new checked state to
     * onExplicitConsentCheckChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback351;
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnClickListener mCallback344;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;
    @Nullable
    private final android.view.View.OnClickListener mCallback345;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated row once and fills a 62-slot array, using the binding tags on
     * views, sIncludes for the nested lock layout and sViewsWithIds for views that only have ids.
     * Later rebinds reuse the stored references instead of searching the tree again.
     */
    public DcDocVideoDetailAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array, casts each entry to its view type and leaves the first
     * rebind to the invalidateAll call at the end.
     */
    private DcDocVideoDetailAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks; onFieldChange receives
        // local field ids 0 and 1, and setViewModel registers the view model under id 1.
        super(bindingComponent, root, 2
            , (src.dcapputils.uicomponent.DCButton) bindings[45]
            , (com.qualetro.atomdesign.component.TextView) bindings[46]
            , (com.qualetro.atomdesign.component.TextView) bindings[50]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[43]
            , (com.qualetro.atomdesign.component.Button) bindings[35]
            , (com.qualetro.atomdesign.component.TextView) bindings[47]
            , (com.qualetro.atomdesign.component.TextView) bindings[48]
            , (src.dcapputils.uicomponent.DCButton) bindings[30]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[36]
            , (src.dcapputils.uicomponent.DCEditText) bindings[39]
            , (src.dcapputils.uicomponent.DCCircle) bindings[21]
            , (src.dcapputils.uicomponent.DCCircle) bindings[58]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[9]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[13]
            , (com.qualetro.atomdesign.component.Button) bindings[12]
            , (src.dcapputils.uicomponent.DCButton) bindings[41]
            , (src.dcapputils.uicomponent.DCImageView) bindings[57]
            , (src.dcapputils.uicomponent.DCImageView) bindings[59]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[53]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[31]
            , (com.qualetro.atomdesign.component.Button) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[16]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.qualetro.atomdesign.component.Button) bindings[14]
            , (bindings[51] != null) ? com.qualetro.mychat.databinding.WebinarModuleLayoutBinding.bind((android.view.View) bindings[51]) : null
            , (com.qualetro.atomdesign.component.TextView) bindings[61]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[56]
            , (pl.droidsonroids.gif.GifImageView) bindings[60]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[40]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[42]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[54]
            , (com.qualetro.atomdesign.component.TextView) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[55]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (src.dcapputils.uicomponent.DCSwitch) bindings[37]
            , (com.qualetro.atomdesign.component.TextView) bindings[38]
            , (com.qualetro.atomdesign.component.TextView) bindings[26]
            , (com.qualetro.mychat.databinding.WebinarCmeLockLayoutBinding) bindings[52]
            );
        // These setTag(null) calls clear the tags that mapBindings used to locate each bound view,
        // so the tag slots are free for other use once the row is bound.
        this.btnBookmark.setTag(null);
        this.btnComment.setTag(null);
        this.btnDownload.setTag(null);
        this.btnDropDown.setTag(null);
        this.btnLike.setTag(null);
        this.btnNotifyMe.setTag(null);
        this.btnRepost.setTag(null);
        this.btnShare.setTag(null);
        this.btnViewMoreSpeaker.setTag(null);
        this.buttonsLayout.setTag(null);
        this.checkBox.setTag(null);
        this.checkboxText.setTag(null);
        this.circle.setTag(null);
        this.cmeSeperatorOne.setTag(null);
        this.cmeSeperatorTwo.setTag(null);
        this.darkButton.setTag(null);
        this.freeActionButton.setTag(null);
        this.layoutNotifyMe.setTag(null);
        this.lightButton.setTag(null);
        this.linearLayoutClickWatchtime.setTag(null);
        this.linearLayoutCredits.setTag(null);
        this.livePollIconBottom.setTag(null);
        // The id-less views are stored here rather than in the superclass, and slot indexes must
        // match the layout: casting bindings[7] to a different view type would throw
        // ClassCastException at construction.
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (src.dcapputils.uicomponent.DCSeparator) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.qualetro.atomdesign.component.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.qualetro.atomdesign.component.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.qualetro.atomdesign.component.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (src.dcapputils.uicomponent.DCSeparator) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.qualetro.atomdesign.component.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.qualetro.atomdesign.component.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView44 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.microStatButton.setTag(null);
        this.seperatorFreeButtonTop.setTag(null);
        this.seperatorFreeButtonbottom.setTag(null);
        this.textCredits.setTag(null);
        this.textDate.setTag(null);
        this.textEpisode.setTag(null);
        this.textNoOfLikes.setTag(null);
        this.textNoOfViews.setTag(null);
        this.textTitle.setTag(null);
        this.textViewCheckYourWatchTime.setTag(null);
        this.toggle.setTag(null);
        this.toggleLabel.setTag(null);
        this.txtTitle.setTag(null);
        // Marks the included lock layout binding as contained in this one, so it is treated as a
        // child of this binding and not as a separate root.
        setContainedBinding(this.webinarCmeLayout);
        // Stores this binding on the root view so the binding for an existing row can be found
        // again from its root.
        setRootTag(root);
        // listeners
        mCallback354 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 14);
        // Every listener object pairs this binding with one source id; the ids run from 1 to 19,
        // with 10 and 11 used for checked-change events and all others for clicks.
        mCallback342 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback343 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback355 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 15);
        mCallback348 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback352 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 12);
        mCallback349 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback353 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 13);
        mCallback341 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback358 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 18);
        mCallback346 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback350 = new com.qualetro.mychat.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback347 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback359 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 19);
        mCallback351 = new com.qualetro.mychat.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback356 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 16);
        mCallback344 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback357 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 17);
        mCallback345 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        // Must come after the listener objects exist, because the first executeBindings attaches
        // them under the 0x8 bit. It also replaces the all-ones starting value of mDirtyFlags with
        // 0x8, which still triggers every block in executeBindings.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this row and of the nested lock layout, used at construction and
     * whenever a caller wants every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 falls inside all three masks checked in executeBindings
            // (0xe, 0xa and 0x8), so any pending 0x1, 0x2 or 0x4 bits would add no extra work.
            mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately;
        // executeBindingsOn at the end of executeBindings then applies it.
        webinarCmeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * A row is pending if either this binding has dirty bits or the nested lock layout still has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock that the setters and executeBindings use, so a
            // bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (webinarCmeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted; the cast throws ClassCastException if the value
     * passed under that id is not a DcDocTalkDetailAdapterPVM.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM) variable);
        }
        else {
            // Any other variable id is left unset and reported as false, so the caller can tell
            // that this layout does not bind it.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets or replaces the row's view model; passing null is allowed and makes the next rebind use
     * the default values declared at the top of executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM ViewModel) {
        // Moves the property-change registration at local field id 1 to the new view model, so its
        // later notifications reach onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects both the full view model block (mask 0xa) and the like count (mask
            // 0xe), but not the listener block, which needs 0x8.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that its viewModel property changed, separately
        // from updating the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately, so several setters in a
        // row are applied in one pass.
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the nested lock layout so both bindings follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        webinarCmeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notifications by the local field id under which the source was registered, 0
     * for the lock layout binding and 1 for the view model; any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebinarCmeLayout((com.qualetro.mychat.databinding.WebinarCmeLockLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) from the lock layout binding is recorded; a change of a
     * single field returns false and sets no bit.
     */
    private boolean onChangeWebinarCmeLayout(com.qualetro.mychat.databinding.WebinarCmeLockLayoutBinding WebinarCmeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside every mask tested in executeBindings, so it rewrites none
                    // of this row's views; the nested layout's own changes are applied by
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view model notifications to dirty bits: BR._all leads to a full rebind of view model
     * values, BR.textLikeCount to the narrow like-count path.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textLikeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notifications for any other single property return false and set no bit, so those views
        // refresh only after setViewModel, a BR._all notification or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them in one locked step; a change that
        // arrives while views are being written sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold the values used when no view model is set: primitives start at false
        // or 0, boxed Booleans and Strings at null, and every visibility at 0, which equals
        // View.VISIBLE.
        boolean viewModelToHideCmePointDrawable = false;
        java.lang.String viewModelButtonNotifyMeText = null;
        boolean viewModelShowRegisterButton = false;
        java.lang.String viewModelMPublishedDate = null;
        java.lang.Boolean viewModelToShowWatchTimeSeprator = null;
        boolean viewModelToShowTime = false;
        boolean viewModelCommentEnabled = false;
        java.lang.String viewModelTextRepost = null;
        java.lang.String viewModelLightButtonText = null;
        java.lang.String viewModelReleasingDate = null;
        boolean viewModelToShowDarkButton = false;
        boolean viewModelShowExplicitToggle = false;
        java.lang.Boolean viewModelToShowEpisodeAndViews = null;
        java.lang.String viewModelTextViewCheckYourWatchTime = null;
        boolean viewModelIsConsentChecked = false;
        boolean viewModelToShowCreditLayout = false;
        java.lang.String viewModelTextEpisode = null;
        java.lang.String viewModelTextShare = null;
        java.lang.String viewModelDarkButtonText = null;
        java.lang.String viewModelTextButtonLike = null;
        java.lang.Boolean viewModelBothEpisodeAndViews = null;
        java.lang.String viewModelTextDownload = null;
        java.lang.Boolean viewModelToShowRepostBtn = null;
        java.lang.String viewModelTextViewCount = null;
        java.lang.String viewModelSpeakerQualification = null;
        java.lang.String viewModelTextSpeakerDetailHeading = null;
        boolean viewModelToShowMicroStatButton = false;
        java.lang.String viewModelMicroStatButtonText = null;
        java.lang.String viewModelTextSpeakerName = null;
        boolean viewModelToShowWatchTimePopup = false;
        boolean viewModelIsToShowLightButton = false;
        java.lang.String viewModelTextTitle = null;
        boolean viewModelToShowTNCLayout = false;
        boolean viewModelToggleSwitchEnabled = false;
        java.lang.Boolean viewModelTypeEpisode = null;
        java.lang.String viewModelTextBookmark = null;
        java.lang.String viewModelSpeakerSpeciality = null;
        java.lang.String viewModelFreeActionBtnName = null;
        java.lang.Boolean viewModelTypeShowMoreSpeakers = null;
        java.lang.String viewModelReleasingDateHeaderText = null;
        java.lang.Boolean viewModelToShowSpeaker = null;
        java.lang.String viewModelTextComment = null;
        boolean viewModelFreeActionBtnVisibility = false;
        java.lang.Boolean viewModelLiveWebinar = null;
        boolean viewModelToShowCmeSeparator = false;
        java.lang.Boolean viewModelToShowViewTab = null;
        java.lang.Boolean viewModelToHideDownloadButton = null;
        // Stays 0 when the view model is null; setWeightSum then receives 0, and a LinearLayout
        // with a weight sum of 0 or less falls back to the sum of its children's weights.
        int layoutWeightSum = 0;
        java.lang.String viewModelTextViewMoreSpeakersButton = null;
        java.lang.Boolean viewModelToShowNotifyTNCLayout = null;
        boolean viewModelRegisterEnabled = false;
        java.lang.String viewModelTextCredits = null;
        boolean viewModelToShowButtonsLayout = false;
        java.lang.String viewModelTextLikeCount = null;
        int viewModelCmePointDrawableVisibility = 0;
        int viewModelBtnNotifyMeVisibility = 0;
        int viewModelWatchTimeSepratorVisibility = 0;
        int viewModelTextDateVisibility = 0;
        int viewModelBtnCommentVisibility = 0;
        int viewModelDarkButtonVisibility = 0;
        int viewModelToggleVisibility = 0;
        int viewModelEpisodeAndViewsVisibility = 0;
        int viewModelCreditLayoutVisibility = 0;
        int viewModelCircleVisibility = 0;
        int viewModelBtnRepostVisibility = 0;
        int viewModelMicroStatButtonVisibility = 0;
        int viewModelWatchTimePopupVisibility = 0;
        int viewModelLightButtonVisibility = 0;
        int viewModelCheckBoxVisibility = 0;
        int viewModelTextEpisodeVisibility = 0;
        int viewModelMoreSpeakersVisibility = 0;
        int viewModelSpeakerVisibility = 0;
        int viewModelFreeActionBtnAndroidVisibility = 0;
        int viewModelWebinarInfoVisibility = 0;
        int viewModelCmeSeparatorVisibility = 0;
        int viewModelTextNoOfViewsVisibility = 0;
        int viewModelBtnDownloadVisibility = 0;
        int viewModelLayoutNotifyMeVisibility = 0;
        int viewModelButtonsLayoutVisibility = 0;
        int checkboxTextVisibility = 0;
        // The view model is read into a local once, so every getter below and the nested
        // setViewModel call use the same object.
        com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;

        // Mask 0xe is 0x2, 0x4 or 0x8. Example: after setViewModel the flags are 0x2, so 0x2 & 0xe
        // is 2 and this block runs, while flags of 0x1 alone give 0 and skip it.
        if ((dirtyFlags & 0xeL) != 0) {


            // Mask 0xa is 0x2 or 0x8, so a like-count change alone (0x4) skips all of these getter
            // calls.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null view model every getter is skipped and the defaults declared above
                // stay in place.
                if (viewModel != null) {
                    // read viewModel.isToHideCmePointDrawable()
                    viewModelToHideCmePointDrawable = viewModel.isToHideCmePointDrawable();
                    // read viewModel.getButtonNotifyMeText()
                    viewModelButtonNotifyMeText = viewModel.getButtonNotifyMeText();
                    // read viewModel.getShowRegisterButton()
                    viewModelShowRegisterButton = viewModel.getShowRegisterButton();
                    // read viewModel.getMPublishedDate()
                    viewModelMPublishedDate = viewModel.getMPublishedDate();
                    // read viewModel.isToShowWatchTimeSeprator()
                    viewModelToShowWatchTimeSeprator = viewModel.isToShowWatchTimeSeprator();
                    // read viewModel.isToShowTime()
                    viewModelToShowTime = viewModel.isToShowTime();
                    // read viewModel.isCommentEnabled()
                    viewModelCommentEnabled = viewModel.isCommentEnabled();
                    // read viewModel.getTextRepost()
                    viewModelTextRepost = viewModel.getTextRepost();
                    // read viewModel.getLightButtonText()
                    viewModelLightButtonText = viewModel.getLightButtonText();
                    // read viewModel.getReleasingDate()
                    viewModelReleasingDate = viewModel.getReleasingDate();
                    // read viewModel.isToShowDarkButton()
                    viewModelToShowDarkButton = viewModel.isToShowDarkButton();
                    // read viewModel.getShowExplicitToggle()
                    viewModelShowExplicitToggle = viewModel.getShowExplicitToggle();
                    // read viewModel.isToShowEpisodeAndViews()
                    viewModelToShowEpisodeAndViews = viewModel.isToShowEpisodeAndViews();
                    // read viewModel.getTextViewCheckYourWatchTime()
                    viewModelTextViewCheckYourWatchTime = viewModel.getTextViewCheckYourWatchTime();
                    // read viewModel.isConsentChecked()
                    viewModelIsConsentChecked = viewModel.isConsentChecked();
                    // read viewModel.isToShowCreditLayout()
                    viewModelToShowCreditLayout = viewModel.isToShowCreditLayout();
                    // read viewModel.getTextEpisode()
                    viewModelTextEpisode = viewModel.getTextEpisode();
                    // read viewModel.getTextShare()
                    viewModelTextShare = viewModel.getTextShare();
                    // read viewModel.getDarkButtonText()
                    viewModelDarkButtonText = viewModel.getDarkButtonText();
                    // read viewModel.getTextButtonLike()
                    viewModelTextButtonLike = viewModel.getTextButtonLike();
                    // read viewModel.isBothEpisodeAndViews()
                    viewModelBothEpisodeAndViews = viewModel.isBothEpisodeAndViews();
                    // read viewModel.getTextDownload()
                    viewModelTextDownload = viewModel.getTextDownload();
                    // read viewModel.isToShowRepostBtn()
                    viewModelToShowRepostBtn = viewModel.isToShowRepostBtn();
                    // read viewModel.getTextViewCount()
                    viewModelTextViewCount = viewModel.getTextViewCount();
                    // read viewModel.getSpeakerQualification()
                    viewModelSpeakerQualification = viewModel.getSpeakerQualification();
                    // read viewModel.getTextSpeakerDetailHeading()
                    viewModelTextSpeakerDetailHeading = viewModel.getTextSpeakerDetailHeading();
                    // read viewModel.isToShowMicroStatButton()
                    viewModelToShowMicroStatButton = viewModel.isToShowMicroStatButton();
                    // read viewModel.getMicroStatButtonText()
                    viewModelMicroStatButtonText = viewModel.getMicroStatButtonText();
                    // read viewModel.getTextSpeakerName()
                    viewModelTextSpeakerName = viewModel.getTextSpeakerName();
                    // read viewModel.isToShowWatchTimePopup()
                    viewModelToShowWatchTimePopup = viewModel.isToShowWatchTimePopup();
                    // read viewModel.isToShowLightButton()
                    viewModelIsToShowLightButton = viewModel.isToShowLightButton();
                    // read viewModel.getTextTitle()
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.isToShowTNCLayout()
                    viewModelToShowTNCLayout = viewModel.isToShowTNCLayout();
                    // read viewModel.isToggleSwitchEnabled()
                    viewModelToggleSwitchEnabled = viewModel.isToggleSwitchEnabled();
                    // read viewModel.isTypeEpisode()
                    viewModelTypeEpisode = viewModel.isTypeEpisode();
                    // read viewModel.getTextBookmark()
                    viewModelTextBookmark = viewModel.getTextBookmark();
                    // read viewModel.getSpeakerSpeciality()
                    viewModelSpeakerSpeciality = viewModel.getSpeakerSpeciality();
                    // read viewModel.getFreeActionBtnName()
                    viewModelFreeActionBtnName = viewModel.getFreeActionBtnName();
                    // read viewModel.isTypeShowMoreSpeakers()
                    viewModelTypeShowMoreSpeakers = viewModel.isTypeShowMoreSpeakers();
                    // read viewModel.getReleasingDateHeaderText()
                    viewModelReleasingDateHeaderText = viewModel.getReleasingDateHeaderText();
                    // read viewModel.isToShowSpeaker()
                    viewModelToShowSpeaker = viewModel.isToShowSpeaker();
                    // read viewModel.getTextComment()
                    viewModelTextComment = viewModel.getTextComment();
                    // read viewModel.getFreeActionBtnVisibility()
                    viewModelFreeActionBtnVisibility = viewModel.getFreeActionBtnVisibility();
                    // read viewModel.isLiveWebinar()
                    viewModelLiveWebinar = viewModel.isLiveWebinar();
                    // read viewModel.isToShowCmeSeparator()
                    viewModelToShowCmeSeparator = viewModel.isToShowCmeSeparator();
                    // read viewModel.isToShowViewTab()
                    viewModelToShowViewTab = viewModel.isToShowViewTab();
                    // read viewModel.isToHideDownloadButton()
                    viewModelToHideDownloadButton = viewModel.isToHideDownloadButton();
                    // read viewModel.getLayoutWeightSum()
                    layoutWeightSum = viewModel.getLayoutWeightSum();
                    // read viewModel.getTextViewMoreSpeakersButton()
                    viewModelTextViewMoreSpeakersButton = viewModel.getTextViewMoreSpeakersButton();
                    // read viewModel.isToShowNotifyTNCLayout()
                    viewModelToShowNotifyTNCLayout = viewModel.isToShowNotifyTNCLayout();
                    // read viewModel.isRegisterEnabled()
                    viewModelRegisterEnabled = viewModel.isRegisterEnabled();
                    // read viewModel.getTextCredits()
                    viewModelTextCredits = viewModel.getTextCredits();
                    // read viewModel.isToShowButtonsLayout()
                    viewModelToShowButtonsLayout = viewModel.isToShowButtonsLayout();
                }

                // Inverted mapping: true here means GONE. With no view model the flag stays false
                // and the image is VISIBLE.
                viewModelCmePointDrawableVisibility = ((viewModelToHideCmePointDrawable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelBtnNotifyMeVisibility = ((viewModelShowRegisterButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // safeUnbox turns a null Boolean into false, so a view model that returns null for
                // this flag hides the separator instead of throwing NullPointerException.
                viewModelWatchTimeSepratorVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowWatchTimeSeprator)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelTextDateVisibility = ((viewModelToShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelBtnCommentVisibility = ((viewModelCommentEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelDarkButtonVisibility = ((viewModelToShowDarkButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelToggleVisibility = ((viewModelShowExplicitToggle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelEpisodeAndViewsVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowEpisodeAndViews)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCreditLayoutVisibility = ((viewModelToShowCreditLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The circle follows isBothEpisodeAndViews, so it is GONE unless that returns
                // true; a null result also hides it.
                viewModelCircleVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelBothEpisodeAndViews)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelBtnRepostVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowRepostBtn)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelMicroStatButtonVisibility = ((viewModelToShowMicroStatButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelWatchTimePopupVisibility = ((viewModelToShowWatchTimePopup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelLightButtonVisibility = ((viewModelIsToShowLightButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCheckBoxVisibility = ((viewModelToShowTNCLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelTextEpisodeVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeEpisode)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelMoreSpeakersVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeShowMoreSpeakers)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelSpeakerVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowSpeaker)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelFreeActionBtnAndroidVisibility = ((viewModelFreeActionBtnVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Inverted mapping: a live webinar hides mboundView32 and the release-date texts
                // inside it, while false or null leaves them VISIBLE.
                viewModelWebinarInfoVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveWebinar)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelCmeSeparatorVisibility = ((viewModelToShowCmeSeparator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelTextNoOfViewsVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowViewTab)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Inverted mapping: the download button is GONE only when isToHideDownloadButton
                // returns true; false or null keeps it VISIBLE.
                viewModelBtnDownloadVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToHideDownloadButton)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelLayoutNotifyMeVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowNotifyTNCLayout)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelButtonsLayoutVisibility = ((viewModelToShowButtonsLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Read outside the 0xa block so the 0x4 path can get it. Example: flags 0x4 pass 0xe
            // (0x4 & 0xe = 4), fail 0xa (0x4 & 0xa = 0), so only this getter runs.
            if (viewModel != null) {
                // read viewModel.getTextLikeCount()
                viewModelTextLikeCount = viewModel.getTextLikeCount();
            }
        }
        // Computed after the block above because it combines two values read there. With no view
        // model both are false, so checkboxText is GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // the consent text shows for the TNC layout as well as for the explicit toggle
            checkboxTextVisibility = ((viewModelToShowTNCLayout || viewModelShowExplicitToggle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every view model value to its view in one pass. The checked states are applied
        // here before the listener block below, so on the first pass setting them does not call
        // back into the view model.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextBookmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComment, viewModelTextComment);
            this.btnComment.setVisibility(viewModelBtnCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelTextDownload);
            this.btnDownload.setVisibility(viewModelBtnDownloadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, viewModelTextButtonLike);
            this.btnNotifyMe.setVisibility(viewModelBtnNotifyMeVisibility);
            // Unlike the TextViewBindingAdapter calls around it, setText is called directly here,
            // so the text is set on every pass even when it has not changed.
            this.btnNotifyMe.setText(viewModelButtonNotifyMeText);
            this.btnRepost.setVisibility(viewModelBtnRepostVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRepost, viewModelTextRepost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewMoreSpeaker, viewModelTextViewMoreSpeakersButton);
            // The same visibility also drives mboundView29, so the more-speakers button and that
            // separator always appear or disappear together.
            this.btnViewMoreSpeaker.setVisibility(viewModelMoreSpeakersVisibility);
            this.buttonsLayout.setVisibility(viewModelButtonsLayoutVisibility);
            // The int from getLayoutWeightSum is widened to float for LinearLayout.
            this.buttonsLayout.setWeightSum(layoutWeightSum);
            // The adapter only calls setChecked when the state differs from the current one. When
            // it does change on a later pass, the attached listener fires and
            // onConsentCheckChanged receives the new value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsConsentChecked);
            // The checkbox accepts taps only while isRegisterEnabled is true; its checked state is
            // still set from isConsentChecked either way.
            this.checkBox.setClickable(viewModelRegisterEnabled);
            this.checkBox.setVisibility(viewModelCheckBoxVisibility);
            this.checkboxText.setVisibility(checkboxTextVisibility);
            this.circle.setVisibility(viewModelCircleVisibility);
            // Both CME separators share one visibility computed from isToShowCmeSeparator.
            this.cmeSeperatorOne.setVisibility(viewModelCmeSeparatorVisibility);
            this.cmeSeperatorTwo.setVisibility(viewModelCmeSeparatorVisibility);
            this.darkButton.setText(viewModelDarkButtonText);
            this.darkButton.setVisibility(viewModelDarkButtonVisibility);
            // The same visibility is applied to both separators around the free action button
            // below, so the three views show and hide together.
            this.freeActionButton.setVisibility(viewModelFreeActionBtnAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeActionButton, viewModelFreeActionBtnName);
            this.layoutNotifyMe.setVisibility(viewModelLayoutNotifyMeVisibility);
            this.lightButton.setText(viewModelLightButtonText);
            this.lightButton.setVisibility(viewModelLightButtonVisibility);
            this.linearLayoutCredits.setVisibility(viewModelCreditLayoutVisibility);
            // mboundView15 follows isToShowWatchTimePopup, mboundView18 the watch-time separator
            // flag, mboundView19 the episode-and-views flag and mboundView23 the speaker flag.
            this.mboundView15.setVisibility(viewModelWatchTimePopupVisibility);
            this.mboundView18.setVisibility(viewModelWatchTimeSepratorVisibility);
            this.mboundView19.setVisibility(viewModelEpisodeAndViewsVisibility);
            this.mboundView23.setVisibility(viewModelSpeakerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelTextSpeakerDetailHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelSpeakerQualification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelSpeakerSpeciality);
            this.mboundView29.setVisibility(viewModelMoreSpeakersVisibility);
            // Hidden for a live webinar (see the inverted mapping above), and visible otherwise.
            this.mboundView32.setVisibility(viewModelWebinarInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelReleasingDateHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelReleasingDate);
            this.mboundView7.setVisibility(viewModelCmePointDrawableVisibility);
            this.microStatButton.setText(viewModelMicroStatButtonText);
            this.microStatButton.setVisibility(viewModelMicroStatButtonVisibility);
            this.seperatorFreeButtonTop.setVisibility(viewModelFreeActionBtnAndroidVisibility);
            this.seperatorFreeButtonbottom.setVisibility(viewModelFreeActionBtnAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCredits, viewModelTextCredits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelMPublishedDate);
            this.textDate.setVisibility(viewModelTextDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisode, viewModelTextEpisode);
            this.textEpisode.setVisibility(viewModelTextEpisodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoOfViews, viewModelTextViewCount);
            this.textNoOfViews.setVisibility(viewModelTextNoOfViewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCheckYourWatchTime, viewModelTextViewCheckYourWatchTime);
            // toggle and toggleLabel share one visibility from getShowExplicitToggle, so the label
            // never shows without its switch.
            this.toggle.setVisibility(viewModelToggleVisibility);
            this.toggle.setClickable(viewModelToggleSwitchEnabled);
            // The switch shows the same consent value as checkBox, although a change on either
            // view reaches a different view model method.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelIsConsentChecked);
            this.toggleLabel.setVisibility(viewModelToggleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTextSpeakerName);
            // Hands the nested lock layout the same view model, including null, each time this
            // block runs.
            this.webinarCmeLayout.setViewModel(viewModel);
        }
        // Listeners are attached only on a full invalidation (0x8), so setViewModel alone never
        // re-attaches them; they dispatch through mViewModel at click time and therefore follow a
        // swapped view model anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnComment.setOnClickListener(mCallback355);
            this.btnDownload.setOnClickListener(mCallback359);
            this.btnDropDown.setOnClickListener(mCallback341);
            this.btnLike.setOnClickListener(mCallback353);
            this.btnNotifyMe.setOnClickListener(mCallback349);
            this.btnRepost.setOnClickListener(mCallback356);
            this.btnShare.setOnClickListener(mCallback357);
            this.btnViewMoreSpeaker.setOnClickListener(mCallback348);
            // A null inverse listener means the checkbox state is not written back into the view
            // model automatically; only mCallback350 reports the change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback350, (androidx.databinding.InverseBindingListener)null);
            this.darkButton.setOnClickListener(mCallback344);
            this.freeActionButton.setOnClickListener(mCallback352);
            this.lightButton.setOnClickListener(mCallback343);
            this.linearLayoutClickWatchtime.setOnClickListener(mCallback346);
            this.livePollIconBottom.setOnClickListener(mCallback358);
            // mboundView25 opens the speaker detail (id 7), and mboundView44 below triggers
            // bookmark (id 14).
            this.mboundView25.setOnClickListener(mCallback347);
            this.mboundView44.setOnClickListener(mCallback354);
            this.microStatButton.setOnClickListener(mCallback345);
            // Tapping the like count calls likeClicked (id 2), which is a different method from
            // the like() call reached from btnLike (id 13).
            this.textNoOfLikes.setOnClickListener(mCallback342);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, mCallback351, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs on any of the bits 0x2, 0x4 or 0x8; with flags of 0x4 alone this is the only view
        // written in the whole pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoOfLikes, viewModelTextLikeCount);
        }
        // Runs on every pass, even when no bit here was set, so pending changes in the nested lock
        // layout are applied together with this row.
        executeBindingsOn(webinarCmeLayout);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number fixed in each listener object at construction; an id not listed
        // here falls through and does nothing.
        switch(sourceId) {
            // Id 14, from mboundView44: bookmark().
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If no view model is set when the tap arrives, the tap is dropped; the same null
                // test guards every case below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.bookmark();
                }
                break;
            }
            // Id 2, from textNoOfLikes: likeClicked().
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.likeClicked();
                }
                break;
            }
            // Id 3, from lightButton: lightButtonClick().
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.lightButtonClick();
                }
                break;
            }
            // Id 15, from btnComment: comment().
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.comment();
                }
                break;
            }
            // Id 8, from btnViewMoreSpeaker: moreSpeakerButtonClick().
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.moreSpeakerButtonClick();
                }
                break;
            }
            // Id 12, from freeActionButton: freeActionButtonClick().
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.freeActionButtonClick();
                }
                break;
            }
            // Id 9, from btnNotifyMe: notifyMeClick().
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyMeClick();
                }
                break;
            }
            // Id 13, from btnLike: like().
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.like();
                }
                break;
            }
            // Id 1, from btnDropDown: dropDownClicked().
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dropDownClicked();
                }
                break;
            }
            // Id 18, from livePollIconBottom: onClickPoll().
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPoll();
                }
                break;
            }
            // Id 6, from linearLayoutClickWatchtime: watchTimeClick().
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.watchTimeClick();
                }
                break;
            }
            // Id 7, from mboundView25: speakerDetail().
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.speakerDetail();
                }
                break;
            }
            // Id 19, from btnDownload: download().
            case 19: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.download();
                }
                break;
            }
            // Id 16, from btnRepost: repostClicked().
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.repostClicked();
                }
                break;
            }
            // Id 4, from darkButton: darkButtonClick().
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.darkButtonClick();
                }
                break;
            }
            // Id 17, from btnShare: share().
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.share();
                }
                break;
            }
            // Id 5, from microStatButton: microStatButtonClick().
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.microStatButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Fires both for user taps and for checked-state changes made by executeBindings once the
     * listeners are attached; callbackArg_1 is the new checked state and callbackArg_0 is unused.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            // Id 10, from checkBox: the new state goes to onConsentCheckChanged.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // With no view model set, the state change is ignored and the checkbox keeps
                    // whatever state the user gave it.
                    viewModel.onConsentCheckChanged(callbackArg_1);
                }
                break;
            }
            // Id 11, from toggle: the new state goes to onExplicitConsentCheckChanged.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // With no view model set, the switch change is ignored here as well.
                    viewModel.onExplicitConsentCheckChanged(callbackArg_1);
                }
                break;
            }
        }
    }
}
