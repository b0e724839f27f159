/*
 * Binds a pager item whose root layout includes four child layouts (image, video, document and
 * audio) and passes the locale and app-constant variables down to each of them. The setters record
 * each change as a bit in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, pushes only the changed values into the children, and then runs each
 * child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * all four children, so the tree behaves as one unit. The view model is only stored: setting it
 * marks nothing dirty and requests no rebind.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcMediaPagerItemBindingImpl extends DcMediaPagerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the view count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes sit under view index 0, the root. The three arrays are parallel, so image
        // lands in bindings[1], video in [2], document in [3] and audio in [4]. The private
        // constructor's casts rely on this order.
        sIncludes.setIncludes(0, 
            new String[] {"dc_media_image_layout", "dc_media_video_layout", "dc_media_document_layout", "dc_media_audio_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {com.qualetro.mychat.R.layout.dc_media_image_layout,
                com.qualetro.mychat.R.layout.dc_media_video_layout,
                com.qualetro.mychat.R.layout.dc_media_document_layout,
                com.qualetro.mychat.R.layout.dc_media_audio_layout});
        // No view other than the root and the four includes is looked up by id, so no id map is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;

    public DcMediaPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array: the root in slot 0 and the
        // child bindings in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcMediaPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one observed slot per included child, matching cases 0
        // to 3 in onFieldChange. The arguments follow the parameter order (audio, document, image,
        // video), not the array order.
        super(bindingComponent, root, 4
            , (com.qualetro.mychat.databinding.DcMediaAudioLayoutBinding) bindings[4]
            , (com.qualetro.mychat.databinding.DcMediaDocumentLayoutBinding) bindings[3]
            , (com.qualetro.mychat.databinding.DcMediaImageLayoutBinding) bindings[1]
            , (com.qualetro.mychat.databinding.DcMediaVideoLayoutBinding) bindings[2]
            );
        // Registering each child binding lets its changes come back through onFieldChange and set
        // this binding's dirty bits.
        setContainedBinding(this.audioLayout);
        setContainedBinding(this.documentLayout);
        setContainedBinding(this.imageLayout);
        this.mboundView0 = (DCRelativeLayout) bindings[0];
        // The root's layout tag is cleared here, then setRootTag marks the root as belonging to
        // this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.videoLayout);
        setRootTag(root);
        // Because of this call, the first executeBindings pushes both variables: 0x80 passes both
        // the 0xa0 and the 0x90 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The invalidate-all bit 0x80 alone is enough,
                // because both masks in executeBindings include it, so locale and app constant are
                // pushed even if neither setter ran.
                mDirtyFlags = 0x80L;
        }
        imageLayout.invalidateAll();
        videoLayout.invalidateAll();
        documentLayout.invalidateAll();
        audioLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding's own flags or any child has work pending.
            // Children are checked only when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageLayout.hasPendingBindings()) {
            return true;
        }
        if (videoLayout.hasPendingBindings()) {
            return true;
        }
        if (documentLayout.hasPendingBindings()) {
            return true;
        }
        if (audioLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false only for an id other than these three. A value of the wrong type
            // throws ClassCastException at the cast.
            if (BR.dcAppConstant == variableId) {
                setDcAppConstant((DCAppConstant) variable);
            }
            else if (BR.dcLocale == variableId) {
                setDcLocale((DCLocale) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((DCMediaListAdpPVM) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
        synchronized(this) {
            // 0x10 is the app-constant bit and is tested by the 0x90 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dcAppConstant);
        // This schedules executeBindings for a later pass rather than binding immediately.
        super.requestRebind();
    }
    public void setDcLocale(@Nullable DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // 0x20 is the locale bit and is tested by the 0xa0 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    /**
     * Only stores the field. No dirty bit is set, nothing is notified and no rebind is requested,
     * and executeBindings never reads mViewModel, so the children do not receive the view model
     * from here.
     */
    public void setViewModel(@Nullable DCMediaListAdpPVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class is set first, then each child, so every observer in the tree follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        imageLayout.setLifecycleOwner(lifecycleOwner);
        videoLayout.setLifecycleOwner(lifecycleOwner);
        documentLayout.setLifecycleOwner(lifecycleOwner);
        audioLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one child and one dirty bit: 0 image is 0x1, 1 document is
        // 0x2, 2 audio is 0x4 and 3 video is 0x8. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageLayout((com.qualetro.mychat.databinding.DcMediaImageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDocumentLayout((com.qualetro.mychat.databinding.DcMediaDocumentLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAudioLayout((com.qualetro.mychat.databinding.DcMediaAudioLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVideoLayout((com.qualetro.mychat.databinding.DcMediaVideoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageLayout(com.qualetro.mychat.databinding.DcMediaImageLayoutBinding ImageLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty and returns true. Any other
        // field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentLayout(com.qualetro.mychat.databinding.DcMediaDocumentLayoutBinding DocumentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioLayout(com.qualetro.mychat.databinding.DcMediaAudioLayoutBinding AudioLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoLayout(com.qualetro.mychat.databinding.DcMediaVideoLayoutBinding VideoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.utilres.DCAppConstant dcAppConstant = mDcAppConstant;
        com.qualetro.service.DCLocale dcLocale = mDcLocale;

        // 0xa0 is the locale bit 0x20 plus invalidate-all 0x80. After only setDcLocale the flags
        // are 0x20, and 0x20 & 0xa0 is nonzero, so the locale is pushed. After only
        // setDcAppConstant the flags are 0x10, and 0x10 & 0xa0 is 0, so this block is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.audioLayout.setDcLocale(dcLocale);
            this.documentLayout.setDcLocale(dcLocale);
            this.imageLayout.setDcLocale(dcLocale);
            this.videoLayout.setDcLocale(dcLocale);
        }
        // 0x90 is the app-constant bit 0x10 plus invalidate-all 0x80.
        if ((dirtyFlags & 0x90L) != 0) {

            this.audioLayout.setDcAppConstant(dcAppConstant);
            this.documentLayout.setDcAppConstant(dcAppConstant);
            this.imageLayout.setDcAppConstant(dcAppConstant);
            this.videoLayout.setDcAppConstant(dcAppConstant);
        }
        // The children run after they receive their variables, so they bind the new values in this
        // same pass. The child bits 0x1 to 0x8 are not tested, because the children are executed
        // on every pass anyway.
        executeBindingsOn(imageLayout);
        executeBindingsOn(videoLayout);
        executeBindingsOn(documentLayout);
        executeBindingsOn(audioLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageLayout
        flag 1 (0x2L): documentLayout
        flag 2 (0x4L): audioLayout
        flag 3 (0x8L): videoLayout
        flag 4 (0x10L): dcAppConstant
        flag 5 (0x20L): dcLocale
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
