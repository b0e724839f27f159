/*
 * Connects the YouTube detail screen layout to a DcYouTubePlayerDetailPVM view model. It copies
 * the view model's strings and Boolean flags onto buttons, text views and section visibilities,
 * and routes nine view callbacks back to view-model methods. All work is driven by the mDirtyFlags
 * bitmask, which is guarded by synchronized(this). setViewModel, invalidateAll and toolbar changes
 * set bits and request a rebind. executeBindings later snapshots and clears the bits, then updates
 * only the parts those bits cover. The included toolbar binding is registered as a contained
 * binding, so its pending state, invalidation and lifecycle owner follow this one.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DcYouTubePlayerDetailPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCProgressBar;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public class DcYoutubeDetailFragmentBindingImpl extends DcYoutubeDetailFragmentBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * Tells mapBindings that slot 27, under the root at slot 0, holds an included toolbar_global
     * layout rather than a plain view. It is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout resource ids to array slots 28 to 40 for views that carry an id but no binding
     * expression, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is set when the toolbar binding changes, 0x2 when the view model is replaced, and
     * 0x4 on full invalidation. executeBindings adds higher bits only to its local copy. Read and
     * write it only inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The mboundView fields hold views that have binding expressions but no id in the layout, each
     * named after its slot in the mapped array.
     */
    @NonNull
    private final DCRelativeLayout mboundView0;
    @NonNull
    private final DCRelativeLayout mboundView10;
    @NonNull
    private final DCLinearLayout mboundView12;
    @NonNull
    private final DCLinearLayout mboundView14;
    @NonNull
    private final DCLinearLayout mboundView16;
    @NonNull
    private final DCButton mboundView17;
    @NonNull
    private final DCLinearLayout mboundView18;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final DCLinearLayout mboundView4;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each callback wraps this binding with a small id, and that id selects the case in
     * _internalCallbackOnClick or _internalCallbackOnTextChanged. For example, mCallback734 has id
     * 5, which calls share().
     */
    @Nullable
    private final View.OnClickListener mCallback734;
    @Nullable
    private final View.OnClickListener mCallback730;
    @Nullable
    private final View.OnClickListener mCallback738;
    @Nullable
    private final View.OnClickListener mCallback731;
    @Nullable
    private final View.OnClickListener mCallback735;
    @Nullable
    private final View.OnClickListener mCallback732;
    @Nullable
    private final View.OnClickListener mCallback736;
    @Nullable
    private final View.OnClickListener mCallback733;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback737;
    
    public DcYoutubeDetailFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated root and fills a 41-slot array, using sIncludes and
        // sViewsWithIds to decide which view lands in which slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, DcYoutubeDetailFragmentBindingImpl.sIncludes, DcYoutubeDetailFragmentBindingImpl.sViewsWithIds));
    }
    
    private DcYoutubeDetailFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 1 is the number of observed local fields, here only the toolbar at field id 0. Each
        // array index must match the layout's slot numbering, or the casts fail or the wrong views
        // get bound.
        super(bindingComponent, root, 1, (ImageView) array[34], (DCButton) array[15], (DCButton) array[19], (ImageView) array[26], (DCButton) array[13], (DCButton) array[23], (DCCircle) array[6], (ImageView) array[36], (ImageView) array[37], (ImageView) array[35], (DCUProfileImageView) array[40], (ImageView) array[30], (DCUProfileImageView) array[33], (DcStateManagerConstraintLayout) array[32], (DCLinearLayout) array[22], (DCRelativeLayout) array[24], (DCLinearLayout) array[20], (DCRelativeLayout) array[1], (ImageView) array[28], (DCEditText) array[25], (DCProgressBar) array[31], (DCRecyclerView) array[39], (DCRecyclerView) array[38], (TextView) array[8], (TextView) array[5], (TextView) array[7], (TextView) array[3], (TextView) array[2], (ToolbarGlobalBinding) array[27], (TextView) array[11], (DCFrameLayout) array[29]);
        // All bits are set until invalidateAll, at the end of the constructor, narrows the flags
        // to 0x4.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other use.
        this.btnBookmark.setTag((Object) null);
        this.btnDownload.setTag((Object) null);
        this.btnImageSend.setTag((Object) null);
        this.btnLike.setTag((Object) null);
        this.btnViewMoreComment.setTag((Object) null);
        this.circle.setTag((Object) null);
        this.linearComments.setTag((Object) null);
        this.linearEnterComment.setTag((Object) null);
        this.linearMoreVideos.setTag((Object) null);
        this.linearVideoView.setTag((Object) null);
        (this.mboundView0 = (DCRelativeLayout) array[0]).setTag((Object) null);
        (this.mboundView10 = (DCRelativeLayout) array[10]).setTag((Object) null);
        (this.mboundView12 = (DCLinearLayout) array[12]).setTag((Object) null);
        (this.mboundView14 = (DCLinearLayout) array[14]).setTag((Object) null);
        (this.mboundView16 = (DCLinearLayout) array[16]).setTag((Object) null);
        (this.mboundView17 = (DCButton) array[17]).setTag((Object) null);
        (this.mboundView18 = (DCLinearLayout) array[18]).setTag((Object) null);
        (this.mboundView21 = (TextView) array[21]).setTag((Object) null);
        (this.mboundView4 = (DCLinearLayout) array[4]).setTag((Object) null);
        (this.mboundView9 = (TextView) array[9]).setTag((Object) null);
        this.messageEditText.setTag((Object) null);
        this.textDescription.setTag((Object) null);
        this.textEpisode.setTag((Object) null);
        this.textNoOfViews.setTag((Object) null);
        this.textTitle.setTag((Object) null);
        this.textViewTime.setTag((Object) null);
        // Registers the included toolbar binding, so changes to it reach onFieldChange as field id
        // 0.
        this.setContainedBinding(this.toolbar);
        this.txtTitle.setTag((Object) null);
        // Stores this binding on the root view, so later lookups of the root's binding return this
        // instance.
        this.setRootTag(root);
        // Click ids are: 1 video, 2 speaker area, 3 like, 4 bookmark, 5 share, 6 download, 7 view
        // more comments, 9 add comment. Id 8 is the text watcher.
        this.mCallback734 = new OnClickListener(this, 5);
        this.mCallback730 = new OnClickListener(this, 1);
        this.mCallback738 = new OnClickListener(this, 9);
        this.mCallback731 = new OnClickListener(this, 2);
        this.mCallback735 = new OnClickListener(this, 6);
        this.mCallback732 = new OnClickListener(this, 3);
        this.mCallback736 = new OnClickListener(this, 7);
        this.mCallback733 = new OnClickListener(this, 4);
        this.mCallback737 = new OnTextChanged(this, 8);
        // Sets the flags to exactly 0x4 and schedules the first pass, which attaches the listeners
        // and sets every value.
        this.invalidateAll();
    }
    
    static {
        (sIncludes = new IncludedLayouts(41)).setIncludes(0, new String[]{"toolbar_global"}, new int[]{27}, new int[]{R.layout.toolbar_global});
        (sViewsWithIds = new SparseIntArray()).put(R.id.mediaImage, 28);
        // Slot numbers continue after the include's slot 27 and must stay below the 41 passed to
        // mapBindings.
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.youtube_fragment, 29);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.imageViewPlay, 30);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.progressBar, 31);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.layoutState, 32);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.img_big_thumb, 33);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.arrow_right, 34);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.imageLike, 35);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.imageBookmark, 36);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.imageDownload, 37);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.recyclerViewVideos, 38);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.recyclerViewComment, 39);
        DcYoutubeDetailFragmentBindingImpl.sViewsWithIds.put(R.id.imageMyProfile, 40);
    }

    /**
     * Field id 0 means the toolbar object itself changed. This marks bit 0x1 and returns true so
     * the framework schedules a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeToolbar(final ToolbarGlobalBinding toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // n is the id given to the OnClickListener in the constructor. The view model is copied to
        // a local first, so the null check and the call see the same reference. A click that
        // arrives before a view model is set does nothing.
        switch (n) {
            case 9: {
                final DcYouTubePlayerDetailPVM mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.addComment();
                }
                break;
            }
            case 7: {
                final DcYouTubePlayerDetailPVM mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.viewMoreComment();
                }
                break;
            }
            case 6: {
                final DcYouTubePlayerDetailPVM mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    mViewModel3.download();
                }
                break;
            }
            case 5: {
                final DcYouTubePlayerDetailPVM mViewModel4 = this.mViewModel;
                if (mViewModel4 != null) {
                    mViewModel4.share();
                }
                break;
            }
            case 4: {
                final DcYouTubePlayerDetailPVM mViewModel5 = this.mViewModel;
                if (mViewModel5 != null) {
                    mViewModel5.bookmark();
                }
                break;
            }
            case 3: {
                final DcYouTubePlayerDetailPVM mViewModel6 = this.mViewModel;
                if (mViewModel6 != null) {
                    mViewModel6.like();
                }
                break;
            }
            case 2: {
                final DcYouTubePlayerDetailPVM mViewModel7 = this.mViewModel;
                if (mViewModel7 != null) {
                    mViewModel7.aboutSpeaker();
                }
                break;
            }
            case 1: {
                final DcYouTubePlayerDetailPVM mViewModel8 = this.mViewModel;
                if (mViewModel8 != null) {
                    mViewModel8.handleVideoClick();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    public final void _internalCallbackOnTextChanged(final int n, final CharSequence charSequence, final int n2, final int n3, final int n4) {
        // Any text-change id lands here, and 8 is the only one registered. The start, before and
        // count values are dropped, and only the new text reaches the view model.
        final DcYouTubePlayerDetailPVM mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onTextChanged(charSequence);
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The flags are snapshotted and cleared under the lock. A change that arrives while
        // binding runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DcYouTubePlayerDetailPVM mViewModel = this.mViewModel;
        int circleVisibility = 0;
        // This is nonzero when the view model was replaced (0x2) or everything was invalidated
        // (0x4).
        final long viewModelDirty = mDirtyFlags & 0x6L;
        String textLikeCount;
        String textViewMoreCommentsButton;
        int commentsVisibility;
        String textSpeakerName;
        String textTitle;
        String textBookmark;
        String textVideoTime;
        int moreVideosVisibility;
        String textInputCommentHint;
        String textEpisode;
        int viewCountVisibility;
        String textDescription;
        String textShare;
        int enterCommentVisibility;
        String textViewCount;
        int episodeVisibility;
        String textMoreVideoHeading;
        int episodeAndViewsVisibility;
        String textSpeakerDetailHeading;
        String textDownload;
        if (viewModelDirty != 0L) {
            Boolean toShowCommentList;
            Boolean typeEpisode;
            Boolean toShowEpisodeAndViews;
            Boolean toShowRecommendedVideos;
            Boolean toShowViewTab;
            Boolean toAllowInputComment;
            Boolean bothEpisodeAndViews;
            // Each getter is called once per pass. With no view model, every text becomes null and
            // every flag null, which safeUnbox then turns into false.
            if (mViewModel != null) {
                textLikeCount = mViewModel.getTextLikeCount();
                textViewMoreCommentsButton = mViewModel.getTextViewMoreCommentsButton();
                textSpeakerName = mViewModel.getTextSpeakerName();
                textTitle = mViewModel.getTextTitle();
                toShowCommentList = mViewModel.isToShowCommentList();
                typeEpisode = mViewModel.isTypeEpisode();
                textBookmark = mViewModel.getTextBookmark();
                toShowEpisodeAndViews = mViewModel.isToShowEpisodeAndViews();
                textMoreVideoHeading = mViewModel.getTextMoreVideoHeading();
                textVideoTime = mViewModel.getTextVideoTime();
                toShowRecommendedVideos = mViewModel.isToShowRecommendedVideos();
                textInputCommentHint = mViewModel.getTextInputCommentHint();
                textEpisode = mViewModel.getTextEpisode();
                toShowViewTab = mViewModel.isToShowViewTab();
                textDescription = mViewModel.getTextDescription();
                textShare = mViewModel.getTextShare();
                toAllowInputComment = mViewModel.isToAllowInputComment();
                bothEpisodeAndViews = mViewModel.isBothEpisodeAndViews();
                textDownload = mViewModel.getTextDownload();
                textViewCount = mViewModel.getTextViewCount();
                textSpeakerDetailHeading = mViewModel.getTextSpeakerDetailHeading();
            }
            else {
                textSpeakerDetailHeading = null;
                textLikeCount = null;
                textViewMoreCommentsButton = null;
                textSpeakerName = null;
                textTitle = null;
                toShowCommentList = null;
                typeEpisode = null;
                textBookmark = null;
                toShowEpisodeAndViews = null;
                textMoreVideoHeading = null;
                textVideoTime = null;
                toShowRecommendedVideos = null;
                textInputCommentHint = null;
                textEpisode = null;
                toShowViewTab = null;
                textDescription = null;
                textShare = null;
                toAllowInputComment = null;
                bothEpisodeAndViews = null;
                textDownload = null;
                textViewCount = null;
            }
            // safeUnbox maps a null Boolean to false. A missing flag therefore hides its section
            // rather than throwing.
            final boolean showCommentList = ViewDataBinding.safeUnbox(toShowCommentList);
            final boolean isEpisode = ViewDataBinding.safeUnbox(typeEpisode);
            final boolean showEpisodeAndViews = ViewDataBinding.safeUnbox(toShowEpisodeAndViews);
            final boolean showRecommendedVideos = ViewDataBinding.safeUnbox(toShowRecommendedVideos);
            final boolean showViewTab = ViewDataBinding.safeUnbox(toShowViewTab);
            final boolean allowInputComment = ViewDataBinding.safeUnbox(toAllowInputComment);
            final boolean showBoth = ViewDataBinding.safeUnbox(bothEpisodeAndViews);
            if (viewModelDirty != 0L) {
                mDirtyFlags |= showCommentList ? 65536L : 32768L;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                mDirtyFlags |= isEpisode ? 256L : 128L;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                mDirtyFlags |= showEpisodeAndViews ? 64L : 32L;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                mDirtyFlags |= showRecommendedVideos ? 4096L : 2048L;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                mDirtyFlags |= showViewTab ? 16L : 8L;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                mDirtyFlags |= allowInputComment ? 1024L : 512L;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                mDirtyFlags |= showBoth ? 16384L : 8192L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, isToShowCommentList() returning
            // TRUE gives 0, while null or FALSE gives 8 and removes the comments section from
            // layout.
            commentsVisibility = showCommentList ? 0 : 8;
            episodeVisibility = isEpisode ? 0 : 8;
            episodeAndViewsVisibility = showEpisodeAndViews ? 0 : 8;
            moreVideosVisibility = showRecommendedVideos ? 0 : 8;
            viewCountVisibility = showViewTab ? 0 : 8;
            enterCommentVisibility = allowInputComment ? 0 : 8;
            // circleVisibility starts at 0 and only drops to 8 here, so the circle is shown only
            // when isBothEpisodeAndViews() is true.
            if (!showBoth) {
                circleVisibility = 8;
            }
        }
        else {
            // These defaults are never applied to views, because the block that writes them also
            // requires bit 0x2 or 0x4.
            textDownload = null;
            textLikeCount = null;
            textViewMoreCommentsButton = null;
            textBookmark = null;
            enterCommentVisibility = 0;
            moreVideosVisibility = 0;
            textShare = null;
            commentsVisibility = 0;
            episodeVisibility = 0;
            textSpeakerDetailHeading = null;
            episodeAndViewsVisibility = 0;
            textMoreVideoHeading = null;
            viewCountVisibility = 0;
            textSpeakerName = null;
            textTitle = null;
            textVideoTime = null;
            textInputCommentHint = null;
            textEpisode = null;
            textDescription = null;
            textViewCount = null;
        }
        // Texts and visibilities are pushed only for view-model or full invalidation. A null text
        // clears its view.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.btnBookmark, textBookmark);
            TextViewBindingAdapter.setText(this.btnDownload, textDownload);
            TextViewBindingAdapter.setText(this.btnLike, textLikeCount);
            TextViewBindingAdapter.setText(this.btnViewMoreComment, textViewMoreCommentsButton);
            this.circle.setVisibility(circleVisibility);
            this.linearComments.setVisibility(commentsVisibility);
            this.linearEnterComment.setVisibility(enterCommentVisibility);
            this.linearMoreVideos.setVisibility(moreVideosVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, textShare);
            TextViewBindingAdapter.setText(this.mboundView21, textMoreVideoHeading);
            this.mboundView4.setVisibility(episodeAndViewsVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, textSpeakerDetailHeading);
            // The view model supplies the comment box's hint, not its text, so what the user has
            // typed is left untouched on rebind.
            this.messageEditText.setHint(textInputCommentHint);
            TextViewBindingAdapter.setText(this.textDescription, textDescription);
            TextViewBindingAdapter.setText(this.textEpisode, textEpisode);
            this.textEpisode.setVisibility(episodeVisibility);
            TextViewBindingAdapter.setText(this.textNoOfViews, textViewCount);
            this.textNoOfViews.setVisibility(viewCountVisibility);
            TextViewBindingAdapter.setText(this.textTitle, textTitle);
            TextViewBindingAdapter.setText(this.textViewTime, textVideoTime);
            TextViewBindingAdapter.setText(this.txtTitle, textSpeakerName);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. They
        // read mViewModel at event time, so a later setViewModel needs no re-registration.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.btnImageSend.setOnClickListener(this.mCallback738);
            this.btnViewMoreComment.setOnClickListener(this.mCallback736);
            this.linearVideoView.setOnClickListener(this.mCallback730);
            this.mboundView10.setOnClickListener(this.mCallback731);
            this.mboundView12.setOnClickListener(this.mCallback732);
            this.mboundView14.setOnClickListener(this.mCallback733);
            this.mboundView16.setOnClickListener(this.mCallback734);
            this.mboundView18.setOnClickListener(this.mCallback735);
            // Only the on-text-changed slot is wired. The before and after hooks are null, and no
            // two-way binding listener is passed.
            TextViewBindingAdapter.setTextWatcher(this.messageEditText, (TextViewBindingAdapter.BeforeTextChanged) null, this.mCallback737, (TextViewBindingAdapter.AfterTextChanged) null, null);
        }
        // Runs after this layout's own updates on every pass, letting the toolbar apply whatever
        // it has pending.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        // Assigns 4 instead of OR-ing, so any pending 0x1 or 0x2 bits are replaced. 0x4 alone
        // still refreshes all values and reattaches listeners.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChangeToolbar((ToolbarGlobalBinding) o, n2);
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar, so any lifecycle-aware observers in the include
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // 122 is the variable id this binding answers to for the view model. For any other id it
        // returns false, so callers know the variable was not taken.
        if (122 == n) {
            this.setViewModel((DcYouTubePlayerDetailPVM) o);
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable final DcYouTubePlayerDetailPVM mViewModel) {
        // The field is assigned first, then bit 0x2 is set. Property 122 is announced to
        // listeners, and the rebind runs on a later frame, not inside this call.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(122);
        super.requestRebind();
    }
}
