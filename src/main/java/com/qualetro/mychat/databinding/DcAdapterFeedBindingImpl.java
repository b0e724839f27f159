/*
 * Binds a feed-item view tree to a DCFeedAdapterPVM view model through the androidx data binding
 * library: the constructor maps 83 view slots, three included layouts and 21 click or text-change
 * listeners, then marks everything dirty. setViewModel and the observable change hooks set bits in
 * a shared dirty-flag word under a lock, and executeBindings takes and clears that word, re-reads
 * only the view-model values whose bits are set, derives visibilities from them and pushes text
 * and visibility onto the views. Clicks and comment-box edits come back through
 * _internalCallbackOnClick and _internalCallbackOnTextChanged, which dispatch on the listener id
 * to the current view model and do nothing while it is null. The three included bindings follow
 * this one for invalidation, pending checks, lifecycle owner and execution.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel;

/**
 * Acts as the receiver for both listener kinds: every listener object built in the constructor
 * holds this binding plus an integer id, and calls back into the matching _internalCallback method
 * with that id so one switch can serve all of them.
 */
public class DcAdapterFeedBindingImpl extends DcAdapterFeedBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    /**
     * Describes the layouts pulled in by include: which parent slot holds them, the slot each
     * included binding takes in the mapped array, and the layout resource to bind it with.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are looked up by resource id rather than by tag, each paired with the slot
     * it fills in the mapped array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 83 slots, indices 0 to 82, the same count handed to mapBindings in the public
        // constructor; a new view or include in the layout changes this count and every slot index
        // after it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(83);
        // Under the root at slot 0, the three named layouts fill slots 44, 45 and 46; the private
        // constructor casts those slots to DcPinnedLayoutBinding, DcAdapterUserBinding and
        // DcFeedMetaPreviewBinding, so the order of the three arrays must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"dc_pinned_layout", "dc_adapter_user", "dc_feed_meta_preview"},
            new int[] {44, 45, 46},
            new int[] {R.layout.dc_pinned_layout, R.layout.dc_adapter_user,
                R.layout.dc_feed_meta_preview});
        // These views take slots 47 to 82 and carry no expressions: the constructor passes them to
        // the base class, but executeBindings never writes text, visibility or listeners to any of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutVerifySelf, 47);
        sViewsWithIds.put(R.id.linearEnterComment, 48);
        sViewsWithIds.put(R.id.headerB, 49);
        sViewsWithIds.put(R.id.headerDetailB, 50);
        sViewsWithIds.put(R.id.layoutVerifySelfB, 51);
        sViewsWithIds.put(R.id.layoutChannelB, 52);
        sViewsWithIds.put(R.id.pinLayoutBarrier, 53);
        sViewsWithIds.put(R.id.ecListView, 54);
        sViewsWithIds.put(R.id.ecImageIcon, 55);
        sViewsWithIds.put(R.id.separatorHeader, 56);
        sViewsWithIds.put(R.id.ecDetailView, 57);
        sViewsWithIds.put(R.id.ecImageIconDetail, 58);
        sViewsWithIds.put(R.id.imageViewBg, 59);
        sViewsWithIds.put(R.id.imageViewThumb, 60);
        sViewsWithIds.put(R.id.channelDetail, 61);
        sViewsWithIds.put(R.id.grp_subtitle_layout, 62);
        sViewsWithIds.put(R.id.recyclerViewMedia, 63);
        sViewsWithIds.put(R.id.recyclerViewPoll, 64);
        sViewsWithIds.put(R.id.taggedUser1, 65);
        sViewsWithIds.put(R.id.taggedOthers, 66);
        sViewsWithIds.put(R.id.textTags, 67);
        sViewsWithIds.put(R.id.recyclerViewRepost, 68);
        sViewsWithIds.put(R.id.viewBackgroundRepost, 69);
        sViewsWithIds.put(R.id.emptyRepost, 70);
        sViewsWithIds.put(R.id.emptyRepostTitle, 71);
        sViewsWithIds.put(R.id.emptyRepostDescription, 72);
        sViewsWithIds.put(R.id.separatorLikesText, 73);
        sViewsWithIds.put(R.id.separatorLikes, 74);
        sViewsWithIds.put(R.id.separatorLikes2, 75);
        sViewsWithIds.put(R.id.recyclerViewComments, 76);
        sViewsWithIds.put(R.id.separatorComment, 77);
        sViewsWithIds.put(R.id.layoutSuggestion, 78);
        sViewsWithIds.put(R.id.recylerViewSuggestion, 79);
        sViewsWithIds.put(R.id.DCLinearLayout3, 80);
        sViewsWithIds.put(R.id.separatorEnd, 81);
        sViewsWithIds.put(R.id.separatorFeed, 82);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView24;
    /**
     * mboundView24 and mboundView25 are separators kept only by this class; executeBindings gives
     * both the same visibility as the meta preview include.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView25;
    /**
     * Each mCallbackN is a fixed listener created once in the constructor with id N; ids 1 to 21
     * are all distinct, so the id alone picks the branch in the callback methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The only text-change listener, id 19, attached to messageEditText through a TextWatcher in
     * executeBindings.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Bits 0x1 to 0x20 follow the six observable slots, 0x100 to 0x4000 single view-model
     * properties, and 0x8000 a full rebind; starting at -1 sets every bit until the constructor's
     * invalidateAll narrows the word to 0x8000.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    /**
     * Maps the inflated root into an array of 83 views and included bindings, using sIncludes for
     * the includes and sViewsWithIds for the id-only views, then hands the array to the private
     * constructor.
     */
    public DcAdapterFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 tells the base class how many local observable slots to track; it matches the ids 0 to
     * 5 handled in onFieldChange. The casts after it must keep the base class's parameter order,
     * since each slot index feeds a named field.
     */
    private DcAdapterFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[80]
            , (com.qualetro.atomdesign.component.TextView) bindings[33]
            , (com.qualetro.atomdesign.component.TextView) bindings[32]
            , (src.dcapputils.uicomponent.DCImageView) bindings[40]
            , (com.qualetro.atomdesign.component.TextView) bindings[31]
            , (src.dcapputils.uicomponent.DCButton) bindings[43]
            , (com.qualetro.atomdesign.component.TextView) bindings[34]
            , (com.qualetro.atomdesign.component.TextView) bindings[35]
            , (com.qualetro.atomdesign.component.TextView) bindings[36]
            , (com.qualetro.atomdesign.component.Button) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[37]
            , (src.dcapputils.uicomponent.DCCircle) bindings[19]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[28]
            , (com.qualetro.mychat.databinding.DcAdapterUserBinding) bindings[45]
            , (android.view.View) bindings[57]
            , (src.dcapputils.uicomponent.DCImageView) bindings[55]
            , (src.dcapputils.uicomponent.DCImageView) bindings[58]
            , (android.view.View) bindings[54]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[70]
            , (com.qualetro.atomdesign.component.TextView) bindings[72]
            , (com.qualetro.atomdesign.component.TextView) bindings[71]
            , (androidx.constraintlayout.widget.Group) bindings[62]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[38]
            , (src.dcapputils.uicomponent.DCImageView) bindings[59]
            , (src.dcapputils.uicomponent.DCImageView) bindings[60]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[52]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[41]
            , (com.qualetro.mychat.databinding.DcFeedMetaPreviewBinding) bindings[46]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[78]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Barrier) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (src.dcapputils.uicomponent.DCEditText) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[53]
            , (com.qualetro.mychat.databinding.DcPinnedLayoutBinding) bindings[44]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[76]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[63]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[64]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[68]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[79]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (src.dcapputils.uicomponent.DCCircle) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[77]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[81]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[82]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[56]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[74]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[75]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[73]
            , (com.qualetro.atomdesign.component.TextView) bindings[66]
            , (com.qualetro.atomdesign.component.TextView) bindings[65]
            , (com.qualetro.atomdesign.component.TextView) bindings[27]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[42]
            , (com.qualetro.atomdesign.component.TextView) bindings[30]
            , (com.qualetro.atomdesign.component.TextView) bindings[67]
            , (com.qualetro.atomdesign.component.TextView) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            , (src.dcapputils.uicomponent.DCButton) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[69]
            );
        // Bound views carried a lookup tag used while mapping; clearing it leaves each view's tag
        // slot free once the view is held in a field.
        this.btnBookmark.setTag(null);
        this.btnComment.setTag(null);
        this.btnImageSend.setTag(null);
        this.btnLike.setTag(null);
        this.btnMaskAction.setTag(null);
        this.btnRepost.setTag(null);
        this.btnShare.setTag(null);
        this.btnShowAllComment.setTag(null);
        this.btnSubscribe.setTag(null);
        this.btnViewMoreComment.setTag(null);
        this.channelCircle.setTag(null);
        this.commentSeparator.setTag(null);
        // Links the included binding to this parent so its change notifications and rebinds are
        // routed through this object; the same is done for the preview and pinned includes.
        setContainedBinding(this.dcAdapterUserLayout);
        this.ecTitleDetail.setTag(null);
        this.ecTitleList.setTag(null);
        this.header.setTag(null);
        this.headerDetail.setTag(null);
        this.headerLayout.setTag(null);
        this.headerMore.setTag(null);
        this.headerTextView.setTag(null);
        this.headingText.setTag(null);
        this.imageDialogIcon.setTag(null);
        this.imageMyProfile.setTag(null);
        this.layoutChannel.setTag(null);
        this.layoutMask.setTag(null);
        setContainedBinding(this.layoutPreview);
        // The two separators at slots 24 and 25 have expressions but no field in the base class,
        // so this class reads them from the array and keeps them itself.
        this.mboundView24 = (src.dcapputils.uicomponent.DCSeparator) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (src.dcapputils.uicomponent.DCSeparator) bindings[25];
        this.mboundView25.setTag(null);
        this.messageEditText.setTag(null);
        this.normalLayout.setTag(null);
        setContainedBinding(this.pinnedLayout);
        this.relativeCommentLikeView.setTag(null);
        this.relativeCommentView.setTag(null);
        this.repostsCircle.setTag(null);
        this.root.setTag(null);
        this.textComments.setTag(null);
        this.textDetail.setTag(null);
        this.textDialogDesc.setTag(null);
        this.textDialogName.setTag(null);
        this.textLikes.setTag(null);
        this.textMaskMessage.setTag(null);
        this.textReposts.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        this.verifyButton.setTag(null);
        this.verifyTextView.setTag(null);
        this.view5.setTag(null);
        // Records this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 20);
        mCallback6 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 14);
        mCallback8 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 18);
        mCallback12 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 12);
        mCallback2 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 16);
        mCallback3 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 17);
        mCallback7 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 21);
        mCallback9 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback15 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 13);
        mCallback19 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 19);
        mCallback11 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 11);
        mCallback5 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        mCallback4 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit and schedules the first executeBindings; listeners are attached
        // on passes that carry this bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask tested in executeBindings, so this single bit makes
                // each block run; the second flag word is cleared along with it.
                mDirtyFlags = 0x8000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Included bindings keep their own flags, so each is invalidated separately; their pass
        // runs at the end of this binding's executeBindings.
        pinnedLayout.invalidateAll();
        dcAdapterUserLayout.invalidateAll();
        layoutPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the included bindings are asked afterwards,
        // outside it, and any one of them with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (pinnedLayout.hasPendingBindings()) {
            return true;
        }
        if (dcAdapterUserLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id to the matching setter; an object of the wrong type for a
        // known id fails the cast with ClassCastException, and an unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM) variable);
        }
        else if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        // Only stores the value: no dirty bit is set and no rebind is requested by this setter.
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM ViewModel) {
        // Registers the view model under observable slot 2, dropping the listener on any previous
        // one, so its property notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks every view-model-derived value dirty; each mask in executeBindings that
            // reads the view model includes it.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change to observers of this binding, then schedules executeBindings rather
        // than running it at once, so several setter calls in a row lead to a single pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to each included binding so any lifecycle-aware data inside
        // them is observed on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        pinnedLayout.setLifecycleOwner(lifecycleOwner);
        dcAdapterUserLayout.setLifecycleOwner(lifecycleOwner);
        layoutPreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 0, 1 and 3 are the included
        // bindings, 2 the view model, 4 and 5 the two ObservableBoolean fields of the publisher
        // model. A true return means a bit was set and a rebind is needed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDcAdapterUserLayout((com.qualetro.mychat.databinding.DcAdapterUserBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPreview((com.qualetro.mychat.databinding.DcFeedMetaPreviewBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM) object, fieldId);
            case 3 :
                return onChangePinnedLayout((com.qualetro.mychat.databinding.DcPinnedLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPublisherDataModelIsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPublisherDataModelIsViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which lies outside the 0xff34 read mask, so executeBindings reads no view-model
     * value for it and only the closing executeBindingsOn calls do work; properties other than
     * BR._all are ignored.
     */
    private boolean onChangeDcAdapterUserLayout(com.qualetro.mychat.databinding.DcAdapterUserBinding DcAdapterUserLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for the meta preview include.
     */
    private boolean onChangeLayoutPreview(com.qualetro.mychat.databinding.DcFeedMetaPreviewBinding LayoutPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x4 and refreshes everything from the view model; each named property sets one
     * narrow bit instead. Example: a notification for textLikes sets 0x200, so executeBindings
     * enters only the blocks masked 0x8204 and rewrites the textLikes text, skipping the large
     * 0x8004 block.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textFeedTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.textLikes) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.textComments) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showRepostsCircle) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.textReposts) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.textLikeButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.textBookmarkButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Properties without a bit here, such as the button texts and visibility flags read in the
        // 0x8004 block, refresh only on BR._all or setViewModel.
        return false;
    }
    /**
     * Bit 0x8, like 0x1 and 0x2, only leads to the pinned include being executed at the end of
     * executeBindings.
     */
    private boolean onChangePinnedLayout(com.qualetro.mychat.databinding.DcPinnedLayoutBinding PinnedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns just the subscribe-button path masked 0x8014, which re-reads the
     * ObservableBoolean and re-registers it under slot 4.
     */
    private boolean onChangeViewModelPublisherDataModelIsButtonVisible(androidx.databinding.ObservableBoolean ViewModelPublisherDataModelIsButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the 0x8024 path: isViewVisible feeds the user include's visibility and,
     * together with isTypeChannel, the visibility of layoutChannel.
     */
    private boolean onChangeViewModelPublisherDataModelIsViewVisible(androidx.databinding.ObservableBoolean ViewModelPublisherDataModelIsViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile; with null, every value keeps its default below.
        com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMEditorTitle = null;
        java.lang.String viewModelTextViewMoreCommentsButton = null;
        java.lang.String viewModelHeadingText = null;
        java.lang.String viewModelTextCommentButton = null;
        java.lang.Boolean viewModelIsNormalPost = null;
        java.lang.String viewModelTextShareButton = null;
        java.lang.String viewModelMaskedTitleText = null;
        java.lang.String viewModelTextVerifyText = null;
        boolean viewModelShowchannelTime = false;
        java.lang.String viewModelTextRepostButton = null;
        java.lang.String viewModelTextVerifyButtonText = null;
        java.lang.String viewModelMaskedText = null;
        java.lang.String viewModelChannelTime = null;
        java.lang.String viewModelTextCommentInputHint = null;
        java.lang.String viewModelTextBookmarkButton = null;
        java.lang.String viewModelTextLikes = null;
        java.lang.String viewModelTextReposts = null;
        java.lang.String viewModelTextLikeButton = null;
        java.lang.String viewModelTextFeedTitle = null;
        java.lang.String viewModelTextComments = null;
        java.lang.String publisherDataModelTitle = null;
        java.lang.String publisherDataModelSubTitle = null;
        java.lang.String publisherDataModelButtonText = null;
        boolean publisherDataModelIsSubTitleVisible = false;
        boolean publisherDataModelIsViewVisible = false;
        boolean viewModelIsTypeChannel = false;
        boolean isNormalPost = false;
        boolean isToShowCommentLikeView = false;
        boolean isCommentEnabled = false;
        boolean showRepostsCircle = false;
        // Visibilities start at 0, which is View.VISIBLE, but each one is applied only under the
        // same mask that computed it, so a default never reaches a view on its own.
        int editorLayoutVisibility = 0;
        int editorLayoutListingVisibility = 0;
        int normalPostVisibility = 0;
        int metaVisibility = 0;
        int maskedButtonVisibility = 0;
        int maskedTextVisibility = 0;
        int feedDescriptionVisibility = 0;
        int feedTitleVisibility = 0;
        int typeHeaderVisibility = 0;
        int pinnedVisibility = 0;
        int maskedItemVisibility = 0;
        int headingImageVisibility = 0;
        int headerVisibility = 0;
        int subTitleVisibility = 0;
        int subscribeButtonVisibility = 0;
        int userLayoutVisibility = 0;

        // bits above 0xffff record which branch of each condition was taken
        if ((dirtyFlags & 0xff34L) != 0) {

            // 0x8004 means the view model was set, fully invalidated or the binding reset; this
            // block reads every value that has no property bit of its own.
            if ((dirtyFlags & 0x8004L) != 0) {
                java.lang.Boolean viewModelIsToShowEditorLayout = null;
                java.lang.Boolean viewModelIsToShowEditorLayoutListing = null;
                java.lang.Boolean viewModelIsToShowMeta = null;
                boolean viewModelIsToShowMaskedButton = false;
                java.lang.Boolean viewModelIsToShowCommentLikeView = null;
                boolean viewModelIsToShowMaskedText = false;
                java.lang.Boolean viewModelIsToShowFeedDescription = null;
                java.lang.Boolean viewModelIsCommentEnabled = null;
                java.lang.Boolean viewModelIsToShowFeedTitle = null;
                java.lang.Boolean viewModelIstTypeHeader = null;
                boolean viewModelIsToShowPinned = false;
                boolean viewModelIsMaskedItem = false;
                java.lang.Boolean viewModelIsToShowHeadingImage = null;
                java.lang.Boolean viewModelIsToShowHeader = null;

                // With a null view model all these stay null or false; safeUnbox turns the nulls
                // into false and hence GONE below, and the texts are set to null.
                if (viewModel != null) {
                    viewModelMEditorTitle = viewModel.getMEditorTitle();
                    viewModelTextViewMoreCommentsButton = viewModel.getTextViewMoreCommentsButton();
                    viewModelIsToShowEditorLayout = viewModel.isToShowEditorLayout();
                    viewModelIsToShowEditorLayoutListing = viewModel.isToShowEditorLayoutListing();
                    viewModelHeadingText = viewModel.getHeadingText();
                    viewModelTextCommentButton = viewModel.getTextCommentButton();
                    viewModelIsNormalPost = viewModel.isNormalPost();
                    viewModelIsToShowMeta = viewModel.isToShowMeta();
                    viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                    viewModelTextShareButton = viewModel.getTextShareButton();
                    viewModelIsToShowCommentLikeView = viewModel.isToShowCommentLikeView();
                    viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                    viewModelTextVerifyText = viewModel.getTextVerifyText();
                    viewModelShowchannelTime = viewModel.getShowchannelTime();
                    viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                    viewModelIsToShowFeedDescription = viewModel.isToShowFeedDescription();
                    viewModelIsCommentEnabled = viewModel.isCommentEnabled();
                    viewModelIsToShowFeedTitle = viewModel.isToShowFeedTitle();
                    viewModelTextRepostButton = viewModel.getTextRepostButton();
                    viewModelIstTypeHeader = viewModel.getIstTypeHeader();
                    viewModelTextVerifyButtonText = viewModel.getTextVerifyButtonText();
                    viewModelIsToShowPinned = viewModel.isToShowPinned();
                    viewModelMaskedText = viewModel.getMaskedText();
                    viewModelIsMaskedItem = viewModel.isMaskedItem();
                    viewModelChannelTime = viewModel.getChannelTime();
                    viewModelIsToShowHeadingImage = viewModel.isToShowHeadingImage();
                    viewModelIsToShowHeader = viewModel.isToShowHeader();
                    viewModelTextCommentInputHint = viewModel.getTextCommentInputHint();
                }
                // Bits above 0xffff only record which side of a condition was taken this pass;
                // they live in the local copy and are dropped when the method returns. A few are
                // read again, in the 0x808000000080000 and 0x2000000000000000 checks further down.
                if((dirtyFlags & 0x8004L) != 0) {
                    if(viewModelIsToShowMaskedButton) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(viewModelShowchannelTime) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(viewModelIsToShowPinned) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(viewModelIsMaskedItem) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                // safeUnbox maps a null Boolean to false, so a getter that returns null hides the
                // related view instead of throwing on unboxing.
                boolean isToShowEditorLayout = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowEditorLayout);
                boolean isToShowEditorLayoutListing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowEditorLayoutListing);
                isNormalPost = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNormalPost);
                boolean isToShowMeta = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowMeta);
                // The masked-button, masked-text, pinned and masked-item flags come back as
                // primitive booleans and need no unboxing.
                maskedButtonVisibility = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isToShowCommentLikeView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowCommentLikeView);
                maskedTextVisibility = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean isToShowFeedDescription = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowFeedDescription);
                isCommentEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommentEnabled);
                boolean isToShowFeedTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowFeedTitle);
                boolean istTypeHeader = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIstTypeHeader);
                pinnedVisibility = ((viewModelIsToShowPinned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                maskedItemVisibility = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean isToShowHeadingImage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowHeadingImage);
                boolean isToShowHeader = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowHeader);

                if((dirtyFlags & 0x8004L) != 0) {
                    if(isToShowEditorLayout) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(isToShowEditorLayoutListing) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(isToShowMeta) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(isToShowCommentLikeView) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(isToShowFeedDescription) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(isCommentEnabled) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(isToShowFeedTitle) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(istTypeHeader) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x8004L) != 0) {
                    if(isToShowHeadingImage) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                // Each flag maps true to VISIBLE and false to GONE; for example isToShowHeader
                // false gives headerTextView GONE, and isToShowEditorLayoutListing true gives
                // headerLayout VISIBLE.
                editorLayoutVisibility = ((isToShowEditorLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                editorLayoutListingVisibility = ((isToShowEditorLayoutListing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                normalPostVisibility = ((isNormalPost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                metaVisibility = ((isToShowMeta) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                feedDescriptionVisibility = ((isToShowFeedDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                feedTitleVisibility = ((isToShowFeedTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                typeHeaderVisibility = ((istTypeHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                headingImageVisibility = ((isToShowHeadingImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                headerVisibility = ((isToShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc004 adds the textBookmarkButton bit 0x4000, so a notification for that property
            // alone re-reads just this text.
            if (((dirtyFlags & 0xc004L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.textBookmarkButton
                        viewModelTextBookmarkButton = viewModel.getTextBookmarkButton();
                    }
            }
            if (((dirtyFlags & 0x8204L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.textLikes
                        viewModelTextLikes = viewModel.getTextLikes();
                    }
            }
            // 0x8034 covers the view-model bits plus 0x10 and 0x20, so the publisher model is
            // fetched whenever either of its observables changes, not only when the view model
            // does.
            if (((dirtyFlags & 0x8034L) != 0)) {
                com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
                if (viewModel != null) {
                    // read viewModel.publisherDataModel
                    viewModelPublisherDataModel = viewModel.getPublisherDataModel();
                }
                // Title, subtitle, button text and subtitle flag are plain values, refreshed only
                // with the view model as a whole; a null publisher model leaves them null and
                // false.
                if ((dirtyFlags & 0x8004L) != 0) {
                    if (viewModelPublisherDataModel != null) {
                        publisherDataModelTitle = viewModelPublisherDataModel.getTitle();
                        publisherDataModelSubTitle = viewModelPublisherDataModel.getSubTitle();
                        publisherDataModelButtonText = viewModelPublisherDataModel.getButtonText();
                        publisherDataModelIsSubTitleVisible = viewModelPublisherDataModel.isSubTitleVisible();
                    }
                    if((dirtyFlags & 0x8004L) != 0) {
                        if(publisherDataModelIsSubTitleVisible) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    // A hidden subtitle also hides the channel time and circle later, since
                    // channelTimeVisibility requires this same flag.
                    subTitleVisibility = ((publisherDataModelIsSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs when the view model or the isButtonVisible observable changes.
                if ((dirtyFlags & 0x8014L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelPublisherDataModelIsButtonVisible = null;
                    boolean publisherDataModelIsButtonVisible = false;
                    if (viewModelPublisherDataModel != null) {
                        // read viewModel.publisherDataModel.isButtonVisible
                        viewModelPublisherDataModelIsButtonVisible = viewModelPublisherDataModel.isButtonVisible();
                    }
                    // Slot 4 now follows whichever ObservableBoolean the current publisher model
                    // holds; passing null when there is none drops the previous registration.
                    updateRegistration(4, viewModelPublisherDataModelIsButtonVisible);

                    // A missing observable counts as false, so the subscribe button is GONE.
                    if (viewModelPublisherDataModelIsButtonVisible != null) {
                        // read viewModel.publisherDataModel.isButtonVisible.get()
                        publisherDataModelIsButtonVisible = viewModelPublisherDataModelIsButtonVisible.get();
                    }
                    if((dirtyFlags & 0x8014L) != 0) {
                        if(publisherDataModelIsButtonVisible) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    subscribeButtonVisibility = ((publisherDataModelIsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x8024L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelPublisherDataModelIsViewVisible = null;
                    if (viewModelPublisherDataModel != null) {
                        // read viewModel.publisherDataModel.isViewVisible
                        viewModelPublisherDataModelIsViewVisible = viewModelPublisherDataModel.isViewVisible();
                    }
                    // Slot 5 follows the isViewVisible observable in the same way, so its changes
                    // arrive as bit 0x20.
                    updateRegistration(5, viewModelPublisherDataModelIsViewVisible);

                    if (viewModelPublisherDataModelIsViewVisible != null) {
                        // read viewModel.publisherDataModel.isViewVisible.get()
                        publisherDataModelIsViewVisible = viewModelPublisherDataModelIsViewVisible.get();
                    }
                    // Inverted: isViewVisible true hides the user include and false shows it. For
                    // example true with isTypeChannel false gives the user include GONE and
                    // layoutChannel VISIBLE.
                    userLayoutVisibility = ((publisherDataModelIsViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if (((dirtyFlags & 0x9004L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.textReposts
                        viewModelTextReposts = viewModel.getTextReposts();
                    }
            }
            // 0x8804 adds the showRepostsCircle bit 0x800.
            if (((dirtyFlags & 0x8804L) != 0)) {
                    java.lang.Boolean viewModelShowRepostsCircle = null;
                    if (viewModel != null) {
                        // read viewModel.showRepostsCircle
                        viewModelShowRepostsCircle = viewModel.getShowRepostsCircle();
                    }
                    showRepostsCircle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRepostsCircle);
                    if((dirtyFlags & 0x8804L) != 0) {
                        if(showRepostsCircle) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
            }
            if (((dirtyFlags & 0xa004L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.textLikeButton
                        viewModelTextLikeButton = viewModel.getTextLikeButton();
                    }
            }
            // isTypeChannel is read under 0x8024, which contains both bits of 0x8004, so it is
            // fresh whenever the 0x8004 channel-time check below needs it.
            if (((dirtyFlags & 0x8024L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isTypeChannel
                        viewModelIsTypeChannel = viewModel.isTypeChannel();
                    }
                    if((dirtyFlags & 0x8024L) != 0) {
                        if(viewModelIsTypeChannel) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            if (((dirtyFlags & 0x8104L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.textFeedTitle
                        viewModelTextFeedTitle = viewModel.getTextFeedTitle();
                    }
            }
            if (((dirtyFlags & 0x8404L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.textComments
                        viewModelTextComments = viewModel.getTextComments();
                    }
            }
        }

        int layoutChannelVisibility = 0;
        if ((dirtyFlags & 0x8024L) != 0) {
            // layoutChannel is shown for a channel, or otherwise when the publisher view is
            // visible: isTypeChannel true gives VISIBLE regardless; false with isViewVisible false
            // gives GONE.
            boolean typeChannelOrViewVisible = viewModelIsTypeChannel ? true : publisherDataModelIsViewVisible;
            if((dirtyFlags & 0x8024L) != 0) {
                if(typeChannelOrViewVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            layoutChannelVisibility = ((typeChannelOrViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The three bits tested are set only when isCommentEnabled, showRepostsCircle or
        // isToShowCommentLikeView was true this pass. isNormalPost is then read straight from the
        // view model, covering passes where only 0x800 was dirty and the 0x8004 block never loaded
        // it; a null view model yields false.
        if ((dirtyFlags & 0x808000000080000L) != 0) {
            isNormalPost = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isNormalPost() : viewModelIsNormalPost);
        }
        boolean showChannelTimeOnChannel = false;
        if ((dirtyFlags & 0x8004L) != 0) {
            // Channel time needs both getShowchannelTime and isTypeChannel; showchannelTime true
            // with isTypeChannel false gives false.
            showChannelTimeOnChannel = viewModelShowchannelTime ? viewModelIsTypeChannel : false;
            if((dirtyFlags & 0x8004L) != 0) {
                if(showChannelTimeOnChannel) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        boolean showCommentLikeView = false;
        int commentLikeViewVisibility = 0;
        int commentButtonVisibility = 0;
        if ((dirtyFlags & 0x8004L) != 0) {
            // Both results require a normal post: isToShowCommentLikeView true with isNormalPost
            // false hides the comment-like view, while isCommentEnabled true with isNormalPost
            // true shows the comment button.
            showCommentLikeView = isToShowCommentLikeView ? isNormalPost : false;
            boolean showCommentButton = isCommentEnabled ? isNormalPost : false;
            if((dirtyFlags & 0x8004L) != 0) {
                // A shown comment-like view sets 0x2000000000000000 among its bits, which is what
                // lets getShowComment be read below.
                if(showCommentLikeView) {
                        dirtyFlags |= 0x2000000000200000L;
                }
                else {
                        dirtyFlags |= 0x1000000000100000L;
                }
            }
            if((dirtyFlags & 0x8004L) != 0) {
                if(showCommentButton) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            commentLikeViewVisibility = ((showCommentLikeView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            commentButtonVisibility = ((showCommentButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int repostsCircleVisibility = 0;
        if ((dirtyFlags & 0x8804L) != 0) {
            // The reposts circle, and the comment separator that copies its visibility, appear
            // only on a normal post with showRepostsCircle true.
            boolean showRepostsCircleOnNormalPost = showRepostsCircle ? isNormalPost : false;
            if((dirtyFlags & 0x8804L) != 0) {
                if(showRepostsCircleOnNormalPost) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            repostsCircleVisibility = ((showRepostsCircleOnNormalPost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int channelTimeVisibility = 0;
        if ((dirtyFlags & 0x8004L) != 0) {
            // Channel circle and time are VISIBLE only when channel time applies and the publisher
            // subtitle is visible; any false input gives GONE.
            channelTimeVisibility = ((showChannelTimeOnChannel ? publisherDataModelIsSubTitleVisible : false) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean viewModelShowComment = false;
        // getShowComment is called only when the comment-like view is shown; otherwise the value
        // stays false.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.showComment
                viewModelShowComment = viewModel.getShowComment();
            }
        }
        int commentViewVisibility = 0;
        if ((dirtyFlags & 0x8004L) != 0) {
            // The comment view therefore needs isToShowCommentLikeView, isNormalPost and
            // getShowComment all true; any one false gives GONE.
            boolean showCommentView = showCommentLikeView ? viewModelShowComment : false;
            if((dirtyFlags & 0x8004L) != 0) {
                if(showCommentView) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            commentViewVisibility = ((showCommentView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if (((dirtyFlags & 0x8000L) != 0)) {
            // api target 1

            this.btnBookmark.setOnClickListener(mCallback12);
            // Listeners are attached on full-rebind passes only; they are fixed objects that look
            // up mViewModel at click time, so replacing the view model needs no reattachment.
            this.btnComment.setOnClickListener(mCallback11);
            this.btnImageSend.setOnClickListener(mCallback20);
            this.btnLike.setOnClickListener(mCallback10);
            this.btnMaskAction.setOnClickListener(mCallback21);
            this.btnRepost.setOnClickListener(mCallback13);
            this.btnShare.setOnClickListener(mCallback14);
            this.btnShowAllComment.setOnClickListener(mCallback15);
            this.btnSubscribe.setOnClickListener(mCallback6);
            this.btnViewMoreComment.setOnClickListener(mCallback16);
            this.headerMore.setOnClickListener(mCallback1);
            this.imageDialogIcon.setOnClickListener(mCallback4);
            this.imageMyProfile.setOnClickListener(mCallback17);
            this.messageEditText.setOnClickListener(mCallback18);
            // Only the on-text-changed slot is filled; the before, after and inverse listeners are
            // null, so edits are reported to the view model but nothing writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback19, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The comment count here and btnViewMoreComment both lead to moreButtonClick, through
            // ids 8 and 16.
            this.textComments.setOnClickListener(mCallback8);
            this.textDialogName.setOnClickListener(mCallback5);
            this.textLikes.setOnClickListener(mCallback7);
            this.textReposts.setOnClickListener(mCallback9);
            this.verifyButton.setOnClickListener(mCallback2);
            this.view5.setOnClickListener(mCallback3);
        }
        if (((dirtyFlags & 0xc004L) != 0)) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextBookmarkButton);
        }
        // Everything in this block changes only with the view model as a whole or a full rebind.
        if (((dirtyFlags & 0x8004L) != 0)) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComment, viewModelTextCommentButton);
            this.btnComment.setVisibility(commentButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, viewModelMaskedText);
            this.btnMaskAction.setVisibility(maskedButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRepost, viewModelTextRepostButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            // Both comment-expansion buttons show the same getTextViewMoreCommentsButton text but
            // call different handlers, ids 15 and 16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowAllComment, viewModelTextViewMoreCommentsButton);
            // Calls the view's setText directly, while the neighbouring lines use
            // TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
            this.btnSubscribe.setText(publisherDataModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewMoreComment, viewModelTextViewMoreCommentsButton);
            // channelCircle and textTime share one visibility value.
            this.channelCircle.setVisibility(channelTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ecTitleDetail, viewModelMEditorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ecTitleList, viewModelMEditorTitle);
            this.header.setVisibility(typeHeaderVisibility);
            this.headerDetail.setVisibility(editorLayoutVisibility);
            this.headerLayout.setVisibility(editorLayoutListingVisibility);
            this.headerMore.setVisibility(headingImageVisibility);
            this.headerTextView.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelHeadingText);
            this.layoutMask.setVisibility(maskedItemVisibility);
            // The meta preview include and the two separators at slots 24 and 25 share
            // metaVisibility.
            this.layoutPreview.getRoot().setVisibility(metaVisibility);
            this.mboundView24.setVisibility(metaVisibility);
            this.mboundView25.setVisibility(metaVisibility);
            this.messageEditText.setHint(viewModelTextCommentInputHint);
            this.normalLayout.setVisibility(normalPostVisibility);
            this.pinnedLayout.getRoot().setVisibility(pinnedVisibility);
            // Hands the same view model to the pinned include, whose own pass runs at the end of
            // this method.
            this.pinnedLayout.setViewModel(viewModel);
            this.relativeCommentLikeView.setVisibility(commentLikeViewVisibility);
            this.relativeCommentView.setVisibility(commentViewVisibility);
            this.textDetail.setVisibility(feedDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogDesc, publisherDataModelSubTitle);
            this.textDialogDesc.setVisibility(subTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogName, publisherDataModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(maskedTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelChannelTime);
            this.textTime.setVisibility(channelTimeVisibility);
            this.textTitle.setVisibility(feedTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyButton, viewModelTextVerifyButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyTextView, viewModelTextVerifyText);
        }
        // 0xa004 adds the textLikeButton bit 0x2000.
        if (((dirtyFlags & 0xa004L) != 0)) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, viewModelTextLikeButton);
        }
        // Applied under 0x8014, so an isButtonVisible change alone updates just this view.
        if (((dirtyFlags & 0x8014L) != 0)) {
            // api target 1

            this.btnSubscribe.setVisibility(subscribeButtonVisibility);
        }
        // Both views use repostsCircleVisibility.
        if (((dirtyFlags & 0x8804L) != 0)) {
            // api target 1

            this.commentSeparator.setVisibility(repostsCircleVisibility);
            this.repostsCircle.setVisibility(repostsCircleVisibility);
        }
        // Applied together because both visibilities depend on isViewVisible.
        if ((dirtyFlags & 0x8024L) != 0) {
            // api target 1

            this.dcAdapterUserLayout.getRoot().setVisibility(userLayoutVisibility);
            this.layoutChannel.setVisibility(layoutChannelVisibility);
        }
        // Each text in these blocks has its own property bit: 0x400 comments, 0x200 likes, 0x1000
        // reposts, 0x100 feed title.
        if ((dirtyFlags & 0x8404L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComments, viewModelTextComments);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLikes, viewModelTextLikes);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReposts, viewModelTextReposts);
        }
        if ((dirtyFlags & 0x8104L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTextFeedTitle);
        }
        // Included bindings run after this one's updates, including pinnedLayout.setViewModel
        // above, so they bind with the view model just handed to them.
        executeBindingsOn(pinnedLayout);
        executeBindingsOn(dcAdapterUserLayout);
        executeBindingsOn(layoutPreview);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; each branch reads
        // mViewModel afresh and does nothing when it is null, and an id with no case does nothing.
        switch(sourceId) {
            // Id 20, btnImageSend, calls addComment.
            case 20: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.addComment();
                }
                break;
            }
            // Id 6, btnSubscribe, walks from the view model to its publisher model to that model's
            // onButtonClick function and invokes it.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.getPublisherDataModel() : null
                com.qualetro.mychat.ui.publisher.DCPublisherDataModel viewModelPublisherDataModel = null;
                // viewModel.getPublisherDataModel()
                DCPublisherDataModel viewModelGetPublisherDataModel = null;
                // viewModel.getPublisherDataModel().getOnButtonClick()
                kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClickOnButtonClickViewModelPublisherDataModel = null;
                // viewModel.getPublisherDataModel().getOnButtonClick().invoke()
                kotlin.Unit viewModelPublisherDataModelOnButtonClickInvoke = null;
                // viewModel.getPublisherDataModel().getOnButtonClick()
                kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClickOnButtonClickViewModelPublisherDataModel1 = null;

                // A null at any step ends the chain quietly: the later checks see null and skip
                // the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetPublisherDataModel = viewModel.getPublisherDataModel();
                    viewModelPublisherDataModel = viewModelGetPublisherDataModel;
                }


                if (viewModelPublisherDataModel != null) {
                    onButtonClickOnButtonClickViewModelPublisherDataModel = viewModelPublisherDataModel.getOnButtonClick();
                    onButtonClickOnButtonClickViewModelPublisherDataModel1 = onButtonClickOnButtonClickViewModelPublisherDataModel;
                }


                // The Unit returned by invoke is stored but never read.
                if (onButtonClickOnButtonClickViewModelPublisherDataModel1 != null) {
                    // read viewModel.getPublisherDataModel().getOnButtonClick().invoke()
                    viewModelPublisherDataModelOnButtonClickInvoke = onButtonClickOnButtonClickViewModelPublisherDataModel1.invoke();
                }
                break;
            }
            // Id 14, btnShare.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClicked();
                }
                break;
            }
            // Id 8, textComments; shares moreButtonClick with id 16.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moreButtonClick();
                }
                break;
            }
            // Id 18, a click on messageEditText itself, separate from the text-change listener
            // with id 19.
            case 18: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.enterCommentClick();
                }
                break;
            }
            // Id 12, btnBookmark.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.bookmarkClicked();
                }
                break;
            }
            // Id 2, verifyButton.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.verifyClicked();
                }
                break;
            }
            // Id 1, headerMore.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHeaderMoreClick();
                }
                break;
            }
            // Id 16, btnViewMoreComment.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moreButtonClick();
                }
                break;
            }
            // Id 3, view5, calls itemClick.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.itemClick();
                }
                break;
            }
            // Id 17, imageMyProfile.
            case 17: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToMyProfile();
                }
                break;
            }
            // Id 7, textLikes, calls openLikeList.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLikeList();
                }
                break;
            }
            // Id 21, btnMaskAction.
            case 21: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.maskButtonClicked();
                }
                break;
            }
            // Id 9, textReposts, calls openRepostsList.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openRepostsList();
                }
                break;
            }
            // Id 15, btnShowAllComment, calls moreButtonClickOnList, unlike id 16 which shows the
            // same label.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moreButtonClickOnList();
                }
                break;
            }
            // Id 13, btnRepost.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.repostClicked();
                }
                break;
            }
            // Id 11, btnComment.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.commentClicked();
                }
                break;
            }
            // Id 5, textDialogName, calls gotToChannelDetailPage; id 4 on imageDialogIcon calls
            // goToChannelDetail instead.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotToChannelDetailPage();
                }
                break;
            }
            // Id 10, btnLike.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.likeClicked();
                }
                break;
            }
            // Id 4, imageDialogIcon.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToChannelDetail();
                }
                break;
            }
        }
    }
    /**
     * Only listener 19 calls this, so sourceId is not checked; of the TextWatcher arguments only
     * the text is forwarded, and start, before and count are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;

        // With a null view model the edit is not reported anywhere.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTextChanged(callbackArg_0);
        }
    }
}
