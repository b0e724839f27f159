/*
 * Concrete binding for the final leaderboard layout, whose dynamic part here is an included
 * toolbar layout with its own binding. The constructor maps 26 slots, passes them to the parent,
 * registers the toolbar as a contained binding and marks everything dirty. Invalidation, pending
 * checks, the lifecycle owner and each executeBindings pass are then forwarded to the toolbar
 * binding. A change reported by the toolbar sets bit 0x1, so this binding schedules a pass too.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcGameFinalLeaderboardBindingImpl extends DcGameFinalLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 26 covers indices 0 to 25. setIncludes(0, ...) says the view at slot
        // 0, the root, contains the dc_toolbar_game_leaderboard layout, whose binding goes into
        // slot 1. That is why slot 1 is cast to DcToolbarGameLeaderboardBinding rather than to a
        // View.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"dc_toolbar_game_leaderboard"},
            new int[] {1},
            new int[] {R.layout.dc_toolbar_game_leaderboard});
        // Ids for the plain views fill slots 2 to 25; for example R.id.playerScore lands in slot
        // 25, which is cast to a TextView for playerScore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.thirdPosition, 4);
        sViewsWithIds.put(R.id.thirdPositionIcon, 5);
        sViewsWithIds.put(R.id.thirdPositionName, 6);
        sViewsWithIds.put(R.id.thirdPositionScore, 7);
        sViewsWithIds.put(R.id.secondPosition, 8);
        sViewsWithIds.put(R.id.secondPositionIcon, 9);
        sViewsWithIds.put(R.id.secondPositionName, 10);
        sViewsWithIds.put(R.id.secondPositionScore, 11);
        sViewsWithIds.put(R.id.firstPosition, 12);
        sViewsWithIds.put(R.id.firstPositionIcon, 13);
        sViewsWithIds.put(R.id.firstPositionName, 14);
        sViewsWithIds.put(R.id.firstPositionScore, 15);
        sViewsWithIds.put(R.id.leaderboardHeading, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.yourScoreLayout, 18);
        sViewsWithIds.put(R.id.playerPosition, 19);
        sViewsWithIds.put(R.id.crown, 20);
        sViewsWithIds.put(R.id.playerImage, 21);
        sViewsWithIds.put(R.id.guideline4, 22);
        sViewsWithIds.put(R.id.playerName, 23);
        sViewsWithIds.put(R.id.playerProfession, 24);
        sViewsWithIds.put(R.id.playerScore, 25);
    }

    public DcGameFinalLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DcGameFinalLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which setContainedBinding below fills
        // with the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[20]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[24]
            , (com.qualetro.atomdesign.component.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.mychat.databinding.DcToolbarGameLeaderboardBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // The root is the only slot reached neither by id nor as the include, so its binding tag
        // is reset now that mapping is done.
        this.root.setTag(null);
        // Registers the toolbar binding as local field 0 so its changes arrive in onFieldChange;
        // this has to come after super() has assigned toolBar.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets this binding's flags to 0x2 and also invalidates the toolbar, so a full rebind
     * reaches both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has a dirty bit or the toolbar still has work, so a caller
     * waiting on this binding also waits for the included layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0 is the toolbar binding; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.DcToolbarGameLeaderboardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning every property of the toolbar changed, raises bit 0x1 and returns true
     * to request a rebind; a change to a single property returns false here.
     */
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.DcToolbarGameLeaderboardBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags without testing them, since no view of this layout reads a flag;
     * executeBindingsOn then runs the toolbar's own pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
