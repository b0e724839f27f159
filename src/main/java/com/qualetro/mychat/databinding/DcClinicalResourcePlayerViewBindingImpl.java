/*
 * Concrete binding for the player view layout, mapping its views to slots and feeding them to the
 * abstract parent's constructor. It declares no bindable variables or expressions, so its update
 * cycle only tracks a dirty flag. Construction marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag when the rebind runs.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public class DcClinicalResourcePlayerViewBindingImpl extends DcClinicalResourcePlayerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 is left for the root, which is
        // why eight slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_thumbnail, 1);
        sViewsWithIds.put(R.id.player_title, 2);
        sViewsWithIds.put(R.id.player_channel, 3);
        sViewsWithIds.put(R.id.player_close, 4);
        sViewsWithIds.put(R.id.player_pause, 5);
        sViewsWithIds.put(R.id.player_play, 6);
        sViewsWithIds.put(R.id.durationBarBottomPlayer, 7);
    }

    public DcClinicalResourcePlayerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight: index 0 is the root ConstraintLayout and indexes 1
        // to 7 follow the table above, e.g. bindings[7] is the view with id
        // durationBarBottomPlayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcClinicalResourcePlayerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mainLayout.setTag(null);
        // setRootTag associates this binding with the root view, so the binding can later be found
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending; hasPendingBindings reports true until
                // executeBindings sets the flag back to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the dirty flag
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
