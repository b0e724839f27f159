/*
 * Binds the game detail fragment's view tree: it pulls 55 views into typed fields and wires four
 * click targets to a DCGameDetailPVM view model. Construction maps views by id or binding tag into
 * the bindings array and hands them to the parent constructor. It then clears the tags, builds
 * four numbered click listeners and marks the binding dirty. The first executeBindings pass
 * attaches those listeners, and each later tap goes through _internalCallbackOnClick, by its
 * number, to whatever view model is stored at that moment. mDirtyFlags is shared under the
 * object's lock: setViewModel and invalidateAll write it, hasPendingBindings reads it, and
 * executeBindings reads and clears it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.game.DCGameDetailPVM;

public class DcGameDetailFragmentBindingImpl extends DcGameDetailFragmentBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.progressBar goes
        // to slot 54, which the constructor casts to ProgressBar. Slots 0 to 4 have no id entry,
        // so those views are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarImage, 5);
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.backAction, 7);
        sViewsWithIds.put(R.id.bannerText, 8);
        sViewsWithIds.put(R.id.stateLayout, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.bannerRecyclerView, 11);
        sViewsWithIds.put(R.id.relativeLayout, 12);
        sViewsWithIds.put(R.id.gameLogoLayout, 13);
        sViewsWithIds.put(R.id.logoImage, 14);
        sViewsWithIds.put(R.id.gameHeadingLayout, 15);
        sViewsWithIds.put(R.id.gameTitle, 16);
        sViewsWithIds.put(R.id.companyDetails, 17);
        sViewsWithIds.put(R.id.companyLogo, 18);
        sViewsWithIds.put(R.id.gameAuthor, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.ncpCategory, 21);
        sViewsWithIds.put(R.id.dotViewLikeTwo, 22);
        sViewsWithIds.put(R.id.speciality, 23);
        sViewsWithIds.put(R.id.playNowCta, 24);
        sViewsWithIds.put(R.id.separator1, 25);
        sViewsWithIds.put(R.id.likeCmtShareLayout, 26);
        sViewsWithIds.put(R.id.btnLike, 27);
        sViewsWithIds.put(R.id.btnComment, 28);
        sViewsWithIds.put(R.id.btnShare, 29);
        sViewsWithIds.put(R.id.separator2, 30);
        sViewsWithIds.put(R.id.constraintLayoutLeaderboard, 31);
        sViewsWithIds.put(R.id.leaderboardLayout, 32);
        sViewsWithIds.put(R.id.leaderboardHeading, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.morePlayerLayout, 35);
        sViewsWithIds.put(R.id.dotSeparator2, 36);
        sViewsWithIds.put(R.id.noOfPlayersImageInViewPlayers, 37);
        sViewsWithIds.put(R.id.DCTextView2, 38);
        sViewsWithIds.put(R.id.textView2, 39);
        sViewsWithIds.put(R.id.yourScoreLayout, 40);
        sViewsWithIds.put(R.id.playerPosition, 41);
        sViewsWithIds.put(R.id.crown, 42);
        sViewsWithIds.put(R.id.playerImage, 43);
        sViewsWithIds.put(R.id.guideline4, 44);
        sViewsWithIds.put(R.id.playerName, 45);
        sViewsWithIds.put(R.id.playerProfession, 46);
        sViewsWithIds.put(R.id.playerScore, 47);
        sViewsWithIds.put(R.id.dottedLine1, 48);
        sViewsWithIds.put(R.id.dottedLine2, 49);
        sViewsWithIds.put(R.id.separator3, 50);
        sViewsWithIds.put(R.id.viewAllPlayersLayout, 51);
        sViewsWithIds.put(R.id.noOfPlayersImage, 52);
        sViewsWithIds.put(R.id.numberOfPlayers, 53);
        sViewsWithIds.put(R.id.progressBar, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackComment;
    /**
     * Built with source number 3; this listener and the icon listener both end in
     * viewAllPlayersClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackViewAllBtn;
    @Nullable
    private final android.view.View.OnClickListener mCallbackViewAllIcon;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLikes;

    /**
     * mapBindings walks root and fills an array of 55 slots (indices 0 to 54), which the private
     * constructor then unpacks into typed fields.
     */
    public DcGameDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private DcGameDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[38]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[28]
            , (com.qualetro.atomdesign.component.TextView) bindings[27]
            , (com.qualetro.atomdesign.component.TextView) bindings[29]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[17]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[18]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[31]
            , (src.dcapputils.uicomponent.DCImageView) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (com.qualetro.atomdesign.component.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.qualetro.atomdesign.component.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[53]
            , (android.widget.Button) bindings[24]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[43]
            , (com.qualetro.atomdesign.component.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (com.qualetro.atomdesign.component.TextView) bindings[46]
            , (com.qualetro.atomdesign.component.TextView) bindings[47]
            , (android.widget.ProgressBar) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[25]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[30]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[50]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            );
        // Resets the tags on the root and the four clickable views now that mapping is done with
        // them, so the views carry no leftover binding tag.
        this.commentCount.setTag(null);
        this.likesCount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAllBtn.setTag(null);
        this.viewAllIcon.setTag(null);
        // Tags the root view with this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallbackComment = new OnClickListener(this, 2);
        // Source numbers must match the cases in _internalCallbackOnClick: 1 likes, 2 comment, 3
        // view-all button, 4 view-all icon. A listener built with any other number falls through
        // the switch and does nothing.
        mCallbackViewAllBtn = new OnClickListener(this, 3);
        mCallbackViewAllIcon = new OnClickListener(this, 4);
        mCallbackLikes = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 instead of OR-ing it in, so a pending 0x1 from setViewModel is
     * dropped; nothing is lost, because executeBindings does no work for 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings; it reads under the same lock the writers use.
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
     * Accepts only BR.viewModel. The cast means a non-null value of another type throws
     * ClassCastException, while null passes through and clears the view model. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCGameDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x1, then notifies observers of the viewModel property
     * and schedules a rebind. No view is refreshed for bit 0x1: the click handlers read mViewModel
     * at tap time, so a new model, or null, takes effect on the next tap.
     */
    public void setViewModel(@Nullable DCGameDetailPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered with this binding, so no field change ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a setter that runs during this pass
     * raises a fresh bit and gets another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: the constructor leaves 0x2, so the first pass attaches all four listeners; a
        // later setViewModel leaves only 0x1, this test fails and the pass ends without touching
        // any view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.commentCount.setOnClickListener(mCallbackComment);
            this.likesCount.setOnClickListener(mCallbackLikes);
            this.viewAllBtn.setOnClickListener(mCallbackViewAllBtn);
            this.viewAllIcon.setOnClickListener(mCallbackViewAllIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source number the listener was built with; cases 3 and 4 both open the
        // full player list, and any number not listed is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.game.DCGameDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null model, for example before setViewModel is called or after
                // setViewModel(null), turns the tap into a no-op rather than a
                // NullPointerException; the other three cases guard the same way.
                if (viewModelJavaLangObjectNull) {




                    viewModel.comment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.game.DCGameDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewAllPlayersClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.game.DCGameDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewAllPlayersClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.game.DCGameDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLikeList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
