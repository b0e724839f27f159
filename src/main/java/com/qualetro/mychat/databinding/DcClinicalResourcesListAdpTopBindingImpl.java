/*
 * Fills a row's texts, visibility and bookmark image from a DCClinicalResourcesListAdpPVM view
 * model and a DCValidation helper, and forwards twelve click listeners to that view model or its
 * publisher data model. Setters and observable callbacks OR a bit into mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes and clears those bits, reads the values whose
 * bits are set, maps booleans to View.VISIBLE or View.GONE, and writes to the views whose masks
 * match. Local observable field 2 watches the view model, and fields 0 and 1 watch the publisher
 * model's isButtonVisible and isViewVisible. Clicks reach _internalCallbackOnClick with source ids
 * 1 to 12.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM;
import com.qualetro.utilres.DCValidation;

/**
 * _internalCallbackOnClick overrides the Listener interface method. The callback objects built in
 * the constructor each carry this binding and a source id from 1 to 12, and those ids are the case
 * labels of its switch, so one method holds the twelve click actions.
 */
public class DcClinicalResourcesListAdpTopBindingImpl extends DcClinicalResourcesListAdpTopBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Stays null: mapBindings is given no included layouts to map for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives fifteen views located by id their slots in the bindings array. None of them is written
     * by executeBindings or cleared with setTag, and they are handed straight to the parent
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 40 because slots 0 to 39 hold the views that get setTag(null) in the
        // constructor. Together the two ranges fill indexes 0 to 54, the 55 slots the public
        // constructor asks for, so adding an id view means a new slot number and a larger count
        // there.
        sViewsWithIds.put(R.id.layoutParent, 40);
        sViewsWithIds.put(R.id.ecHeader, 41);
        sViewsWithIds.put(R.id.ecImageIcon, 42);
        sViewsWithIds.put(R.id.layoutMain, 43);
        sViewsWithIds.put(R.id.dcMediaImage, 44);
        sViewsWithIds.put(R.id.speciality, 45);
        sViewsWithIds.put(R.id.channelLayout, 46);
        sViewsWithIds.put(R.id.likeViewsLayout, 47);
        sViewsWithIds.put(R.id.topLine, 48);
        sViewsWithIds.put(R.id.likeLayout, 49);
        sViewsWithIds.put(R.id.dotViewLike, 50);
        sViewsWithIds.put(R.id.socialBar, 51);
        sViewsWithIds.put(R.id.layoutComment, 52);
        sViewsWithIds.put(R.id.recyclerViewComments, 53);
        sViewsWithIds.put(R.id.bottom_separator, 54);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Slot 13 shows viewModel.time, and it is visible while isShowTime is true.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView13;
    /**
     * Slot 19's visibility follows publisherDataModel.isViewVisible, the observable watched as
     * local field 1, so it can change without the view model sending a notice.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView19;
    /**
     * Slot 21 has no text or visibility binding, but its click is source id 4, which runs the
     * publisher model's onViewClick exactly as the profile picture does.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView21;
    /**
     * Slot 22 shows publisherDataModel.title, which is read again under bit 0x104 alone, not when
     * the publisher's observables change.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView22;
    /**
     * Slot 23 takes its text from publisherDataModel.subTitle and its visibility from
     * isSubTitleVisible, both read again under 0x104 alone.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView23;
    /**
     * Slot 25 is VISIBLE only when both isShowViewCount and isShowLikeCount are false, the reverse
     * of slot 26.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView25;
    /**
     * Slot 26 is VISIBLE unless both counts are hidden. Both slots are set in one block from one
     * boolean, so after a pass exactly one of slots 25 and 26 is shown.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView26;
    /**
     * Slot 3 shows headingText, the same string written to slot 6.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    /**
     * Slot 30 shows only when isActivityAllowed is a non-null Integer equal to 1, and it shares
     * that visibility value with moreButton.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView30;
    /**
     * Slot 31 shows when the unboxed isActivityAllowed equals 1. A null value unboxes to 0 and
     * hides it, so it agrees with slot 30 for every input.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView31;
    /**
     * Slot 4 shows mEditorTitle.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    /**
     * Slot 5 is shown when the Boolean istTypeHeader unboxes to true, and a null value counts as
     * false.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView5;
    /**
     * Slot 6 is the second view fed by headingText.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    /**
     * Slot 8 shows mHeaderText and is hidden when dcValidation.isEmptyString reports that text
     * empty. With no dcValidation set, the check keeps its false default and the view is set
     * VISIBLE.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback447;
    /**
     * Source id 12, set on btnMaskAction, runs maskButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback451;
    /**
     * Source id 9, set on repostButton, runs repostButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback448;
    /**
     * Source id 1, set on bookmarkButton, runs bookmarkButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback440;
    /**
     * Source id 6, set on likes, the view that shows numberOfLikes, runs numberOfLikeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback445;
    /**
     * Source id 7, set on likeButton, runs likeButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback446;
    /**
     * Source id 11, set on btnShowAllComment, runs viewMoreCommentsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback450;
    /**
     * Source id 4, set on slot 21, runs publisherDataModel.onViewClick when the view model, its
     * publisher model and that function are all non-null.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback443;
    /**
     * Source id 5, set on subscribeBtn, runs publisherDataModel.onButtonClick behind the same
     * three null checks.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback444;
    /**
     * Source id 2, set on moreButton, is the one callback whose case passes the clicked View on,
     * to moreButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback441;
    /**
     * Source id 10, set on shareButton, runs shareButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback449;
    /**
     * Source id 3, set on publisherProfilePicture, runs the same onViewClick chain as source id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback442;

    /**
     * Asks mapBindings for a 55-slot array, indexes 0 to 54. It covers the 40 views cleared with
     * setTag(null) below and the 15 id-only views listed in sViewsWithIds. The count must stay
     * above the highest slot used, or the casts in the private constructor would index past the
     * array.
     */
    public DcClinicalResourcesListAdpTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and hands the parent its named views. It then keeps
     * fifteen more bound views in the local mboundView fields, builds the click callbacks, and
     * marks the binding for a first full pass.
     */
    private DcClinicalResourcesListAdpTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable field slots, matching cases 0 to 2 in
        // onFieldChange and the ids passed to updateRegistration. Each following cast takes a
        // parent view from its slot, so a wrong index gives a field the wrong view, and a wrong
        // type throws ClassCastException during construction.
        super(bindingComponent, root, 3
            , (com.qualetro.atomdesign.component.TextView) bindings[27]
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[54]
            , (src.dcapputils.uicomponent.DCButton) bindings[39]
            , (com.qualetro.atomdesign.component.TextView) bindings[36]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (src.dcapputils.uicomponent.DCImageView) bindings[17]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[46]
            , (com.qualetro.atomdesign.component.TextView) bindings[33]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[44]
            , (src.dcapputils.uicomponent.DCCircle) bindings[16]
            , (src.dcapputils.uicomponent.DCCircle) bindings[50]
            , (android.widget.LinearLayout) bindings[41]
            , (src.dcapputils.uicomponent.DCImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[52]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[43]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[37]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[40]
            , (com.qualetro.atomdesign.component.TextView) bindings[32]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[49]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[47]
            , (com.qualetro.atomdesign.component.TextView) bindings[28]
            , (com.qualetro.atomdesign.component.ImageView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.qualetro.atomdesign.component.TextView) bindings[34]
            , (com.qualetro.atomdesign.component.TextView) bindings[35]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[51]
            , (com.qualetro.atomdesign.component.TextView) bindings[45]
            , (com.qualetro.atomdesign.component.Button) bindings[24]
            , (com.qualetro.atomdesign.component.TextView) bindings[38]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[48]
            , (com.qualetro.atomdesign.component.TextView) bindings[29]
            );
        // Slots 0 to 39 each get setTag(null), which leaves those views with a null tag once they
        // are mapped. The id-only slots 40 to 54 are not touched.
        this.beThefirsttOne.setTag(null);
        this.bookmarkButton.setTag(null);
        this.btnMaskAction.setTag(null);
        this.btnShowAllComment.setTag(null);
        this.channel.setTag(null);
        this.channelImg.setTag(null);
        this.commentButton.setTag(null);
        this.dotView.setTag(null);
        this.header.setTag(null);
        this.imageView.setTag(null);
        this.imageView1.setTag(null);
        this.layoutMask.setTag(null);
        this.likeButton.setTag(null);
        this.likes.setTag(null);
        // Slot 0 is the root layout, a DCRelativeLayout.
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.qualetro.atomdesign.component.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.qualetro.atomdesign.component.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qualetro.atomdesign.component.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (src.dcapputils.uicomponent.DCSeparator) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (src.dcapputils.uicomponent.DCSeparator) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreButton.setTag(null);
        this.pharma.setTag(null);
        this.pharmaImg.setTag(null);
        this.publisher.setTag(null);
        this.publisherProfilePicture.setTag(null);
        this.repostButton.setTag(null);
        this.shareButton.setTag(null);
        this.subscribeBtn.setTag(null);
        this.textMaskMessage.setTag(null);
        this.title.setTag(null);
        this.views.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback447 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        // Each callback pairs this binding with a source id from 1 to 12. mCallback447, built just
        // above, is id 8 for commentButton. The ids, not the numeric field suffixes, select the
        // case in _internalCallbackOnClick.
        mCallback451 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 12);
        mCallback448 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback440 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback445 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback446 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback450 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 11);
        mCallback443 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback444 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback441 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback449 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        mCallback442 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Ends construction by setting the full-rebind bit 0x100. The first executeBindings then
        // runs each mask-guarded block, including the one that attaches the click listeners, which
        // no other bit triggers.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing into them. This also overwrites the all-ones starting
     * value of mDirtyFlags. 0x100 is part of each input mask tested in executeBindings, so this
     * single bit forces a full pass, and requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings. The read uses the same
     * lock as the setters and the change handlers.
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
     * Handles change notices from the view model, tracked as local field 2. A BR._all notice marks
     * bit 0x4, just like setViewModel does. bookmarkDrawable, numberOfLikes, numberOfViews and
     * likeText mark 0x10, 0x20, 0x40 and 0x80. Any other field id returns false and marks nothing,
     * so a change to, say, mTitle or headingText appears only after a BR._all notice, a
     * setViewModel call or invalidateAll.
     */
    @SuppressWarnings("RedundantIf")
    private boolean onChangeViewModel(DCClinicalResourcesListAdpPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bookmarkDrawable) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfLikes) {
            synchronized(this) {
                // Example: bit 0x20 matches masks 0x12c and 0x124 in executeBindings. The next
                // pass therefore reads numberOfLikes again and updates the likes text and the
                // likes and beThefirsttOne visibility, and nothing else.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfViews) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.likeText) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1 when the publisher model's isButtonVisible observable changes. That bit
     * matches masks 0x107 and 0x105, so the next pass fetches the publisher model and recomputes
     * subscribeBtn's visibility alone.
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
     * Marks bit 0x2 for isViewVisible. Through masks 0x107 and 0x106 it updates slot 19's
     * visibility and nothing else.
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

    /**
     * Generic entry for callers that hold a variable id rather than a typed setter. It sets
     * dcValidation or viewModel and returns true, or returns false for any other id without
     * changing state. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCClinicalResourcesListAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the helper and marks bit 0x8, which enters masks 0x10c, 0x12c and 0x14c, so the
     * header, like and view emptiness checks are redone on the next pass. Unlike the view model,
     * the helper is not passed to updateRegistration.
     */
    @Override
    public void setDcValidation(@Nullable DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells listeners on this binding that dcValidation changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    /**
     * Registers the new view model as local observable field 2 before storing it, so its notices
     * reach onChangeViewModel; passing null drops the registration. Bit 0x4 is in each update mask
     * except 0x100, so every view-model-driven value is rebuilt, while the click listeners stay as
     * they are.
     */
    @Override
    public void setViewModel(@Nullable DCClinicalResourcesListAdpPVM ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes an observable's change to the handler for the local field id it was registered under.
     * Ids 0 and 1 are registered in executeBindings for the publisher booleans, and id 2 in
     * setViewModel. Unknown ids return false, meaning no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPublisherDataModelIsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPublisherDataModelIsViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((DCClinicalResourcesListAdpPVM) object, fieldId);
        }
        return false;
    }

    /**
     * Applies pending changes to the views. The flags are copied and zeroed under the lock first,
     * so a setter that runs during the pass sets fresh bits for another pass instead of losing
     * them. Bits 0x1 to 0x100 are inputs. Higher bits are ORed into the local copy to record which
     * branch each visibility choice took, and of those this method reads just 0x40000.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DCValidation dcValidation = mDcValidation;
        DCClinicalResourcesListAdpPVM viewModel = mViewModel;
        java.lang.String viewModelMEditorTitle = null;
        java.lang.Boolean viewModelIsToShowEditorLayoutListing = null;
        java.lang.String viewModelViewMoreCommentsText = null;
        java.lang.String viewModelRepostText = null;
        java.lang.String viewModelMPublicationName = null;
        java.lang.String viewModelHeadingText = null;
        java.lang.Boolean viewModelIstTypeHeader = null;
        java.lang.String viewModelMShareText = null;
        boolean viewModelIsShowDot = false;
        java.lang.String viewModelMPharmaName = null;
        boolean viewModelIsShowChannelImg = false;
        java.lang.String viewModelCommentText = null;
        java.lang.String viewModelBeTheFirstOneText = null;
        boolean viewModelIsToShowMaskedButton = false;
        java.lang.String viewModelMTitle = null;
        boolean viewModelIsShowViewCount = false;
        boolean viewModelIsShowPharmaImg = false;
        java.lang.String viewModelMaskedTitleText = null;
        java.lang.String viewModelMChannelName = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelMaskedText = null;
        java.lang.Integer viewModelIsActivityAllowed = null;
        boolean viewModelIsMaskedItem = false;
        boolean viewModelShowCommentBox = false;
        boolean viewModelIsShowTime = false;
        boolean viewModelIsToShowMaskedText = false;
        java.lang.Boolean viewModelIsToShowHeadingImage = null;
        boolean safeUnboxViewModelIsToShowEditorLayoutListing = false;
        boolean safeUnboxViewModelIstTypeHeader = false;
        int safeUnboxViewModelIsActivityAllowed = 0;
        boolean safeUnboxViewModelIsToShowHeadingImage = false;
        boolean viewModelIsActivityAllowedEquals1 = false;
        boolean notViewModelIsShowViewCount = false;
        boolean viewModelIsShowLikeCount = false;
        boolean notViewModelIsShowLikeCount = false;
        boolean likeAndViewCountHidden = false;
        java.lang.String viewModelLikeText = null;
        com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
        java.lang.String viewModelPublisherDataModelTitle = null;
        boolean viewModelPublisherDataModelIsSubTitleVisible = false;
        java.lang.String viewModelPublisherDataModelSubTitle = null;
        java.lang.String viewModelPublisherDataModelButtonText = null;
        androidx.databinding.ObservableBoolean viewModelPublisherDataModelIsButtonVisible = null;
        boolean viewModelPublisherDataModelIsButtonVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelPublisherDataModelIsViewVisible = null;
        boolean viewModelPublisherDataModelIsViewVisibleGet = false;
        android.graphics.drawable.Drawable viewModelBookmarkDrawable = null;
        java.lang.String viewModelMHeaderText = null;
        boolean dcValidationIsEmptyStringViewModelMHeaderText = false;
        java.lang.String viewModelNumberOfLikes = null;
        boolean dcValidationIsInputPurelyEmptyViewModelNumberOfLikes = false;
        java.lang.String viewModelNumberOfViews = null;
        boolean dcValidationIsInputPurelyEmptyViewModelNumberOfViews = false;
        int viewModelIsShowDotViewVISIBLEViewGONE = 0;
        int viewModelIsShowChannelImgViewVISIBLEViewGONE = 0;
        int viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = 0;
        int viewModelIsShowPharmaImgViewVISIBLEViewGONE = 0;
        int viewModelIsMaskedItemViewVISIBLEViewGONE = 0;
        int viewModelShowCommentBoxViewVISIBLEViewGONE = 0;
        int viewModelIsShowTimeViewVISIBLEViewGONE = 0;
        int viewModelIsToShowMaskedTextViewVISIBLEViewGONE = 0;
        int viewModelIsToShowEditorLayoutListingViewVISIBLEViewGONE = 0;
        int viewModelIstTypeHeaderViewVISIBLEViewGONE = 0;
        int viewModelIsToShowHeadingImageViewVISIBLEViewGONE = 0;
        int viewModelIsActivityAllowedEquals1ViewVISIBLEViewGONE = 0;
        int safeUnboxViewModelIsActivityAllowedInt1ViewVISIBLEViewGONE = 0;
        int viewModelPublisherDataModelIsSubTitleVisibleViewVISIBLEViewGONE = 0;
        int viewModelPublisherDataModelIsButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelPublisherDataModelIsViewVisibleViewVISIBLEViewGONE = 0;
        int dcValidationIsEmptyStringViewModelMHeaderTextViewGONEViewVISIBLE = 0;
        int dcValidationIsInputPurelyEmptyViewModelNumberOfLikesViewVISIBLEViewGONE = 0;
        int dcValidationIsInputPurelyEmptyViewModelNumberOfLikesViewGONEViewVISIBLE = 0;
        int dcValidationIsInputPurelyEmptyViewModelNumberOfViewsViewGONEViewVISIBLE = 0;
        int likeAndViewCountHiddenViewVISIBLEViewGONE = 0;
        int likeAndViewCountHiddenViewGONEViewVISIBLE = 0;

        // Mask 0x1ff covers the nine input bits. Example: setViewModel alone gives 0x4, which
        // passes masks 0x104, 0x184, 0x107, 0x105, 0x106, 0x114, 0x10c, 0x12c and 0x14c. Every
        // value is read again, while the 0x100 block that sets click listeners is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Bit 0x104 reads the bulk of the view-model fields in one go. None of these fields
            // has its own bit in onChangeViewModel, so this block runs for a new view model, a
            // BR._all notice or invalidateAll.
            if ((dirtyFlags & 0x104L) != 0) {

                    // With a null view model these reads are skipped and the defaults stay: null
                    // strings clear the texts and false booleans give View.GONE. The count block
                    // further down then resolves to hidden, so slot 25 shows and slot 26 hides.
                    if (viewModel != null) {
                        // read viewModel.mEditorTitle
                        viewModelMEditorTitle = viewModel.getMEditorTitle();
                        // read viewModel.isToShowEditorLayoutListing
                        viewModelIsToShowEditorLayoutListing = viewModel.isToShowEditorLayoutListing();
                        // read viewModel.viewMoreCommentsText
                        viewModelViewMoreCommentsText = viewModel.getViewMoreCommentsText();
                        // read viewModel.repostText
                        viewModelRepostText = viewModel.getRepostText();
                        // read viewModel.mPublicationName
                        viewModelMPublicationName = viewModel.getMPublicationName();
                        // read viewModel.headingText
                        viewModelHeadingText = viewModel.getHeadingText();
                        // read viewModel.istTypeHeader
                        viewModelIstTypeHeader = viewModel.getIstTypeHeader();
                        // read viewModel.mShareText
                        viewModelMShareText = viewModel.getMShareText();
                        // read viewModel.isShowDot
                        viewModelIsShowDot = viewModel.isShowDot();
                        // read viewModel.mPharmaName
                        viewModelMPharmaName = viewModel.getMPharmaName();
                        // read viewModel.isShowChannelImg
                        viewModelIsShowChannelImg = viewModel.isShowChannelImg();
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                        // read viewModel.beTheFirstOneText
                        viewModelBeTheFirstOneText = viewModel.getBeTheFirstOneText();
                        // read viewModel.isToShowMaskedButton
                        viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.getMTitle();
                        // read viewModel.isShowViewCount
                        viewModelIsShowViewCount = viewModel.isShowViewCount();
                        // read viewModel.isShowPharmaImg
                        viewModelIsShowPharmaImg = viewModel.isShowPharmaImg();
                        // read viewModel.maskedTitleText
                        viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                        // read viewModel.mChannelName
                        viewModelMChannelName = viewModel.getMChannelName();
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                        // read viewModel.maskedText
                        viewModelMaskedText = viewModel.getMaskedText();
                        // read viewModel.isActivityAllowed
                        viewModelIsActivityAllowed = viewModel.isActivityAllowed();
                        // read viewModel.isMaskedItem
                        viewModelIsMaskedItem = viewModel.isMaskedItem();
                        // read viewModel.showCommentBox
                        viewModelShowCommentBox = viewModel.getShowCommentBox();
                        // read viewModel.isShowTime
                        viewModelIsShowTime = viewModel.isShowTime();
                        // read viewModel.isToShowMaskedText
                        viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                        // read viewModel.isToShowHeadingImage
                        viewModelIsToShowHeadingImage = viewModel.isToShowHeadingImage();
                    }
                // These branch bits go into the local dirtyFlags copy, which is dropped when the
                // method returns; they are not written back to mDirtyFlags.
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelIsShowDot) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelIsShowChannelImg) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelIsToShowMaskedButton) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelIsShowPharmaImg) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelIsMaskedItem) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelShowCommentBox) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelIsShowTime) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelIsToShowMaskedText) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowEditorLayoutListing)
                    safeUnboxViewModelIsToShowEditorLayoutListing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowEditorLayoutListing);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.istTypeHeader)
                    safeUnboxViewModelIstTypeHeader = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIstTypeHeader);
                    // read viewModel.isShowDot ? View.VISIBLE : View.GONE
                    viewModelIsShowDotViewVISIBLEViewGONE = ((viewModelIsShowDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowChannelImg ? View.VISIBLE : View.GONE
                    viewModelIsShowChannelImgViewVISIBLEViewGONE = ((viewModelIsShowChannelImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowMaskedButton ? View.VISIBLE : View.GONE
                    viewModelIsToShowMaskedButtonViewVISIBLEViewGONE = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isShowViewCount
                    notViewModelIsShowViewCount = !viewModelIsShowViewCount;
                    // read viewModel.isShowPharmaImg ? View.VISIBLE : View.GONE
                    viewModelIsShowPharmaImgViewVISIBLEViewGONE = ((viewModelIsShowPharmaImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActivityAllowed)
                    safeUnboxViewModelIsActivityAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActivityAllowed);
                    // read viewModel.isMaskedItem ? View.VISIBLE : View.GONE
                    viewModelIsMaskedItemViewVISIBLEViewGONE = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showCommentBox ? View.VISIBLE : View.GONE
                    viewModelShowCommentBoxViewVISIBLEViewGONE = ((viewModelShowCommentBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowTime ? View.VISIBLE : View.GONE
                    viewModelIsShowTimeViewVISIBLEViewGONE = ((viewModelIsShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowMaskedText ? View.VISIBLE : View.GONE
                    viewModelIsToShowMaskedTextViewVISIBLEViewGONE = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowHeadingImage)
                    safeUnboxViewModelIsToShowHeadingImage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowHeadingImage);
                // istTypeHeader, isToShowEditorLayoutListing and isToShowHeadingImage come back as
                // Boolean objects, and safeUnbox turns a null into false. A missing value
                // therefore hides header, slot 5 and both heading images instead of throwing on
                // unboxing.
                if((dirtyFlags & 0x104L) != 0) {
                    if(safeUnboxViewModelIsToShowEditorLayoutListing) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(safeUnboxViewModelIstTypeHeader) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    // the like count is looked up later only when the view count is hidden
                    if(notViewModelIsShowViewCount) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x104L) != 0) {
                    if(safeUnboxViewModelIsToShowHeadingImage) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // equals(1) boxes the literal to an Integer, so the result is true only for a
                    // non-null value of 1; a null isActivityAllowed keeps the false default.
                    // Example: 1 gives VISIBLE for slot 30 and moreButton, while 0, 2 or null give
                    // GONE.
                    if (viewModelIsActivityAllowed != null) {
                        // read viewModel.isActivityAllowed.equals(1)
                        viewModelIsActivityAllowedEquals1 = viewModelIsActivityAllowed.equals(1);
                    }
                if((dirtyFlags & 0x104L) != 0) {
                    if(viewModelIsActivityAllowedEquals1) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read viewModel.isToShowEditorLayoutListing ? View.VISIBLE : View.GONE
                    viewModelIsToShowEditorLayoutListingViewVISIBLEViewGONE = ((safeUnboxViewModelIsToShowEditorLayoutListing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.istTypeHeader ? View.VISIBLE : View.GONE
                    viewModelIstTypeHeaderViewVISIBLEViewGONE = ((safeUnboxViewModelIstTypeHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isToShowHeadingImage ? View.VISIBLE : View.GONE
                    viewModelIsToShowHeadingImageViewVISIBLEViewGONE = ((safeUnboxViewModelIsToShowHeadingImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isActivityAllowed.equals(1) ? View.VISIBLE : View.GONE
                    viewModelIsActivityAllowedEquals1ViewVISIBLEViewGONE = ((viewModelIsActivityAllowedEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The same test on the unboxed value drives slot 31. Null unboxes to 0, so 0, null
                // and 2 all hide it and 1 shows it, matching the equals(1) result.
                if((dirtyFlags & 0x104L) != 0) {
                    if(safeUnboxViewModelIsActivityAllowed == 1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.isActivityAllowed == 1 ? View.VISIBLE : View.GONE
                    safeUnboxViewModelIsActivityAllowedInt1ViewVISIBLEViewGONE = ((safeUnboxViewModelIsActivityAllowed == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // likeText has its own bit 0x80, so a likeText notice reads just this string again and
            // rewrites likeButton's text.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeText
                        viewModelLikeText = viewModel.getLikeText();
                    }
            }
            // The publisher model is fetched for the view model bits and for either publisher
            // observable bit, because the two observables are reached through it.
            if ((dirtyFlags & 0x107L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPublisherDataModel()
                        viewModelPublisherDataModel = viewModel.getPublisherDataModel();
                    }


                // Title, subtitle, subtitle visibility and button text are plain values. They are
                // refreshed under 0x104, not when isButtonVisible or isViewVisible changes.
                if((dirtyFlags & 0x104L) != 0) {
                        if (viewModelPublisherDataModel != null) {
                            // read viewModel.publisherDataModel.title
                            viewModelPublisherDataModelTitle = viewModelPublisherDataModel.getTitle();
                            // read viewModel.publisherDataModel.isSubTitleVisible
                            viewModelPublisherDataModelIsSubTitleVisible = viewModelPublisherDataModel.isSubTitleVisible();
                            // read viewModel.publisherDataModel.subTitle
                            viewModelPublisherDataModelSubTitle = viewModelPublisherDataModel.getSubTitle();
                            // read viewModel.publisherDataModel.buttonText
                            viewModelPublisherDataModelButtonText = viewModelPublisherDataModel.getButtonText();
                        }
                    if((dirtyFlags & 0x104L) != 0) {
                        if(viewModelPublisherDataModelIsSubTitleVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read viewModel.publisherDataModel.isSubTitleVisible ? View.VISIBLE : View.GONE
                        viewModelPublisherDataModelIsSubTitleVisibleViewVISIBLEViewGONE = ((viewModelPublisherDataModelIsSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bits 0x1 or 0x104 read isButtonVisible again.
                if((dirtyFlags & 0x105L) != 0) {

                        if (viewModelPublisherDataModel != null) {
                            // read viewModel.publisherDataModel.isButtonVisible
                            viewModelPublisherDataModelIsButtonVisible = viewModelPublisherDataModel.isButtonVisible();
                        }
                    // Registering on every pass ties local field 0 to whichever ObservableBoolean
                    // the publisher model holds now. If the model or the field is null, the
                    // registration is cleared and get() is skipped, so subscribeBtn falls back to
                    // GONE.
                    updateRegistration(0, viewModelPublisherDataModelIsButtonVisible);


                        if (viewModelPublisherDataModelIsButtonVisible != null) {
                            // read viewModel.publisherDataModel.isButtonVisible.get()
                            viewModelPublisherDataModelIsButtonVisibleGet = viewModelPublisherDataModelIsButtonVisible.get();
                        }
                    if((dirtyFlags & 0x105L) != 0) {
                        if(viewModelPublisherDataModelIsButtonVisibleGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // read viewModel.publisherDataModel.isButtonVisible.get() ? View.VISIBLE : View.GONE
                        viewModelPublisherDataModelIsButtonVisibleViewVISIBLEViewGONE = ((viewModelPublisherDataModelIsButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The same steps repeat for isViewVisible, which drives slot 19.
                if((dirtyFlags & 0x106L) != 0) {

                        if (viewModelPublisherDataModel != null) {
                            // read viewModel.publisherDataModel.isViewVisible
                            viewModelPublisherDataModelIsViewVisible = viewModelPublisherDataModel.isViewVisible();
                        }
                    // Local field 1 follows the current isViewVisible object. A null one clears
                    // the watch and leaves slot 19 GONE.
                    updateRegistration(1, viewModelPublisherDataModelIsViewVisible);


                        if (viewModelPublisherDataModelIsViewVisible != null) {
                            // read viewModel.publisherDataModel.isViewVisible.get()
                            viewModelPublisherDataModelIsViewVisibleGet = viewModelPublisherDataModelIsViewVisible.get();
                        }
                    if((dirtyFlags & 0x106L) != 0) {
                        if(viewModelPublisherDataModelIsViewVisibleGet) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                        // read viewModel.publisherDataModel.isViewVisible.get() ? View.VISIBLE : View.GONE
                        viewModelPublisherDataModelIsViewVisibleViewVISIBLEViewGONE = ((viewModelPublisherDataModelIsViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // bookmarkDrawable has its own bit 0x10. Its value is passed to bookmarkButton as is,
            // including null when the view model is missing.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookmarkDrawable
                        viewModelBookmarkDrawable = viewModel.getBookmarkDrawable();
                    }
            }
            // mHeaderText is read when either the view model or dcValidation changes, because its
            // visibility depends on both. Bit 0x8 alone therefore reads it again and repeats
            // isEmptyString.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHeaderText
                        viewModelMHeaderText = viewModel.getMHeaderText();
                    }
                    // Without dcValidation the emptiness result keeps its false default, so slot 8
                    // is made VISIBLE whatever the text.
                    if (dcValidation != null) {
                        // read dcValidation.isEmptyString(viewModel.mHeaderText)
                        dcValidationIsEmptyStringViewModelMHeaderText = dcValidation.isEmptyString(viewModelMHeaderText);
                    }
                if((dirtyFlags & 0x10cL) != 0) {
                    if(dcValidationIsEmptyStringViewModelMHeaderText) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read dcValidation.isEmptyString(viewModel.mHeaderText) ? View.GONE : View.VISIBLE
                    dcValidationIsEmptyStringViewModelMHeaderTextViewGONEViewVISIBLE = ((dcValidationIsEmptyStringViewModelMHeaderText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The like count feeds two opposite visibilities: beThefirsttOne is VISIBLE and likes
            // GONE when dcValidation.isInputPurelyEmpty returns true, and the reverse otherwise.
            // Example: with no dcValidation the check stays false, so likes shows and
            // beThefirsttOne hides.
            if ((dirtyFlags & 0x12cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfLikes
                        viewModelNumberOfLikes = viewModel.getNumberOfLikes();
                    }
                    if (dcValidation != null) {
                        // read dcValidation.isInputPurelyEmpty(viewModel.numberOfLikes)
                        dcValidationIsInputPurelyEmptyViewModelNumberOfLikes = dcValidation.isInputPurelyEmpty(viewModelNumberOfLikes);
                    }
                if((dirtyFlags & 0x12cL) != 0) {
                    if(dcValidationIsInputPurelyEmptyViewModelNumberOfLikes) {
                            dirtyFlags |= 0x4004000L;
                    }
                    else {
                            dirtyFlags |= 0x2002000L;
                    }
                }
                    // read dcValidation.isInputPurelyEmpty(viewModel.numberOfLikes) ? View.VISIBLE : View.GONE
                    dcValidationIsInputPurelyEmptyViewModelNumberOfLikesViewVISIBLEViewGONE = ((dcValidationIsInputPurelyEmptyViewModelNumberOfLikes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dcValidation.isInputPurelyEmpty(viewModel.numberOfLikes) ? View.GONE : View.VISIBLE
                    dcValidationIsInputPurelyEmptyViewModelNumberOfLikesViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelNumberOfLikes) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The view count feeds its text through mask 0x144 and its visibility through 0x14c.
            // views is hidden when isInputPurelyEmpty returns true, and shown when dcValidation is
            // null.
            if ((dirtyFlags & 0x14cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfViews
                        viewModelNumberOfViews = viewModel.getNumberOfViews();
                    }
                    if (dcValidation != null) {
                        // read dcValidation.isInputPurelyEmpty(viewModel.numberOfViews)
                        dcValidationIsInputPurelyEmptyViewModelNumberOfViews = dcValidation.isInputPurelyEmpty(viewModelNumberOfViews);
                    }
                if((dirtyFlags & 0x14cL) != 0) {
                    if(dcValidationIsInputPurelyEmptyViewModelNumberOfViews) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                    // read dcValidation.isInputPurelyEmpty(viewModel.numberOfViews) ? View.GONE : View.VISIBLE
                    dcValidationIsInputPurelyEmptyViewModelNumberOfViewsViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelNumberOfViews) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {

                // A null view model also reaches this step, because its view count defaults to
                // hidden. The like flag then defaults to false, so its negation becomes true.
                if (viewModel != null) {
                    // read viewModel.isShowLikeCount
                    viewModelIsShowLikeCount = viewModel.isShowLikeCount();
                }
                // read !viewModel.isShowLikeCount
                notViewModelIsShowLikeCount = !viewModelIsShowLikeCount;
        }
        // likeAndViewCountHidden is true only when both isShowViewCount and isShowLikeCount are
        // false. Example: view false and like false give true, so slot 25 shows and slot 26 hides.
        // View true gives false without reading likes, so slot 26 shows.
        if ((dirtyFlags & 0x104L) != 0) {

                // read !viewModel.isShowViewCount ? !viewModel.isShowLikeCount : false
                likeAndViewCountHidden = ((notViewModelIsShowViewCount) ? (notViewModelIsShowLikeCount) : (false));
            if((dirtyFlags & 0x104L) != 0) {
                if(likeAndViewCountHidden) {
                        dirtyFlags |= 0x4000000000400L;
                }
                else {
                        dirtyFlags |= 0x2000000000200L;
                }
            }
                // read likeAndViewCountHidden ? View.VISIBLE : View.GONE
                likeAndViewCountHiddenViewVISIBLEViewGONE = ((likeAndViewCountHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read likeAndViewCountHidden ? View.GONE : View.VISIBLE
                likeAndViewCountHiddenViewGONEViewVISIBLE = ((likeAndViewCountHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beThefirsttOne, viewModelBeTheFirstOneText);
            // Writes each value derived under 0x104. mHeaderText and the publisher values are read
            // under masks that include 0x104, so they are current whenever this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedText);
            this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowAllComment, viewModelViewMoreCommentsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channel, viewModelMChannelName);
            this.channelImg.setVisibility(viewModelIsShowChannelImgViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentButton, viewModelCommentText);
            this.commentButton.setVisibility(viewModelShowCommentBoxViewVISIBLEViewGONE);
            this.dotView.setVisibility(viewModelIsShowDotViewVISIBLEViewGONE);
            this.header.setVisibility(viewModelIsToShowEditorLayoutListingViewVISIBLEViewGONE);
            this.imageView.setVisibility(viewModelIsToShowHeadingImageViewVISIBLEViewGONE);
            // imageView and imageView1 share isToShowHeadingImage, so they appear and disappear
            // together.
            this.imageView1.setVisibility(viewModelIsToShowHeadingImageViewVISIBLEViewGONE);
            this.layoutMask.setVisibility(viewModelIsMaskedItemViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTime);
            this.mboundView13.setVisibility(viewModelIsShowTimeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelPublisherDataModelTitle);
            this.mboundView23.setVisibility(viewModelPublisherDataModelIsSubTitleVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelPublisherDataModelSubTitle);
            this.mboundView25.setVisibility(likeAndViewCountHiddenViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(likeAndViewCountHiddenViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeadingText);
            // Slot 30 and moreButton use the equals(1) result, while slot 31 uses the unboxed
            // compare; both give the same answer for null, 1 and other numbers.
            this.mboundView30.setVisibility(viewModelIsActivityAllowedEquals1ViewVISIBLEViewGONE);
            this.mboundView31.setVisibility(safeUnboxViewModelIsActivityAllowedInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMEditorTitle);
            this.mboundView5.setVisibility(viewModelIstTypeHeaderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHeadingText);
            // Slot 8's text is set here, but its visibility is set in the 0x10c block below. A
            // dcValidation change alone therefore updates its visibility without rewriting the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMHeaderText);
            this.moreButton.setVisibility(viewModelIsActivityAllowedEquals1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharma, viewModelMPharmaName);
            this.pharmaImg.setVisibility(viewModelIsShowPharmaImgViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisher, viewModelMPublicationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repostButton, viewModelRepostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, viewModelMShareText);
            // A missing publisher model leaves buttonText null, and that null is passed straight
            // to subscribeBtn's own setText.
            this.subscribeBtn.setText(viewModelPublisherDataModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelIsToShowMaskedTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitle);
        }
        // Mask 0x12c includes dcValidation's bit, so a new helper re-decides these two
        // visibilities. The like text itself is set under 0x124 and is not rewritten then.
        if ((dirtyFlags & 0x12cL) != 0) {
            // api target 1

            this.beThefirsttOne.setVisibility(dcValidationIsInputPurelyEmptyViewModelNumberOfLikesViewVISIBLEViewGONE);
            this.likes.setVisibility(dcValidationIsInputPurelyEmptyViewModelNumberOfLikesViewGONEViewVISIBLE);
        }
        // Listeners are attached on a full rebind alone. The click handlers read mViewModel when
        // clicked, so swapping the view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.bookmarkButton.setOnClickListener(mCallback440);
            this.btnMaskAction.setOnClickListener(mCallback451);
            this.btnShowAllComment.setOnClickListener(mCallback450);
            this.commentButton.setOnClickListener(mCallback447);
            this.likeButton.setOnClickListener(mCallback446);
            this.likes.setOnClickListener(mCallback445);
            this.mboundView21.setOnClickListener(mCallback443);
            this.moreButton.setOnClickListener(mCallback441);
            this.publisherProfilePicture.setOnClickListener(mCallback442);
            this.repostButton.setOnClickListener(mCallback448);
            this.shareButton.setOnClickListener(mCallback449);
            this.subscribeBtn.setOnClickListener(mCallback444);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookmarkButton, viewModelBookmarkDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeButton, viewModelLikeText);
        }
        // The like text omits the dcValidation bit, since the string comes straight from
        // numberOfLikes.
        if ((dirtyFlags & 0x124L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, viewModelNumberOfLikes);
        }
        // Mask 0x106 lets a change to isViewVisible by itself reach slot 19.
        if ((dirtyFlags & 0x106L) != 0) {
            // api target 1

            this.mboundView19.setVisibility(viewModelPublisherDataModelIsViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // api target 1

            this.mboundView8.setVisibility(dcValidationIsEmptyStringViewModelMHeaderTextViewGONEViewVISIBLE);
        }
        // Mask 0x105 lets a change to isButtonVisible by itself reach subscribeBtn.
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            this.subscribeBtn.setVisibility(viewModelPublisherDataModelIsButtonVisibleViewVISIBLEViewGONE);
        }
        // The view count text and its visibility use separate masks, so a dcValidation change
        // re-decides the visibility without setting the text again.
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, viewModelNumberOfViews);
        }
        if ((dirtyFlags & 0x14cL) != 0) {
            // api target 1

            this.views.setVisibility(dcValidationIsInputPurelyEmptyViewModelNumberOfViewsViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id. Each case reads mViewModel once into a local, so the null check
        // and the call use one reference. A null view model makes the click do nothing, and an id
        // outside 1 to 12 matches no case.
        switch(sourceId) {
            // Source id 8, from commentButton.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.commentButtonClick();
                }
                break;
            }
            // Source id 12, from btnMaskAction, which can only be clicked while
            // isToShowMaskedButton keeps it VISIBLE.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.maskButtonClicked();
                }
                break;
            }
            // Source id 9, from repostButton.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.repostButtonClick();
                }
                break;
            }
            // Source id 1, from bookmarkButton. This handler does not change the button's image;
            // the image is rewritten when bit 0x10 or 0x104 is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.bookmarkButtonClick();
                }
                break;
            }
            // Source id 6, from the likes text. That view is GONE when dcValidation finds the like
            // count empty, so it cannot be clicked then.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberOfLikeClick();
                }
                break;
            }
            // Source id 7, from likeButton.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.likeButtonClick();
                }
                break;
            }
            // Source id 11, from btnShowAllComment.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewMoreCommentsClick();
                }
                break;
            }
            // Source id 4, from slot 21. It walks the view model, then its publisher model, then
            // the onViewClick Function0, and stops silently at the first null. invoke runs the
            // function with no arguments, and its Unit result is dropped.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel.publisherDataModel
                com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
                // viewModel.publisherDataModel != null
                boolean viewModelPublisherDataModelJavaLangObjectNull = false;
                // viewModel.publisherDataModel.onViewClick
                kotlin.jvm.functions.Function0<kotlin.Unit> publisherDataModelOnViewClick = null;
                // viewModel.publisherDataModel.onViewClick != null
                boolean publisherDataModelOnViewClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.publisherDataModel
                    viewModelPublisherDataModel = viewModel.getPublisherDataModel();

                    // read viewModel.publisherDataModel != null
                    viewModelPublisherDataModelJavaLangObjectNull = (viewModelPublisherDataModel) != (null);
                    if (viewModelPublisherDataModelJavaLangObjectNull) {


                        // read viewModel.publisherDataModel.onViewClick
                        publisherDataModelOnViewClick = viewModelPublisherDataModel.getOnViewClick();
                        // read viewModel.publisherDataModel.onViewClick != null
                        publisherDataModelOnViewClickJavaLangObjectNull = (publisherDataModelOnViewClick) != (null);
                        if (publisherDataModelOnViewClickJavaLangObjectNull) {


                            // read viewModel.publisherDataModel.onViewClick.invoke()
                            publisherDataModelOnViewClick.invoke();
                        }
                    }
                }
                break;
            }
            // Source id 5, from subscribeBtn, follows the same null chain ending at onButtonClick.
            // subscribeBtn is GONE while isButtonVisible is false or missing, so this path runs
            // only while that observable is true.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel.publisherDataModel
                com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
                // viewModel.publisherDataModel != null
                boolean viewModelPublisherDataModelJavaLangObjectNull = false;
                // viewModel.publisherDataModel.onButtonClick
                kotlin.jvm.functions.Function0<kotlin.Unit> publisherDataModelOnButtonClick = null;
                // viewModel.publisherDataModel.onButtonClick != null
                boolean publisherDataModelOnButtonClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.publisherDataModel
                    viewModelPublisherDataModel = viewModel.getPublisherDataModel();

                    // read viewModel.publisherDataModel != null
                    viewModelPublisherDataModelJavaLangObjectNull = (viewModelPublisherDataModel) != (null);
                    if (viewModelPublisherDataModelJavaLangObjectNull) {


                        // read viewModel.publisherDataModel.onButtonClick
                        publisherDataModelOnButtonClick = viewModelPublisherDataModel.getOnButtonClick();
                        // read viewModel.publisherDataModel.onButtonClick != null
                        publisherDataModelOnButtonClickJavaLangObjectNull = (publisherDataModelOnButtonClick) != (null);
                        if (publisherDataModelOnButtonClickJavaLangObjectNull) {


                            // read viewModel.publisherDataModel.onButtonClick.invoke()
                            publisherDataModelOnButtonClick.invoke();
                        }
                    }
                }
                break;
            }
            // Source id 2, from moreButton, passes the clicked view to moreButtonClick.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.moreButtonClick(callbackArg_0);
                }
                break;
            }
            // Source id 10, from shareButton.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareButtonClick();
                }
                break;
            }
            // Source id 3, from publisherProfilePicture, repeats case 4, so the picture and slot
            // 21 run the same onViewClick.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
                // viewModel.publisherDataModel
                com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
                // viewModel.publisherDataModel != null
                boolean viewModelPublisherDataModelJavaLangObjectNull = false;
                // viewModel.publisherDataModel.onViewClick
                kotlin.jvm.functions.Function0<kotlin.Unit> publisherDataModelOnViewClick = null;
                // viewModel.publisherDataModel.onViewClick != null
                boolean publisherDataModelOnViewClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.publisherDataModel
                    viewModelPublisherDataModel = viewModel.getPublisherDataModel();

                    // read viewModel.publisherDataModel != null
                    viewModelPublisherDataModelJavaLangObjectNull = (viewModelPublisherDataModel) != (null);
                    if (viewModelPublisherDataModelJavaLangObjectNull) {


                        // read viewModel.publisherDataModel.onViewClick
                        publisherDataModelOnViewClick = viewModelPublisherDataModel.getOnViewClick();
                        // read viewModel.publisherDataModel.onViewClick != null
                        publisherDataModelOnViewClickJavaLangObjectNull = (publisherDataModelOnViewClick) != (null);
                        if (publisherDataModelOnViewClickJavaLangObjectNull) {


                            // read viewModel.publisherDataModel.onViewClick.invoke()
                            publisherDataModelOnViewClick.invoke();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
