/*
 * Concrete binding for the leaderboard row. It maps the inflated view tree into the base fields
 * and tracks changed inputs in a bitmask. In executeBindings it copies the view model's name,
 * rank, speciality, score and your-score text into the text views and sets the visibility of both
 * score layouts. setViewModel and whole-object change notifications set bit 0x1 and request a
 * rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the mask under the
 * lock and reads the view model once. It then writes every bound view whenever either bit is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcGameLeaderboardAdapterBindingImpl extends DcGameLeaderboardAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots for views that have an id but no binding
        // expression; mapBindings places them in slots 12 to 17. Slots 0 to 11 hold the views with
        // expressions, which are located through their view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crown, 12);
        sViewsWithIds.put(R.id.playerImage, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.userCrown, 15);
        sViewsWithIds.put(R.id.userPlayerImage, 16);
        sViewsWithIds.put(R.id.guideline4, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DcGameLeaderboardAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DcGameLeaderboardAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, which setViewModel registers as slot 0. Each cast picks
        // a slot by index, so the order must follow the base constructor's parameters, e.g. slot 3
        // is playerName and slot 2 is playerPosition.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[15]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.leaderBoardScoreLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerName.setTag(null);
        this.playerPosition.setTag(null);
        this.playerProfession.setTag(null);
        this.playerScore.setTag(null);
        this.userPlayerName.setTag(null);
        this.userPlayerPosition.setTag(null);
        this.userPlayerProfession.setTag(null);
        this.userPlayerScore.setTag(null);
        this.userScoreLayout.setTag(null);
        this.yourScoreTextView.setTag(null);
        // Stores this binding on the root so a later bind or lookup on that view returns it.
        setRootTag(root);
        // Forces an initial full bind, so the views get values even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Bit 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so it refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Because the field starts as all ones, this is true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not set. A value of the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM ViewModel) {
        // Observes the new view model as local field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a single-property change
        // returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsToShowUserScore = false;
        java.lang.String viewModelScore = null;
        java.lang.String viewModelSpeciality = null;
        java.lang.String viewModelMName = null;
        java.lang.String viewModelYourScoreText = null;
        boolean viewModelIsToShowDefaultLayout = false;
        com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMRank = null;

        // 0x3 covers both the view model bit and the invalidateAll bit, so either one refreshes
        // all views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every string stays null and both booleans stay false.
                // Every text view then receives null, and both score layouts plus
                // yourScoreTextView are hidden. safeUnbox likewise turns a null Boolean into
                // false.
                if (viewModel != null) {
                    // read viewModel.isToShowUserScore
                    viewModelIsToShowUserScore = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMIsToShowUserScore());
                    // read viewModel.score
                    viewModelScore = viewModel.getMScore();
                    // read viewModel.speciality
                    viewModelSpeciality = viewModel.getMSpeciality();
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                    // read viewModel.yourScoreText
                    viewModelYourScoreText = viewModel.getMYourScoreText();
                    // read viewModel.isToShowDefaultLayout
                    viewModelIsToShowDefaultLayout = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMIsToShowDefaultLayout());
                    // read viewModel.mRank
                    viewModelMRank = viewModel.getMRank();
                }
            // These bits only record the chosen visibility branch in the local copy; the views
            // below are set straight from the booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowUserScore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowDefaultLayout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with isToShowDefaultLayout true and isToShowUserScore false,
            // leaderBoardScoreLayout is VISIBLE while userScoreLayout and yourScoreTextView are
            // GONE and take no space.
            this.leaderBoardScoreLayout.setVisibility(viewModelIsToShowDefaultLayout ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerPosition, viewModelMRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerProfession, viewModelSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerScore, viewModelScore);
            // The user row receives the same name, rank, speciality and score strings as the
            // default row; only visibility separates the two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPlayerName, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPlayerPosition, viewModelMRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPlayerProfession, viewModelSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPlayerScore, viewModelScore);
            this.userScoreLayout.setVisibility(viewModelIsToShowUserScore ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourScoreTextView, viewModelYourScoreText);
            // Follows the same flag as userScoreLayout, so the caption and the user row appear and
            // disappear together.
            this.yourScoreTextView.setVisibility(viewModelIsToShowUserScore ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowUserScore ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowUserScore ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isToShowDefaultLayout ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isToShowDefaultLayout ? View.VISIBLE : View.GONE
    flag mapping end*/
}
