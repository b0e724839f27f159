/*
 * Binds one clinical-resource list row: values from a DCClinicalResourcesListAdpPVM view model and
 * a DCValidation helper are copied into the row's views, and three button clicks are routed back
 * to the view model. Setters and observable callbacks only set bits in a shared dirty mask under a
 * lock and request a rebind; executeBindings later snapshots and clears that mask, reads only the
 * values whose bits are set, then writes text, visibility and drawables to the views. Bit 0x1
 * marks the publisher visibility flag, 0x2 the view model, 0x4 the validation helper, 0x8 the
 * bookmark drawable and 0x10 a full invalidate; each group of views is refreshed only when its
 * mask overlaps the snapshot. The view model is observed through listener slot 1, and the
 * publisher's ObservableBoolean through slot 0, which is re-registered on every pass that reads
 * it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * The binding is its own click target: the three listener objects made in the constructor hand a
 * source id back to _internalCallbackOnClick, which dispatches on it to the view model.
 */
public class DcClinicalResourcesListAdpBindingImpl extends DcClinicalResourcesListAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Layout-wide lookup tables shared by every instance of this binding and filled once in the
     * static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no included sub-layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at fixed
        // slots 18 to 21 of the bindings array, after the slots used by expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutParent, 18);
        sViewsWithIds.put(R.id.headerLayout, 19);
        sViewsWithIds.put(R.id.ecImageIcon, 20);
        sViewsWithIds.put(R.id.speciality, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the editor title; like mboundView8 below, which shows the time, it is bound by
     * expression but has no field in the parent class, so it is held here.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    /**
     * Each listener carries a source id: mCallback280 holds 1 for the bookmark button,
     * mCallback281 holds 2 for the more button, and mCallback282 holds 3 for the mask action
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    /**
     * mapBindings walks the inflated row and fills a 22-entry array, which the private constructor
     * then unpacks; the size must cover the highest slot used, 21.
     */
    public DcClinicalResourcesListAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each view to the parent-class fields by slot index; a cast fails with
     * ClassCastException if a view type in the layout stops matching this list.
     */
    private DcClinicalResourcesListAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots this binding uses: slot 0 for the
        // publisher visibility flag and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (src.dcapputils.uicomponent.DCButton) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[20]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[18]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            );
        // Each expression-bound view, including the three kept only in this class, has the tag
        // that mapBindings used to locate it cleared once the array is built.
        this.DCTextView.setTag(null);
        this.bookmarkButton.setTag(null);
        this.btnMaskAction.setTag(null);
        this.channel.setTag(null);
        this.channelImg.setTag(null);
        this.channelLayout.setTag(null);
        this.dcMediaImage.setTag(null);
        this.ecHeader.setTag(null);
        this.header.setTag(null);
        this.layoutMask.setTag(null);
        // The root layout is bound as well but kept locally, since it is not among the views
        // passed to the parent constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreButton.setTag(null);
        this.pharma.setTag(null);
        this.publisher.setTag(null);
        this.textMaskMessage.setTag(null);
        this.title.setTag(null);
        // Marks the root view so the binding can later be found from the row view.
        setRootTag(root);
        // listeners
        mCallback281 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback282 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback280 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x10 rather than ORing into it; every block in executeBindings tests
     * a mask that contains 0x10, so all views are refreshed. The field starts as all ones and is
     * overwritten here before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the 0x10 left by the constructor, until
     * the first pass clears it.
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
     * Routes a variable set by id to its typed setter and returns false for any other id, so the
     * caller knows the value was ignored; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the helper and marks bit 0x4, which reruns only the empty-string checks on the media
     * thumbnail and header text. No listener is registered for it, so later changes inside the
     * helper object are not seen until it is set again.
     */
    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged lets observers of this binding see the swap; requestRebind
        // schedules executeBindings instead of running it now, so several setters called together
        // share one pass.
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    /**
     * Registers the new view model in listener slot 1, which drops the listener from any previous
     * one, then marks bit 0x2 so every value read from the view model is refreshed. Passing null
     * unregisters it and leaves all text null, with the masked, header, time, action and channel
     * views gone.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called through the listener slots when an observed object reports a change; the local id
     * selects the object, and a true return requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the publisher visibility flag registered in executeBindings, and slot 1 is
            // the view model registered in setViewModel; an unknown slot returns false.
            case 0 :
                return onChangeViewModelPublisherDataModelIsViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the publisher's visibility flag marks bit 0x1, which refreshes only the
     * channel image and the channel layout.
     */
    private boolean onChangeViewModelPublisherDataModelIsViewVisible(androidx.databinding.ObservableBoolean ViewModelPublisherDataModelIsViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks 0x2 and refreshes everything read from the view model.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bookmarkDrawableSmall) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    /**
     * Uses up the dirty mask and writes only the affected views. For example, after setViewModel
     * the snapshot is 0x2, which overlaps 0x1a, 0x12, 0x13 and 0x16, so every block except the
     * listener block runs; after only the bookmark drawable changes it is 0x8, so only the 0x1a
     * blocks run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter or observable that fires
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0; every write-back block below uses a mask whose bits
        // also select the block that computes its values, so no default is written by accident.
        int viewModelActionVisibility = 0;
        int viewModelPublisherDataModelTitleVisibility = 0;
        com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
        int viewModelHeaderVisibility = 0;
        java.lang.String viewModelTitle = null;
        int DCTextViewAndroidVisibility = 0;
        java.lang.String viewModelMediaThumb = null;
        java.lang.String viewModelHeaderText = null;
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        java.lang.String viewModelTime = null;
        androidx.databinding.ObservableBoolean publisherDataModelIsViewVisible = null;
        com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
        java.lang.Integer viewModelIsActivityAllowed = null;
        java.lang.String viewModelEditorTitle = null;
        java.lang.String viewModelPubName = null;
        android.graphics.drawable.Drawable viewModelBookmarkDrawableSmall = null;
        boolean isViewModelToShowMaskedButton = false;
        boolean viewModelToShowEditorLayout = false;
        java.lang.Boolean viewModelToShowEditorLayoutListing = null;
        java.lang.String maskedText = null;
        java.lang.String viewModelSubTitle = null;
        boolean isViewModelToShowMaskedText = false;
        int mediaImageVisibility = 0;
        boolean viewModelIsShowTime = false;
        boolean viewModelActivityAllowedInt1 = false;
        boolean dcValidationIsEmptyStringHeaderText = false;
        boolean viewModelIsIsMaskedItem = false;
        boolean dcValidationIsEmptyStringMediaThumb = false;
        java.lang.String viewModelTitleTextMaskedTitleText = null;
        java.lang.String viewModelPublisherDataModelTitle = null;
        boolean viewModelPublisherDataModelIsSubTitleVisible = false;
        boolean publisherDataModelIsViewVisibleIsViewModelIsViewVisible = false;
        int publisherDataModelIsViewVisibleIsViewModelIsViewVisibleAndroidVisibility = 0;
        int viewModelToShowMaskedButtonAndroidVisibility = 0;
        int viewModelLayoutMaskAndroidVisibility = 0;
        int viewModelTimeVisibility = 0;
        int viewModelToShowMaskedTextAndroidVisibility = 0;

        // 0x1f covers all five source bits; when none are set, only the write-back checks run, and
        // each of them is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a means the view model, its bookmark drawable or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookmarkDrawableSmall
                        viewModelBookmarkDrawableSmall = viewModel.getBookmarkDrawableSmall();
                    }
            }
            // 0x12 means the view model or a full invalidate; the reads below share one null
            // check, so a null view model leaves every string null and every flag false.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editorTitle
                        viewModelEditorTitle = viewModel.getMEditorTitle();
                        // read viewModel.toShowMaskedButton
                        isViewModelToShowMaskedButton = viewModel.isToShowMaskedButton();
                        // read viewModel.title
                        viewModelTitle = viewModel.getMTitle();
                        // read viewModel.toShowEditorLayoutListing
                        viewModelToShowEditorLayoutListing = viewModel.isToShowEditorLayoutListing();
                        // read viewModel.publicationName
                        viewModelPubName = viewModel.getMPublicationName();
                        // read viewModel.maskedTitle
                        viewModelTitleTextMaskedTitleText = viewModel.getMaskedTitleText();
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                        // read viewModel.getMaskedText()
                        maskedText = viewModel.getMaskedText();
                        // read viewModel.isActivityAllowed()
                        viewModelIsActivityAllowed = viewModel.isActivityAllowed();
                        // read viewModel.isMaskedItem()
                        viewModelIsIsMaskedItem = viewModel.isMaskedItem();
                        // read viewModel.isShowTime()
                        viewModelIsShowTime = viewModel.isShowTime();
                        // read viewModel.isToShowMaskedText()
                        isViewModelToShowMaskedText = viewModel.isToShowMaskedText();
                    }
                // The branch bits ORed here go only into the local copy and record which side of
                // each condition was taken; mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x12L) != 0) {
                    if(isViewModelToShowMaskedButton) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(viewModelIsIsMaskedItem) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(viewModelIsShowTime) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(isViewModelToShowMaskedText) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.toShowMaskedButton ? View.VISIBLE : View.GONE
                    viewModelToShowMaskedButtonAndroidVisibility = isViewModelToShowMaskedButton ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.toShowEditorLayoutListing
                    viewModelToShowEditorLayout = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowEditorLayoutListing);
                    // read viewModel.isMaskedItem() ? View.VISIBLE : View.GONE
                    viewModelLayoutMaskAndroidVisibility = viewModelIsIsMaskedItem ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isShowTime() ? View.VISIBLE : View.GONE
                    viewModelTimeVisibility = viewModelIsShowTime ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isToShowMaskedText() ? View.VISIBLE : View.GONE
                    viewModelToShowMaskedTextAndroidVisibility = isViewModelToShowMaskedText ? android.view.View.VISIBLE : android.view.View.GONE;
                // toShowEditorLayoutListing is a boxed Boolean unboxed by safeUnbox, so null
                // counts as false and hides both ecHeader and header.
                if((dirtyFlags & 0x12L) != 0) {
                    if(viewModelToShowEditorLayout) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.isActivityAllowed().equals(1)
                    if (viewModelIsActivityAllowed != null) {
                        // isActivityAllowed returns a boxed Integer, so equals(1) compares it with
                        // a boxed 1: null or any other value, such as 0 or 2, hides both the
                        // bookmark and more buttons, and only 1 shows them.
                        viewModelActivityAllowedInt1 = viewModelIsActivityAllowed.equals(1);
                    }
                if((dirtyFlags & 0x12L) != 0) {
                    if(viewModelActivityAllowedInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.toShowEditorLayoutListing ? View.VISIBLE : View.GONE
                    viewModelHeaderVisibility = viewModelToShowEditorLayout ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isActivityAllowed().equals(1) ? View.VISIBLE : View.GONE
                    viewModelActionVisibility = viewModelActivityAllowedInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x13 adds the publisher flag bit: a change to that ObservableBoolean alone rereads
            // the publisher model from the view model but skips the title and subtitle reads
            // nested under 0x12.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publisherDataModel
                        viewModelPublisherDataModel = viewModel.getPublisherDataModel();
                    }
                if ((dirtyFlags & 0x12L) != 0) {

                        // A null publisher model leaves its title and subtitle null and the
                        // subtitle flag false, so the pharma view is gone.
                        if (viewModelPublisherDataModel != null) {
                            // read viewModel.publisherDataModel.title
                            viewModelPublisherDataModelTitle = viewModelPublisherDataModel.getTitle();
                            // read viewModel.publisherDataModel.isSubTitleVisible()
                            viewModelPublisherDataModelIsSubTitleVisible = viewModelPublisherDataModel.isSubTitleVisible();
                            // read viewModel.publisherDataModel.subTitle
                            viewModelSubTitle = viewModelPublisherDataModel.getSubTitle();
                        }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(viewModelPublisherDataModelIsSubTitleVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.publisherDataModel.isSubTitleVisible() ? View.VISIBLE : View.GONE
                        viewModelPublisherDataModelTitleVisibility = viewModelPublisherDataModelIsSubTitleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                    if (viewModelPublisherDataModel != null) {
                        // read viewModel.publisherDataModel.isViewVisible()
                        publisherDataModelIsViewVisible = viewModelPublisherDataModel.isViewVisible();
                    }
                    // Moves listener slot 0 to whichever ObservableBoolean the publisher model now
                    // holds, or clears it on null, so later flips of that flag keep reaching
                    // onFieldChange.
                    updateRegistration(0, publisherDataModelIsViewVisible);


                    // A null flag reads as false and hides the channel views.
                    if (publisherDataModelIsViewVisible != null) {
                        // read viewModel.publisherDataModel.isViewVisible().get()
                        publisherDataModelIsViewVisibleIsViewModelIsViewVisible = publisherDataModelIsViewVisible.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(publisherDataModelIsViewVisibleIsViewModelIsViewVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.publisherDataModel.isViewVisible().get() ? View.VISIBLE : View.GONE
                    publisherDataModelIsViewVisibleIsViewModelIsViewVisibleAndroidVisibility = publisherDataModelIsViewVisibleIsViewModelIsViewVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x16 means the validation helper, the view model or a full invalidate; both inputs
            // count because the checks run the helper on view-model strings.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaThumb
                        viewModelMediaThumb = viewModel.getMMediaThumbnail();
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getMHeaderText();
                    }


                    // With no helper both checks stay false, so the media image and header text
                    // stay visible whatever their strings hold; when isEmptyString returns true
                    // for headerText, DCTextView becomes GONE, and false gives VISIBLE.
                    if (dcValidation != null) {
                        // read dcValidation.isEmptyString(viewModel.mediaThumb)
                        dcValidationIsEmptyStringMediaThumb = dcValidation.isEmptyString(viewModelMediaThumb);
                        // read dcValidation.isEmptyString(viewModel.headerText)
                        dcValidationIsEmptyStringHeaderText = dcValidation.isEmptyString(viewModelHeaderText);
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(dcValidationIsEmptyStringMediaThumb) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(dcValidationIsEmptyStringHeaderText) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read dcValidation.isEmptyString(viewModel.mediaThumb) ? View.GONE : View.VISIBLE
                    mediaImageVisibility = dcValidationIsEmptyStringMediaThumb ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read dcValidation.isEmptyString(viewModel.headerText) ? View.GONE : View.VISIBLE
                    DCTextViewAndroidVisibility = dcValidationIsEmptyStringHeaderText ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }


        // Text and visibility that depend only on the view model; the header text set on
        // DCTextView was read in the 0x16 block, which always runs when this one does, because
        // 0x12 lies inside 0x16.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DCTextView, viewModelHeaderText);
            this.bookmarkButton.setVisibility(viewModelActionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, maskedText);
            this.btnMaskAction.setVisibility(viewModelToShowMaskedButtonAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channel, viewModelPublisherDataModelTitle);
            this.ecHeader.setVisibility(viewModelHeaderVisibility);
            this.header.setVisibility(viewModelHeaderVisibility);
            this.layoutMask.setVisibility(viewModelLayoutMaskAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEditorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTime);
            this.mboundView8.setVisibility(viewModelTimeVisibility);
            this.moreButton.setVisibility(viewModelActionVisibility);
            this.pharma.setVisibility(viewModelPublisherDataModelTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharma, viewModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisher, viewModelPubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelTitleTextMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelToShowMaskedTextAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only a full invalidate attaches the listeners; they look up mViewModel at click time, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.bookmarkButton.setOnClickListener(mCallback280);
            this.btnMaskAction.setOnClickListener(mCallback282);
            this.moreButton.setOnClickListener(mCallback281);
        }
        // The visibility of the header text and media image is kept apart from their content, so a
        // new validation helper alone updates just these two views.
        if ((dirtyFlags & 0x16L) != 0) {
            this.DCTextView.setVisibility(DCTextViewAndroidVisibility);
            this.dcMediaImage.setVisibility(mediaImageVisibility);
        }
        // Sets the drawable as the left compound drawable of the bookmark button; null passes
        // through when the view model is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.bookmarkButton, viewModelBookmarkDrawableSmall);
        }
        // The channel image and channel layout share one visibility, taken from the observable
        // flag.
        if ((dirtyFlags & 0x13L) != 0) {
            this.channelImg.setVisibility(publisherDataModelIsViewVisibleIsViewModelIsViewVisibleAndroidVisibility);
            this.channelLayout.setVisibility(publisherDataModelIsViewVisibleIsViewModelIsViewVisibleAndroidVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM mViewModel = this.mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; each source id does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.bookmarkButtonClick();
                }
                break;
            }
            // Only the more button passes the clicked view on, and the view model receives it as
            // its argument.
            case 2: {
                // viewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.moreButtonClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from the mask action button.
            case 3: {
                // viewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
