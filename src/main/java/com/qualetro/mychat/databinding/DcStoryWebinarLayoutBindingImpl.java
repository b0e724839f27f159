/*
 * Connects a layout of texts, buttons, images and containers to a DcDoctalkVideoAdapterPVM. The
 * constructor collects the layout's views into 33 slots, creates five click listeners and marks
 * everything dirty. Later, executeBindings copies the view model's strings onto text views and
 * turns its boolean flags into VISIBLE or GONE. Setting the view model or invalidating raises bits
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * object's lock, so each change is handled by one pass. Clicks come back through
 * _internalCallbackOnClick, which chooses the view model method by the listener's source id.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements the click listener callback interface so that every OnClickListener built with this
 * object and an id reports back to _internalCallbackOnClick.
 */
public class DcStoryWebinarLayoutBindingImpl extends DcStoryWebinarLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because no layout is included and bound through this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ten view ids to slots 23 to 32 of the bindings array. mapBindings puts each view that
     * carries one of these ids into its slot; these views receive no values from executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill the top of the 33-slot array. Slots 0 to 22 hold the views that take bound
        // values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 23);
        sViewsWithIds.put(R.id.relativePlayer, 24);
        sViewsWithIds.put(R.id.playerFrameLayout, 25);
        sViewsWithIds.put(R.id.linearPlayerUIutils, 26);
        sViewsWithIds.put(R.id.mediaImage, 27);
        sViewsWithIds.put(R.id.layoutVideoAttribute, 28);
        sViewsWithIds.put(R.id.relativeTimer, 29);
        sViewsWithIds.put(R.id.progressBar, 30);
        sViewsWithIds.put(R.id.linearBottom, 31);
        sViewsWithIds.put(R.id.textSpeciality, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundView field holds a bound view that the parent class does not expose, and it is
     * filled from the slot with the same number. For example, mboundView12 comes from bindings[12]
     * and mboundView7 from bindings[7].
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView12;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView16;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView17;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView18;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView7;
    /**
     * The listeners are fixed when the object is built. The number in each name differs from the
     * source id it carries, so mCallback116 sends id 1 and mCallback120 sends id 5.
     */
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback119;

    /**
     * mapBindings walks the inflated tree once and fills an array of 33 slots. Slot 0 is the root
     * ConstraintLayout, and each later slot is cast to its view type in the private constructor.
     */
    public DcStoryWebinarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DcStoryWebinarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, so no observable field is ever registered;
        // this is why onFieldChange can simply return false. The casts must follow the parent
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[22]
            , (com.qualetro.atomdesign.component.Button) bindings[19]
            , (src.dcapputils.uicomponent.DCCircle) bindings[14]
            , (src.dcapputils.uicomponent.DCImageView) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[23]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[28]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[31]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[26]
            , (src.dcapputils.uicomponent.DCImageView) bindings[27]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[25]
            , (src.dcapputils.uicomponent.DCProgressBar) bindings[30]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[24]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[29]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[32]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            );
        // Clears the tag on each bound view, which mapBindings used to locate it, so the view's
        // tag is no longer held by binding data.
        this.btnMaskAction.setTag(null);
        this.btnNotifyMe.setTag(null);
        this.circle.setTag(null);
        this.imageMore.setTag(null);
        this.imageView.setTag(null);
        this.innerView.setTag(null);
        this.layoutMask.setTag(null);
        // The root view is kept as its own field and also gets its tag cleared before setRootTag
        // claims it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.qualetro.atomdesign.component.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.qualetro.atomdesign.component.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textDate.setTag(null);
        this.textEpisode.setTag(null);
        this.textMaskMessage.setTag(null);
        this.textNoOfViews.setTag(null);
        this.textTitle.setTag(null);
        this.textViewTime.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the view
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback116 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // mCallback116 on the line above gets id 1, and these four get ids 5, 2, 3 and 4.
        // _internalCallbackOnClick switches on exactly these five values.
        mCallback120 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback117 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback118 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Called last so that every view field and listener exists before the first
        // executeBindings pass runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 0x2 instead of OR-ing, which drops any pending bits. That
     * is harmless because 0x2 also passes the 0x3 test in executeBindings, so all values are
     * rebound. It is the only bit that makes executeBindings attach the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs outside the synchronized block, so the lock is held only while the flags change.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Only executeBindings clears the bits, so this stays
     * true from a setViewModel call until the next pass.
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
     * Accepts only BR.viewModel. A value of the wrong type fails the cast with a
     * ClassCastException; a null value is accepted and passed on.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM) variable);
        }
        else {
            // Any other variable id is rejected with false, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x1. It uses OR so that a pending 0x2 from
     * invalidateAll survives. Passing null is allowed: the next pass puts every text back to null
     * and every flag-driven view back to its default visibility.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules a
        // rebind. The views only change when executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registered no observable fields whose changes could
     * mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a click by the source id given to each listener in the constructor. Ids outside 1 to
     * 5 match no case and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reads mViewModel once into a local variable, so the null check and the call use
                // the same object even if setViewModel runs in between. With no view model, the
                // click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 is the listener attached to innerView.
                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 is the listener attached to mboundView7, the image whose visibility
                    // follows isSingleItem.
                    viewModel.onPlayerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 is the listener attached to imageMore. It is the only case that passes
                    // the clicked view on to the view model.
                    viewModel.moreClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 is the listener attached to btnNotifyMe.
                    viewModel.notifyMeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 is the listener attached to btnMaskAction.
                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }

    /**
     * Turns the pending dirty bits into view updates. Bit 0x1 means the view model changed, and
     * bit 0x2 means a full rebind that also attaches listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to zero while holding the lock. A setViewModel call
        // that arrives during this pass then raises new bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null: strings stay null and booleans
        // stay false. The visibilities computed from them become GONE, except mboundView12, which
        // becomes VISIBLE.
        boolean viewModelIsToShowMaskedButton = false;
        java.lang.String viewModelButtonNotifyMeText = null;
        int viewModelTextDateVisibility = 0;
        java.lang.Boolean viewModelIsSingleItem = null;
        boolean viewModelIsSingleItemBoolean = false;
        java.lang.String viewModelMPublishedDate = null;
        boolean viewModelIsToShowTime = false;
        java.lang.String viewModelTextTitle = null;
        int viewModelMboundView16Visibility = 0;
        boolean viewModelIsUpcomingWebinar = false;
        java.lang.String viewModelReleasingDate = null;
        java.lang.String viewModelReleasingDateHeaderText = null;
        int viewModelTextNoOfViewsVisibility = 0;
        boolean viewModelIsViewMore = false;
        int viewModelBtnMaskActionVisibility = 0;
        // Snapshot of the view model, so every getter below is read from one object even if the
        // field is replaced during the pass.
        com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;
        int viewModelMboundView5Visibility = 0;
        java.lang.String viewModelHeadingText = null;
        java.lang.String viewModelViewEpisodes = null;
        java.lang.String viewModelMaskedTitleText = null;
        java.lang.Boolean viewModelIstTypeHeader = null;
        boolean viewModelIstTypeHeaderBoolean = false;
        java.lang.Boolean viewModelIsToShowSeperatorForViewAndEpisode = null;
        boolean viewModelIsToShowSeperatorForViewAndEpisodeBoolean = false;
        java.lang.String viewModelViewCountText = null;
        java.lang.String viewModelMaskedText = null;
        java.lang.String viewModelTimeText = null;
        boolean viewModelIsMaskedItem = false;
        int viewModelLayoutMaskVisibility = 0;
        java.lang.String viewModelTextEpisode = null;
        int viewModelTextEpisodeVisibility = 0;
        boolean viewModelIsEpisodeType = false;
        java.lang.Boolean viewModelIsTypeSeries = null;
        boolean viewModelIsTypeSeriesBoolean = false;
        int viewModelTextMaskMessageVisibility = 0;
        boolean viewModelIsToShowMaskedText = false;
        java.lang.Boolean viewModelIsToHideSubHeading = null;
        boolean viewModelIsToHideSubHeadingBoolean = false;
        int viewModelMboundView12Visibility = 0;
        java.lang.Boolean viewModelIsToShowHeadingImage = null;
        boolean viewModelIsToShowHeadingImageBoolean = false;
        int viewModelMboundView7Visibility = 0;
        int viewModelMboundView1Visibility = 0;
        int viewModelCircleVisibility = 0;
        int viewModelImageViewVisibility = 0;

        // Either bit needs a full recompute. For example, flags 0x1 after setViewModel give 0x1 &
        // 0x3 = 0x1, so the view model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is called once per pass and only when a view model exists. Boxed
                // Boolean results that are null are turned into false by safeUnbox further down.
                if (viewModel != null) {
                    // read viewModel.isToShowMaskedButton
                    viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.buttonNotifyMeText
                    viewModelButtonNotifyMeText = viewModel.getButtonNotifyMeText();
                    // read viewModel.isSingleItem
                    viewModelIsSingleItem = viewModel.isSingleItem();
                    // read viewModel.mPublishedDate
                    viewModelMPublishedDate = viewModel.getMPublishedDate();
                    // read viewModel.isToShowTime
                    viewModelIsToShowTime = viewModel.isToShowTime();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.isUpcomingWebinar
                    viewModelIsUpcomingWebinar = viewModel.isUpcomingWebinar();
                    // read viewModel.releasingDate
                    viewModelReleasingDate = viewModel.getReleasingDate();
                    // read viewModel.releasingDateHeaderText
                    viewModelReleasingDateHeaderText = viewModel.getReleasingDateHeaderText();
                    // read viewModel.isViewMore
                    viewModelIsViewMore = viewModel.isViewMore();
                    // read viewModel.headingText
                    viewModelHeadingText = viewModel.getHeadingText();
                    // read viewModel.viewEpisodes
                    viewModelViewEpisodes = viewModel.getViewEpisodes();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                    // read viewModel.istTypeHeader
                    viewModelIstTypeHeader = viewModel.getIstTypeHeader();
                    // read viewModel.isToShowSeperatorForViewAndEpisode
                    viewModelIsToShowSeperatorForViewAndEpisode = viewModel.isToShowSeperatorForViewAndEpisode();
                    // read viewModel.viewCountText
                    viewModelViewCountText = viewModel.getViewCountText();
                    // read viewModel.maskedText
                    viewModelMaskedText = viewModel.getMaskedText();
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                    // read viewModel.isMaskedItem
                    viewModelIsMaskedItem = viewModel.isMaskedItem();
                    // read viewModel.textEpisode
                    viewModelTextEpisode = viewModel.getTextEpisode();
                    // read viewModel.isEpisodeType
                    viewModelIsEpisodeType = viewModel.isEpisodeType();
                    // read viewModel.isTypeSeries
                    viewModelIsTypeSeries = viewModel.isTypeSeries();
                    // read viewModel.isToShowMaskedText
                    viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.isToHideSubHeading
                    viewModelIsToHideSubHeading = viewModel.isToHideSubHeading();
                    // read viewModel.isToShowHeadingImage
                    viewModelIsToShowHeadingImage = viewModel.isToShowHeadingImage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isToShowMaskedButton ? View.VISIBLE : View.GONE
                viewModelBtnMaskActionVisibility = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.isSingleItem)
                viewModelIsSingleItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSingleItem);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowTime) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewModel.isToShowTime ? View.VISIBLE : View.GONE
                viewModelTextDateVisibility = ((viewModelIsToShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsUpcomingWebinar) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read viewModel.isUpcomingWebinar ? View.VISIBLE : View.GONE
                viewModelMboundView16Visibility = ((viewModelIsUpcomingWebinar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsViewMore) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.isViewMore ? View.VISIBLE : View.GONE
                viewModelTextNoOfViewsVisibility = ((viewModelIsViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.istTypeHeader)
                viewModelIstTypeHeaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIstTypeHeader);
                // read ViewDataBinding.safeUnbox(viewModel.isToShowSeperatorForViewAndEpisode)
                viewModelIsToShowSeperatorForViewAndEpisodeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowSeperatorForViewAndEpisode);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsMaskedItem) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.isMaskedItem ? View.VISIBLE : View.GONE
                viewModelLayoutMaskVisibility = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEpisodeType) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read viewModel.isEpisodeType ? View.VISIBLE : View.GONE
                viewModelTextEpisodeVisibility = ((viewModelIsEpisodeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.isTypeSeries)
                viewModelIsTypeSeriesBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeSeries);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedText) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read viewModel.isToShowMaskedText ? View.VISIBLE : View.GONE
                viewModelTextMaskMessageVisibility = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.isToHideSubHeading)
                viewModelIsToHideSubHeadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToHideSubHeading);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSingleItemBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIstTypeHeaderBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowSeperatorForViewAndEpisodeBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsTypeSeriesBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToHideSubHeadingBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read viewModel.isToHideSubHeading ? View.GONE : View.VISIBLE
                viewModelMboundView12Visibility = ((viewModelIsToHideSubHeadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(viewModel.isToShowHeadingImage)
                viewModelIsToShowHeadingImageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowHeadingImage);
                // read viewModel.isSingleItem ? View.VISIBLE : View.GONE
                viewModelMboundView7Visibility = ((viewModelIsSingleItemBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.istTypeHeader ? View.VISIBLE : View.GONE
                viewModelMboundView1Visibility = ((viewModelIstTypeHeaderBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowSeperatorForViewAndEpisode ? View.VISIBLE : View.GONE
                viewModelCircleVisibility = ((viewModelIsToShowSeperatorForViewAndEpisodeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isTypeSeries ? View.VISIBLE : View.GONE
                viewModelMboundView5Visibility = ((viewModelIsTypeSeriesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowHeadingImageBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.isToShowHeadingImage ? View.VISIBLE : View.GONE
                viewModelImageViewVisibility = ((viewModelIsToShowHeadingImageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only bit 0x2 attaches listeners. After construction the flags are 0x2, so the first pass
        // attaches them. A later setViewModel leaves only 0x1, and 0x1 & 0x2 = 0 skips this block.
        // That is enough because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMaskAction.setOnClickListener(mCallback120);
            this.btnNotifyMe.setOnClickListener(mCallback119);
            this.imageMore.setOnClickListener(mCallback118);
            this.innerView.setOnClickListener(mCallback116);
            this.mboundView7.setOnClickListener(mCallback117);
        }
        // Writes every text and visibility in one block. A view model change therefore refreshes
        // all views, even ones whose values did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedText);
            // The mask button takes its label from maskedText and is shown only when
            // isToShowMaskedButton is true.
            this.btnMaskAction.setVisibility(viewModelBtnMaskActionVisibility);
            this.btnNotifyMe.setText(viewModelButtonNotifyMeText);
            this.circle.setVisibility(viewModelCircleVisibility);
            this.imageView.setVisibility(viewModelImageViewVisibility);
            // layoutMask is shown only for a masked item. GONE rather than INVISIBLE removes it
            // from layout measurement.
            this.layoutMask.setVisibility(viewModelLayoutMaskVisibility);
            this.mboundView1.setVisibility(viewModelMboundView1Visibility);
            // The only inverted flag: isToHideSubHeading set to true gives GONE, while false or
            // null gives VISIBLE.
            this.mboundView12.setVisibility(viewModelMboundView12Visibility);
            this.mboundView16.setVisibility(viewModelMboundView16Visibility);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelReleasingDateHeaderText);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelReleasingDate);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadingText);
            this.mboundView5.setVisibility(viewModelMboundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelViewEpisodes);
            // Shown only when isSingleItem is true. A null isSingleItem is unboxed to false and
            // hides it.
            this.mboundView7.setVisibility(viewModelMboundView7Visibility);
            TextViewBindingAdapter.setText(this.textDate, viewModelMPublishedDate);
            // textDate gets its text from mPublishedDate, but its visibility comes from
            // isToShowTime.
            this.textDate.setVisibility(viewModelTextDateVisibility);
            TextViewBindingAdapter.setText(this.textEpisode, viewModelTextEpisode);
            this.textEpisode.setVisibility(viewModelTextEpisodeVisibility);
            TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelTextMaskMessageVisibility);
            TextViewBindingAdapter.setText(this.textNoOfViews, viewModelViewCountText);
            this.textNoOfViews.setVisibility(viewModelTextNoOfViewsVisibility);
            TextViewBindingAdapter.setText(this.textTitle, viewModelTextTitle);
            // textViewTime only ever receives text here, so its visibility is never changed by
            // this binding.
            TextViewBindingAdapter.setText(this.textViewTime, viewModelTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
