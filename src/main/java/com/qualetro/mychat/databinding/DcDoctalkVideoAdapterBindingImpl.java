/*
 * Binds one video list item's layout to a DcDoctalkVideoAdapterPVM view model. It maps the
 * inflated views once, copies texts and visibility flags from the view model and its publisher
 * data model into them, and routes thirteen click listeners back to view-model actions. Changes
 * are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the two observed
 * ObservableBoolean fields each set a bit, and the requested rebind runs executeBindings. That
 * method snapshots and clears the mask and re-applies only the groups of views whose mask test
 * passes. Clicks reach _internalCallbackOnClick with a numeric source id and read the current view
 * model at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import kotlin.Unit;

/**
 * Implementing the generated callback Listener lets each click listener built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class DcDoctalkVideoAdapterBindingImpl extends DcDoctalkVideoAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which slot of the bindings array each of these views fills, keyed by the
     * view's id; together with the tagged views below slot 35 this accounts for every slot from 0
     * to 48.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 35);
        sViewsWithIds.put(R.id.relativePlayer, 36);
        sViewsWithIds.put(R.id.playerFrameLayout, 37);
        sViewsWithIds.put(R.id.linearPlayerUIutils, 38);
        sViewsWithIds.put(R.id.mediaImage, 39);
        sViewsWithIds.put(R.id.layoutVideoAttribute, 40);
        sViewsWithIds.put(R.id.relativeTimer, 41);
        sViewsWithIds.put(R.id.progressBar, 42);
        sViewsWithIds.put(R.id.linearBottom, 43);
        sViewsWithIds.put(R.id.textSpeciality, 44);
        sViewsWithIds.put(R.id.layoutActions, 45);
        sViewsWithIds.put(R.id.layoutComment, 46);
        sViewsWithIds.put(R.id.recyclerViewComments, 47);
        // Slot 48 is the highest index used anywhere, which is why the public constructor asks
        // mapBindings for 49 slots.
        sViewsWithIds.put(R.id.bottomSeparator, 48);
    }
    // all bits set so the first executeBindings binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each private mboundViewN field holds the view from bindings[N], for example mboundView12
     * from bindings[12]; these views are driven by this binding's expressions or listeners.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView17;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView18;
    /**
     * Filled from bindings[2] and shows getHeadingText in the 0xc group of executeBindings.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView message;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView20;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView22;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView23;
    /**
     * Filled from bindings[24]; its text and visibility both come from the publisher data model,
     * with visibility taken from isSubTitleVisible.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView message2;
    /**
     * A plain View whose visibility is the inverse of getShowChannelLayout: true gives GONE, false
     * or a null view model gives VISIBLE.
     */
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    /**
     * Shows only when isSingleItem unboxes to true and carries the click listener with source id
     * 2.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback314;
    /**
     * Every mCallbackN field holds a listener built with source id N minus 312, so this one
     * carries id 3, is set on imageMore and ends in moreClick with the clicked view passed along.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback315;
    @Nullable
    private final android.view.View.OnClickListener mCallback324;
    @Nullable
    private final android.view.View.OnClickListener mCallback325;
    @Nullable
    private final android.view.View.OnClickListener mCallback313;
    @Nullable
    private final android.view.View.OnClickListener mCallback322;
    /**
     * Source id 6, attached to mboundView22; its click runs the same publisher onViewClick path as
     * id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback323;
    /**
     * Source id 7, attached to subscribeBtn; its click invokes the publisher's
     * onButtonClickWithParam with false.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback319;
    @Nullable
    private final android.view.View.OnClickListener mCallback316;
    @Nullable
    private final android.view.View.OnClickListener mCallback320;
    @Nullable
    private final android.view.View.OnClickListener mCallback321;
    @Nullable
    private final android.view.View.OnClickListener mCallback317;

    /**
     * mapBindings walks the inflated tree under root and returns a 49-entry array, indices 0 to
     * 48, which the private constructor then distributes to the view fields.
     */
    public DcDoctalkVideoAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped array; every cast below must match the view type at that slot or
     * construction fails with a ClassCastException.
     */
    private DcDoctalkVideoAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding watches, matching the ids 0
        // and 1 used by updateRegistration and onFieldChange; the remaining arguments fill the
        // base class's view fields from their slots.
        super(bindingComponent, root, 2
            , (src.dcapputils.uicomponent.DCSeparator) bindings[48]
            , (com.qualetro.atomdesign.component.TextView) bindings[28]
            , (com.qualetro.atomdesign.component.TextView) bindings[27]
            , (src.dcapputils.uicomponent.DCButton) bindings[34]
            , (com.qualetro.atomdesign.component.Button) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[29]
            , (com.qualetro.atomdesign.component.TextView) bindings[30]
            , (com.qualetro.atomdesign.component.TextView) bindings[31]
            , (src.dcapputils.uicomponent.DCCircle) bindings[14]
            , (src.dcapputils.uicomponent.DCImageView) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[45]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[46]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[35]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[32]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[40]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[43]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[38]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[39]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[37]
            , (src.dcapputils.uicomponent.DCProgressBar) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[36]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[41]
            , (com.qualetro.atomdesign.component.TextView) bindings[25]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[33]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[44]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free once the binding has its references.
        this.btnBookmark.setTag(null);
        this.btnLike.setTag(null);
        this.btnMaskAction.setTag(null);
        this.btnNotifyMe.setTag(null);
        this.btnRepost.setTag(null);
        this.btnShare.setTag(null);
        this.btnShowAllComment.setTag(null);
        this.circle.setTag(null);
        this.imageMore.setTag(null);
        this.imageView.setTag(null);
        this.innerView.setTag(null);
        this.layoutMask.setTag(null);
        // Slot 0 is the root ConstraintLayout of the item.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.qualetro.atomdesign.component.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.qualetro.atomdesign.component.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.message = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.message.setTag(null);
        this.mboundView20 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qualetro.atomdesign.component.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.message2 = (com.qualetro.atomdesign.component.TextView) bindings[24];
        this.message2.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.publisherProfilePicture.setTag(null);
        this.subscribeBtn.setTag(null);
        this.textDate.setTag(null);
        this.textEpisode.setTag(null);
        this.textMaskMessage.setTag(null);
        this.textNoOfViews.setTag(null);
        this.textTitle.setTag(null);
        this.textViewTime.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback314 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback315 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback324 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 12);
        mCallback325 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 13);
        mCallback313 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback322 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        mCallback318 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback323 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 11);
        mCallback319 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback316 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback320 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback321 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback317 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        // Ends construction with mDirtyFlags at 0x8 and a rebind requested, so the first
        // executeBindings attaches all listeners and applies every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPublisherDataModelIsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPublisherDataModelIsViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id BR._all, which an ObservableBoolean reports when its value
     * is set, marks bit 0x1; returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelPublisherDataModelIsButtonVisible(androidx.databinding.ObservableBoolean ViewModelPublisherDataModelIsButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the method above, but marks bit 0x2, which only the 0xf and 0xe tests in
     * executeBindings pick up.
     */
    private boolean onChangeViewModelPublisherDataModelIsViewVisible(androidx.databinding.ObservableBoolean ViewModelPublisherDataModelIsViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving while views are
        // being updated sets bits in the cleared field and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model field once so every value below comes from the same object even if
        // setViewModel runs meanwhile.
        com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;
        // These defaults are what reach the views when the view model or its publisher data model
        // is null: null texts and false flags, so most views become GONE, while mboundView12 and
        // mboundView26, whose mappings are inverted, become VISIBLE.
        com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
        java.lang.String viewModelPublisherDataModelTitle = null;
        java.lang.String viewModelPublisherDataModelSubTitle = null;
        java.lang.String viewModelPublisherDataModelButtonText = null;
        boolean viewModelPublisherDataModelIsSubTitleVisible = false;
        int viewModelPublisherDataModelIsSubTitleVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelPublisherDataModelIsButtonVisible = null;
        boolean viewModelPublisherDataModelIsButtonVisibleGet = false;
        int viewModelPublisherDataModelIsButtonVisibleGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelPublisherDataModelIsViewVisible = null;
        boolean viewModelPublisherDataModelIsViewVisibleGet = false;
        int viewModelPublisherDataModelIsViewVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelButtonNotifyMeText = null;
        java.lang.String viewModelMPublishedDate = null;
        boolean viewModelIsToShowTime = false;
        boolean viewModelIsCommentEnabled = false;
        java.lang.String viewModelViewMoreCommentsText = null;
        java.lang.String viewModelReleasingDate = null;
        java.lang.String viewModelTextRepostButton = null;
        java.lang.String viewModelHeadingText = null;
        java.lang.String viewModelViewEpisodes = null;
        java.lang.Boolean viewModelIstTypeHeader = null;
        java.lang.Boolean viewModelIsToShowSeperatorForViewAndEpisode = null;
        java.lang.String viewModelViewCountText = null;
        java.lang.String viewModelTextCommentButton = null;
        java.lang.String viewModelTimeText = null;
        java.lang.String viewModelTextEpisode = null;
        java.lang.String viewModelTextLikeButton = null;
        java.lang.Boolean viewModelIsTypeSeries = null;
        java.lang.Boolean viewModelIsToShowRepostBtn = null;
        boolean viewModelIsToShowMaskedButton = false;
        java.lang.String viewModelTextShareButton = null;
        java.lang.Boolean viewModelIsSingleItem = null;
        java.lang.String viewModelTextTitle = null;
        boolean viewModelIsUpcomingWebinar = false;
        boolean viewModelToShowChannelLayout = false;
        java.lang.String viewModelReleasingDateHeaderText = null;
        boolean viewModelIsViewMore = false;
        java.lang.String viewModelGetMaskedTitleText = null;
        java.lang.String viewModelMaskedText = null;
        boolean viewModelIsMaskedItem = false;
        boolean viewModelIsEpisodeType = false;
        boolean viewModelIsToShowMaskedText = false;
        java.lang.Boolean viewModelToHideSubHeading = null;
        java.lang.Boolean viewModelToShowHeadingImage = null;
        boolean safeUnboxViewModelIstTypeHeader = false;
        boolean safeUnboxViewModelIsToShowSeperatorForViewAndEpisode = false;
        boolean safeUnboxViewModelIsTypeSeries = false;
        boolean safeUnboxViewModelIsToShowRepostBtn = false;
        boolean safeUnboxViewModelIsSingleItem = false;
        boolean safeUnboxViewModelToHideSubHeading = false;
        boolean safeUnboxViewModelToShowHeadingImage = false;
        int viewModelIsToShowTimeViewVISIBLEViewGONE = 0;
        int viewModelIsCommentEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = 0;
        int viewModelIsUpcomingWebinarViewVISIBLEViewGONE = 0;
        int viewModelToShowChannelLayoutViewGONEViewVISIBLE = 0;
        int viewModelIsViewMoreViewVISIBLEViewGONE = 0;
        int viewModelIsMaskedItemViewVISIBLEViewGONE = 0;
        int viewModelIsEpisodeTypeViewVISIBLEViewGONE = 0;
        int viewModelToShowMaskedTextViewVISIBLEViewGONE = 0;
        int viewModelIstTypeHeaderViewVISIBLEViewGONE = 0;
        int viewModelIsToShowSeperatorForViewAndEpisodeViewVISIBLEViewGONE = 0;
        int viewModelIsTypeSeriesViewVISIBLEViewGONE = 0;
        int viewModelIsToShowRepostBtnViewVISIBLEViewGONE = 0;
        int viewModelIsSingleItemViewVISIBLEViewGONE = 0;
        int viewModelToHideSubHeadingViewGONEViewVISIBLE = 0;
        int viewModelToShowHeadingImageViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // The publisher data model is read for every group, since the 0xc, 0xd and 0xe
                // blocks below all take values from it.
                if (viewModel != null) {
                    // read viewModel.publisherDataModel
                    viewModelPublisherDataModel = viewModel.getPublisherDataModel();
                }

                // Publisher title, subtitle, subtitle visibility and button text are re-read only
                // for a new view model or a full rebind, not when just one of the two observables
                // changed.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelPublisherDataModel != null) {
                        viewModelPublisherDataModelTitle = viewModelPublisherDataModel.getTitle();
                        viewModelPublisherDataModelIsSubTitleVisible = viewModelPublisherDataModel.isSubTitleVisible();
                        viewModelPublisherDataModelSubTitle = viewModelPublisherDataModel.getSubTitle();
                        viewModelPublisherDataModelButtonText = viewModelPublisherDataModel.getButtonText();
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModelPublisherDataModelIsSubTitleVisible) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read viewModel.publisherDataModel.isSubTitleVisible ? View.VISIBLE : View.GONE
                    viewModelPublisherDataModelIsSubTitleVisibleViewVISIBLEViewGONE = ((viewModelPublisherDataModelIsSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Entered for a change of isButtonVisible itself (0x1) as well as for 0x4 or 0x8,
                // so the button's visibility can update without re-reading any text.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelPublisherDataModel != null) {
                        // read viewModel.publisherDataModel.isButtonVisible
                        viewModelPublisherDataModelIsButtonVisible = viewModelPublisherDataModel.isButtonVisible();
                    }
                    // Registers this ObservableBoolean under local id 0 so its changes reach
                    // onFieldChange; when no data model is present null is passed, which drops the
                    // earlier registration, and after a new view model the watch moves to the new
                    // object.
                    updateRegistration(0, viewModelPublisherDataModelIsButtonVisible);

                    if (viewModelPublisherDataModelIsButtonVisible != null) {
                        // read viewModel.publisherDataModel.isButtonVisible.get()
                        viewModelPublisherDataModelIsButtonVisibleGet = viewModelPublisherDataModelIsButtonVisible.get();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelPublisherDataModelIsButtonVisibleGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read viewModel.publisherDataModel.isButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelPublisherDataModelIsButtonVisibleGetValueViewVISIBLEViewGONE = ((viewModelPublisherDataModelIsButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mirrors the 0xd block for isViewVisible under local id 1; entered for 0x2, 0x4
                // or 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelPublisherDataModel != null) {
                        // read viewModel.publisherDataModel.isViewVisible
                        viewModelPublisherDataModelIsViewVisible = viewModelPublisherDataModel.isViewVisible();
                    }
                    // Registration under local id 1, which onFieldChange maps to
                    // onChangeViewModelPublisherDataModelIsViewVisible.
                    updateRegistration(1, viewModelPublisherDataModelIsViewVisible);

                    if (viewModelPublisherDataModelIsViewVisible != null) {
                        // read viewModel.publisherDataModel.isViewVisible.get()
                        viewModelPublisherDataModelIsViewVisibleGet = viewModelPublisherDataModelIsViewVisible.get();
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelPublisherDataModelIsViewVisibleGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // read viewModel.publisherDataModel.isViewVisible.get() ? View.VISIBLE : View.GONE
                    viewModelPublisherDataModelIsViewVisibleGetValueViewVISIBLEViewGONE = ((viewModelPublisherDataModelIsViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // All direct view-model values are read only for 0x4 or 0x8; a null view model
                // leaves every one of them at the defaults declared above.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelButtonNotifyMeText = viewModel.getButtonNotifyMeText();
                        viewModelMPublishedDate = viewModel.getMPublishedDate();
                        viewModelIsToShowTime = viewModel.isToShowTime();
                        viewModelIsCommentEnabled = viewModel.isCommentEnabled();
                        viewModelViewMoreCommentsText = viewModel.getViewMoreCommentsText();
                        viewModelReleasingDate = viewModel.getReleasingDate();
                        viewModelTextRepostButton = viewModel.getTextRepostButton();
                        viewModelHeadingText = viewModel.getHeadingText();
                        viewModelViewEpisodes = viewModel.getViewEpisodes();
                        // This getter and several others below return a boxed Boolean that may be
                        // null, so each is passed through safeUnbox before use.
                        viewModelIstTypeHeader = viewModel.getIstTypeHeader();
                        viewModelIsToShowSeperatorForViewAndEpisode = viewModel.isToShowSeperatorForViewAndEpisode();
                        viewModelViewCountText = viewModel.getViewCountText();
                        viewModelTextCommentButton = viewModel.getTextCommentButton();
                        viewModelTimeText = viewModel.getTimeText();
                        viewModelTextEpisode = viewModel.getTextEpisode();
                        viewModelTextLikeButton = viewModel.getTextLikeButton();
                        viewModelIsTypeSeries = viewModel.isTypeSeries();
                        viewModelIsToShowRepostBtn = viewModel.isToShowRepostBtn();
                        viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                        viewModelTextShareButton = viewModel.getTextShareButton();
                        viewModelIsSingleItem = viewModel.isSingleItem();
                        viewModelTextTitle = viewModel.getTextTitle();
                        viewModelIsUpcomingWebinar = viewModel.isUpcomingWebinar();
                        // The result goes into viewModelToShowChannelLayout, which later drives
                        // the inverted visibility of mboundView26.
                        viewModelToShowChannelLayout = viewModel.getShowChannelLayout();
                        viewModelReleasingDateHeaderText = viewModel.getReleasingDateHeaderText();
                        viewModelIsViewMore = viewModel.isViewMore();
                        viewModelGetMaskedTitleText = viewModel.getMaskedTitleText();
                        viewModelMaskedText = viewModel.getMaskedText();
                        viewModelIsMaskedItem = viewModel.isMaskedItem();
                        viewModelIsEpisodeType = viewModel.isEpisodeType();
                        viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                        viewModelToHideSubHeading = viewModel.isToHideSubHeading();
                        viewModelToShowHeadingImage = viewModel.isToShowHeadingImage();
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelIsToShowTime ? 0x200000000L : 0x100000000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelIsCommentEnabled ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelIsToShowMaskedButton ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelIsUpcomingWebinar ? 0x200000L : 0x100000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelToShowChannelLayout ? 0x80L : 0x40L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelIsViewMore ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelIsMaskedItem ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelIsEpisodeType ? 0x2000000000L : 0x1000000000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= viewModelIsToShowMaskedText ? 0x8000000000L : 0x4000000000L;
                    }

                    // Plain boolean flags map straight to visibility: true gives View.VISIBLE,
                    // false gives View.GONE.
                    viewModelIsToShowTimeViewVISIBLEViewGONE = ((viewModelIsToShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsCommentEnabledViewVISIBLEViewGONE = ((viewModelIsCommentEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // safeUnbox turns a null Boolean into false, so a view model that returns null
                    // here hides the view driven by this flag.
                    safeUnboxViewModelIstTypeHeader = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIstTypeHeader);
                    safeUnboxViewModelIsToShowSeperatorForViewAndEpisode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowSeperatorForViewAndEpisode);
                    safeUnboxViewModelIsTypeSeries = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeSeries);
                    safeUnboxViewModelIsToShowRepostBtn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowRepostBtn);
                    viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    safeUnboxViewModelIsSingleItem = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSingleItem);
                    viewModelIsUpcomingWebinarViewVISIBLEViewGONE = ((viewModelIsUpcomingWebinar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // the channel layout hides the separator
                    viewModelToShowChannelLayoutViewGONEViewVISIBLE = ((viewModelToShowChannelLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelIsViewMoreViewVISIBLEViewGONE = ((viewModelIsViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsMaskedItemViewVISIBLEViewGONE = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsEpisodeTypeViewVISIBLEViewGONE = ((viewModelIsEpisodeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelToShowMaskedTextViewVISIBLEViewGONE = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    safeUnboxViewModelToHideSubHeading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToHideSubHeading);
                    safeUnboxViewModelToShowHeadingImage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowHeadingImage);
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= safeUnboxViewModelIstTypeHeader ? 0x800L : 0x400L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= safeUnboxViewModelIsToShowSeperatorForViewAndEpisode ? 0x800000000L : 0x400000000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= safeUnboxViewModelIsTypeSeries ? 0x80000000L : 0x40000000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= safeUnboxViewModelIsToShowRepostBtn ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= safeUnboxViewModelIsSingleItem ? 0x20000000000L : 0x10000000000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= safeUnboxViewModelToHideSubHeading ? 0x8000000L : 0x4000000L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= safeUnboxViewModelToShowHeadingImage ? 0x800000L : 0x400000L;
                    }
                    viewModelIstTypeHeaderViewVISIBLEViewGONE = ((safeUnboxViewModelIstTypeHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsToShowSeperatorForViewAndEpisodeViewVISIBLEViewGONE = ((safeUnboxViewModelIsToShowSeperatorForViewAndEpisode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsTypeSeriesViewVISIBLEViewGONE = ((safeUnboxViewModelIsTypeSeries) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsToShowRepostBtnViewVISIBLEViewGONE = ((safeUnboxViewModelIsToShowRepostBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsSingleItemViewVISIBLEViewGONE = ((safeUnboxViewModelIsSingleItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Inverted mapping: toHideSubHeading true makes mboundView12 GONE, while false
                    // or null makes it VISIBLE.
                    viewModelToHideSubHeadingViewGONEViewVISIBLE = ((safeUnboxViewModelToHideSubHeading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelToShowHeadingImageViewVISIBLEViewGONE = ((safeUnboxViewModelToShowHeadingImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are attached only on a full rebind, which happens after construction and after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // btnBookmark carries id 9, so its click calls commentClicked, and below it shows
            // getTextCommentButton with visibility from isCommentEnabled.
            this.btnBookmark.setOnClickListener(mCallback321);
            this.btnLike.setOnClickListener(mCallback320);
            this.btnMaskAction.setOnClickListener(mCallback325);
            this.btnNotifyMe.setOnClickListener(mCallback316);
            this.btnRepost.setOnClickListener(mCallback322);
            this.btnShare.setOnClickListener(mCallback323);
            this.btnShowAllComment.setOnClickListener(mCallback324);
            this.imageMore.setOnClickListener(mCallback315);
            // innerView carries id 1 and leads to onItemClick.
            this.innerView.setOnClickListener(mCallback313);
            this.mboundView22.setOnClickListener(mCallback318);
            // mboundView7 carries id 2 and leads to onPlayerClick.
            this.mboundView7.setOnClickListener(mCallback314);
            // The profile picture (id 5) and mboundView22 (id 6) both lead to the publisher data
            // model's onViewClick.
            this.publisherProfilePicture.setOnClickListener(mCallback317);
            this.subscribeBtn.setOnClickListener(mCallback319);
        }
        // Every view driven by the view model or the publisher's plain fields is refreshed in this
        // group; the two observable-driven visibilities are handled in their own groups below.
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which avoids needless text resets on each rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextCommentButton);
            this.btnBookmark.setVisibility(viewModelIsCommentEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, viewModelTextLikeButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedText);
            this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonViewVISIBLEViewGONE);
            // Called directly instead of through the adapter, so the notify-me text is set on
            // every pass through this group even when unchanged.
            this.btnNotifyMe.setText(viewModelButtonNotifyMeText);
            this.btnRepost.setVisibility(viewModelIsToShowRepostBtnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRepost, viewModelTextRepostButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowAllComment, viewModelViewMoreCommentsText);
            // The view in field circle appears only when isToShowSeperatorForViewAndEpisode
            // unboxes to true.
            this.circle.setVisibility(viewModelIsToShowSeperatorForViewAndEpisodeViewVISIBLEViewGONE);
            this.imageView.setVisibility(viewModelToShowHeadingImageViewVISIBLEViewGONE);
            this.layoutMask.setVisibility(viewModelIsMaskedItemViewVISIBLEViewGONE);
            // mboundView1 is shown only when getIstTypeHeader unboxes to true.
            this.mboundView1.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelToHideSubHeadingViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(viewModelIsUpcomingWebinarViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelReleasingDateHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelReleasingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelHeadingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelPublisherDataModelTitle);
            // Subtitle visibility and text both come from the publisher data model read in the 0xc
            // block.
            this.message2.setVisibility(viewModelPublisherDataModelIsSubTitleVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message2, viewModelPublisherDataModelSubTitle);
            this.mboundView26.setVisibility(viewModelToShowChannelLayoutViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsTypeSeriesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelViewEpisodes);
            this.mboundView7.setVisibility(viewModelIsSingleItemViewVISIBLEViewGONE);
            // subscribeBtn's text is set here, but its visibility is set separately under 0xd so
            // an isButtonVisible change alone does not touch the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeBtn, viewModelPublisherDataModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelMPublishedDate);
            this.textDate.setVisibility(viewModelIsToShowTimeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisode, viewModelTextEpisode);
            this.textEpisode.setVisibility(viewModelIsEpisodeTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelGetMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelToShowMaskedTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoOfViews, viewModelViewCountText);
            // textNoOfViews shows the view count text, with visibility taken from isViewMore.
            this.textNoOfViews.setVisibility(viewModelIsViewMoreViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, viewModelTimeText);
        }
        // Passes when isViewVisible changed (0x2), the view model was replaced (0x4) or on a full
        // rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView20.setVisibility(viewModelPublisherDataModelIsViewVisibleGetValueViewVISIBLEViewGONE);
        }
        // Passes when isButtonVisible changed (0x1), the view model was replaced (0x4) or on a
        // full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            this.subscribeBtn.setVisibility(viewModelPublisherDataModelIsButtonVisibleGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Click on innerView.
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Runs only when a view model is set; a click before setViewModel, or after it
                    // is set to null, does nothing.
                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    viewModel.onPlayerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // The only action that receives the clicked view, here imageMore.
                    viewModel.moreClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Click on btnNotifyMe.
                    viewModel.notifyMeClick();
                }
                break;
            }
            // Click on publisherProfilePicture; each link in the chain, view model, publisher data
            // model and the onViewClick function, is checked for null, and any missing link turns
            // the click into a no-op.
            case 5: {
                // localize variables for thread safety
                // viewModel.publisherDataModel
                com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
                // viewModel.publisherDataModel.onViewClick
                kotlin.jvm.functions.Function0<Unit> viewModelPublisherDataModelOnViewClick = null;
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // read viewModel.publisherDataModel
                    viewModelPublisherDataModel = viewModel.getPublisherDataModel();

                    if ((viewModelPublisherDataModel) != (null)) {
                        // read viewModel.publisherDataModel.onViewClick
                        viewModelPublisherDataModelOnViewClick = viewModelPublisherDataModel.getOnViewClick();

                        if ((viewModelPublisherDataModelOnViewClick) != (null)) {
                            viewModelPublisherDataModelOnViewClick.invoke();
                        }
                    }
                }
                break;
            }
            // Click on mboundView22, handled exactly like case 5.
            case 6: {
                // localize variables for thread safety
                // viewModel.publisherDataModel
                com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
                // viewModel.publisherDataModel.onViewClick
                kotlin.jvm.functions.Function0<Unit> viewModelPublisherDataModelOnViewClick = null;
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // read viewModel.publisherDataModel
                    viewModelPublisherDataModel = viewModel.getPublisherDataModel();

                    if ((viewModelPublisherDataModel) != (null)) {
                        // read viewModel.publisherDataModel.onViewClick
                        viewModelPublisherDataModelOnViewClick = viewModelPublisherDataModel.getOnViewClick();

                        if ((viewModelPublisherDataModelOnViewClick) != (null)) {
                            viewModelPublisherDataModelOnViewClick.invoke();
                        }
                    }
                }
                break;
            }
            // Click on subscribeBtn; the publisher's callback always receives false from this
            // binding.
            case 7: {
                // localize variables for thread safety
                // viewModel.publisherDataModel
                com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
                // viewModel.publisherDataModel.onButtonClickWithParam
                kotlin.jvm.functions.Function1<Boolean, Unit> viewModelPublisherDataModelOnButtonClickWithParam = null;
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // read viewModel.publisherDataModel
                    viewModelPublisherDataModel = viewModel.getPublisherDataModel();

                    if ((viewModelPublisherDataModel) != (null)) {
                        // read viewModel.publisherDataModel.onButtonClickWithParam
                        viewModelPublisherDataModelOnButtonClickWithParam = viewModelPublisherDataModel.getOnButtonClickWithParam();

                        if ((viewModelPublisherDataModelOnButtonClickWithParam) != (null)) {
                            // The literal false is boxed to a Boolean to match the Function1
                            // parameter type.
                            viewModelPublisherDataModelOnButtonClickWithParam.invoke(false);
                        }
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Click on btnLike.
                    viewModel.likeClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Click on btnBookmark, whose text comes from getTextCommentButton.
                    viewModel.commentClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Click on btnRepost, which is visible only when isToShowRepostBtn unboxes to
                    // true.
                    viewModel.repostClicked();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Click on btnShare.
                    viewModel.shareClicked();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Click on btnShowAllComment.
                    viewModel.viewMoreCommentsClick();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Click on btnMaskAction, which is visible only when isToShowMaskedButton is
                    // true.
                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
}
