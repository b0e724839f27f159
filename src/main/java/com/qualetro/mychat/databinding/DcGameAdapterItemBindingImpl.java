/*
 * Concrete binding for dc_game_adapter_item that copies texts and visibilities from a
 * DCGameAdapterItemPVM into the item views and routes nine click listeners back to that model. The
 * constructor maps the layout views into an array, fills the fields, creates the listeners and
 * calls invalidateAll. setViewModel and whole-object change notices from the model then set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * recomputes all texts and visibilities from the current model, and attaches listeners only on a
 * full invalidation. Clicks reach _internalCallbackOnClick, which reads mViewModel at click time,
 * so swapping the model needs no listener changes.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implementing Listener lets the constructor pass this binding, together with a source id, to each
 * OnClickListener it builds.
 */
public class DcGameAdapterItemBindingImpl extends DcGameAdapterItemBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so there is no IncludedLayouts table.
        sIncludes = null;
        // Lists views that carry an id but no binding expression, each mapped to its slot in the
        // array mapBindings fills: slots 24 to 33 here, after slots 0 to 23 used by views with
        // expressions. The constructor reads those slots to fill fields such as mainLayout and
        // ivComment.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 24);
        sViewsWithIds.put(R.id.layoutTop, 25);
        sViewsWithIds.put(R.id.layoutSpeciality, 26);
        sViewsWithIds.put(R.id.iv_banner_layout, 27);
        sViewsWithIds.put(R.id.imageOne, 28);
        sViewsWithIds.put(R.id.dotViewLikeTwo, 29);
        sViewsWithIds.put(R.id.imageOne1, 30);
        sViewsWithIds.put(R.id.imageLike, 31);
        sViewsWithIds.put(R.id.iv_comment, 32);
        sViewsWithIds.put(R.id.iv_share, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Like mboundView14 above and the two fields below, a layout view with no public field, taken
     * from its own slot in the constructor. Here 14 gets only a visibility, 15 and 19 only a click
     * listener, and 17 both.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView15;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView17;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView19;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The nine listeners are final and created once. The numbers in their names are not the ids
     * they carry (mCallback47 has id 1, mCallback55 has id 9), so check the constructor for the
     * pairing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    /**
     * mapBindings walks root and fills a 34-slot array (indexes 0 to 33) with the tagged views and
     * the id-only views listed in sViewsWithIds; the private constructor then consumes that array.
     */
    public DcGameAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DcGameAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed object is the view model, at local
        // field 0. Each cast passes the view at one array index into the base constructor's
        // parameter order, so an index must match the slot the layout gives that view.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[18]
            , (src.dcapputils.uicomponent.DCButton) bindings[16]
            , (com.qualetro.atomdesign.component.Button) bindings[23]
            , (android.widget.Button) bindings[6]
            , (src.dcapputils.uicomponent.DCButton) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (src.dcapputils.uicomponent.DCImageView) bindings[32]
            , (src.dcapputils.uicomponent.DCImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, now that each is held in a
        // field.
        this.btnComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnMaskAction.setTag(null);
        this.btnPlay.setTag(null);
        this.btnShare.setTag(null);
        this.ivBanner.setTag(null);
        this.layoutLikeShareCount.setTag(null);
        this.layoutMask.setTag(null);
        this.layoutPlayed.setTag(null);
        this.mainRelativelayout.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.separator.setTag(null);
        this.textMaskMessage.setTag(null);
        this.tvComment.setTag(null);
        this.tvGameCreateBy.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameSponser.setTag(null);
        this.tvLike.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvTimePlayed.setTag(null);
        this.tvTimePlayedTwo.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback50 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback53 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        // Starts with a full rebind, so listeners and default visibilities are applied even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, replacing any pending bits. 0x2 passes both tests
        // in executeBindings (mask 0x3 and mask 0x2), so texts, visibilities and listeners are all
        // rebound.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules the binding pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the initial all-ones value of mDirtyFlags before
        // invalidateAll overwrites it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for callers that only know a BR id. Only BR.viewModel is accepted, and its value is
     * cast to DCGameAdapterItemPVM, so an object of another type throws ClassCastException. Any
     * other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM ViewModel) {
        // Moves the observer registration at local field 0 to the new model, so its change notices
        // arrive in onFieldChange; with null the old model is simply no longer observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone rebinds texts and visibilities but not listeners, which need no update
            // because each click reads mViewModel afresh.
            mDirtyFlags |= 0x1L;
        }
        // Announces the new viewModel to observers of this binding, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only one ever registered; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM ViewModel, int fieldId) {
        // Only BR._all, the whole-object change notice, marks the binding dirty. A notice naming
        // one specific property returns false and leaves the views unchanged, so the model must
        // announce whole-object changes for a row to refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when viewModel is null: every text is null and every boolean
        // false. Then layoutPlayed is visible, while the mask, masked button, masked text, comment
        // and like/share/comment views are gone.
        java.lang.String viewModelMTitleName = null;
        java.lang.String viewModelTextComment = null;
        java.lang.String viewModelTextCommentCount = null;
        java.lang.String viewModelMPlayNowText = null;
        java.lang.String viewModelMSponserName = null;
        java.lang.String viewModelMSpecialityName = null;
        java.lang.String viewModelMaskedTitleText = null;
        java.lang.String viewModelMCategoryName = null;
        java.lang.String viewModelTextLikedCount = null;
        java.lang.String viewModelTextShare = null;
        java.lang.String viewModelTextButtonLike = null;
        java.lang.String viewModelMPlayCount = null;
        int maskedButtonVisibility = 0;
        int likeShareCommentVisibility = 0;
        int playedVisibility = 0;
        int maskVisibility = 0;
        int maskedTextVisibility = 0;
        int commentVisibility = 0;
        // Read once, so the whole pass uses a single model even if setViewModel runs meanwhile.
        com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelToShowMaskedButton = false;
            boolean viewModelCommentEnabled = false;
            boolean viewModelEnableLikeShareComment = false;
            boolean viewModelMaskedItem = false;
            boolean viewModelToShowMaskedText = false;

            // Every value is pulled from the model in one sweep; no getter here is observed
            // individually.
            if (viewModel != null) {
                viewModelMTitleName = viewModel.getMTitleName();
                viewModelTextCommentCount = viewModel.getTextCommentCount();
                viewModelToShowMaskedButton = viewModel.isToShowMaskedButton();
                viewModelMPlayNowText = viewModel.getMPlayNowText();
                viewModelCommentEnabled = viewModel.isCommentEnabled();
                viewModelMSponserName = viewModel.getMSponserName();
                viewModelMSpecialityName = viewModel.getMSpecialityName();
                viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                viewModelMCategoryName = viewModel.getMCategoryName();
                viewModelTextComment = viewModel.getTextComment();
                viewModelEnableLikeShareComment = viewModel.getEnableLikeShareComment();
                viewModelTextLikedCount = viewModel.getTextLikedCount();
                viewModelMaskedItem = viewModel.isMaskedItem();
                viewModelTextShare = viewModel.getTextShare();
                viewModelTextButtonLike = viewModel.getTextButtonLike();
                viewModelToShowMaskedText = viewModel.isToShowMaskedText();
                viewModelMPlayCount = viewModel.getMPlayCount();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // These ORs record in the local copy which branch each boolean took, as listed in
                // the flag mapping at the end; the visibilities below are computed from the
                // booleans themselves.
                dirtyFlags |= viewModelToShowMaskedButton ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelCommentEnabled ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelEnableLikeShareComment ? 0x220L : 0x110L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelMaskedItem ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelToShowMaskedText ? 0x2000L : 0x1000L;
            }

            // For example, with getEnableLikeShareComment() true, layoutLikeShareCount,
            // mboundView14 and separator become VISIBLE and layoutPlayed GONE; with false it is
            // the reverse.
            maskedButtonVisibility = viewModelToShowMaskedButton ? View.VISIBLE : View.GONE;
            likeShareCommentVisibility = viewModelEnableLikeShareComment ? View.VISIBLE : View.GONE;
            // the played counter is shown only while like/share/comment is disabled
            playedVisibility = viewModelEnableLikeShareComment ? View.GONE : View.VISIBLE;
            maskVisibility = viewModelMaskedItem ? View.VISIBLE : View.GONE;
            maskedTextVisibility = viewModelToShowMaskedText ? View.VISIBLE : View.GONE;
            commentVisibility = viewModelCommentEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set. TextViewBindingAdapter.setText skips the update when
            // the new text equals the current one, so rewriting every field on each pass does not
            // reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComment, viewModelTextComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, viewModelTextButtonLike);
            this.btnMaskAction.setVisibility(maskedButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPlay, viewModelMPlayNowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShare);
            this.layoutLikeShareCount.setVisibility(likeShareCommentVisibility);
            this.layoutMask.setVisibility(maskVisibility);
            this.layoutPlayed.setVisibility(playedVisibility);
            this.mboundView14.setVisibility(likeShareCommentVisibility);
            // mboundView17, which also opens comments when clicked, follows isCommentEnabled()
            // rather than the like/share/comment switch.
            this.mboundView17.setVisibility(commentVisibility);
            this.separator.setVisibility(likeShareCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(maskedTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelTextCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameCreateBy, viewModelMCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelMTitleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameSponser, viewModelMSponserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelTextLikedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialty, viewModelMSpecialityName);
            // Both played-count views show the same getMPlayCount() text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePlayed, viewModelMPlayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePlayedTwo, viewModelMPlayCount);
        }
        // Listeners are attached only on a full invalidation (0x2), normally once after
        // construction, and stay attached when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnMaskAction.setOnClickListener(mCallback55);
            this.btnPlay.setOnClickListener(mCallback49);
            this.ivBanner.setOnClickListener(mCallback48);
            this.mainRelativelayout.setOnClickListener(mCallback47);
            this.mboundView15.setOnClickListener(mCallback52);
            this.mboundView17.setOnClickListener(mCallback53);
            this.mboundView19.setOnClickListener(mCallback54);
            this.tvComment.setOnClickListener(mCallback51);
            this.tvLike.setOnClickListener(mCallback50);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a listener got in the constructor. Each case copies mViewModel into a
        // local and calls the model only when it is non-null, so a click with no model does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1, from mainRelativelayout; id 2, from ivBanner, makes the same call.
                    viewModel.onBannerClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBannerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 3, from btnPlay.
                    viewModel.onPlaynowClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 4, from tvLike: this opens the like list, while id 6 calls like().
                    viewModel.openLikeList();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 5, from tvComment; id 7, from mboundView17, makes the same call.
                    viewModel.comment();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 6, from mboundView15.
                    viewModel.like();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.comment();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 8, from mboundView19.
                    viewModel.share();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 9, from btnMaskAction, whose visibility follows isToShowMaskedButton().
                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowMaskedButton() is false
        flag 3 (0x8L): viewModel.isToShowMaskedButton() is true
        flags 4, 8 (0x10L, 0x100L): viewModel.getEnableLikeShareComment() is false
        flags 5, 9 (0x20L, 0x200L): viewModel.getEnableLikeShareComment() is true
        flag 6 (0x40L): viewModel.isMaskedItem() is false
        flag 7 (0x80L): viewModel.isMaskedItem() is true
        flag 10 (0x400L): viewModel.isCommentEnabled() is false
        flag 11 (0x800L): viewModel.isCommentEnabled() is true
        flag 12 (0x1000L): viewModel.isToShowMaskedText() is false
        flag 13 (0x2000L): viewModel.isToShowMaskedText() is true
    flag mapping end*/
}
