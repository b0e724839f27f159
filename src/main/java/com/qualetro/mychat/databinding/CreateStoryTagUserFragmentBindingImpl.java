/*
 * Concrete binding for the fourteen-view tag-user layout. mapBindings scans the view tree into
 * fourteen slots by id, and the private constructor casts each slot into the base class's fields.
 * The binding is then tagged on its root and marked dirty. The DCLocale variable is only stored,
 * and executeBindings writes nothing to the views; it just clears mDirtyFlags, which every method
 * reads or writes under synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class CreateStoryTagUserFragmentBindingImpl extends CreateStoryTagUserFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids map to slots 1 to 13; slot 0 holds the root, giving 14 entries in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.etTagged, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.heading, 6);
        sViewsWithIds.put(R.id.ivCross, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.rvTaggedUser, 9);
        sViewsWithIds.put(R.id.noConnectionLayout, 10);
        sViewsWithIds.put(R.id.noConnectionIcon, 11);
        sViewsWithIds.put(R.id.tvNoConnection, 12);
        sViewsWithIds.put(R.id.doneBtn, 13);
    }

    public CreateStoryTagUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the highest index, 13 for doneBtn, plus the root slot at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CreateStoryTagUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds. For example, bindings[4] is the view with
        // R.id.etTagged and must be a CustomTagEditText, and bindings[0] is the root, passed in as
        // mainLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.qualetro.atomdesign.component.Button) bindings[13]
            , (com.qualetro.mychat.ui.story.utils.CustomTagEditText) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            );
        // Clears the root's plain layout tag, which was only needed while the views were mapped.
        this.mainLayout.setTag(null);
        // Attaches this binding to the root view under a keyed tag, so later lookups from the view
        // return it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; there is no variable bit because setDcLocal never
                // marks anything dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from an invalidateAll call, until the next
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.dcLocal returns false, so the caller knows the variable does not
        // belong to this layout.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports here.
        return false;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Stores the locale without requesting a rebind.
        this.mDcLocal = DcLocal;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a setter running on
            // another thread.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
