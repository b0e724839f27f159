/*
 * Connects the detail layout's views to a DcDocTalkNewDetailPVM view model and its publisher data
 * model, and sends four view clicks back to them. Each kind of change sets a bit in mDirtyFlags:
 * the view model being set, a change in either of two ObservableBoolean fields, a change in the
 * included toolbar binding, or invalidateAll. executeBindings takes a snapshot of those bits and
 * reads only the values the set bits cover. It then pushes text and visibility into the views and
 * flushes the toolbar binding. The click handlers read mViewModel at click time, so the listeners
 * are attached only on a full invalidation and stay in place when the view model changes.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Also serves as the OnClickListener.Listener for its own callbacks, so every click arrives in
 * _internalCallbackOnClick carrying the source id that callback was built with.
 */
public class DcDoctalkDetailFragmentNewBindingImpl extends DcDoctalkDetailFragmentNewBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: slot 0 (the root) contains toolbar_global, and its
     * binding lands at index 15 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; the views listed here only get looked up
     * by id and receive no values from executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 44 is the total slot count, the same number passed to mapBindings. Slots 0 to 13 are
        // tagged views, 14 is the question sheet, 15 the toolbar and 16 to 43 the views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, new String[]{"toolbar_global"}, new int[]{15}, new int[]{R.layout.toolbar_global});
        sViewsWithIds = new SparseIntArray();
        // Slot 14 is turned into a FragmentCmeQuestionsBottomSheetBinding by the constructor
        // rather than kept as a plain view.
        sViewsWithIds.put(R.id.cme_question_sheet_layout, 14);
        sViewsWithIds.put(R.id.topLayout, 16);
        sViewsWithIds.put(R.id.linearVideoView, 17);
        sViewsWithIds.put(R.id.playerView, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.layoutLiveUsers, 20);
        sViewsWithIds.put(R.id.textLiveLayout, 21);
        sViewsWithIds.put(R.id.circleLive, 22);
        sViewsWithIds.put(R.id.textViewCount, 23);
        sViewsWithIds.put(R.id.contraint_pip, 24);
        sViewsWithIds.put(R.id.btn_pip_agora, 25);
        sViewsWithIds.put(R.id.btn_gif_pip_agora, 26);
        sViewsWithIds.put(R.id.newTagGifAgora, 27);
        sViewsWithIds.put(R.id.playerProgressBar, 28);
        sViewsWithIds.put(R.id.relativeThumbnail, 29);
        sViewsWithIds.put(R.id.mediaImage, 30);
        sViewsWithIds.put(R.id.layoutStateLivePoll, 31);
        sViewsWithIds.put(R.id.poll_title, 32);
        sViewsWithIds.put(R.id.close, 33);
        sViewsWithIds.put(R.id.topLine, 34);
        sViewsWithIds.put(R.id.livetabs, 35);
        sViewsWithIds.put(R.id.bottomLine, 36);
        sViewsWithIds.put(R.id.view_pager, 37);
        sViewsWithIds.put(R.id.pollProgressBar, 38);
        sViewsWithIds.put(R.id.layoutState, 39);
        sViewsWithIds.put(R.id.DCRelativeLayout, 40);
        sViewsWithIds.put(R.id.recyclerView, 41);
        sViewsWithIds.put(R.id.dcComment, 42);
        sViewsWithIds.put(R.id.dimOverlay, 43);
    }

    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;
    /**
     * Views with bound values but no id, reachable only through these fields. 11 is shown only for
     * series content, 12 shows the episode text, 3 is clickable, and 4 and 5 show the publisher
     * title and subtitle.
     */
    @NonNull
    private final DCRelativeLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final DCLinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback609;
    /**
     * One listener per source id from 1 to 4; each forwards to _internalCallbackOnClick on this
     * object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback606;
    @Nullable
    private final android.view.View.OnClickListener mCallback607;
    @Nullable
    private final android.view.View.OnClickListener mCallback608;

    /**
     * mapBindings walks root and fills a 44-slot array using sIncludes and sViewsWithIds; the
     * private constructor then wires that array.
     */
    public DcDoctalkDetailFragmentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private DcDoctalkDetailFragmentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0 is
        // isViewVisible, 1 is the toolbar and 2 is isButtonVisible. Each remaining slot is cast to
        // its view type for the parent's fields. Slot 14 becomes a nested binding only when
        // present, otherwise null.
        super(bindingComponent, root, 3
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[40]
                , (android.view.View) bindings[36]
                , (src.dcapputils.uicomponent.DCFrameLayout) bindings[26]
                , (src.dcapputils.uicomponent.DCFrameLayout) bindings[25]
                , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
                , (src.dcapputils.uicomponent.DCCircle) bindings[22]
                , (android.widget.ImageView) bindings[33]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
                , bindings[14] != null ? com.qualetro.feature.composite.databinding.FragmentCmeQuestionsBottomSheetBinding.bind((android.view.View) bindings[14]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox) bindings[42]
                , (android.view.View) bindings[43]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[20]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
                , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[39]
                , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[31]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[17]
                , (com.qualetro.atomdesign.component.TabLayout) bindings[35]
                , (src.dcapputils.uicomponent.DCImageView) bindings[30]
                , (pl.droidsonroids.gif.GifImageView) bindings[27]
                , (src.dcapputils.uicomponent.DCFrameLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[28]
                , (com.qualetro.uicomponent.DcVideoPlayer) bindings[18]
                , (android.widget.ProgressBar) bindings[38]
                , (com.qualetro.atomdesign.component.TextView) bindings[32]
                , (src.dcapputils.uicomponent.DCProgressBar) bindings[19]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (src.dcapputils.uicomponent.DCRecyclerView) bindings[41]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[29]
                , (com.qualetro.atomdesign.component.Button) bindings[6]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[21]
                , (com.qualetro.atomdesign.component.TextView) bindings[23]
                , (com.qualetro.atomdesign.component.TextView) bindings[10]
                , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[15]
                , (src.dcapputils.uicomponent.DCLinearLayout) bindings[16]
                , (android.view.View) bindings[34]
                , (androidx.viewpager.widget.ViewPager) bindings[37]
        );
        // Clears the tags on the tagged views (slots 0 to 13) once mapBindings has found them.
        this.channelLayout.setTag(null);
        this.cmeQuestionSheetContainer.setTag(null);
        this.layoutPlayer.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.playerFrameLayout.setTag(null);
        this.publisherProfilePicture.setTag(null);
        this.relativePlayer.setTag(null);
        this.subscribeBtn.setTag(null);
        this.textViewLive.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        // Tags root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback609 = new OnClickListener(this, 4);
        // Source ids 1 to 4 are what _internalCallbackOnClick switches on; mCallback609 carries id
        // 4 for the player click.
        mCallback606 = new OnClickListener(this, 1);
        mCallback607 = new OnClickListener(this, 2);
        mCallback608 = new OnClickListener(this, 3);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use; a non-zero value means a change has not
        // reached the views yet.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings flushes it too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 instead of ORing it in. That one bit passes every mask in
            // executeBindings (0x1d, 0x18, 0x19, 0x1c, 0x10), so earlier bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel; any other id changes nothing and returns false. A
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM ViewModel) {
        // Stored before bit 0x8 is set, so the scheduled rebind reads the new view model. With
        // null, the plain values fall back to false and null, which leaves the player views and
        // channelLayout GONE and their texts empty.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar as well, so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case maps that slot to its
        // own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPublisherDataModelIsViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
            case 2:
                return onChangeViewModelPublisherDataModelIsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }

    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x2. No mask in executeBindings includes that
        // bit, so it only triggers a pass that flushes the toolbar.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPublisherDataModelIsViewVisible(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        // An ObservableBoolean reports its change as BR._all, which sets 0x1; of this layout's own
        // views, only channelLayout's visibility is recomputed for that bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPublisherDataModelIsButtonVisible(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        // Same pattern for the button flag: 0x4 recomputes only subscribeBtn's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the lock. A change made while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals hold the values to push. Only those covered by a set bit are read and later
        // applied, so the defaults never reach a view.
        int viewModelLayoutPlayerVisibility = 0;
        int publisherDataModelIsViewVisibleViewVisibility = 0;
        java.lang.String publisherDataModelTitle = null;
        int viewModelIsTypeSeriesViewVisibility = 0;
        int viewModelRelativePlayerVisibility = 0;
        java.lang.String viewModelViewEpisodes = null;
        java.lang.String viewModelLiveTextOnly = null;
        int publisherDataModelSubTitleVisible = 0;
        androidx.databinding.ObservableBoolean publisherDataModelIsButtonVisible = null;
        androidx.databinding.ObservableBoolean publisherDataModelIsViewVisible = null;
        java.lang.String publisherDataModelSubTitle = null;
        int viewModelIsToShowThumbnailViewVisibility = 0;
        java.lang.Boolean viewModelIsTypeSeries = null;
        int publisherDataModelIsButtonVisibleViewVisibility = 0;
        java.lang.String publisherDataModelButtonText = null;
        com.qualetro.mychat.ui.publisher.DCPublisherDataModel publisherDataModel = null;
        boolean viewModelIsToShowExoPlayer = false;
        com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM viewModel = mViewModel;
        boolean viewModelIsToShowThumbnail = false;
        boolean viewModelIsToPlayVideo = false;

        // 0x1d covers every source except the toolbar bit 0x2, so a toolbar-only change skips all
        // of these reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x18 means the view model was set (0x8) or everything was invalidated (0x10). Only
            // then are the plain, non-observable getters read again; each boolean becomes 0
            // (VISIBLE) when true and 8 (GONE) when false.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isToShowExoPlayer
                    viewModelIsToShowExoPlayer = viewModel.isToShowExoPlayer();
                    // read viewModel.liveTextOnly
                    viewModelLiveTextOnly = viewModel.getLiveTextOnly();
                    // read viewModel.viewEpisodes
                    viewModelViewEpisodes = viewModel.getViewEpisodes();
                    // read viewModel.isToPlayVideo
                    viewModelIsToPlayVideo = viewModel.isToPlayVideo();
                    // read viewModel.isTypeSeries
                    viewModelIsTypeSeries = viewModel.isTypeSeries();
                    // read viewModel.isToShowThumbnail
                    viewModelIsToShowThumbnail = viewModel.isToShowThumbnail();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelIsToShowExoPlayer) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelIsToPlayVideo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelIsToShowThumbnail) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.isToShowExoPlayer
                viewModelRelativePlayerVisibility = viewModelIsToShowExoPlayer ? 0 : 8;
                // read viewModel.isToPlayVideo
                viewModelLayoutPlayerVisibility = viewModelIsToPlayVideo ? 0 : 8;
                // read viewModel.isTypeSeries, null counts as false
                boolean viewModelIsTypeSeriesSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeSeries);
                // read viewModel.isToShowThumbnail
                viewModelIsToShowThumbnailViewVisibility = viewModelIsToShowThumbnail ? 0 : 8;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelIsTypeSeriesSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // isTypeSeries is a Boolean, and safeUnbox turns null into false. A missing value
                // therefore hides mboundView11 (8, GONE).
                if (viewModelIsTypeSeriesSafeUnbox) {
                    viewModelIsTypeSeriesViewVisibility = 0;
                } else {
                    viewModelIsTypeSeriesViewVisibility = 8;
                }
            }

            // The data model is read for any bit in 0x1d, because the observable reads below need
            // it even when only one ObservableBoolean fired.
            if (viewModel != null) {
                // read viewModel.publisherDataModel
                publisherDataModel = viewModel.getPublisherDataModel();
            }

            // Title, button text and subtitle are plain values, read again only for 0x8 or 0x10. A
            // null data model leaves them null and the subtitle GONE.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean publisherDataModelIsSubTitleVisible = false;
                if (publisherDataModel != null) {
                    // read viewModel.publisherDataModel.title
                    publisherDataModelTitle = publisherDataModel.getTitle();
                    // read viewModel.publisherDataModel.buttonText
                    publisherDataModelButtonText = publisherDataModel.getButtonText();
                    // read viewModel.publisherDataModel.isSubTitleVisible
                    publisherDataModelIsSubTitleVisible = publisherDataModel.isSubTitleVisible();
                    // read viewModel.publisherDataModel.subTitle
                    publisherDataModelSubTitle = publisherDataModel.getSubTitle();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (publisherDataModelIsSubTitleVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                publisherDataModelSubTitleVisible = publisherDataModelIsSubTitleVisible ? 0 : 8;
            }

            // 0x19 adds the isViewVisible bit. Example: if only that ObservableBoolean changes,
            // the flags are 0x1. This block runs and the 0x18 blocks do not, so channelLayout is
            // the only view of this layout that gets updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (publisherDataModel != null) {
                    // read viewModel.publisherDataModel.isViewVisible
                    publisherDataModelIsViewVisible = publisherDataModel.isViewVisible();
                }
                // Points slot 0 at the current ObservableBoolean and drops any earlier one. A null
                // unregisters the slot, and the value then counts as false, giving GONE.
                updateRegistration(0, publisherDataModelIsViewVisible);
                boolean publisherDataModelIsViewVisibleGet = false;
                if (publisherDataModelIsViewVisible != null) {
                    publisherDataModelIsViewVisibleGet = publisherDataModelIsViewVisible.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (publisherDataModelIsViewVisibleGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                publisherDataModelIsViewVisibleViewVisibility = publisherDataModelIsViewVisibleGet ? 0 : 8;
            }

            // 0x1c adds the isButtonVisible bit and drives subscribeBtn's visibility through slot
            // 2 in the same way.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (publisherDataModel != null) {
                    // read viewModel.publisherDataModel.isButtonVisible
                    publisherDataModelIsButtonVisible = publisherDataModel.isButtonVisible();
                }
                updateRegistration(2, publisherDataModelIsButtonVisible);
                boolean publisherDataModelIsButtonVisibleGet = false;
                if (publisherDataModelIsButtonVisible != null) {
                    publisherDataModelIsButtonVisibleGet = publisherDataModelIsButtonVisible.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (publisherDataModelIsButtonVisibleGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                publisherDataModelIsButtonVisibleViewVisibility = publisherDataModelIsButtonVisibleGet ? 0 : 8;
            }
        }

        // Each view is written only under the same mask that computed its value, so locals left at
        // their defaults are never applied.
        if ((dirtyFlags & 0x19L) != 0) {
            this.channelLayout.setVisibility(publisherDataModelIsViewVisibleViewVisibility);
        }
        // Example: with a new view model where isToPlayVideo is true and isToShowExoPlayer is
        // false, layoutPlayer becomes VISIBLE (0) and relativePlayer GONE (8).
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutPlayer.setVisibility(viewModelLayoutPlayerVisibility);
            this.mboundView11.setVisibility(viewModelIsTypeSeriesViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelViewEpisodes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, publisherDataModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, publisherDataModelSubTitle);
            this.mboundView5.setVisibility(publisherDataModelSubTitleVisible);
            this.playerFrameLayout.setVisibility(viewModelIsToShowThumbnailViewVisibility);
            this.relativePlayer.setVisibility(viewModelRelativePlayerVisibility);
            this.subscribeBtn.setText(publisherDataModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLive, viewModelLiveTextOnly);
        }
        // The listeners depend on no variable, so they are attached only when the full-refresh bit
        // 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback607);
            this.publisherProfilePicture.setOnClickListener(mCallback606);
            this.relativePlayer.setOnClickListener(mCallback609);
            this.subscribeBtn.setOnClickListener(mCallback608);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.subscribeBtn.setVisibility(publisherDataModelIsButtonVisibleViewVisibility);
        }
        // Runs the included toolbar's pending bindings on every pass, including a toolbar-only
        // change flagged 0x2.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 (profile picture) and 2 (mboundView3) both run onViewClick,
        // 3 (subscribeBtn) runs onButtonClick, and 4 (relativePlayer) runs handleVideoClick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM viewModel = mViewModel;


                // The view model is read at click time, so a click before setViewModel, or after
                // it was set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.publisherDataModel != null
                    boolean viewModelPublisherDataModelJavaLangObjectNull = false;
                    // viewModel.publisherDataModel.onViewClick.invoke()
                    kotlin.Unit viewModelPublisherDataModelOnViewClickInvoke = null;
                    // viewModel.publisherDataModel.onViewClick
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPublisherDataModelOnViewClick = null;
                    // viewModel.publisherDataModel
                    com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = viewModel.getPublisherDataModel();



                    // A null data model or a null onViewClick also makes the click do nothing.
                    viewModelPublisherDataModelJavaLangObjectNull = (viewModelPublisherDataModel) != (null);
                    if (viewModelPublisherDataModelJavaLangObjectNull) {


                        // read viewModel.publisherDataModel.onViewClick
                        viewModelPublisherDataModelOnViewClick = viewModelPublisherDataModel.getOnViewClick();

                        if (viewModelPublisherDataModelOnViewClick != null) {
                            viewModelPublisherDataModelOnViewClickInvoke = viewModelPublisherDataModelOnViewClick.invoke();
                        }
                    }
                }
                break;
            }
            // Same action as case 1, reached from mboundView3 instead of the profile picture.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.publisherDataModel != null
                    boolean viewModelPublisherDataModelJavaLangObjectNull = false;
                    // viewModel.publisherDataModel.onViewClick.invoke()
                    kotlin.Unit viewModelPublisherDataModelOnViewClickInvoke = null;
                    // viewModel.publisherDataModel.onViewClick
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPublisherDataModelOnViewClick = null;
                    // viewModel.publisherDataModel
                    com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = viewModel.getPublisherDataModel();



                    viewModelPublisherDataModelJavaLangObjectNull = (viewModelPublisherDataModel) != (null);
                    if (viewModelPublisherDataModelJavaLangObjectNull) {


                        // read viewModel.publisherDataModel.onViewClick
                        viewModelPublisherDataModelOnViewClick = viewModelPublisherDataModel.getOnViewClick();

                        if (viewModelPublisherDataModelOnViewClick != null) {
                            viewModelPublisherDataModelOnViewClickInvoke = viewModelPublisherDataModelOnViewClick.invoke();
                        }
                    }
                }
                break;
            }
            // subscribeBtn's click goes to onButtonClick, with the same null checks on the view
            // model, data model and function.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.publisherDataModel != null
                    boolean viewModelPublisherDataModelJavaLangObjectNull = false;
                    // viewModel.publisherDataModel.onButtonClick.invoke()
                    kotlin.Unit viewModelPublisherDataModelOnButtonClickInvoke = null;
                    // viewModel.publisherDataModel.onButtonClick
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPublisherDataModelOnButtonClick = null;
                    // viewModel.publisherDataModel
                    com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = viewModel.getPublisherDataModel();



                    viewModelPublisherDataModelJavaLangObjectNull = (viewModelPublisherDataModel) != (null);
                    if (viewModelPublisherDataModelJavaLangObjectNull) {


                        // read viewModel.publisherDataModel.onButtonClick
                        viewModelPublisherDataModelOnButtonClick = viewModelPublisherDataModel.getOnButtonClick();

                        if (viewModelPublisherDataModelOnButtonClick != null) {
                            viewModelPublisherDataModelOnButtonClickInvoke = viewModelPublisherDataModelOnButtonClick.invoke();
                        }
                    }
                }
                break;
            }
            // The player click needs only a non-null view model, and calls handleVideoClick
            // directly.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.handleVideoClick()
                    viewModel.handleVideoClick();
                }
                break;
            }
        }
    }
}
