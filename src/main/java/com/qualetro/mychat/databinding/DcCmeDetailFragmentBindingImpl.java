/*
 * Binds the views of a detail layout to a DCCmeDetailPVM view model and routes their clicks back
 * to it. The constructor collects 79 views through mapBindings, keeps the ones it drives in fields
 * and builds ten click listeners. setViewModel and invalidateAll only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, reads
 * every text and show/hide flag from the view model and pushes them into the views, attaching the
 * listeners only on a full refresh. Each click returns through _internalCallbackOnClick, which
 * turns the listener's source id into one view-model call.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implementing the callback Listener interface lets all ten click listeners share this one object,
 * so a single switch on the source id decides what a click does, instead of ten separate listener
 * classes.
 */
public class DcCmeDetailFragmentBindingImpl extends DcCmeDetailFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind, so every slot
     * in the bindings array is a plain view from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource IDs of views that carry no binding tag to fixed slots of the bindings
     * array, so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twenty IDs fill slots 59 to 78, the top of the 79-slot array, above the tagged views
        // in slots 0 to 58. None of these slots gets a value or listener in executeBindings, so
        // they are reached only through the binding's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 59);
        sViewsWithIds.put(R.id.linearTopBar, 60);
        sViewsWithIds.put(R.id.nestedScrollView, 61);
        sViewsWithIds.put(R.id.playerFrameLayout, 62);
        sViewsWithIds.put(R.id.playerView, 63);
        sViewsWithIds.put(R.id.progressBar, 64);
        sViewsWithIds.put(R.id.progressBarLoading, 65);
        sViewsWithIds.put(R.id.lock_banner_image, 66);
        sViewsWithIds.put(R.id.textTags, 67);
        sViewsWithIds.put(R.id.imgViewThumb, 68);
        sViewsWithIds.put(R.id.textSubTitle, 69);
        // Slot 70 becomes the RecyclerView passed to the parent constructor. Changing a number
        // here without changing the matching cast in the constructor would hand the wrong view, or
        // a failing cast, to that field.
        sViewsWithIds.put(R.id.cmeModuleRecyclerview, 70);
        sViewsWithIds.put(R.id.imageProvider, 71);
        sViewsWithIds.put(R.id.imgViewAccreditation, 72);
        sViewsWithIds.put(R.id.ll_leadership, 73);
        sViewsWithIds.put(R.id.layoutMedia, 74);
        sViewsWithIds.put(R.id.recyclerMedia, 75);
        sViewsWithIds.put(R.id.linearDetailLayout, 76);
        sViewsWithIds.put(R.id.webView, 77);
        sViewsWithIds.put(R.id.linearBottomLayout, 78);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0 is the root of the layout. It is only untagged and stored, never given a value by
     * executeBindings.
     */
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array; N is the slot index, not
     * a count. These views have no public field, so executeBindings reaches them only through
     * these references.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView10;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView12;
    /**
     * Shows the terms text, is shown or hidden by the view model's isToShowTnc, and is the click
     * target for source id 3, which calls openTnc.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView13;
    /**
     * Container shown only when isToShowPoints is true; a null from that Boolean getter hides it.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView14;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView15;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView16;
    /**
     * Shown only when isToShowProgressText is true; the progress string itself goes into
     * inProgress, not into this layout.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView17;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView18;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView20;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView21;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView22;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView23;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView25;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView26;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView27;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView28;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView29;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView30;
    /**
     * This layout and mboundView35 share one visibility value taken from isToShowLeaderBoard, so
     * they always appear or vanish together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView35;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView43;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView45;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView46;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView47;
    /**
     * This layout and the separator mboundView52 are visible only for web content; both follow
     * isWebContent, with null treated as false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView48;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView49;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView51;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView52;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView53;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView54;
    /**
     * One of several views that follow the locked flag: visible when isLocked is true, gone
     * otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    /**
     * The numeric suffixes run from 676 to 685 and the source ids from 1 to 10, so each id is the
     * suffix minus 675. This one, id 2, goes on relativePlayer and calls handleVideoClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback677;
    /**
     * Source id 6: attached to btnDownload and calls downloadClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback681;
    /**
     * Source id 3: attached to mboundView13, the terms text, and calls openTnc.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback678;
    /**
     * Source id 7: attached to btnShare and calls shareClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback682;
    /**
     * Source id 1: attached to imgCross and calls onBackPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback676;
    /**
     * Source id 5: attached to btnBookmark and calls bookmarkClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback680;
    /**
     * Source id 10: attached to btnCmeModule and calls onCmeModuleButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback685;
    /**
     * Source id 4: attached to btnLeadership and calls leaderBoardClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback679;
    /**
     * Source id 8: attached to btnBottomDownload and calls downloadClick, the same action as id 6,
     * so the top and bottom download buttons act alike.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback683;
    /**
     * Source id 9: attached to btnAttemptNow and calls nextButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback684;

    // ViewDataBinding methods
    public DcCmeDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 79 slots: tagged views
        // go to their tag's index and the views listed in sViewsWithIds go to the index given
        // there. A slot with no matching view in the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent binding declares for its public view fields. The 0
     * passed first is the number of observable fields this binding watches, which is why
     * onFieldChange has nothing to handle.
     */
    private DcCmeDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[40]
            , (com.qualetro.atomdesign.component.Button) bindings[57]
            , (com.qualetro.atomdesign.component.TextView) bindings[37]
            , (com.qualetro.atomdesign.component.Button) bindings[56]
            , (com.qualetro.atomdesign.component.Button) bindings[58]
            , (com.qualetro.atomdesign.component.TextView) bindings[39]
            , (com.qualetro.atomdesign.component.TextView) bindings[34]
            , (com.qualetro.atomdesign.component.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[71]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[72]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[68]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[50]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[59]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[74]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[44]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[33]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[78]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[38]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[76]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[42]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[60]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[73]
            , (src.dcapputils.uicomponent.DCImageView) bindings[66]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[61]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[62]
            , (com.qualetro.uicomponent.DcVideoPlayer) bindings[63]
            , (src.dcapputils.uicomponent.DCProgressBar) bindings[64]
            , (android.widget.ProgressBar) bindings[65]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[75]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[24]
            , (com.qualetro.atomdesign.component.TextView) bindings[55]
            , (com.qualetro.atomdesign.component.TextView) bindings[69]
            , (com.qualetro.atomdesign.component.TextView) bindings[67]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[31]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCWebView) bindings[77]
            );
        // Clears the tag on each view that receives a value or a listener here; mapBindings used
        // those tags to find the views, and clearing them leaves the tag free for other code.
        this.DCLinearLayout3.setTag(null);
        this.btnAttemptNow.setTag(null);
        this.btnBookmark.setTag(null);
        this.btnBottomDownload.setTag(null);
        this.btnCmeModule.setTag(null);
        this.btnDownload.setTag(null);
        this.btnLeadership.setTag(null);
        this.btnShare.setTag(null);
        this.imgCross.setTag(null);
        this.imgViewThumbOverlay.setTag(null);
        this.inProgress.setTag(null);
        this.layoutDetailMask.setTag(null);
        this.layoutMediaMask.setTag(null);
        this.layoutTopMedia.setTag(null);
        this.leadershipTxt.setTag(null);
        this.linearCenter.setTag(null);
        this.linearMedialLayout.setTag(null);
        this.llBookmark.setTag(null);
        // Root view from slot 0, stored like the other unnamed views so executeBindings could
        // reach it.
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.qualetro.atomdesign.component.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qualetro.atomdesign.component.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qualetro.atomdesign.component.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.qualetro.atomdesign.component.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.qualetro.atomdesign.component.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (com.qualetro.atomdesign.component.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.qualetro.atomdesign.component.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qualetro.atomdesign.component.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.qualetro.atomdesign.component.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.qualetro.atomdesign.component.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (com.qualetro.atomdesign.component.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (src.dcapputils.uicomponent.DCSeparator) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView43 = (com.qualetro.atomdesign.component.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (com.qualetro.atomdesign.component.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (com.qualetro.atomdesign.component.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (com.qualetro.atomdesign.component.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView51 = (com.qualetro.atomdesign.component.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (src.dcapputils.uicomponent.DCSeparator) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.playIcon.setTag(null);
        this.relativePlayer.setTag(null);
        this.textNumberOfAttempt.setTag(null);
        this.textPrice.setTag(null);
        this.textTitle.setTag(null);
        this.textViewAccreditation.setTag(null);
        this.topImageThumb.setTag(null);
        this.txtTitle.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback677 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback681 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback678 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback682 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback676 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback680 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback685 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        mCallback679 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback683 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback684 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones start value with 0x2 and asks for a rebind, so the first
        // executeBindings attaches every listener and applies values even if no view model has
        // been set yet.
        invalidateAll();
    }

    /**
     * A full refresh: marks bit 0x2, which makes executeBindings both reapply every value and
     * re-attach the click listeners.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with setViewModel and executeBindings, which may run on different
        // threads; the lock keeps a read-modify-write from losing a bit.
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped, but nothing is lost because
                // 0x2 alone already passes the 0x3 test in executeBindings. Example: flags 0x1
                // become 0x2, and the next pass still reads the view model and also re-attaches
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so 0x1, 0x2 or 0x3 all mean a pending pass;
            // executeBindings sets the field back to 0 when it takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by the data binding library to set a layout variable by its BR id.
     * Only the view model variable is known here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast fails with ClassCastException if the caller passes an object of another type
        // under this id.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM) variable);
        }
        else {
            // Any other id is reported back as not set, so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks it changed. The views update later in executeBindings,
     * not during this call.
     */
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM ViewModel) {
        // The field is written outside the lock. executeBindings and _internalCallbackOnClick each
        // copy it into a local once, so a single pass or click uses one consistent view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view-model change. OR keeps a pending 0x2 from invalidateAll, so a
            // full refresh still happens if one was already queued.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Queues executeBindings; with only 0x1 set, values are reapplied but the listeners
        // already on the views stay as they are.
        super.requestRebind();
    }

    /**
     * Nothing is observed through local fields (the count passed to the parent constructor is 0),
     * so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case repeats the same null check, so a click before a view model is set, or after
        // it is set to null, does nothing. A source id outside 1 to 10 matches no case and is
        // ignored.
        switch(sourceId) {
            // Id 1 comes from imgCross.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Back navigation is left entirely to the view model; this binding changes no
                    // views itself.
                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 2 comes from relativePlayer, the container around the player area.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleVideoClick();
                }
                break;
            }
            // Id 3 comes from the terms text view mboundView13, even while that view is hidden,
            // since its listener stays attached.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openTnc();
                }
                break;
            }
            // Id 4 comes from btnLeadership.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.leaderBoardClick();
                }
                break;
            }
            // Id 5 comes from btnBookmark.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.bookmarkClick();
                }
                break;
            }
            // Id 6 comes from btnDownload, the download button shown in the top row.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.downloadClick();
                }
                break;
            }
            // Id 7 comes from btnShare.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareClick();
                }
                break;
            }
            // Id 8 comes from btnBottomDownload and calls the same method as id 6, so any change
            // to download behaviour belongs in the view model, not in either case here.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.downloadClick();
                }
                break;
            }
            // Id 9 comes from btnAttemptNow, whose label is the view model's bottom main button
            // text.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.nextButtonClick();
                }
                break;
            }
            // Id 10 comes from btnCmeModule.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCmeModuleButtonClick();
                }
                break;
            }
        }
    }

    /**
     * Applies pending changes to the views in one pass. It snapshots the dirty bits, reads the
     * view model if bit 0x1 or 0x2 is set, turns its flags into visibility and gravity values,
     * writes texts and visibilities, and attaches listeners only when bit 0x2 is set.
     */
    @Override
    public void executeBindings() {
        // A local copy lets the view model be read and the views be written without holding the
        // lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change made during this pass
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelToShowAttemptButtonLayout = false;
        // Every flag starts false and every text null, so with a null view model each view bound
        // to a flag is hidden and each text is set to null.
        boolean viewModelToShowTnc = false;
        boolean viewModelToShowProviderOrAcredit = false;
        boolean viewModelToShowDownloadButton = false;
        boolean viewModelLocked = false;
        boolean viewModelToShowBottomDownloadOption = false;
        boolean viewModelToShowProgressText = false;
        boolean viewModelToShowAttempts = false;
        boolean viewModelToShowAcredited = false;
        boolean viewModelToShowAmount = false;
        boolean viewModelToShowAttemptButton = false;
        boolean viewModelToShowTopMedia = false;
        boolean viewModelHavePublisher = false;
        boolean viewModelToShowCmeModuleButton = false;
        // These four getters return Boolean objects that can be null; they are unboxed below with
        // safeUnbox, which turns null into false.
        java.lang.Boolean viewModelWebContent = null;
        java.lang.Boolean viewModelContainsMedia = null;
        java.lang.Boolean viewModelToShowLeaderBoard = null;
        java.lang.Boolean viewModelToShowPoints = null;
        // unboxed values, false when null
        boolean viewModelIsWebContentBoolean = false;
        boolean viewModelContainsMediaBoolean = false;
        boolean viewModelToShowLeaderBoardBoolean = false;
        boolean viewModelToShowPointsBoolean = false;
        java.lang.String viewModelTextCmeModuleButton = null;
        java.lang.String viewModelTextCreditTitle = null;
        java.lang.String viewModelTextLeaderBoardButton = null;
        java.lang.String viewModelTextMediaTitle = null;
        java.lang.String viewModelTextLeaderStaticText = null;
        java.lang.String viewModelPaidAmountText = null;
        java.lang.String viewModelTextAcreditedTitle = null;
        java.lang.String viewModelTextBottomMainButton = null;
        java.lang.String viewModelTextSubDescriptionTitle = null;
        java.lang.String viewModelTextPublisher = null;
        java.lang.String viewModelTextLocked = null;
        java.lang.String viewModelTextCmeDetailTitle = null;
        java.lang.String mToolBarTitle = null;
        java.lang.String viewModelTextBookmarkButton = null;
        java.lang.String viewModelTextCreditPointWithText = null;
        java.lang.String viewModelTextDownloadButton = null;
        java.lang.String viewModelTextShareButton = null;
        java.lang.String viewModelTextTnc = null;
        java.lang.String viewModelTextAccreditationText = null;
        java.lang.String viewModelTextExpireDate = null;
        java.lang.String progressText = null;
        java.lang.String viewModelTextProviderTitle = null;
        java.lang.String viewModelTextNumberOfAttemptsTitle = null;
        java.lang.String viewModelTextBottomDownloadButton = null;
        java.lang.String viewModelTextExpiryTitle = null;
        java.lang.String viewModelTextNumberOfAttempts = null;
        java.lang.String viewModelTextSpecialityTitle = null;
        // These start at 0, which equals View.VISIBLE, but each is always reassigned inside the
        // 0x3 block before use, and they are only used inside the matching apply block.
        int attemptLayoutVisibility = 0;
        int pointsLayoutVisibility = 0;
        int tncVisiBility = 0;
        int providerVisibility = 0;
        int downloadButtonVisibility = 0;
        int progressTextVisibility = 0;
        int attemptsVisibility = 0;
        int acreditedVisibility = 0;
        int amountVisibility = 0;
        int containsMediaVisiblity = 0;
        int publisherVisibility = 0;
        int bookmarkGravity = 0;
        int maskVisibility = 0;
        int bottomDownloadVisibility = 0;
        int attemptButtonVisibility = 0;
        int topMediaItemVisibility = 0;
        int cmeModuleButtonVisibility = 0;
        int gravity = 0;
        int textVisibiltyLeadeerBoard = 0;
        int webContentVisibiltyWeb = 0;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;

        // Bit 0x1 (view model set) or 0x2 (full refresh) means every value is read again; there is
        // no finer tracking of which property changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, none of the getters are called and the defaults above flow
                // through, hiding every flag-driven view.
                if (viewModel != null) {
                    // read viewModel.isToShowAttemptButtonLayout()
                    viewModelToShowAttemptButtonLayout = viewModel.isToShowAttemptButtonLayout();
                    // read viewModel.textCmeModuleButton
                    viewModelTextCmeModuleButton = viewModel.getTextCmeModuleButton();
                    // read viewModel.textCreditTitle
                    viewModelTextCreditTitle = viewModel.getTextCreditTitle();
                    // read viewModel.textLeaderBoardButton
                    viewModelTextLeaderBoardButton = viewModel.getTextLeaderBoardButton();
                    // read viewModel.textMediaTitle
                    viewModelTextMediaTitle = viewModel.getTextMediaTitle();
                    // read viewModel.isToShowTnc()
                    viewModelToShowTnc = viewModel.isToShowTnc();
                    // read viewModel.textLeaderStaticText
                    viewModelTextLeaderStaticText = viewModel.getTextLeaderStaticText();
                    // read viewModel.paidAmountText
                    viewModelPaidAmountText = viewModel.getPaidAmountText();
                    // read viewModel.isToShowProviderOrAcredit()
                    viewModelToShowProviderOrAcredit = viewModel.isToShowProviderOrAcredit();
                    // read viewModel.textAcreditedTitle
                    viewModelTextAcreditedTitle = viewModel.getTextAcreditedTitle();
                    // read viewModel.isToShowDownloadButton()
                    viewModelToShowDownloadButton = viewModel.isToShowDownloadButton();
                    // read viewModel.textBottomMainButton
                    viewModelTextBottomMainButton = viewModel.getTextBottomMainButton();
                    // read viewModel.textSubDescriptionTitle
                    viewModelTextSubDescriptionTitle = viewModel.getTextSubDescriptionTitle();
                    // read viewModel.isLocked()
                    viewModelLocked = viewModel.isLocked();
                    // read viewModel.isToShowBottomDownloadOption()
                    viewModelToShowBottomDownloadOption = viewModel.isToShowBottomDownloadOption();
                    // read viewModel.isToShowProgressText()
                    viewModelToShowProgressText = viewModel.isToShowProgressText();
                    // read viewModel.textPublisher
                    viewModelTextPublisher = viewModel.getTextPublisher();
                    // read viewModel.isToShowAttempts()
                    viewModelToShowAttempts = viewModel.isToShowAttempts();
                    // read viewModel.isToShowAcredited()
                    viewModelToShowAcredited = viewModel.isToShowAcredited();
                    // read viewModel.textLocked
                    viewModelTextLocked = viewModel.getTextLocked();
                    // read viewModel.textCmeDetailTitle
                    viewModelTextCmeDetailTitle = viewModel.getTextCmeDetailTitle();
                    // read viewModel.mToolBarTitle
                    mToolBarTitle = viewModel.getMToolBarTitle();
                    // read viewModel.textBookmarkButton
                    viewModelTextBookmarkButton = viewModel.getTextBookmarkButton();
                    // read viewModel.textCreditPointWithText
                    viewModelTextCreditPointWithText = viewModel.getTextCreditPointWithText();
                    // read viewModel.textDownloadButton
                    viewModelTextDownloadButton = viewModel.getTextDownloadButton();
                    // read viewModel.textShareButton
                    viewModelTextShareButton = viewModel.getTextShareButton();
                    // read viewModel.textTnc
                    viewModelTextTnc = viewModel.getTextTnc();
                    // read viewModel.isToShowAmount()
                    viewModelToShowAmount = viewModel.isToShowAmount();
                    // read viewModel.textAccreditationText
                    viewModelTextAccreditationText = viewModel.getTextAccreditationText();
                    // read viewModel.textExpireDate
                    viewModelTextExpireDate = viewModel.getTextExpireDate();
                    // read viewModel.isToShowAttemptButton()
                    viewModelToShowAttemptButton = viewModel.isToShowAttemptButton();
                    // read viewModel.isWebContent()
                    viewModelWebContent = viewModel.isWebContent();
                    // read viewModel.getProgressText()
                    progressText = viewModel.getProgressText();
                    // read viewModel.isContainsMedia()
                    viewModelContainsMedia = viewModel.isContainsMedia();
                    // read viewModel.textProviderTitle
                    viewModelTextProviderTitle = viewModel.getTextProviderTitle();
                    // read viewModel.textNumberOfAttemptsTitle
                    viewModelTextNumberOfAttemptsTitle = viewModel.getTextNumberOfAttemptsTitle();
                    // read viewModel.textBottomDownloadButton
                    viewModelTextBottomDownloadButton = viewModel.getTextBottomDownloadButton();
                    // read viewModel.textExpiryTitle
                    viewModelTextExpiryTitle = viewModel.getTextExpiryTitle();
                    // read viewModel.isToShowTopMedia()
                    viewModelToShowTopMedia = viewModel.isToShowTopMedia();
                    // read viewModel.isHavePublisher()
                    viewModelHavePublisher = viewModel.isHavePublisher();
                    // read viewModel.isToShowLeaderBoard()
                    viewModelToShowLeaderBoard = viewModel.isToShowLeaderBoard();
                    // read viewModel.isToShowPoints()
                    viewModelToShowPoints = viewModel.isToShowPoints();
                    // read viewModel.isToShowCmeModuleButton()
                    viewModelToShowCmeModuleButton = viewModel.isToShowCmeModuleButton();
                    // read viewModel.textNumberOfAttempts
                    viewModelTextNumberOfAttempts = viewModel.getTextNumberOfAttempts();
                    // read viewModel.textSpecialityTitle
                    viewModelTextSpecialityTitle = viewModel.getTextSpecialityTitle();
                }
            // Each of these steps records in the local dirtyFlags which side of a condition was
            // taken. Only the local copy changes, so mDirtyFlags is untouched and the next pass
            // starts from its own snapshot.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowAttemptButtonLayout) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowTnc) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowProviderOrAcredit) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Three bits are set at once here because this one flag drives three values below:
            // gravity, bookmarkGravity and downloadButtonVisibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowDownloadButton) {
                        dirtyFlags |= 0x800802000L;
                }
                else {
                        dirtyFlags |= 0x400401000L;
                }
            }
            // The locked flag feeds maskVisibility, which is applied to nine views further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLocked) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowBottomDownloadOption) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowProgressText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowAttempts) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowAcredited) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowAmount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowAttemptButton) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowTopMedia) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHavePublisher) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowCmeModuleButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read viewModel.isToShowAttemptButtonLayout() ? View.VISIBLE : View.GONE
            attemptLayoutVisibility = ((viewModelToShowAttemptButtonLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowTnc() ? View.VISIBLE : View.GONE
            tncVisiBility = ((viewModelToShowTnc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowProviderOrAcredit() ? View.VISIBLE : View.GONE
            providerVisibility = ((viewModelToShowProviderOrAcredit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowDownloadButton() ? Gravity.END : Gravity.CENTER
            gravity = ((viewModelToShowDownloadButton) ? (android.view.Gravity.END) : (android.view.Gravity.CENTER));
            // read viewModel.isToShowDownloadButton() ? Gravity.LEFT : Gravity.CENTER
            bookmarkGravity = ((viewModelToShowDownloadButton) ? (android.view.Gravity.LEFT) : (android.view.Gravity.CENTER));
            // read viewModel.isToShowDownloadButton() ? View.VISIBLE : View.GONE
            downloadButtonVisibility = ((viewModelToShowDownloadButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isLocked() ? View.VISIBLE : View.GONE
            maskVisibility = ((viewModelLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowBottomDownloadOption() ? View.VISIBLE : View.GONE
            bottomDownloadVisibility = ((viewModelToShowBottomDownloadOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowProgressText() ? View.VISIBLE : View.GONE
            progressTextVisibility = ((viewModelToShowProgressText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowAttempts() ? View.VISIBLE : View.GONE
            attemptsVisibility = ((viewModelToShowAttempts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowAcredited() ? View.VISIBLE : View.GONE
            acreditedVisibility = ((viewModelToShowAcredited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowAmount() ? View.VISIBLE : View.GONE
            amountVisibility = ((viewModelToShowAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowAttemptButton() ? View.VISIBLE : View.GONE
            attemptButtonVisibility = ((viewModelToShowAttemptButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(viewModel.isWebContent())
            viewModelIsWebContentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebContent);
            // read safeUnbox(viewModel.isContainsMedia())
            viewModelContainsMediaBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainsMedia);
            // read viewModel.isToShowTopMedia() ? View.VISIBLE : View.GONE
            topMediaItemVisibility = ((viewModelToShowTopMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isHavePublisher() ? View.VISIBLE : View.GONE
            publisherVisibility = ((viewModelHavePublisher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(viewModel.isToShowLeaderBoard())
            viewModelToShowLeaderBoardBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowLeaderBoard);
            // read safeUnbox(viewModel.isToShowPoints())
            viewModelToShowPointsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowPoints);
            // read viewModel.isToShowCmeModuleButton() ? View.VISIBLE : View.GONE
            cmeModuleButtonVisibility = ((viewModelToShowCmeModuleButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The nullable Boolean getters are handled after unboxing, so a null result takes the
            // false branch, the same as an explicit false.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsWebContentBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Example: isContainsMedia returning null gives false here and later makes
            // linearMedialLayout GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelContainsMediaBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowLeaderBoardBoolean) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // isToShowPoints controls only the points container mboundView14.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowPointsBoolean) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }


            // read viewModel.isWebContent() ? View.VISIBLE : View.GONE
            webContentVisibiltyWeb = ((viewModelIsWebContentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isContainsMedia() ? View.VISIBLE : View.GONE
            containsMediaVisiblity = ((viewModelContainsMediaBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowLeaderBoard() ? View.VISIBLE : View.GONE
            textVisibiltyLeadeerBoard = ((viewModelToShowLeaderBoardBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowPoints() ? View.VISIBLE : View.GONE
            pointsLayoutVisibility = ((viewModelToShowPointsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every value below is written together whenever either bit is set. Because the write
        // block uses the same test as the read block, no view receives a value that was not read
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // With the download button shown, this row aligns to END and llBookmark to LEFT; with
            // it hidden, both center.
            this.DCLinearLayout3.setGravity(gravity);
            // btnAttemptNow, btnBottomDownload and btnCmeModule get their text through their own
            // setText, while the other text views go through TextViewBindingAdapter.setText, which
            // skips the update when the text is unchanged.
            this.btnAttemptNow.setText(viewModelTextBottomMainButton);
            this.btnAttemptNow.setVisibility(attemptButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextBookmarkButton);
            this.btnBottomDownload.setText(viewModelTextBottomDownloadButton);
            this.btnBottomDownload.setVisibility(bottomDownloadVisibility);
            this.btnCmeModule.setText(viewModelTextCmeModuleButton);
            this.btnCmeModule.setVisibility(cmeModuleButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelTextDownloadButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeadership, viewModelTextLeaderBoardButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            // The thumbnail overlay follows the locked flag, visible only when isLocked is true.
            this.imgViewThumbOverlay.setVisibility(maskVisibility);
            // The progress string is always set; whether its container mboundView17 shows depends
            // on isToShowProgressText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inProgress, progressText);
            this.layoutDetailMask.setVisibility(maskVisibility);
            this.layoutMediaMask.setVisibility(maskVisibility);
            this.layoutTopMedia.setVisibility(topMediaItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leadershipTxt, viewModelTextLeaderStaticText);
            // linearCenter shares the download flag with the two gravity values above, so hiding
            // the download button also recenters the row.
            this.linearCenter.setVisibility(downloadButtonVisibility);
            this.linearMedialLayout.setVisibility(containsMediaVisiblity);
            this.llBookmark.setGravity(bookmarkGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTextSpecialityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTextSubDescriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTextTnc);
            // The terms view gets both its text and its visibility here; its click listener is
            // attached separately in the 0x2 block.
            this.mboundView13.setVisibility(tncVisiBility);
            this.mboundView14.setVisibility(pointsLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTextCreditTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTextCreditPointWithText);
            this.mboundView17.setVisibility(progressTextVisibility);
            // The same credit title string fills both mboundView15 and mboundView18.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelTextCreditTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelTextExpiryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelTextExpireDate);
            this.mboundView22.setVisibility(attemptsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelTextNumberOfAttemptsTitle);
            // mboundView25 follows isToShowProviderOrAcredit, while the publisher row inside it
            // follows isHavePublisher on its own.
            this.mboundView25.setVisibility(providerVisibility);
            this.mboundView26.setVisibility(publisherVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelTextProviderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelTextPublisher);
            this.mboundView29.setVisibility(acreditedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelTextAcreditedTitle);
            // The leaderboard row and its separator share one visibility, so they always show or
            // hide together.
            this.mboundView32.setVisibility(textVisibiltyLeadeerBoard);
            this.mboundView35.setVisibility(textVisibiltyLeadeerBoard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewModelTextMediaTitle);
            // The locked text is written into four views: mboundView45, mboundView47, mboundView51
            // and mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, viewModelTextLocked);
            this.mboundView46.setVisibility(maskVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, viewModelTextLocked);
            // The web content container and the separator mboundView52 share one visibility from
            // isWebContent.
            this.mboundView48.setVisibility(webContentVisibiltyWeb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, viewModelTextCmeDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, viewModelTextLocked);
            this.mboundView52.setVisibility(webContentVisibiltyWeb);
            // mboundView53 follows isToShowAttemptButtonLayout, while btnAttemptNow has its own
            // flag, isToShowAttemptButton, so the button can be hidden inside a visible layout.
            this.mboundView53.setVisibility(attemptLayoutVisibility);
            this.mboundView54.setVisibility(amountVisibility);
            // Along with the views above, mboundView7, playIcon and topImageThumb follow the
            // locked flag, so playIcon and topImageThumb show only while isLocked is true.
            this.mboundView7.setVisibility(maskVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTextLocked);
            this.playIcon.setVisibility(maskVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumberOfAttempt, viewModelTextNumberOfAttempts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewModelPaidAmountText);
            // The detail title string fills both textTitle and mboundView49.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTextCmeDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAccreditation, viewModelTextAccreditationText);
            this.topImageThumb.setVisibility(maskVisibility);
            // The toolbar title comes from the view model's getMToolBarTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, mToolBarTitle);
        }
        // Listeners do not depend on view-model values, so they are attached only on a full
        // refresh: after the constructor's invalidateAll and after any later invalidateAll, but
        // not after a setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnAttemptNow gets source id 9, which leads to nextButtonClick.
            this.btnAttemptNow.setOnClickListener(mCallback684);
            this.btnBookmark.setOnClickListener(mCallback680);
            // btnBottomDownload gets source id 8, so it triggers the same downloadClick as
            // btnDownload below.
            this.btnBottomDownload.setOnClickListener(mCallback683);
            this.btnCmeModule.setOnClickListener(mCallback685);
            this.btnDownload.setOnClickListener(mCallback681);
            this.btnLeadership.setOnClickListener(mCallback679);
            this.btnShare.setOnClickListener(mCallback682);
            // imgCross gets source id 1, which leads to onBackPressed.
            this.imgCross.setOnClickListener(mCallback676);
            // The terms text view is clickable through source id 3 regardless of its current
            // visibility.
            this.mboundView13.setOnClickListener(mCallback678);
            // relativePlayer gets source id 2, which leads to handleVideoClick.
            this.relativePlayer.setOnClickListener(mCallback677);
        }
    }
}
