/*
 * Binds one comment row of a feed list to a DCCommentAdapterPVM view model, pushing its texts and
 * visibility flags into the row's views and routing eight click sources back to view-model
 * methods. The constructor maps the inflated layout into a 27-slot array and hands most views to
 * the superclass. It then calls invalidateAll so that the first executeBindings sets everything,
 * including click listeners. Observable property changes on the view model arrive through
 * onFieldChange, which sets a bit in mDirtyFlags; executeBindings takes and clears those bits
 * under the object lock and refreshes only the views tied to them. Clicks reach
 * _internalCallbackOnClick with the numeric id each listener was built with, and each case reads
 * mViewModel afresh before calling it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Acts as the one Listener for all eight click wrappers, so a single switch on the source id
 * decides which view-model method a tap runs.
 */
public class DcAdapterFeedCommentBindingImpl extends DcAdapterFeedCommentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no expressions to fixed slots 16 to 26 of the bindings
     * array, so mapBindings stores them for the superclass constructor even though nothing in this
     * class updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTag, 16);
        sViewsWithIds.put(R.id.imageOpinion, 17);
        sViewsWithIds.put(R.id.textCommentTag, 18);
        sViewsWithIds.put(R.id.layoutComment, 19);
        sViewsWithIds.put(R.id.image_dialog_icon_invisible, 20);
        sViewsWithIds.put(R.id.layoutProfile, 21);
        sViewsWithIds.put(R.id.textViewComment, 22);
        sViewsWithIds.put(R.id.rvAutoComment, 23);
        sViewsWithIds.put(R.id.relativeMoreButtons, 24);
        sViewsWithIds.put(R.id.linear_sub_list, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback289;
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    @Nullable
    private final android.view.View.OnClickListener mCallback286;
    @Nullable
    private final android.view.View.OnClickListener mCallback290;
    @Nullable
    private final android.view.View.OnClickListener mCallback287;
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback288;
    @Nullable
    private final android.view.View.OnClickListener mCallback284;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DcAdapterFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor below reads up to bindings[26], so the slot count must stay at least 27:
        // bound views take indices 0 to 15 and the views from sViewsWithIds take 16 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DcAdapterFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the view model, registered in
        // setViewModel and dispatched in onFieldChange. Each cast picks a view by array index, so
        // the argument order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (src.dcapputils.uicomponent.DCButton) bindings[14]
            , (src.dcapputils.uicomponent.DCCircle) bindings[5]
            , (src.dcapputils.uicomponent.DCCircle) bindings[12]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[20]
            , (src.dcapputils.uicomponent.DCImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[21]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[16]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[25]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[26]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[24]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            );
        // Clears the tag on each view that carries an expression, after mapping has already
        // located it; mboundView15 is kept in this class because the superclass call does not
        // receive it.
        this.autoCommentLayout.setTag(null);
        this.btnReply.setTag(null);
        this.btnUpvote.setTag(null);
        this.btnViewAll.setTag(null);
        this.circle.setTag(null);
        this.circleTwo.setTag(null);
        this.imageDialogIcon.setTag(null);
        this.mboundView15 = (src.dcapputils.uicomponent.DCSeparator) bindings[15];
        this.mboundView15.setTag(null);
        this.middleLayout.setTag(null);
        this.moreButton.setTag(null);
        this.rootLinearLayout.setTag(null);
        this.textName.setTag(null);
        this.textReply.setTag(null);
        this.textSpeciality.setTag(null);
        this.textTIme.setTag(null);
        this.textUpvote.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback289 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback285 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback286 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback290 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback287 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback283 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback288 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback284 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit 0x40 and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * Bit 0x40 means refresh everything. Every mask tested in executeBindings (0x41, 0x45, 0x49,
     * 0x51, 0x61 and 0x40 itself) includes it, so the next pass rereads all view-model values and
     * reattaches all click listeners; plain assignment is enough because 0x40 already covers every
     * other bit's work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; there are no included child bindings to ask.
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
     * Dispatching by BR id lets generic adapter code set variables without knowing this class;
     * false tells the caller the id is not a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view without setting a dirty bit or requesting a rebind, so calling it alone does
     * not refresh any view.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * updateRegistration moves observation in slot 0 from the old view model to the new one, so
     * property changes from the replaced object stop reaching onFieldChange. Bit 0x1 is in every
     * mask except the listener one, so the next pass rereads every view-model value. A null view
     * model is accepted: executeBindings keeps its defaults, so texts are cleared, views driven by
     * plain flags go GONE, and the inverted ones (textSpeciality, textReply, mboundView15) become
     * VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot id returns false, meaning no rebind
     * is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its own dirty bit so one changed property redraws only its views;
     * _all maps to 0x1, the bit that rereads everything. Properties without a branch here, such as
     * userName, show new values only after _all, setViewModel or invalidateAll.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textUpvoteButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textUpVotesCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.icCircleVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.textReplyCounts) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive while views are being
     * updated set fresh bits and schedule another pass instead of being lost. All values are read
     * into locals first and written to views afterwards, each group guarded by its own mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLikeButtonVisiblity = false;
        boolean viewModelReplyButtonVisiblity = false;
        int viewModelLikeButtonVisiblityViewVISIBLEViewGONE = 0;
        int viewModelReplyButtonVisiblityViewVISIBLEViewGONE = 0;
        int viewModelIsToShowTimeViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsTypeReply = null;
        java.lang.Boolean viewModelIsUserAnonymous = null;
        java.lang.String textUpvoteButton = null;
        java.lang.String viewModelGetUserSpeciality = null;
        java.lang.String viewModelGetMPublishedDate = null;
        int viewModelIcCircleVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsUserAnonymousBoolean = false;
        int viewModelIsUserAnonymousViewGONEViewVISIBLE = 0;
        java.lang.String textReplyCounts = null;
        java.lang.String viewModelGetUserName = null;
        com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTextUpVotesCount = null;
        boolean viewModelIsToShowAutoComment = false;
        java.lang.Boolean viewModelIsToShowViewAllButton = null;
        java.lang.Boolean viewModelIcCircleVisible = null;
        boolean viewModelIsTypeReplyBoolean = false;
        int viewModelIsTypeReplyViewGONEViewVISIBLE = 0;
        int viewModelIsToShowAutoCommentViewVISIBLEViewGONE = 0;
        boolean viewModelIsToShowViewAllButtonBoolean = false;
        int viewModelIsToShowViewAllButtonViewVISIBLEViewGONE = 0;
        boolean viewModelIsToShowTime = false;
        java.lang.String textReplyButton = null;
        int viewModelIsToShowSeperatorViewVISIBLEViewGONE = 0;
        boolean viewModelIsToShowSeperator = false;
        java.lang.String textShowViewAllButton = null;
        boolean viewModelIcCircleVisibleBoolean = false;

        // 0x7d is the union of every bit below (0x1, 0x4, 0x8, 0x10, 0x20, 0x40); with none of
        // them set there is nothing to read from the view model.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Most values (texts, and the flags for time, anonymity, reply type and buttons) have
            // no bit of their own, so they are reread only on a full refresh or a view-model swap.
            if ((dirtyFlags & 0x41L) != 0) {
                    // With a null view model every local keeps its default: null for texts and
                    // boxed flags, false for primitives.
                    if (viewModel != null) {
                        // read viewModel.likeButtonVisiblity
                        viewModelLikeButtonVisiblity = viewModel.getLikeButtonVisiblity();
                        // read viewModel.mPublishedDate
                        viewModelGetMPublishedDate = viewModel.getMPublishedDate();
                        // read viewModel.textShowViewAllButton
                        textShowViewAllButton = viewModel.getTextShowViewAllButton();
                        // read viewModel.isToShowTime
                        viewModelIsToShowTime = viewModel.isToShowTime();
                        // read viewModel.isUserAnonymous
                        viewModelIsUserAnonymous = viewModel.isUserAnonymous();
                        // read viewModel.userName
                        viewModelGetUserName = viewModel.getUserName();
                        // read viewModel.isTypeReply
                        viewModelIsTypeReply = viewModel.isTypeReply();
                        // read viewModel.userSpeciality
                        viewModelGetUserSpeciality = viewModel.getUserSpeciality();
                        // read viewModel.isToShowViewAllButton
                        viewModelIsToShowViewAllButton = viewModel.isToShowViewAllButton();
                        // read viewModel.replyButtonVisiblity
                        viewModelReplyButtonVisiblity = viewModel.getReplyButtonVisiblity();
                        // read viewModel.isToShowSeperator
                        viewModelIsToShowSeperator = viewModel.isToShowSeperator();
                        // read viewModel.isToShowAutoComment
                        viewModelIsToShowAutoComment = viewModel.isToShowAutoComment();
                        // read viewModel.textReplyButton
                        textReplyButton = viewModel.getTextReplyButton();
                    }


                    // read viewModel.likeButtonVisiblity ? View.VISIBLE : View.GONE
                    viewModelLikeButtonVisiblityViewVISIBLEViewGONE = ((viewModelLikeButtonVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Records the chosen branch only in the local copy of the flags; mDirtyFlags was
                // already cleared, so these extra bits go no further than this call.
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelLikeButtonVisiblity) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isToShowTime ? View.VISIBLE : View.GONE
                    viewModelIsToShowTimeViewVISIBLEViewGONE = ((viewModelIsToShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelIsToShowTime) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // safeUnbox turns a null Boolean into false, so a view model that reports no
                    // anonymity value shows the speciality text: null, then false, then VISIBLE.
                    viewModelIsUserAnonymousBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserAnonymous);
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelIsUserAnonymousBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isToShowAutoComment ? View.VISIBLE : View.GONE
                    viewModelIsToShowAutoCommentViewVISIBLEViewGONE = ((viewModelIsToShowAutoComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelIsToShowAutoComment) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isUserAnonymous ? View.GONE : View.VISIBLE
                    viewModelIsUserAnonymousViewGONEViewVISIBLE = ((viewModelIsUserAnonymousBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewModel.isTypeReply ? View.GONE : View.VISIBLE
                    viewModelIsTypeReplyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeReply);
                    // Inverted mapping: a reply row hides both the separator mboundView15 and
                    // textReply, while a top-level comment or a null flag shows them.
                    viewModelIsTypeReplyViewGONEViewVISIBLE = ((viewModelIsTypeReplyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelIsTypeReplyBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // A null isToShowViewAllButton unboxes to false, which hides btnViewAll.
                    viewModelIsToShowViewAllButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowViewAllButton);
                    // read viewModel.isToShowViewAllButton ? View.VISIBLE : View.GONE
                    viewModelIsToShowViewAllButtonViewVISIBLEViewGONE = ((viewModelIsToShowViewAllButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelIsToShowViewAllButtonBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.replyButtonVisiblity ? View.VISIBLE : View.GONE
                    viewModelReplyButtonVisiblityViewVISIBLEViewGONE = ((viewModelReplyButtonVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelReplyButtonVisiblity) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isToShowSeperator ? View.VISIBLE : View.GONE
                    viewModelIsToShowSeperatorViewVISIBLEViewGONE = ((viewModelIsToShowSeperator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelIsToShowSeperator) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }


            // Example: a textUpVotesCount notification sets only 0x8, which passes 0x7d and 0x49
            // but not 0x41, so only this getter runs and only textUpvote's text is set further
            // down.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textUpVotesCount
                        viewModelTextUpVotesCount = viewModel.getTextUpVotesCount();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icCircleVisible
                        viewModelIcCircleVisible = viewModel.getIcCircleVisible();
                    }


                    // Unboxed outside the null check, so a missing view model and a null
                    // icCircleVisible both give false, and circleTwo becomes GONE.
                    viewModelIcCircleVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcCircleVisible);
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelIcCircleVisibleBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.icCircleVisible ? View.VISIBLE : View.GONE
                    viewModelIcCircleVisibleViewVISIBLEViewGONE = ((viewModelIcCircleVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // textUpvoteButton has its own bit 0x4, so a label change on the upvote button skips
            // the bulk reads above.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textUpvoteButton
                        textUpvoteButton = viewModel.getTextUpvoteButton();
                    }
            }
            // Bit 0x20 lets a reply-count change update textReply without rereading everything
            // else.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textReplyCounts
                        textReplyCounts = viewModel.getTextReplyCounts();
                    }
            }
        }
        // textReply gets its visibility here but its text only under 0x61, and btnUpvote gets its
        // visibility here but its label under 0x45, so each pair can change at different times.
        if ((dirtyFlags & 0x41L) != 0) {

            this.autoCommentLayout.setVisibility(viewModelIsToShowAutoCommentViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.btnReply, textReplyButton);
            this.btnReply.setVisibility(viewModelReplyButtonVisiblityViewVISIBLEViewGONE);
            this.btnUpvote.setVisibility(viewModelLikeButtonVisiblityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.btnViewAll, textShowViewAllButton);
            this.btnViewAll.setVisibility(viewModelIsToShowViewAllButtonViewVISIBLEViewGONE);
            this.circle.setVisibility(viewModelIsToShowSeperatorViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelIsTypeReplyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textName, viewModelGetUserName);
            this.textReply.setVisibility(viewModelIsTypeReplyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textSpeciality, viewModelGetUserSpeciality);
            this.textSpeciality.setVisibility(viewModelIsUserAnonymousViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textTIme, viewModelGetMPublishedDate);
            this.textTIme.setVisibility(viewModelIsToShowTimeViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh; the wrappers are final and read
        // mViewModel when clicked, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnReply.setOnClickListener(mCallback287);
            this.btnUpvote.setOnClickListener(mCallback286);
            this.btnViewAll.setOnClickListener(mCallback290);
            this.imageDialogIcon.setOnClickListener(mCallback283);
            this.middleLayout.setOnClickListener(mCallback284);
            this.moreButton.setOnClickListener(mCallback285);
            this.textReply.setOnClickListener(mCallback289);
            this.textUpvote.setOnClickListener(mCallback288);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.btnUpvote, textUpvoteButton);
        }
        // circleTwo follows icCircleVisible (bit 0x10), while circle follows isToShowSeperator
        // under 0x41, so the two dots are driven by different properties.
        if ((dirtyFlags & 0x51L) != 0) {

            this.circleTwo.setVisibility(viewModelIcCircleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.textReply, textReplyCounts);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.textUpvote, viewModelTextUpVotesCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and checks it for null, so a click that
        // arrives before a view model is set, or after it is cleared, does nothing.
        switch(sourceId) {
            // Cases 1 and 2 both open the profile but pass different CTA types: a tap on
            // imageDialogIcon passes getCtaTypeIcon, and a tap on middleLayout passes
            // getCtaTypeText.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToProfile(viewModel.getCtaTypeIcon());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToProfile(viewModel.getCtaTypeText());
                }
                break;
            }
            // Only case 3 passes the clicked view on, to onMoreClick; the other cases ignore it.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
            // Case 4 is btnUpvote and runs upVoteClicked, while case 6 is the count text
            // textUpvote and runs likeCountClick.
            case 4: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.upVoteClicked();
                }
                break;
            }
            // Cases 5 (btnReply) and 7 (textReply) both call replyClicked, so the reply button and
            // the reply-count text act the same.
            case 5: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.replyClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.likeCountClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.replyClicked();
                }
                break;
            }
            // Case 8 is btnViewAll, whose visibility follows isToShowViewAllButton.
            case 8: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showAll();
                }
                break;
            }
        }
    }
}
