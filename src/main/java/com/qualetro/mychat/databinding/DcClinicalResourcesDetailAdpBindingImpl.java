/*
 * Binds a scrolling detail layout to a DCClinicalResourcesDetailAdpPVM view model and the
 * DCPublisherDataModel it exposes. The binding pushes texts, visibilities, a like icon and click
 * listeners into the views. The constructor maps the inflated hierarchy into a 45-slot array,
 * clears the view tags, builds nine click stubs and marks everything dirty. Setters and
 * observable-change callbacks OR bits into mDirtyFlags while holding this object's lock.
 * executeBindings takes a snapshot of that mask and clears it, reads only the model values whose
 * bits are set, and writes only the views those values feed. A click comes back through
 * _internalCallbackOnClick with the stub's source id, which picks the view-model action to run
 * after null checks.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements the click-stub Listener so each of the nine OnClickListener stubs built in the
 * constructor can hand a click back to _internalCallbackOnClick along with its own source id, from
 * 1 to 9. The view fields passed to the super constructor are declared in
 * DcClinicalResourcesDetailAdpBinding.
 */
public class DcClinicalResourcesDetailAdpBindingImpl extends DcClinicalResourcesDetailAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Kept null: no include table is used, so the no-internet layout in slot 30 is wrapped by hand
     * in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id and carry no
     * binding expression. These take slots 30 to 44, after slots 0 to 29, which are filled from
     * the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static initializer and only read afterwards, when mapBindings places
        // each id-marked view into its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // noInternetLayout goes to slot 30, the one slot that the private constructor wraps with
        // DcNoInternetConnectionLayoutBinding.bind instead of casting.
        sViewsWithIds.put(R.id.noInternetLayout, 30);
        sViewsWithIds.put(R.id.speciality, 31);
        sViewsWithIds.put(R.id.channelLayout, 32);
        sViewsWithIds.put(R.id.likeLayout, 33);
        sViewsWithIds.put(R.id.dotViewLike, 34);
        sViewsWithIds.put(R.id.bottomLine, 35);
        // webViewDC (slot 36) and progressBar (slot 37) are passed to the base class as fields,
        // but executeBindings never writes to them.
        sViewsWithIds.put(R.id.webViewDC, 36);
        sViewsWithIds.put(R.id.progressBar, 37);
        sViewsWithIds.put(R.id.comment_separator, 38);
        sViewsWithIds.put(R.id.layoutSuggestion, 39);
        sViewsWithIds.put(R.id.suggestionSeprator, 40);
        sViewsWithIds.put(R.id.recylerViewSuggestion, 41);
        sViewsWithIds.put(R.id.tv_readmore, 42);
        sViewsWithIds.put(R.id.readmoreSeparator, 43);
        sViewsWithIds.put(R.id.recycler_view_list_ff, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Header container; its visibility follows the view model's headerEnable flag (GONE when
     * false).
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    /**
     * Shows the view model's time text, and is VISIBLE only when showTime is true.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView10;
    /**
     * Publisher block whose visibility follows the isViewVisible ObservableBoolean, so it can
     * change without a full view-model refresh.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView2;
    /**
     * Visible only when isActivityAllowed() unboxes to exactly 1; a null value unboxes to 0 and
     * hides it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView27;
    /**
     * Clickable publisher row wired to source id 2, which runs the publisher model's onViewClick.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView4;
    /**
     * Shows the publisher data model's title; it is refreshed only on view-model-level changes
     * (bit 0x4 or 0x80).
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    /**
     * Shows the publisher subtitle, and its visibility follows isSubTitleVisible.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    /**
     * Stub with source id 1, attached to publisherProfilePicture. The number in the field name is
     * not the id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback843;
    /**
     * Stub with source id 2, attached to mboundView4; it triggers the same onViewClick as id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback844;
    /**
     * Stub with source id 7, attached to repostButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback849;
    /**
     * Stub with source id 9, attached to btnViewMoreComment, which runs showAllComments.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback851;
    /**
     * Stub with source id 5, attached to likeButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback847;
    /**
     * Stub with source id 6, attached to commentButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback848;
    /**
     * Stub with source id 3, attached to subscribeBtn, which runs the publisher model's
     * onButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback845;
    /**
     * Stub with source id 8, attached to shareButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback850;
    /**
     * Stub with source id 4, attached to the likes counter, which runs numberOfLikeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback846;

    /**
     * mapBindings walks the root's view tree once and returns an array of 45 slots (0 to 44).
     * sViewsWithIds places the id-only views into it. The array is then handed to the private
     * constructor, which unpacks it.
     */
    public DcClinicalResourcesDetailAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. Each cast fixes which view class must sit at each
     * slot, so changing the layout's view types without updating these casts fails here with a
     * ClassCastException.
     */
    private DcClinicalResourcesDetailAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: ids 0 and 1 for the two publisher
        // ObservableBooleans, and id 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[35]
            , (src.dcapputils.uicomponent.DCButton) bindings[29]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[32]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[38]
            , (src.dcapputils.uicomponent.DCCircle) bindings[13]
            , (src.dcapputils.uicomponent.DCCircle) bindings[34]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[39]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[33]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (bindings[30] != null) ? DcNoInternetConnectionLayoutBinding.bind((android.view.View) bindings[30]) : null
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (src.dcapputils.uicomponent.DCImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[37]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[44]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[41]
            , (com.qualetro.atomdesign.component.TextView) bindings[24]
            , (com.qualetro.atomdesign.component.TextView) bindings[25]
            , (com.qualetro.atomdesign.component.TextView) bindings[31]
            , (com.qualetro.atomdesign.component.Button) bindings[7]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[40]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[42]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (src.dcapputils.uicomponent.DCWebView) bindings[36]
            );
        // The tags are cleared once the views are mapped, so these views carry a null tag from now
        // on.
        this.beThefirsttOne.setTag(null);
        this.bottomLayoutDetail.setTag(null);
        this.btnViewMoreComment.setTag(null);
        this.channel.setTag(null);
        this.channelImg.setTag(null);
        this.commentButton.setTag(null);
        this.dotView.setTag(null);
        this.likeBottom.setTag(null);
        this.likeButton.setTag(null);
        this.likeViewLayout.setTag(null);
        this.likes.setTag(null);
        // The root ScrollView in slot 0 is kept locally because no base-class field covers it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qualetro.atomdesign.component.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView27 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pharma.setTag(null);
        this.pharmaImg.setTag(null);
        this.publisher.setTag(null);
        this.publisherProfilePicture.setTag(null);
        this.recyclerViewComments.setTag(null);
        this.repostButton.setTag(null);
        this.shareButton.setTag(null);
        this.subscribeBtn.setTag(null);
        this.title.setTag(null);
        this.views.setTag(null);
        // Ties the root view to this binding so the binding can later be found from its root view.
        setRootTag(root);
        // listeners
        mCallback843 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Each stub holds this binding and a fixed source id. The stubs never change, so
        // executeBindings attaches them only on a full invalidation.
        mCallback844 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback849 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback851 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback847 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback848 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback845 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback850 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback846 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Sets only bit 0x80 and schedules the first pass, which therefore reads every value and
        // attaches every listener. The assignment replaces the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it in. Any pending bits can be dropped because 0x80 appears in
     * every mask executeBindings tests directly (0xf7, 0xc4, 0x87, 0x84, 0x85, 0x86, 0x94, 0xa4,
     * 0x80), so the next pass refreshes everything anyway.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock that executeBindings holds while it copies and clears the mask, so
        // an invalidation cannot be lost between the copy and the reset.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inline; several invalidations made
        // before the pass runs collapse into one write.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the lone 0x80 left by
     * invalidateAll. The read is taken under the lock so it sees the writers' latest bits.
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
     * Routes a variable by its BR id. It returns false for ids this layout does not declare, so a
     * caller can tell that the variable was not applied. A value of the wrong type fails in the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings reads nothing from it.
     */
    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
    }

    /**
     * Installs a new view model, which may be null. Bit 0x4 makes the next pass re-read every
     * value the view model feeds.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailAdpPVM ViewModel) {
        // Registers this binding on the new model as local field 2, replacing any registration on
        // the previous model, so that property notifications arrive in onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that the viewModel variable
        // changed; requestRebind then schedules the write pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change notification by the local field id it was registered under. It returns true
     * only when a dirty bit was set, which tells the caller a rebind is needed; unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPublisherDataModelIsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPublisherDataModelIsViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailAdpPVM) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its changes under BR._all. Bit 0x1 falls inside masks 0x87 and
     * 0x85 only, so the next pass re-reads the publisher model and its button flag and then
     * rewrites just subscribeBtn's visibility.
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
     * Bit 0x2 falls inside masks 0x87 and 0x86 only, so a change to isViewVisible rewrites just
     * mboundView2's visibility.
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
     * Only four property ids count. BR._all sets 0x4 for a full re-read; numberOfLikes,
     * likeDrawble and likeText set 0x10, 0x20 and 0x40, each refreshing a single view. A
     * notification for any other property, such as the title, returns false and updates nothing
     * until _all is raised or invalidateAll runs.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailAdpPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfLikes) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.likeDrawble) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.likeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled pass. It reads model values into locals that default to null, false or
     * 0, and then writes views in blocks guarded by the same masks. A null view model leaves those
     * defaults in place, so texts are cleared and visibilities follow the default flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being written sets fresh bits and gets its own later pass, instead of being erased by a
        // reset done at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentViewText = null;
        java.lang.String viewModelNumberOfLikes = null;
        java.lang.String viewModelBeTheFirstOneText = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelMPharmaName = null;
        java.lang.String viewModelMNumberOfViews = null;
        java.lang.String viewModelMTitle = null;
        java.lang.String viewModelMPublicationName = null;
        java.lang.String viewModelMShareText = null;
        java.lang.String viewModelMChannelName = null;
        java.lang.String viewModelRepostText = null;
        java.lang.String viewModelLikeText = null;
        android.graphics.drawable.Drawable viewModelLikeDrawble = null;
        java.lang.Integer viewModelActivityAllowed = null;
        int viewModelActivityAllowedSafeUnbox = 0;
        boolean viewModelActivityAllowedEquals1 = false;
        boolean viewModelActivityAllowedSafeUnboxInt1 = false;
        int viewModelActivityAllowedEquals1Visibility = 0;
        int viewModelActivityAllowedSafeUnboxInt1Visibility = 0;
        boolean viewModelShowPublication = false;
        boolean viewModelShowDot = false;
        boolean viewModelShowChannelImg = false;
        boolean viewModelShowLikeCount = false;
        boolean viewModelShowViewCount = false;
        boolean viewModelHeaderEnable = false;
        boolean viewModelShowPharmaImg = false;
        boolean viewModelShowCommentBox = false;
        boolean viewModelShowTime = false;
        boolean viewModelShowViewCountInverse = false;
        boolean viewModelShowLikeCountInverse = false;
        boolean viewModelShowViewCountInverseShowLikeCountInverse = false;
        int viewModelShowPublicationVisibility = 0;
        int viewModelShowDotVisibility = 0;
        int viewModelShowChannelImgVisibility = 0;
        int viewModelBeTheFirstOneVisibility = 0;
        int viewModelShowLikeCountVisibility = 0;
        int viewModelShowViewCountVisibility = 0;
        int viewModelHeaderEnableVisibility = 0;
        int viewModelShowPharmaImgVisibility = 0;
        int viewModelShowCommentBoxVisibility = 0;
        int viewModelShowTimeVisibility = 0;
        int viewModelLikeViewLayoutVisibility = 0;
        com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
        java.lang.String viewModelPublisherDataModelTitle = null;
        java.lang.String viewModelPublisherDataModelSubTitle = null;
        java.lang.String viewModelPublisherDataModelButtonText = null;
        boolean viewModelPublisherDataModelIsSubTitleVisible = false;
        int viewModelPublisherDataModelSubTitleVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelPublisherDataModelIsButtonVisible = null;
        boolean viewModelPublisherDataModelIsButtonVisibleGet = false;
        int viewModelPublisherDataModelButtonVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelPublisherDataModelIsViewVisible = null;
        boolean viewModelPublisherDataModelIsViewVisibleGet = false;
        int viewModelPublisherDataModelViewVisibility = 0;
        // Read once into a local, so every getter in this pass is called on the same model even if
        // setViewModel swaps it meanwhile.
        com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailAdpPVM viewModel = mViewModel;

        // 0xf7 covers every bit the setters and change callbacks set. When only 0x80 is set it
        // still matches, so a full invalidation also reads the model.
        if ((dirtyFlags & 0xf7L) != 0) {

            // 0xc4 is likeText (0x40), a view-model change (0x4) or full invalidation (0x80).
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLikeText()
                        viewModelLikeText = viewModel.getLikeText();
                    }
            }
            // The publisher model is fetched whenever any of its dependent values may be stale:
            // either observable flag (0x1, 0x2), the view model (0x4) or full invalidation.
            if ((dirtyFlags & 0x87L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPublisherDataModel()
                        viewModelPublisherDataModel = viewModel.getPublisherDataModel();
                    }

                // Title, subtitle and button text are read only on view-model-level changes, so
                // replacing those values inside the publisher model needs a viewModel _all
                // notification before they show.
                if ((dirtyFlags & 0x84L) != 0) {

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
                        if((dirtyFlags & 0x84L) != 0) {
                            if(viewModelPublisherDataModelIsSubTitleVisible) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // read viewModel.publisherDataModel.isSubTitleVisible ? View.VISIBLE : View.GONE
                        viewModelPublisherDataModelSubTitleVisibility = ((viewModelPublisherDataModelIsSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs when the button flag's own observable changed (0x1) or the whole model
                // changed, so the flag is re-read without touching the other publisher fields.
                if ((dirtyFlags & 0x85L) != 0) {

                        if (viewModelPublisherDataModel != null) {
                            // read viewModel.publisherDataModel.isButtonVisible
                            viewModelPublisherDataModelIsButtonVisible = viewModelPublisherDataModel.isButtonVisible();
                        }
                        // Re-registers local field 0 on whichever ObservableBoolean is current, so
                        // a model that hands back a new instance is still observed; the call runs
                        // even when the reference is null.
                        updateRegistration(0, viewModelPublisherDataModelIsButtonVisible);

                        // A null model or null observable leaves the flag false, which makes
                        // subscribeBtn GONE.
                        if (viewModelPublisherDataModelIsButtonVisible != null) {
                            // read viewModel.publisherDataModel.isButtonVisible.get()
                            viewModelPublisherDataModelIsButtonVisibleGet = viewModelPublisherDataModelIsButtonVisible.get();
                        }
                        if((dirtyFlags & 0x85L) != 0) {
                            if(viewModelPublisherDataModelIsButtonVisibleGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }

                        // read viewModel.publisherDataModel.isButtonVisible.get() ? View.VISIBLE : View.GONE
                        viewModelPublisherDataModelButtonVisibility = ((viewModelPublisherDataModelIsButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same pattern as the button flag, using bit 0x2 and local field 1 for the
                // publisher view's visibility.
                if ((dirtyFlags & 0x86L) != 0) {

                        if (viewModelPublisherDataModel != null) {
                            // read viewModel.publisherDataModel.isViewVisible
                            viewModelPublisherDataModelIsViewVisible = viewModelPublisherDataModel.isViewVisible();
                        }
                        // Keeps local field 1 attached to the current isViewVisible instance,
                        // which is what routes its later changes to bit 0x2.
                        updateRegistration(1, viewModelPublisherDataModelIsViewVisible);

                        if (viewModelPublisherDataModelIsViewVisible != null) {
                            // read viewModel.publisherDataModel.isViewVisible.get()
                            viewModelPublisherDataModelIsViewVisibleGet = viewModelPublisherDataModelIsViewVisible.get();
                        }
                        if((dirtyFlags & 0x86L) != 0) {
                            if(viewModelPublisherDataModelIsViewVisibleGet) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }

                        // read viewModel.publisherDataModel.isViewVisible.get() ? View.VISIBLE : View.GONE
                        viewModelPublisherDataModelViewVisibility = ((viewModelPublisherDataModelIsViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The bulk of the view model's plain values are read only here, on 0x4 or 0x80; none
            // of them is observed one by one.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (viewModel != null) {
                        viewModelShowPublication = viewModel.getShowPublication();
                        viewModelRepostText = viewModel.getRepostText();
                        viewModelMPublicationName = viewModel.getMPublicationName();
                        viewModelMShareText = viewModel.getMShareText();
                        viewModelShowDot = viewModel.isShowDot();
                        viewModelCommentViewText = viewModel.getCommentViewText();
                        viewModelMPharmaName = viewModel.getMPharmaName();
                        viewModelShowChannelImg = viewModel.isShowChannelImg();
                        viewModelBeTheFirstOneText = viewModel.getBeTheFirstOneText();
                        viewModelShowLikeCount = viewModel.isShowLikeCount();
                        viewModelMTitle = viewModel.getMTitle();
                        viewModelShowViewCount = viewModel.isShowViewCount();
                        viewModelHeaderEnable = viewModel.isHeaderEnable();
                        viewModelShowPharmaImg = viewModel.isShowPharmaImg();
                        viewModelMChannelName = viewModel.getMChannelName();
                        viewModelTime = viewModel.getTime();
                        // Returned as a boxed Integer that may be null, which is why it is checked
                        // in two ways below.
                        viewModelActivityAllowed = viewModel.isActivityAllowed();
                        viewModelMNumberOfViews = viewModel.getMNumberOfViews();
                        viewModelShowCommentBox = viewModel.getShowCommentBox();
                        viewModelShowTime = viewModel.isShowTime();
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelShowPublication) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelShowDot) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelShowChannelImg) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelShowLikeCount) {
                                dirtyFlags |= 0x880000000L;
                        }
                        else {
                                dirtyFlags |= 0x440000000L;
                        }
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelShowViewCount) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelHeaderEnable) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelShowPharmaImg) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelShowCommentBox) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelShowTime) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // Each flag becomes VISIBLE when true and GONE when false. GONE also frees the
                    // view's space in the layout, unlike INVISIBLE.
                    viewModelShowPublicationVisibility = ((viewModelShowPublication) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowDotVisibility = ((viewModelShowDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowChannelImgVisibility = ((viewModelShowChannelImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showLikeCount ? View.GONE : View.VISIBLE
                    viewModelBeTheFirstOneVisibility = ((viewModelShowLikeCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelShowLikeCountVisibility = ((viewModelShowLikeCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowViewCountVisibility = ((viewModelShowViewCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // True when views are hidden; it is the first operand of the combined check
                    // that decides likeViewLayout.
                    viewModelShowViewCountInverse = (viewModelShowViewCount) == false;
                    viewModelHeaderEnableVisibility = ((viewModelHeaderEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowPharmaImgVisibility = ((viewModelShowPharmaImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // safeUnbox turns a null Integer into 0, so the unboxed comparison never
                    // throws.
                    viewModelActivityAllowedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityAllowed);
                    viewModelShowCommentBoxVisibility = ((viewModelShowCommentBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowTimeVisibility = ((viewModelShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // marks the likeShowCount check below as needed
                    if((dirtyFlags & 0x84L) != 0) {
                        // Bit 0x8000 is raised only when the view count is hidden, so the
                        // likes-inverse check after this block is computed only then. Otherwise
                        // the likes inverse stays false and the combined ternary ignores it.
                        if(viewModelShowViewCountInverse) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // equals(1) compares against a boxed 1 and is true only for the value 1; a
                    // null Integer skips the call and the flag stays false. For non-null input it
                    // agrees with the unboxed comparison that follows.
                    if (viewModelActivityAllowed != null) {
                        // read viewModel.isActivityAllowed().equals(1)
                        viewModelActivityAllowedEquals1 = viewModelActivityAllowed.equals(1);
                    }
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelActivityAllowedEquals1) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                    // read viewModel.isActivityAllowed() == 1
                    viewModelActivityAllowedSafeUnboxInt1 = viewModelActivityAllowedSafeUnbox == 1;
                    // One visibility drives bottomLayoutDetail, likeBottom and
                    // recyclerViewComments: VISIBLE only when activityAllowed is 1.
                    viewModelActivityAllowedEquals1Visibility = ((viewModelActivityAllowedEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x84L) != 0) {
                        if(viewModelActivityAllowedSafeUnboxInt1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // Feeds mboundView21. For a null activityAllowed, safeUnbox gives 0, so this
                    // is GONE, the same result as the equals path.
                    viewModelActivityAllowedSafeUnboxInt1Visibility = ((viewModelActivityAllowedSafeUnboxInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x94 is numberOfLikes (0x10), a view-model change or full invalidation.
            if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getNumberOfLikes()
                        viewModelNumberOfLikes = viewModel.getNumberOfLikes();
                    }
            }
            // 0xa4 is likeDrawble (0x20), a view-model change or full invalidation.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLikeDrawble()
                        viewModelLikeDrawble = viewModel.getLikeDrawble();
                    }
            }
        }

        // Tested outside the 0xf7 block because bit 0x8000 exists only in the local copy of the
        // mask, set earlier in this same pass.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.showLikeCount == false
                viewModelShowLikeCountInverse = (viewModelShowLikeCount) == false;
        }

        // Example: showViewCount false and showLikeCount true gives inverse true and likes-inverse
        // false, so the combined value is false and likeViewLayout stays VISIBLE. With a null view
        // model both flags are false, so the combined value is true and the layout is GONE.
        if ((dirtyFlags & 0x84L) != 0) {

                // read viewModel.showViewCount == false ? viewModel.showLikeCount == false : false
                viewModelShowViewCountInverseShowLikeCountInverse = ((viewModelShowViewCountInverse) ? (viewModelShowLikeCountInverse) : (false));
            if((dirtyFlags & 0x84L) != 0) {
                if(viewModelShowViewCountInverseShowLikeCountInverse) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // hidden only when neither views nor likes are shown
                viewModelLikeViewLayoutVisibility = ((viewModelShowViewCountInverseShowLikeCountInverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every value read in the 0x84 block; the values are written only when the view
        // model changed or everything was invalidated.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beThefirsttOne, viewModelBeTheFirstOneText);
            // beThefirsttOne is the inverse of the likes counter: VISIBLE exactly when
            // showLikeCount is false.
            this.beThefirsttOne.setVisibility(viewModelBeTheFirstOneVisibility);
            this.bottomLayoutDetail.setVisibility(viewModelActivityAllowedEquals1Visibility);
            this.bottomLayoutDetail.setVisibility(viewModelActivityAllowedEquals1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channel, viewModelMChannelName);
            this.channelImg.setVisibility(viewModelShowChannelImgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentButton, viewModelCommentViewText);
            this.commentButton.setVisibility(viewModelShowCommentBoxVisibility);
            this.dotView.setVisibility(viewModelShowDotVisibility);
            this.likeBottom.setVisibility(viewModelActivityAllowedEquals1Visibility);
            this.likeViewLayout.setVisibility(viewModelLikeViewLayoutVisibility);
            this.likes.setVisibility(viewModelShowLikeCountVisibility);
            this.mboundView1.setVisibility(viewModelHeaderEnableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTime);
            this.mboundView10.setVisibility(viewModelShowTimeVisibility);
            // Uses the unboxed comparison, while the three views sharing the equals-based
            // visibility use the boxed one; the two agree for every input.
            this.mboundView21.setVisibility(viewModelActivityAllowedSafeUnboxInt1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPublisherDataModelTitle);
            // Visibility and text both come from the publisher model's subtitle fields, read in
            // the 0x84 branch.
            this.mboundView6.setVisibility(viewModelPublisherDataModelSubTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPublisherDataModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharma, viewModelMPharmaName);
            this.pharmaImg.setVisibility(viewModelShowPharmaImgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisher, viewModelMPublicationName);
            this.publisher.setVisibility(viewModelShowPublicationVisibility);
            this.recyclerViewComments.setVisibility(viewModelActivityAllowedEquals1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repostButton, viewModelRepostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, viewModelMShareText);
            // subscribeBtn's text is set through the component's own setter, not through the
            // TextView binding adapter used for the other texts.
            this.subscribeBtn.setText(viewModelPublisherDataModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, viewModelMNumberOfViews);
            this.views.setVisibility(viewModelShowViewCountVisibility);
        }
        // Listeners are attached only on full invalidation (0x80). The stubs read mViewModel when
        // clicked, so they follow later setViewModel calls without being reattached.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1
            this.btnViewMoreComment.setOnClickListener(mCallback851);
            this.commentButton.setOnClickListener(mCallback848);
            this.likeButton.setOnClickListener(mCallback847);
            this.likes.setOnClickListener(mCallback846);
            this.mboundView4.setOnClickListener(mCallback844);
            this.publisherProfilePicture.setOnClickListener(mCallback843);
            this.repostButton.setOnClickListener(mCallback849);
            this.shareButton.setOnClickListener(mCallback850);
            this.subscribeBtn.setOnClickListener(mCallback845);
        }
        // The like icon is placed as the button's top compound drawable; a null drawable clears
        // it.
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.likeButton, viewModelLikeDrawble);
        }
        // The like button's label is refreshed on its own notification (0x40), independent of the
        // icon.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeButton, viewModelLikeText);
        }
        // Only the counter's text is set here; its visibility is handled with the other view-model
        // values.
        if ((dirtyFlags & 0x94L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, viewModelNumberOfLikes);
        }
        // Reached on the isViewVisible observable (0x2) alone, without re-reading the other
        // publisher fields.
        if ((dirtyFlags & 0x86L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelPublisherDataModelViewVisibility);
        }
        // Reached on the isButtonVisible observable (0x1) alone; the button's text is not
        // refreshed by this bit.
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            this.subscribeBtn.setVisibility(viewModelPublisherDataModelButtonVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the stubs in the constructor. An unknown id falls
        // through and nothing runs.
        switch(sourceId) {
            // Publisher profile picture. The view model, its publisher model and the onViewClick
            // function may each be null, and any null makes the click do nothing.
            case 1: {
                // callback: viewModel::publisherDataModel.onViewClick
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    // mViewModel is read again at click time rather than taken from the last pass,
                    // so a click always targets the current model.
                    if (viewModelNotNull) {
                        com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = mViewModel.getPublisherDataModel();
                        if (viewModelPublisherDataModel != null) {
                            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPublisherDataModelOnViewClick = viewModelPublisherDataModel.getOnViewClick();
                            if (viewModelPublisherDataModelOnViewClick != null) {
                                viewModelPublisherDataModelOnViewClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Publisher row (mboundView4); it runs the same onViewClick chain as the profile
            // picture.
            case 2: {
                // callback: viewModel::publisherDataModel.onViewClick
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    if (viewModelNotNull) {
                        com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = mViewModel.getPublisherDataModel();
                        if (viewModelPublisherDataModel != null) {
                            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPublisherDataModelOnViewClick = viewModelPublisherDataModel.getOnViewClick();
                            if (viewModelPublisherDataModelOnViewClick != null) {
                                viewModelPublisherDataModelOnViewClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // subscribeBtn; it runs the publisher model's onButtonClick Kotlin function through
            // the same null-checked chain.
            case 3: {
                // callback: viewModel::publisherDataModel.onButtonClick
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    if (viewModelNotNull) {
                        com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = mViewModel.getPublisherDataModel();
                        if (viewModelPublisherDataModel != null) {
                            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPublisherDataModelOnButtonClick = viewModelPublisherDataModel.getOnButtonClick();
                            if (viewModelPublisherDataModelOnButtonClick != null) {
                                viewModelPublisherDataModelOnButtonClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Likes counter; unlike the publisher cases, it calls straight into the view model,
            // whose only guard here is the null check.
            case 4: {
                // callback: viewModel::numberOfLikeClick
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    if (viewModelNotNull) {
                        mViewModel.numberOfLikeClick();
                    }
                }
                break;
            }
            // likeButton runs likeButtonClick; the icon and label change only if the view model
            // then notifies likeDrawble or likeText.
            case 5: {
                // callback: viewModel::likeButtonClick
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    if (viewModelNotNull) {
                        mViewModel.likeButtonClick();
                    }
                }
                break;
            }
            // commentButton runs commentButtonClick; with a null view model the click is ignored.
            case 6: {
                // callback: viewModel::commentButtonClick
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    if (viewModelNotNull) {
                        mViewModel.commentButtonClick();
                    }
                }
                break;
            }
            // repostButton runs repostButtonClick; its label comes from getRepostText, read only
            // on view-model-level changes.
            case 7: {
                // callback: viewModel::repostButtonClick
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    if (viewModelNotNull) {
                        mViewModel.repostButtonClick();
                    }
                }
                break;
            }
            // shareButton runs shareButtonClick; with a null view model the click is ignored.
            case 8: {
                // callback: viewModel::shareButtonClick
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    if (viewModelNotNull) {
                        mViewModel.shareButtonClick();
                    }
                }
                break;
            }
            // btnViewMoreComment runs showAllComments; it is the only source id that reaches this
            // method.
            case 9: {
                // callback: viewModel::showAllComments
                {
                    // mViewModel != null
                    java.lang.Boolean viewModelNotNull = false;

                    viewModelNotNull = (mViewModel != null);
                    if (viewModelNotNull) {
                        mViewModel.showAllComments();
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
