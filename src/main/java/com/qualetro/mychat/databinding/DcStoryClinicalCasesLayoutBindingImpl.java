/*
 * Binds one clinical-case story card to a DCClinicalResourcesListAdpPVM view model and a
 * DCValidation helper through the androidx data binding runtime. Variable setters and the view
 * model's property notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, then refreshes only the views whose
 * masks overlap them. Texts, images and most visibility states come from the view model, while
 * DCValidation decides whether the like and view counts count as empty. Twelve click listeners are
 * built once and attached on the full pass; each routes by source id into
 * _internalCallbackOnClick, which calls a handler on whatever view model is current at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM;
import com.qualetro.utilres.DCValidation;

/**
 * Implements OnClickListener.Listener so that each per-view click listener built in the
 * constructor can call back into this object with its own numeric source id.
 */
public class DcStoryClinicalCasesLayoutBindingImpl extends DcStoryClinicalCasesLayoutBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots in the
     * bindings array; mapBindings finds these views by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slots used here run from 44 to 58, after the expression-bound views in slots 0 to
        // 43, so the largest index is 58 and the array needs 59 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutParent, 44);
        sViewsWithIds.put(R.id.header, 45);
        sViewsWithIds.put(R.id.ecHeader, 46);
        sViewsWithIds.put(R.id.ecImageIcon, 47);
        sViewsWithIds.put(R.id.layoutMain, 48);
        sViewsWithIds.put(R.id.dcMediaImage, 49);
        sViewsWithIds.put(R.id.speciality, 50);
        sViewsWithIds.put(R.id.channelLayout, 51);
        sViewsWithIds.put(R.id.publisherProfilePicture, 52);
        sViewsWithIds.put(R.id.topLine, 53);
        sViewsWithIds.put(R.id.likeLayout, 54);
        sViewsWithIds.put(R.id.dotViewLike, 55);
        sViewsWithIds.put(R.id.imageLike, 56);
        sViewsWithIds.put(R.id.imageLike2, 57);
        sViewsWithIds.put(R.id.layoutMask, 58);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout rootLayout;
    /**
     * Expression-bound views that only this class touches, pulled from fixed bindings slots in the
     * private constructor; the views that the parent binding exposes are passed to super instead.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView timeView;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView channelNameView;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView pharmaNameView;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView headingView;
    /**
     * Shown only when both the view count and the like count are hidden, the opposite of
     * likeCountLayout below.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator separator;
    /**
     * Visibility is always the inverse of separator, from the same computed boolean.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout likeCountLayout;
    /**
     * Visible when the view model's ShowCommentBox is true; commentHintLayout gets the opposite
     * visibility in the same pass.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout commentBoxLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout likeButtonLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout commentLayout;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView editorTitleView;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton commentButton;
    /**
     * This layout and secondRepostLayout both lead to repostButtonClick through different source
     * ids.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout repostLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton repostButton;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout shareLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton shareButton;
    /**
     * GONE whenever commentBoxLayout is VISIBLE and the reverse, so exactly one of the two shows
     * after a pass.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout commentHintLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout secondLikeLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton secondRepostButton;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout secondRepostLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout typeHeaderLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout secondShareLayout;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton secondShareButton;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView headingTitleView;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView headerTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener subscribeCallback;
    /**
     * Each listener field is created once with a fixed source id and never replaced; the id, not
     * the field, decides which view-model handler a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener commentCallback;
    @Nullable
    private final android.view.View.OnClickListener numberOfLikesCallback;
    @Nullable
    private final android.view.View.OnClickListener repostCallback;
    @Nullable
    private final android.view.View.OnClickListener bookmarkCallback;
    @Nullable
    private final android.view.View.OnClickListener moreCallback;
    @Nullable
    private final android.view.View.OnClickListener maskCallback;
    @Nullable
    private final android.view.View.OnClickListener secondRepostCallback;
    @Nullable
    private final android.view.View.OnClickListener secondShareCallback;
    @Nullable
    private final android.view.View.OnClickListener likeCallback;
    @Nullable
    private final android.view.View.OnClickListener shareCallback;
    @Nullable
    private final android.view.View.OnClickListener secondLikeCallback;
    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 a new DCValidation, 0x4 to 0x40 single
     * view-model properties, and 0x80 a full rebind. The starting value of -1 has every bit set
     * until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 59-slot array, placing tagged
     * views at their tag index and id-only views at the slots from sViewsWithIds.
     */
    public DcStoryClinicalCasesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super is the number of observable local fields; only the view model is
     * observed, as local field 0. The view casts must follow the parent constructor's parameter
     * order and slot numbers, or views will be bound to the wrong fields.
     */
    private DcStoryClinicalCasesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.qualetro.atomdesign.component.TextView) bindings[23]
                , (src.dcapputils.uicomponent.DCImageView) bindings[8]
                , (src.dcapputils.uicomponent.DCButton) bindings[28]
                , (src.dcapputils.uicomponent.DCButton) bindings[37]
                , (src.dcapputils.uicomponent.DCButton) bindings[43]
                , (com.qualetro.atomdesign.component.TextView) bindings[17]
                , (src.dcapputils.uicomponent.DCImageView) bindings[16]
                , (src.dcapputils.uicomponent.DCLinearLayout) bindings[51]
                , (src.dcapputils.uicomponent.DCImageView) bindings[49]
                , (src.dcapputils.uicomponent.DCCircle) bindings[15]
                , (src.dcapputils.uicomponent.DCCircle) bindings[55]
                , (android.widget.LinearLayout) bindings[46]
                , (src.dcapputils.uicomponent.DCImageView) bindings[47]
                , (android.widget.LinearLayout) bindings[45]
                , (src.dcapputils.uicomponent.DCImageView) bindings[56]
                , (src.dcapputils.uicomponent.DCImageView) bindings[57]
                , (src.dcapputils.uicomponent.DCImageView) bindings[6]
                , (src.dcapputils.uicomponent.DCImageView) bindings[1]
                , (src.dcapputils.uicomponent.DCLinearLayout) bindings[48]
                , (src.dcapputils.uicomponent.DCLinearLayout) bindings[58]
                , (src.dcapputils.uicomponent.DCLinearLayout) bindings[44]
                , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[54]
                , (com.qualetro.atomdesign.component.TextView) bindings[24]
                , (src.dcapputils.uicomponent.DCImageView) bindings[10]
                , (com.qualetro.atomdesign.component.TextView) bindings[14]
                , (src.dcapputils.uicomponent.DCImageView) bindings[13]
                , (com.qualetro.atomdesign.component.TextView) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[52]
                , (com.qualetro.atomdesign.component.TextView) bindings[50]
                , (src.dcapputils.uicomponent.DCButton) bindings[20]
                , (com.qualetro.atomdesign.component.TextView) bindings[42]
                , (com.qualetro.atomdesign.component.TextView) bindings[9]
                , (src.dcapputils.uicomponent.DCSeparator) bindings[53]
                , (com.qualetro.atomdesign.component.TextView) bindings[25]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so the
        // tag is free for other use after binding.
        this.beThefirsttOne.setTag(null);
        this.bookmarkButton.setTag(null);
        this.btnLike.setTag(null);
        this.btnLike2.setTag(null);
        this.btnMaskAction.setTag(null);
        this.channel.setTag(null);
        this.channelImg.setTag(null);
        this.dotView.setTag(null);
        this.imageView.setTag(null);
        this.imageView1.setTag(null);
        this.likes.setTag(null);
        // Slot 0 is the root of the inflated layout.
        this.rootLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.timeView.setTag(null);
        this.channelNameView = (com.qualetro.atomdesign.component.TextView) bindings[18];
        this.channelNameView.setTag(null);
        this.pharmaNameView = (com.qualetro.atomdesign.component.TextView) bindings[19];
        this.pharmaNameView.setTag(null);
        this.headingView = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.headingView.setTag(null);
        this.separator = (src.dcapputils.uicomponent.DCSeparator) bindings[21];
        this.separator.setTag(null);
        this.likeCountLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[22];
        this.likeCountLayout.setTag(null);
        this.commentBoxLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[26];
        this.commentBoxLayout.setTag(null);
        this.likeButtonLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[27];
        this.likeButtonLayout.setTag(null);
        this.commentLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[29];
        this.commentLayout.setTag(null);
        this.editorTitleView = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.editorTitleView.setTag(null);
        this.commentButton = (src.dcapputils.uicomponent.DCButton) bindings[30];
        this.commentButton.setTag(null);
        this.repostLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[31];
        this.repostLayout.setTag(null);
        this.repostButton = (src.dcapputils.uicomponent.DCButton) bindings[32];
        this.repostButton.setTag(null);
        this.shareLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[33];
        this.shareLayout.setTag(null);
        this.shareButton = (src.dcapputils.uicomponent.DCButton) bindings[34];
        this.shareButton.setTag(null);
        this.commentHintLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[35];
        this.commentHintLayout.setTag(null);
        this.secondLikeLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[36];
        this.secondLikeLayout.setTag(null);
        this.secondRepostButton = (src.dcapputils.uicomponent.DCButton) bindings[39];
        this.secondRepostButton.setTag(null);
        this.secondRepostLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[38];
        this.secondRepostLayout.setTag(null);
        this.typeHeaderLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[4];
        this.typeHeaderLayout.setTag(null);
        this.secondShareLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[40];
        this.secondShareLayout.setTag(null);
        this.secondShareButton = (src.dcapputils.uicomponent.DCButton) bindings[41];
        this.secondShareButton.setTag(null);
        this.headingTitleView = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.headingTitleView.setTag(null);
        this.headerTextView = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.headerTextView.setTag(null);
        this.moreButton.setTag(null);
        this.pharma.setTag(null);
        this.pharmaImg.setTag(null);
        this.publisher.setTag(null);
        this.subscribeBtn.setTag(null);
        this.textMaskMessage.setTag(null);
        this.title.setTag(null);
        this.views.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        subscribeCallback = new OnClickListener(this, 3);
        // Source ids: 1 bookmark, 2 more, 3 subscribe, 4 number of likes, 5 like, 6 comment, 7
        // repost, 8 share, 9 second like, 10 second repost, 11 second share, 12 mask. These
        // numbers must stay in step with the cases in _internalCallbackOnClick.
        commentCallback = new OnClickListener(this, 6);
        numberOfLikesCallback = new OnClickListener(this, 4);
        repostCallback = new OnClickListener(this, 7);
        bookmarkCallback = new OnClickListener(this, 1);
        moreCallback = new OnClickListener(this, 2);
        secondRepostCallback = new OnClickListener(this, 10);
        maskCallback = new OnClickListener(this, 12);
        secondShareCallback = new OnClickListener(this, 11);
        likeCallback = new OnClickListener(this, 5);
        shareCallback = new OnClickListener(this, 8);
        secondLikeCallback = new OnClickListener(this, 9);
        // Runs last so all listener fields exist before the first pass, which attaches them
        // because invalidateAll sets bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any other pending bits, which is harmless because
            // every refresh mask in executeBindings includes 0x80, so one full pass rewrites every
            // view and also attaches the click listeners.
            mDirtyFlags = 0x80L;
        }
        // Schedules a pass of executeBindings rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any stored bit, from 0x1 up to 0x80, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so callers can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((DCValidation) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DCClinicalResourcesListAdpPVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDcValidation(@Nullable DCValidation DcValidation) {
        // The field is assigned before the flag is set so that a pass triggered by the flag always
        // sees the new helper.
        this.mDcValidation = DcValidation;
        // DCValidation is not registered with updateRegistration, so only calling this setter
        // again triggers a refresh. Bit 0x2 appears only in the masks 0x93 and 0xa3, so it
        // rechecks whether the like and view counts are empty, and leaves every text alone.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM ViewModel) {
        // Stops listening to the previous view model and starts listening to this one as local
        // field 0; that subscription is how the view model's property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask that reads the view model, so a new view model
            // refreshes all views that depend on it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed; the rebind itself
        // comes from the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM ViewModel, int fieldId) {
        // BR._all means the whole object changed, so it is treated like setting a new view model
        // with bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.bookmarkDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.showChannelSubscribeLayout) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.numberOfLikes) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.numberOfViews) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.likeText) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Notifications for any other property set no bit and return false; views fed by those
        // properties change only when bit 0x1 or 0x80 is set.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared together under the lock, so a change made while
        // this pass runs sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model or DCValidation is null or a
        // section is skipped: null texts, false flags, and visibility values that the ternaries
        // below derive from those false flags.
        int viewModelIstTypeHeaderBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowDot = false;
        int viewModelIsShowDotViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMEditorTitle = null;
        java.lang.Boolean viewModelIstTypeHeader = null;
        java.lang.String viewModelMChannelName1 = null;
        java.lang.String viewModelRepostText = null;
        java.lang.String viewModelMPharmaName = null;
        int textIsInputPurelyEmptyViewModelNumberOfLikesViewVISIBLEViewGONE = 0;
        int textIsInputPurelyEmptyViewModelNumberOfLikesViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNumberOfLikes = null;
        java.lang.String viewModelNumberOfViews = null;
        java.lang.String viewModelSubscribeButtonText = null;
        boolean viewModelShowChannelSubscribeLayout = false;
        int viewModelIsShowChannelSubscribeLayoutViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMPublicationName = null;
        java.lang.String viewModelHeadingText = null;
        android.graphics.drawable.Drawable viewModelBookmarkDrawable = null;
        boolean viewsIsInputPurelyEmptyViewModelNumberOfViews = false;
        int viewsIsInputPurelyEmptyViewModelNumberOfViewsViewGONEViewVISIBLE = 0;
        boolean viewModelShowCommentBox = false;
        int viewModelShowCommentBoxViewGONEViewVISIBLE = 0;
        int viewModelShowCommentBoxViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMTitle = null;
        boolean viewModelIsShowChannelImg = false;
        int viewModelIsShowChannelImgViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLikeText = null;
        java.lang.String viewModelCommentText = null;
        java.lang.String viewModelMHeaderText = null;
        java.lang.String viewModelMaskedTitleText = null;
        java.lang.String viewModelBeTheFirstOneText = null;
        java.lang.String viewModelMChannelName = null;
        boolean viewModelIsToShowMaskedButton = false;
        int viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTime = null;
        // The view model is read once into a local, so the whole pass works with one instance even
        // if setViewModel runs at the same time.
        com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
        boolean viewModelIsShowViewCount = false;
        boolean viewModelIsShowViewCountNot = false;
        DCValidation dcValidation = mDcValidation;
        java.lang.String viewModelMShareText = null;
        boolean viewModelIsShowPharmaImg = false;
        int viewModelIsShowPharmaImgViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowTime = false;
        int viewModelIsShowTimeViewVISIBLEViewGONE = 0;
        boolean viewModelIsToShowMaskedText = false;
        int viewModelIsToShowMaskedTextViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToShowHeadingImage = null;
        boolean viewModelIsToShowHeadingImageBoolean = false;
        int viewModelIsToShowHeadingImageBooleanViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMaskedText = null;
        boolean viewModelIstTypeHeaderBoolean = false;
        boolean textIsInputPurelyEmptyViewModelNumberOfLikes = false;
        boolean viewModelIsShowLikeCount = false;
        boolean viewModelIsShowLikeCountNot = false;
        boolean viewModelShowLikeCount = false;
        int viewModelShowLikeCountViewVISIBLEViewGONE = 0;
        int viewModelShowLikeCountViewGONEViewVISIBLE = 0;

        // 0xff covers all eight stored bits; inside it only the 0x81 block runs, so the properties
        // read there are refreshed only for a new view model or a full pass.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {
                // With a null view model every value keeps its default; the booleans stay false,
                // so views with VISIBLE:GONE rules end up GONE.
                if (viewModel != null) {
                    // read viewModel.MEditorTitle
                    viewModelMEditorTitle = viewModel.getMEditorTitle();
                    // read viewModel.mChannelName
                    viewModelMChannelName1 = viewModel.getMChannelName();
                    // read viewModel.repostText
                    viewModelRepostText = viewModel.getRepostText();
                    // read viewModel.subscribeButtonText
                    viewModelSubscribeButtonText = viewModel.getSubscribeButtonText();
                    // read viewModel.mPublicationName
                    viewModelMPublicationName = viewModel.getMPublicationName();
                    // read viewModel.headingText
                    viewModelHeadingText = viewModel.getHeadingText();
                    // read viewModel.istTypeHeader
                    viewModelIstTypeHeader = viewModel.getIstTypeHeader();
                    // read viewModel.mShareText
                    viewModelMShareText = viewModel.getMShareText();
                    // read viewModel.isShowDot()
                    viewModelIsShowDot = viewModel.isShowDot();
                    // read viewModel.MPharmaName
                    viewModelMPharmaName = viewModel.getMPharmaName();
                    // read viewModel.isShowChannelImg()
                    viewModelIsShowChannelImg = viewModel.isShowChannelImg();
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.getCommentText();
                    // read viewModel.MHeaderText
                    viewModelMHeaderText = viewModel.getMHeaderText();
                    // read viewModel.beTheFirstOneText
                    viewModelBeTheFirstOneText = viewModel.getBeTheFirstOneText();
                    // read viewModel.isToShowMaskedButton()
                    viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.isShowViewCount()
                    viewModelIsShowViewCount = viewModel.isShowViewCount();
                    // read viewModel.isShowPharmaImg()
                    viewModelIsShowPharmaImg = viewModel.isShowPharmaImg();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                    // read viewModel.mChannelName
                    viewModelMChannelName = viewModel.getMChannelName();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.maskedText
                    viewModelMaskedText = viewModel.getMaskedText();
                    // read viewModel.ShowCommentBox
                    viewModelShowCommentBox = viewModel.getShowCommentBox();
                    // read viewModel.isShowTime()
                    viewModelIsShowTime = viewModel.isShowTime();
                    // read viewModel.isToShowMaskedText()
                    viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.isToShowHeadingImage()
                    viewModelIsToShowHeadingImage = viewModel.isToShowHeadingImage();
                }
                // Branch bits above 0xff live only in this local copy of the flags and are never
                // written back to mDirtyFlags.
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelIsShowDot) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelIsShowChannelImg) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelIsToShowMaskedButton) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelIsShowPharmaImg) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelShowCommentBox) {
                        dirtyFlags |= 0x2200000L;
                    } else {
                        dirtyFlags |= 0x1100000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelIsShowTime) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelIsToShowMaskedText) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }


                // read ViewModel.istTypeHeader.boolean
                viewModelIstTypeHeaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIstTypeHeader);
                // read ViewModel.isShowDot.VISIBLE:GONE
                viewModelIsShowDotViewVISIBLEViewGONE = ((viewModelIsShowDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isShowChannelImg.VISIBLE:GONE
                viewModelIsShowChannelImgViewVISIBLEViewGONE = ((viewModelIsShowChannelImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isToShowMaskedButton.VISIBLE:GONE
                viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isShowViewCount.!
                viewModelIsShowViewCountNot = !viewModelIsShowViewCount;
                // read ViewModel.isShowPharmaImg.VISIBLE:GONE
                viewModelIsShowPharmaImgViewVISIBLEViewGONE = ((viewModelIsShowPharmaImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.ShowCommentBox.GONE:VISIBLE
                viewModelShowCommentBoxViewGONEViewVISIBLE = ((viewModelShowCommentBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.ShowCommentBox.VISIBLE:GONE
                viewModelShowCommentBoxViewVISIBLEViewGONE = ((viewModelShowCommentBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isShowTime.VISIBLE:GONE
                viewModelIsShowTimeViewVISIBLEViewGONE = ((viewModelIsShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isToShowMaskedText.VISIBLE:GONE
                viewModelIsToShowMaskedTextViewVISIBLEViewGONE = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isToShowHeadingImage.boolean
                viewModelIsToShowHeadingImageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowHeadingImage);
                // safeUnbox turns a null Boolean into false, so a null istTypeHeader hides
                // typeHeaderLayout.
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelIstTypeHeaderBoolean) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Bit 0x8000 records that the view count is hidden; the later section that reads
                // isShowLikeCount runs only when this bit is set.
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModelIsShowViewCountNot) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    // A null isToShowHeadingImage unboxes to false, which hides both imageView and
                    // imageView1.
                    if (viewModelIsToShowHeadingImageBoolean) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // read ViewModel.istTypeHeader.boolean==VIEW.VISIBLE:VIEW.GONE
                viewModelIstTypeHeaderBooleanViewVISIBLEViewGONE = ((viewModelIstTypeHeaderBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isToShowHeadingImage.boolean==VIEW.VISIBLE:VIEW.GONE
                viewModelIsToShowHeadingImageBooleanViewVISIBLEViewGONE = ((viewModelIsToShowHeadingImageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The like label is read again for a likeText notification, a new view model or a full
        // pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            if (viewModel != null) {
                // read viewModel.likeText
                viewModelLikeText = viewModel.getLikeText();
            }
        }
        // The bookmark drawable is read again only for bit 0x4, 0x1 or 0x80.
        if ((dirtyFlags & 0x85L) != 0) {

            if (viewModel != null) {
                // read viewModel.bookmarkDrawable
                viewModelBookmarkDrawable = viewModel.getBookmarkDrawable();
            }
        }
        // Mask 0x93 includes 0x2, so a new DCValidation also rechecks emptiness. For example, if
        // isInputPurelyEmpty returns true for the likes count, beThefirsttOne becomes VISIBLE and
        // likes GONE; otherwise the reverse.
        if ((dirtyFlags & 0x93L) != 0) {

            if (viewModel != null) {
                // read viewModel.numberOfLikes
                viewModelNumberOfLikes = viewModel.getNumberOfLikes();
            }
            // With no DCValidation the emptiness flag stays false, so likes is shown and
            // beThefirsttOne is hidden whatever the count holds.
            if (dcValidation != null) {
                // read dcValidation.isInputPurelyEmpty(viewModel.numberOfLikes)
                textIsInputPurelyEmptyViewModelNumberOfLikes = dcValidation.isInputPurelyEmpty(viewModelNumberOfLikes);
            }
            if ((dirtyFlags & 0x93L) != 0) {
                if (textIsInputPurelyEmptyViewModelNumberOfLikes) {
                    dirtyFlags |= 0x800800L;
                } else {
                    dirtyFlags |= 0x400400L;
                }
            }
            // read dcValidation.isInputPurelyEmpty(viewModel.numberOfLikes).VISIBLE:GONE
            textIsInputPurelyEmptyViewModelNumberOfLikesViewVISIBLEViewGONE = ((textIsInputPurelyEmptyViewModelNumberOfLikes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read dcValidation.isInputPurelyEmpty(viewModel.numberOfLikes).GONE:VISIBLE
            textIsInputPurelyEmptyViewModelNumberOfLikesViewGONEViewVISIBLE = ((textIsInputPurelyEmptyViewModelNumberOfLikes) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa3 covers a new view model, a new DCValidation, a numberOfViews change or a full
        // pass.
        if ((dirtyFlags & 0xa3L) != 0) {

            if (viewModel != null) {
                // read viewModel.numberOfViews
                viewModelNumberOfViews = viewModel.getNumberOfViews();
            }
            // With no DCValidation the views counter is never treated as empty and stays VISIBLE;
            // an empty result hides it.
            if (dcValidation != null) {
                // read dcValidation.isInputPurelyEmpty(viewModel.numberOfViews)
                viewsIsInputPurelyEmptyViewModelNumberOfViews = dcValidation.isInputPurelyEmpty(viewModelNumberOfViews);
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                if (viewsIsInputPurelyEmptyViewModelNumberOfViews) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // read dcValidation.isInputPurelyEmpty(viewModel.numberOfViews).GONE:VISIBLE
            viewsIsInputPurelyEmptyViewModelNumberOfViewsViewGONEViewVISIBLE = ((viewsIsInputPurelyEmptyViewModelNumberOfViews) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Subscribe visibility is recomputed for a new view model, a showChannelSubscribeLayout
        // change or a full pass; false hides the button.
        if ((dirtyFlags & 0x89L) != 0) {

            if (viewModel != null) {
                // read viewModel.showChannelSubscribeLayout
                viewModelShowChannelSubscribeLayout = viewModel.getShowChannelSubscribeLayout();
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModelShowChannelSubscribeLayout) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // read viewModel.showChannelSubscribeLayout().VISIBLE:GONE
            viewModelIsShowChannelSubscribeLayoutViewVISIBLEViewGONE = ((viewModelShowChannelSubscribeLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // only reached when the view count is hidden
        if ((dirtyFlags & 0x8000L) != 0) {

            // A null view model leaves isShowLikeCount false here, so its negation is true;
            // together with the view count also read as hidden, the separator shows and
            // likeCountLayout hides.
            if (viewModel != null) {
                // read viewModel.isShowLikeCount()
                viewModelIsShowLikeCount = viewModel.isShowLikeCount();
            }
            // read viewModel.isShowLikeCount().!
            viewModelIsShowLikeCountNot = !viewModelIsShowLikeCount;
        }
        // Example: isShowViewCount true gives false without isShowLikeCount ever being read, so
        // separator is GONE and likeCountLayout VISIBLE. isShowViewCount false with
        // isShowLikeCount true also gives false. Only both false gives true, which flips the two
        // views.
        if ((dirtyFlags & 0x81L) != 0) {
            // true when both the view count and the like count are hidden
            viewModelShowLikeCount = ((viewModelIsShowViewCountNot) ? (viewModelIsShowLikeCountNot) : (false));
            if ((dirtyFlags & 0x81L) != 0) {
                if (viewModelShowLikeCount) {
                    dirtyFlags |= 0x2000000200L;
                } else {
                    dirtyFlags |= 0x1000000100L;
                }
            }
            // read ViewModel.isShowViewCount.!&&isShowLikeCount.!.VISIBLE:GONE
            viewModelShowLikeCountViewVISIBLEViewGONE = ((viewModelShowLikeCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewModel.isShowViewCount.!&&isShowLikeCount.!.GONE:VISIBLE
            viewModelShowLikeCountViewGONEViewVISIBLE = ((viewModelShowLikeCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Writes every text and visibility that comes from the bulk read above. Several values
        // feed two views: heading text, pharma name, repost text and share text each go to a pair,
        // and the channel name, read twice, fills both channel and channelNameView.
        if ((dirtyFlags & 0x81L) != 0) {

            // Only the text is set here; the visibility of beThefirsttOne follows the emptiness
            // check under mask 0x93.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beThefirsttOne, viewModelBeTheFirstOneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedText);
            this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channel, viewModelMChannelName);
            this.channelImg.setVisibility(viewModelIsShowChannelImgViewVISIBLEViewGONE);
            this.dotView.setVisibility(viewModelIsShowDotViewVISIBLEViewGONE);
            // Both heading images share one visibility value, so they always show or hide
            // together.
            this.imageView.setVisibility(viewModelIsToShowHeadingImageBooleanViewVISIBLEViewGONE);
            this.imageView1.setVisibility(viewModelIsToShowHeadingImageBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            this.timeView.setVisibility(viewModelIsShowTimeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameView, viewModelMChannelName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmaNameView, viewModelMPharmaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingView, viewModelHeadingText);
            // separator and likeCountLayout take opposite values from the same boolean, so at most
            // one of them shows.
            this.separator.setVisibility(viewModelShowLikeCountViewVISIBLEViewGONE);
            this.likeCountLayout.setVisibility(viewModelShowLikeCountViewGONEViewVISIBLE);
            // commentBoxLayout and commentHintLayout below take opposite values from
            // ShowCommentBox.
            this.commentBoxLayout.setVisibility(viewModelShowCommentBoxViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorTitleView, viewModelMEditorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentButton, viewModelCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repostButton, viewModelRepostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, viewModelMShareText);
            this.commentHintLayout.setVisibility(viewModelShowCommentBoxViewGONEViewVISIBLE);
            // The second repost and share buttons repeat the labels of the first ones from the
            // same locals.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRepostButton, viewModelRepostText);
            this.typeHeaderLayout.setVisibility(viewModelIstTypeHeaderBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondShareButton, viewModelMShareText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingTitleView, viewModelHeadingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, viewModelMHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharma, viewModelMPharmaName);
            this.pharmaImg.setVisibility(viewModelIsShowPharmaImgViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisher, viewModelMPublicationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeBtn, viewModelSubscribeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelIsToShowMaskedTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitle);
        }
        // Runs for a new DCValidation too, since only visibility depends on the emptiness check.
        if ((dirtyFlags & 0x93L) != 0) {

            this.beThefirsttOne.setVisibility(textIsInputPurelyEmptyViewModelNumberOfLikesViewVISIBLEViewGONE);
            this.likes.setVisibility(textIsInputPurelyEmptyViewModelNumberOfLikesViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full pass. They read mViewModel when clicked, so a new
        // view model needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bookmarkButton.setOnClickListener(bookmarkCallback);
            this.btnMaskAction.setOnClickListener(maskCallback);
            this.likes.setOnClickListener(numberOfLikesCallback);
            this.likeButtonLayout.setOnClickListener(likeCallback);
            this.commentLayout.setOnClickListener(commentCallback);
            this.repostLayout.setOnClickListener(repostCallback);
            this.shareLayout.setOnClickListener(shareCallback);
            this.secondLikeLayout.setOnClickListener(secondLikeCallback);
            this.secondRepostLayout.setOnClickListener(secondRepostCallback);
            this.secondShareLayout.setOnClickListener(secondShareCallback);
            this.moreButton.setOnClickListener(moreCallback);
            this.subscribeBtn.setOnClickListener(subscribeCallback);
        }
        // The drawable may be null when the view model is null, in which case the image is
        // cleared.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookmarkButton, viewModelBookmarkDrawable);
        }
        // Both like buttons always show the same label.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, viewModelLikeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike2, viewModelLikeText);
        }
        // Mask 0x91 leaves out 0x2, so a new DCValidation changes the visibility of likes without
        // rewriting its text.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, viewModelNumberOfLikes);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.subscribeBtn.setVisibility(viewModelIsShowChannelSubscribeLayoutViewVISIBLEViewGONE);
        }
        // As with likes, the views text ignores DCValidation changes while its visibility does
        // not.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, viewModelNumberOfViews);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            this.views.setVisibility(viewsIsInputPurelyEmptyViewModelNumberOfViewsViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id with no
        // case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                // A click that arrives while no view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Handles clicks on bookmarkButton.
                    viewModel.bookmarkButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only this handler receives the clicked view, so it can work with the view
                    // that was pressed.
                    viewModel.moreButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Handles clicks on subscribeBtn, which can be hidden by
                    // showChannelSubscribeLayout.
                    viewModel.subscribeButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Handles clicks on the likes counter text.
                    viewModel.numberOfLikeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The first like layout; source id 9 calls the same method.
                    viewModel.likeButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Handles clicks on commentLayout.
                    viewModel.commentButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The first repost layout; source id 10 calls the same method.
                    viewModel.repostButtonClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The first share layout; source id 11 calls the same method.
                    viewModel.shareButtonClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The second like layout reaches the same handler as source id 5.
                    viewModel.likeButtonClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The second repost layout reaches the same handler as source id 7.
                    viewModel.repostButtonClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The second share layout reaches the same handler as source id 8.
                    viewModel.shareButtonClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Handles clicks on btnMaskAction, which is shown only when
                    // isToShowMaskedButton is true.
                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
}
