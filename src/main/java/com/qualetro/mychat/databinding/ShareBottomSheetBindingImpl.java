/*
 * Concrete binding for share_bottom_sheet. The table sViewsWithIds maps each view id to a slot
 * index. The public constructor has mapBindings walk the inflated tree and fill a 30-slot array:
 * slot 0 holds the root and slots 1 to 29 hold the id-bearing views. The private constructor then
 * casts each slot into the parent's fields. mDirtyFlags, guarded by synchronized(this), records
 * pending work: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Setting dcLocal only stores the value; executeBindings writes
 * nothing to the views.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class ShareBottomSheetBindingImpl extends ShareBottomSheetBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a position in the bindings array and must agree with the index read for
        // the matching constructor argument. For example, tvTitle is stored at 2 and read back as
        // bindings[2] for the tvTitle parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondLayout2, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCancel, 3);
        sViewsWithIds.put(R.id.topSeparator, 4);
        sViewsWithIds.put(R.id.layoutRepost, 5);
        sViewsWithIds.put(R.id.repostCardContainer, 6);
        sViewsWithIds.put(R.id.certificateImage, 7);
        sViewsWithIds.put(R.id.certificateLoader, 8);
        sViewsWithIds.put(R.id.linearLayoutUrl, 9);
        sViewsWithIds.put(R.id.tvUrlCopy, 10);
        sViewsWithIds.put(R.id.ivCopy, 11);
        sViewsWithIds.put(R.id.tvCopy, 12);
        sViewsWithIds.put(R.id.clUploadFeed, 13);
        sViewsWithIds.put(R.id.llYourStory, 14);
        sViewsWithIds.put(R.id.ivYourStory, 15);
        sViewsWithIds.put(R.id.tvYourStory, 16);
        sViewsWithIds.put(R.id.llConnections, 17);
        sViewsWithIds.put(R.id.ivConnections, 18);
        sViewsWithIds.put(R.id.tvConnections, 19);
        sViewsWithIds.put(R.id.llPosting, 20);
        sViewsWithIds.put(R.id.ivPosting, 21);
        sViewsWithIds.put(R.id.tvPosting, 22);
        sViewsWithIds.put(R.id.tvShareTo, 23);
        sViewsWithIds.put(R.id.llSocialShareIcons, 24);
        sViewsWithIds.put(R.id.ivFacebook, 25);
        sViewsWithIds.put(R.id.ivLinkedin, 26);
        sViewsWithIds.put(R.id.ivX, 27);
        sViewsWithIds.put(R.id.ivWhatsApp, 28);
        sViewsWithIds.put(R.id.ivShareMore, 29);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShareBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root in slot 0 plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ShareBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.qualetro.atomdesign.component.CircularImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.qualetro.atomdesign.component.CircularImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualetro.atomdesign.component.Separator) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (com.qualetro.atomdesign.component.Separator) bindings[23]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, so later lookups from the view find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds to any earlier flags; any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so only the flag write is serialised.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's flags; there are no included bindings to ask.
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
        // Returns true only for the dcLocal id; any other id returns false and changes nothing. A
        // non-null value that is not a DCLocale throws ClassCastException at the cast.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the value. It neither sets mDirtyFlags nor requests a rebind, so views do
        // not react to the change.
        this.mDcLocal = DcLocal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag and applies nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
