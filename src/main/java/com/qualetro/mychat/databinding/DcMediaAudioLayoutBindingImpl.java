/*
 * Binds an audio item layout to a DCMediaListAdpPVM view model and a DCLocale, and forwards both
 * to an included overlay binding. Setters and overlay changes set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits and reads the view model once. It then
 * sets the visibility of crossImage and withPlayLayout and the full duration text, hands the view
 * model and locale to the overlay, and runs the overlay's bindings. Four click listeners route by
 * source id through _internalCallbackOnClick to the view model that is set at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.audiorecorder.waveform.utils.Utilities;

public class DcMediaAudioLayoutBindingImpl extends DcMediaAudioLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses a 12-slot bindings array; the dc_media_overlay include inside the root (slot 0) is
        // bound into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"dc_media_overlay"},
            new int[] {6},
            new int[] {R.layout.dc_media_overlay});
        // Views found by id go into slots 7 to 11, while tagged views occupy slots 0 to 5. The
        // casts in the private constructor rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioImage, 7);
        sViewsWithIds.put(R.id.audioImage2, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.fileCurrentDuration, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback596;
    /**
     * Source ids per field: mCallback593 is id 1 (withoutPlayLayout), mCallback594 is id 2
     * (withPlayLayout), mCallback595 is id 3 (playIcon) and mCallback596 is id 4 (crossImage).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback594;
    @Nullable
    private final android.view.View.OnClickListener mCallback595;
    @Nullable
    private final android.view.View.OnClickListener mCallback593;

    /**
     * mapBindings walks the root and fills the 12 slots that the private constructor unpacks.
     */
    public DcMediaAudioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves field 0 for watching the overlay binding, as handled in
     * onFieldChange.
     */
    private DcMediaAudioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (src.dcapputils.uicomponent.DCImageView) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.mychat.databinding.DcMediaOverlayBinding) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCSeekBar) bindings[11]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.crossImage.setTag(null);
        this.fileFullDuration.setTag(null);
        // Links the overlay binding to this one as its container.
        setContainedBinding(this.imageOverLay);
        this.playIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.withPlayLayout.setTag(null);
        this.withoutPlayLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback596 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback594 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback595 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback593 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x10, so the first pass binds everything and attaches the four
        // listeners.
        invalidateAll();
    }

    /**
     * 0x10 is the full-rebind bit: it passes the 0x18 view model mask, the 0x14 locale mask and
     * the 0x10 listener check. The overlay is invalidated as well, so its views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        imageOverLay.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set here or while the overlay has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageOverLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the three setters. An unknown id changes nothing and returns false,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM) variable);
        }
        else if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which the 0x18 mask picks up. The next pass rereads isTypeEdit,
     * isAudioWithSeekBar and mFileDuration and gives the overlay the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no bit and requests no rebind, and executeBindings reads
     * nothing from it.
     */
    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    /**
     * Sets bit 0x4, which the 0x14 mask matches, so the next pass hands the locale on to the
     * overlay.
     */
    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the overlay binding uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageOverLay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the overlay binding; any other id is ignored and reported as no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageOverLay((com.qualetro.mychat.databinding.DcMediaOverlayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and counts as handled.
     */
    private boolean onChangeImageOverLay(com.qualetro.mychat.databinding.DcMediaOverlayBinding ImageOverLay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a setter running during this pass marks
     * work for the next one. Example: setDcLocale alone gives 0x4, so only the 0x14 block runs and
     * the overlay gets the locale. The view model reads, visibility and listeners are skipped, and
     * then the overlay's bindings run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        java.lang.String fileFullDurationJavaLangStringViewModelGetConvertToTimeViewModelMFileDura = null;
        com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;
        int crossImageViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsTypeEdit = null;
        boolean viewModelIsTypeEditUnboxed = false;
        boolean viewModelIsAudioWithSeekBar = false;
        long viewModelMFileDuration = 0L;
        java.lang.String convertToTimeViewModelMFileDuration = null;
        int withPlayLayoutViewVISIBLEViewGONE = 0;

        // With a null view model every read keeps its default: isTypeEdit stays null, the seek bar
        // flag false and the duration 0. crossImage and withPlayLayout end up GONE, and the text
        // comes from convertToTime(0).
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isTypeEdit
                    viewModelIsTypeEdit = viewModel.isTypeEdit();
                    // read viewModel.isAudioWithSeekBar
                    viewModelIsAudioWithSeekBar = viewModel.isAudioWithSeekBar();
                    // read viewModel.mFileDuration
                    viewModelMFileDuration = viewModel.getMFileDuration();
                }
            // Records in the local copy which isAudioWithSeekBar branch was taken: 0x100 for true,
            // 0x80 for false.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsAudioWithSeekBar) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // a null isTypeEdit counts as false
                viewModelIsTypeEditUnboxed = safeUnbox(viewModelIsTypeEdit);
                // read viewModel.isAudioWithSeekBar ? View.VISIBLE : View.GONE
                withPlayLayoutViewVISIBLEViewGONE = ((viewModelIsAudioWithSeekBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Utilities.convertToTime(viewModel.mFileDuration)
                convertToTimeViewModelMFileDuration = Utilities.convertToTime(viewModelMFileDuration);
            // Records which isTypeEdit branch was taken: 0x40 for true, 0x20 for false.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsTypeEditUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isTypeEdit ? View.VISIBLE : View.GONE
                crossImageViewVISIBLEViewGONE = ((viewModelIsTypeEditUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // String.valueOf turns a null result from convertToTime into the text "null"
                // instead of passing null on.
                fileFullDurationJavaLangStringViewModelGetConvertToTimeViewModelMFileDura = java.lang.String.valueOf(convertToTimeViewModelMFileDuration);
        }
        // Example: isTypeEdit true and isAudioWithSeekBar false show crossImage and hide
        // withPlayLayout. The overlay receives the same view model reference, null included.
        if ((dirtyFlags & 0x18L) != 0) {

            this.crossImage.setVisibility(crossImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileFullDuration, fileFullDurationJavaLangStringViewModelGetConvertToTimeViewModelMFileDura);
            this.imageOverLay.setViewModel(viewModel);
            this.withPlayLayout.setVisibility(withPlayLayoutViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate. Each reads mViewModel at click time,
        // so changing the view model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.crossImage.setOnClickListener(mCallback596);
            this.playIcon.setOnClickListener(mCallback595);
            this.withPlayLayout.setOnClickListener(mCallback594);
            this.withoutPlayLayout.setOnClickListener(mCallback593);
        }
        // Runs on a locale change or a full invalidate, so the overlay has the locale before its
        // bindings run below.
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageOverLay.setDcLocale(dcLocale);
        }
        // Runs the overlay's bindings last, after it has received the view model and the locale.
        executeBindingsOn(imageOverLay);
    }
    /**
     * Copies mViewModel to a local and does nothing when it is null. Ids 1 and 2 both call
     * audioFullLayoutClick, id 3 calls itemAudioClick with true, and id 4 calls crossButtonclick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.crossButtonclick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.audioFullLayoutClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The argument is the constant true for every playIcon click.
                    viewModel.itemAudioClick((boolean) true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same call as id 2, so withoutPlayLayout and withPlayLayout reach the same
                    // handler.
                    viewModel.audioFullLayoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
