/*
 * Binds one user row of a list to a DCUserAdapterPVM. It fills the name, description, time and
 * member-type text, and it shows or hides about a dozen action buttons. Each button's click goes
 * back to the row model, with the activity-level DCParentVM passed along where the action takes
 * it. The setters and onChangeViewModel record what changed as bits in mDirtyFlags and ask for a
 * rebind; executeBindings then takes and clears those bits and touches only the views whose bits
 * are set. Bit 0x80000 means "rebind everything". invalidateAll sets it, the constructor calls
 * invalidateAll, and click listeners are attached only on that bit.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTag;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCParentVM;

/**
 * Implements OnClickListener.Listener so that each of the fourteen per-button listeners calls back
 * into one dispatcher, _internalCallbackOnClick, identified by its source number.
 */
public class DcAdapterUserBindingImpl extends DcAdapterUserBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, each id mapped to its slot in the
     * 34-entry bindings array. Slots 0 to 23 are found through the layout's binding tags, and
     * slots 24 to 33 through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ten views are only handed to the parent constructor; nothing in this class sets
        // their text, visibility or listeners.
        sViewsWithIds.put(R.id.cv, 24);
        sViewsWithIds.put(R.id.textDialogNameLayout, 25);
        sViewsWithIds.put(R.id.imgTabConnection, 26);
        sViewsWithIds.put(R.id.adminText, 27);
        sViewsWithIds.put(R.id.iv_redaction_content, 28);
        sViewsWithIds.put(R.id.imgRightArrow, 29);
        sViewsWithIds.put(R.id.suggestionLayout, 30);
        sViewsWithIds.put(R.id.connectionRequestLayout, 31);
        sViewsWithIds.put(R.id.connectionRequestOtherLayout, 32);
        sViewsWithIds.put(R.id.connectionListLayout, 33);
    }
    /**
     * Holds the pending-change bits, always read and written under synchronized(this). It starts
     * with every bit set until the constructor's invalidateAll replaces it with 0x80000. Bit 0x1
     * means the view model was replaced or BR._all fired, 0x2 the activity model, 0x8 the
     * validator, 0x10 to 0x40000 one observed view model property each, and 0x80000 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final Button mboundView14;
    /**
     * Container whose visibility follows descVisibility, so it hides together with the description
     * text.
     */
    @NonNull
    private final DCLinearLayout mboundView3;
    /**
     * Circle indicator, shown or hidden from the model's isShowCircle.
     */
    @NonNull
    private final DCCircle mboundView5;
    /**
     * Shows the model's time string and is hidden when isShowTime is false.
     */
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback786;
    /**
     * Each listener is built in the constructor with a fixed source number for
     * _internalCallbackOnClick. The field suffix minus 772 gives that number, so mCallback773
     * carries 1 and mCallback786 carries 14.
     */
    @Nullable
    private final View.OnClickListener mCallback774;
    @Nullable
    private final View.OnClickListener mCallback775;
    @Nullable
    private final View.OnClickListener mCallback784;
    @Nullable
    private final View.OnClickListener mCallback773;
    @Nullable
    private final View.OnClickListener mCallback785;
    @Nullable
    private final View.OnClickListener mCallback778;
    @Nullable
    private final View.OnClickListener mCallback782;
    @Nullable
    private final View.OnClickListener mCallback783;
    @Nullable
    private final View.OnClickListener mCallback779;
    @Nullable
    private final View.OnClickListener mCallback776;
    @Nullable
    private final View.OnClickListener mCallback780;
    @Nullable
    private final View.OnClickListener mCallback777;
    @Nullable
    private final View.OnClickListener mCallback781;

    /**
     * Public entry point. mapBindings walks the inflated root and returns the 34-slot array of
     * views, which the private constructor then casts and stores.
     */
    public DcAdapterUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 must cover the highest slot used, 33, which comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private DcAdapterUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding watches; its only slot, 0, holds
        // the row view model registered in setViewModel. Each cast below must match the real view
        // type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (DCImageView) bindings[16]
            , (DCImageView) bindings[18]
            , (DCTag) bindings[27]
            , (DCLinearLayout) bindings[22]
            , (DCLinearLayout) bindings[19]
            , (DCImageView) bindings[13]
            , (ImageView) bindings[21]
            , (Button) bindings[10]
            , (ImageView) bindings[12]
            , (DCLinearLayout) bindings[33]
            , (DCLinearLayout) bindings[31]
            , (DCLinearLayout) bindings[32]
            , (DCLinearLayout) bindings[24]
            , (DCLinearLayout) bindings[9]
            , (DCUProfileImageView) bindings[1]
            , (DCImageView) bindings[29]
            , (DCImageView) bindings[26]
            , (com.qualetro.atomdesign.component.ImageView) bindings[28]
            , (DCImageView) bindings[23]
            , (DCImageView) bindings[17]
            , (DCImageView) bindings[20]
            , (DCImageView) bindings[15]
            , (DCRelativeLayout) bindings[0]
            , (DCLinearLayout) bindings[30]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (DCLinearLayout) bindings[25]
            , (TextView) bindings[8]
            , (Button) bindings[11]
            );
        // Clears the tag each bound view carried so that mapBindings could find it; once the view
        // is held in a field, the tag is no longer needed.
        this.acceptRequest.setTag(null);
        this.acceptRequestOther.setTag(null);
        this.chatButtonConnection.setTag(null);
        this.chatButtonOther.setTag(null);
        this.chatButtonSuggestion.setTag(null);
        this.chatButtonSuggestionWithText.setTag(null);
        this.connectAndTagButton.setTag(null);
        this.connectButton.setTag(null);
        this.decisionLayout.setTag(null);
        this.imageDialogIconV2.setTag(null);
        // Slots 3, 5, 6 and 14 have no field in the parent binding, so they are cast and kept
        // here. Slot 14 is the button that shows the rejected text and fires the source-5 click.
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (DCLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (DCCircle) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.moreButton.setTag(null);
        this.moreButtonChat.setTag(null);
        this.moreButtonReject.setTag(null);
        this.rejectRequest.setTag(null);
        this.root.setTag(null);
        this.textCommunityMemberType.setTag(null);
        this.textDialogDesc.setTag(null);
        this.textDialogName.setTag(null);
        this.textDialogSubDesc.setTag(null);
        this.withDrawButton.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the row
        // view.
        setRootTag(root);
        // listeners
        mCallback786 = new OnClickListener(this, 14);
        mCallback774 = new OnClickListener(this, 2);
        mCallback775 = new OnClickListener(this, 3);
        mCallback784 = new OnClickListener(this, 12);
        mCallback773 = new OnClickListener(this, 1);
        mCallback785 = new OnClickListener(this, 13);
        mCallback778 = new OnClickListener(this, 6);
        mCallback782 = new OnClickListener(this, 10);
        mCallback783 = new OnClickListener(this, 11);
        mCallback779 = new OnClickListener(this, 7);
        mCallback776 = new OnClickListener(this, 4);
        mCallback780 = new OnClickListener(this, 8);
        mCallback777 = new OnClickListener(this, 5);
        mCallback781 = new OnClickListener(this, 9);
        // Marks everything dirty so the first executeBindings fills every view and attaches every
        // click listener. Without it, the row would show layout defaults and ignore taps.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending partial bits are replaced by the single full-rebind
     * bit 0x80000. Nothing is lost, because every mask in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock; it schedules executeBindings rather than updating views right
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the activity-model bit that triggers no view update, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know BR ids. A value of the wrong type fails at the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.activityViewModel == variableId) {
                setActivityViewModel((DCParentVM) variable);
            }
            else if (BR.dcAppConstant == variableId) {
                setDcAppConstant((DCAppConstant) variable);
            }
            else if (BR.dcValidation == variableId) {
                setDcValidation((DCValidation) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((DCUserAdapterPVM) variable);
            }
            else {
                // Returns false for an id this layout does not declare, so the caller can tell the
                // value was ignored.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x2, but the recompute mask 0xffff9 in executeBindings leaves that bit out, so the
     * rebind it requests updates no view. The new model is used at the next click, because the
     * click handlers read mActivityViewModel directly.
     */
    @Override
    public void setActivityViewModel(@Nullable DCParentVM ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }
    /**
     * Only stores the constant holder: it sets no dirty bit, requests no rebind, and
     * executeBindings does not read it.
     */
    @Override
    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    /**
     * Sets bit 0x8, which is part of mask 0x80009, so a new validator makes the next pass re-check
     * whether the description and sub-description are empty.
     */
    @Override
    public void setDcValidation(@Nullable DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DCUserAdapterPVM ViewModel) {
        // Detaches the observer from the previous row model and attaches it to the new one under
        // local field 0, so later property notifications reach onFieldChange. Passing null just
        // detaches.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so the next pass recomputes every model-derived value
            // and view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the observer registered in setViewModel. Slot 0 is the only local field, so any
     * other id returns false and schedules no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its own dirty bit and returns true so that a rebind is scheduled.
     * For example, a notification for BR.showConnectButtonSuggestion sets 0x80; in the next pass
     * only the block under mask 0x80081 runs, so only connectButton's visibility changes. Ids not
     * listed return false. Name, time, circle, member type, anonymity and descriptions have no bit
     * here. They refresh only after BR._all, a new model, invalidateAll, or for the descriptions a
     * new validator.
     */
    private boolean onChangeViewModel(DCUserAdapterPVM ViewModel, int fieldId) {
        // BR._all reuses bit 0x1, the same bit as replacing the model, so a bulk change refreshes
        // every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lConnectAndTagText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showConnectAndTagButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showWithDrawButtonSentRequest) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showConnectButtonSuggestion) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showChatButtonOfSuggestion) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.userTypeView) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showRejectButtonReceive) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showAcceptButtonReceive) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.showMoreChatButtonReceive) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showAcceptButtonWithoutReject) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.showChatButtonWithoutReject) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.showMoreRejectButtonWithoutReject) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.showChatButtonWithText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.showChatButtonConnectionList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.showMoreButtonConnectionList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask combines the bits of the sources a value depends on with 0x1 and 0x80000. The same
     * mask guards both the computation and the view update, so a local that was not refreshed in
     * this pass is never applied.
     */
    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass works on one view model and one
        // validator even if a setter runs meanwhile.
        DCValidation dcValidation = mDcValidation;
        DCUserAdapterPVM viewModel = mViewModel;
        // Defaults are null text and visibilities of 0, which equals View.VISIBLE. Each local is
        // overwritten only inside its own block below.
        String lConnectAndTagText = null;
        String rejectedText = null;
        String time = null;
        String mCommunityMemberType = null;
        String mSubDesc1 = null;
        String mName = null;
        String mDesc1 = null;
        int connectAndTagButtonVisibility = 0;
        int connectButtonVisibility = 0;
        int circleVisibility = 0;
        int decisionLayoutVisibility = 0;
        int timeVisibility = 0;
        int chatButtonConnectionVisibility = 0;
        int chatButtonOtherVisibility = 0;
        int chatButtonSuggestionVisibility = 0;
        int chatButtonSuggestionWithTextVisibility = 0;
        int communityMemberTypeVisibility = 0;
        int rejectedTextVisibility = 0;
        int descVisibility = 0;
        int subDescVisibility = 0;
        int moreButtonVisibility = 0;
        int moreButtonChatVisibility = 0;
        int moreButtonRejectVisibility = 0;
        int rejectRequestVisibility = 0;
        int withDrawButtonVisibility = 0;
        int acceptRequestVisibility = 0;
        int acceptRequestOtherVisibility = 0;

        // 0xffff9 covers every bit from 0x1 to 0x80000 except 0x2 and 0x4. A change to the
        // activity model or the constant holder alone therefore skips all recomputation.
        if ((dirtyFlags & 0xffff9L) != 0) {

            // These values have no property bit of their own and are read only on a full rebind or
            // a model replacement. With no model, every flag stays false, so member type, circle
            // and time are hidden.
            if ((dirtyFlags & 0x80001L) != 0) {
                boolean isToShowCommunityMemberType = false;
                Boolean typeAnonymous = null;
                boolean isShowCircle = false;
                boolean isShowTime = false;
                if (viewModel != null) {
                    isToShowCommunityMemberType = viewModel.getMIsToShowCommunityMemberType();
                    mName = viewModel.getMName();
                    typeAnonymous = viewModel.isTypeAnonymous();
                    isShowCircle = viewModel.isShowCircle();
                    time = viewModel.getTime();
                    mCommunityMemberType = viewModel.getMCommunityMemberType();
                    isShowTime = viewModel.isShowTime();
                    rejectedText = viewModel.getRejectedText();
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    dirtyFlags |= isToShowCommunityMemberType ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    dirtyFlags |= isShowCircle ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    dirtyFlags |= isShowTime ? 0x200000000L : 0x100000000L;
                }
                communityMemberTypeVisibility = isToShowCommunityMemberType ? View.VISIBLE : View.GONE;
                // safeUnbox turns a null Boolean into false, so a model that reports no anonymity
                // value leaves the decision layout visible.
                boolean isTypeAnonymous = safeUnbox(typeAnonymous);
                circleVisibility = isShowCircle ? View.VISIBLE : View.GONE;
                timeVisibility = isShowTime ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x80001L) != 0) {
                    dirtyFlags |= isTypeAnonymous ? 0x2000000L : 0x1000000L;
                }
                // anonymous users get no accept/reject decision
                decisionLayoutVisibility = isTypeAnonymous ? View.GONE : View.VISIBLE;
            }

            // Each block from here reads one boolean property under its property bit plus 0x1 and
            // 0x80000; a missing model gives false and so View.GONE. Here 0xc0001 is 0x40000 for
            // showMoreButtonConnectionList, plus 0x80000, plus 0x1.
            if ((dirtyFlags & 0xc0001L) != 0) {
                boolean showMoreButtonConnectionList = false;
                if (viewModel != null) {
                    showMoreButtonConnectionList = viewModel.getShowMoreButtonConnectionList();
                }
                if ((dirtyFlags & 0xc0001L) != 0) {
                    dirtyFlags |= showMoreButtonConnectionList ? 0x80000000000000L : 0x40000000000000L;
                }
                moreButtonVisibility = showMoreButtonConnectionList ? View.VISIBLE : View.GONE;
            }

            // Guarded by 0x200, the userTypeView bit. safeUnbox maps a null type to 0, so with no
            // model or no type the rejected-text button is hidden.
            if ((dirtyFlags & 0x80201L) != 0) {
                // the rejected label is shown only for user type view 6
                boolean isRejectedType = safeUnbox(viewModel != null ? viewModel.getUserTypeView() : null) == 6;
                if ((dirtyFlags & 0x80201L) != 0) {
                    dirtyFlags |= isRejectedType ? 0x200000000000L : 0x100000000000L;
                }
                rejectedTextVisibility = isRejectedType ? View.VISIBLE : View.GONE;
            }

            // Bit 0x80 is showConnectButtonSuggestion, driving connectButton.
            if ((dirtyFlags & 0x80081L) != 0) {
                boolean showConnectButtonSuggestion = false;
                if (viewModel != null) {
                    showConnectButtonSuggestion = viewModel.getShowConnectButtonSuggestion();
                }
                if ((dirtyFlags & 0x80081L) != 0) {
                    dirtyFlags |= showConnectButtonSuggestion ? 0x8000000000L : 0x4000000000L;
                }
                connectButtonVisibility = showConnectButtonSuggestion ? View.VISIBLE : View.GONE;
            }

            // Bit 0x20000 is showChatButtonConnectionList, driving chatButtonConnection.
            if ((dirtyFlags & 0xa0001L) != 0) {
                boolean showChatButtonConnectionList = false;
                if (viewModel != null) {
                    showChatButtonConnectionList = viewModel.getShowChatButtonConnectionList();
                }
                if ((dirtyFlags & 0xa0001L) != 0) {
                    dirtyFlags |= showChatButtonConnectionList ? 0x20000000L : 0x10000000L;
                }
                chatButtonConnectionVisibility = showChatButtonConnectionList ? View.VISIBLE : View.GONE;
            }

            // Mask 0x80009 adds the validator bit 0x8, because emptiness depends on dcValidation
            // as well as on the texts. With no validator set, both checks stay false, and both
            // description views are shown even for null or empty text.
            if ((dirtyFlags & 0x80009L) != 0) {
                if (viewModel != null) {
                    mSubDesc1 = viewModel.getMSubDesc1();
                    mDesc1 = viewModel.getMDesc1();
                }
                boolean subDescEmpty = false;
                boolean descEmpty = false;
                if (dcValidation != null) {
                    subDescEmpty = dcValidation.isEmptyString(mSubDesc1);
                    descEmpty = dcValidation.isEmptyString(mDesc1);
                }
                if ((dirtyFlags & 0x80009L) != 0) {
                    dirtyFlags |= subDescEmpty ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x80009L) != 0) {
                    dirtyFlags |= descEmpty ? 0x2000000000000L : 0x1000000000000L;
                }
                subDescVisibility = subDescEmpty ? View.GONE : View.VISIBLE;
                descVisibility = descEmpty ? View.GONE : View.VISIBLE;
            }

            // The connect-and-tag label has its own bit 0x10, separate from the button's
            // visibility bit 0x20, so a text change does not touch visibility and a visibility
            // change does not touch the text.
            if ((dirtyFlags & 0x80011L) != 0) {
                    if (viewModel != null) {
                        lConnectAndTagText = viewModel.getLConnectAndTagText();
                    }
            }

            // Bit 0x10000 is showChatButtonWithText, driving chatButtonSuggestionWithText.
            if ((dirtyFlags & 0x90001L) != 0) {
                boolean showChatButtonWithText = false;
                if (viewModel != null) {
                    showChatButtonWithText = viewModel.getShowChatButtonWithText();
                }
                if ((dirtyFlags & 0x90001L) != 0) {
                    dirtyFlags |= showChatButtonWithText ? 0x200000000000000L : 0x100000000000000L;
                }
                chatButtonSuggestionWithTextVisibility = showChatButtonWithText ? View.VISIBLE : View.GONE;
            }

            // Bit 0x8000 is showMoreRejectButtonWithoutReject, driving moreButtonReject.
            if ((dirtyFlags & 0x88001L) != 0) {
                boolean showMoreRejectButtonWithoutReject = false;
                if (viewModel != null) {
                    showMoreRejectButtonWithoutReject = viewModel.getShowMoreRejectButtonWithoutReject();
                }
                if ((dirtyFlags & 0x88001L) != 0) {
                    dirtyFlags |= showMoreRejectButtonWithoutReject ? 0x2000000000L : 0x1000000000L;
                }
                moreButtonRejectVisibility = showMoreRejectButtonWithoutReject ? View.VISIBLE : View.GONE;
            }

            // Bit 0x20 is showConnectAndTagButton, driving connectAndTagButton's visibility only.
            if ((dirtyFlags & 0x80021L) != 0) {
                boolean showConnectAndTagButton = false;
                if (viewModel != null) {
                    showConnectAndTagButton = viewModel.getShowConnectAndTagButton();
                }
                if ((dirtyFlags & 0x80021L) != 0) {
                    dirtyFlags |= showConnectAndTagButton ? 0x8000000000000L : 0x4000000000000L;
                }
                connectAndTagButtonVisibility = showConnectAndTagButton ? View.VISIBLE : View.GONE;
            }

            // Bit 0x400 is showRejectButtonReceive, driving rejectRequest.
            if ((dirtyFlags & 0x80401L) != 0) {
                boolean showRejectButtonReceive = false;
                if (viewModel != null) {
                    showRejectButtonReceive = viewModel.getShowRejectButtonReceive();
                }
                if ((dirtyFlags & 0x80401L) != 0) {
                    dirtyFlags |= showRejectButtonReceive ? 0x800000L : 0x400000L;
                }
                rejectRequestVisibility = showRejectButtonReceive ? View.VISIBLE : View.GONE;
            }

            // Bit 0x800 is showAcceptButtonReceive, driving acceptRequest.
            if ((dirtyFlags & 0x80801L) != 0) {
                boolean showAcceptButtonReceive = false;
                if (viewModel != null) {
                    showAcceptButtonReceive = viewModel.getShowAcceptButtonReceive();
                }
                if ((dirtyFlags & 0x80801L) != 0) {
                    dirtyFlags |= showAcceptButtonReceive ? 0x80000000L : 0x40000000L;
                }
                acceptRequestVisibility = showAcceptButtonReceive ? View.VISIBLE : View.GONE;
            }

            // Bit 0x100 is showChatButtonOfSuggestion, driving chatButtonSuggestion.
            if ((dirtyFlags & 0x80101L) != 0) {
                boolean showChatButtonOfSuggestion = false;
                if (viewModel != null) {
                    showChatButtonOfSuggestion = viewModel.getShowChatButtonOfSuggestion();
                }
                if ((dirtyFlags & 0x80101L) != 0) {
                    dirtyFlags |= showChatButtonOfSuggestion ? 0x20000000000L : 0x10000000000L;
                }
                chatButtonSuggestionVisibility = showChatButtonOfSuggestion ? View.VISIBLE : View.GONE;
            }

            // Bit 0x40 is showWithDrawButtonSentRequest, driving withDrawButton.
            if ((dirtyFlags & 0x80041L) != 0) {
                boolean showWithDrawButtonSentRequest = false;
                if (viewModel != null) {
                    showWithDrawButtonSentRequest = viewModel.getShowWithDrawButtonSentRequest();
                }
                if ((dirtyFlags & 0x80041L) != 0) {
                    dirtyFlags |= showWithDrawButtonSentRequest ? 0x80000000000L : 0x40000000000L;
                }
                withDrawButtonVisibility = showWithDrawButtonSentRequest ? View.VISIBLE : View.GONE;
            }

            // Bit 0x1000 is showMoreChatButtonReceive, driving moreButtonChat.
            if ((dirtyFlags & 0x81001L) != 0) {
                boolean showMoreChatButtonReceive = false;
                if (viewModel != null) {
                    showMoreChatButtonReceive = viewModel.getShowMoreChatButtonReceive();
                }
                if ((dirtyFlags & 0x81001L) != 0) {
                    dirtyFlags |= showMoreChatButtonReceive ? 0x20000000000000L : 0x10000000000000L;
                }
                moreButtonChatVisibility = showMoreChatButtonReceive ? View.VISIBLE : View.GONE;
            }

            // Bit 0x4000 is showChatButtonWithoutReject, driving chatButtonOther.
            if ((dirtyFlags & 0x84001L) != 0) {
                boolean showChatButtonWithoutReject = false;
                if (viewModel != null) {
                    showChatButtonWithoutReject = viewModel.getShowChatButtonWithoutReject();
                }
                if ((dirtyFlags & 0x84001L) != 0) {
                    dirtyFlags |= showChatButtonWithoutReject ? 0x800000000000000L : 0x400000000000000L;
                }
                chatButtonOtherVisibility = showChatButtonWithoutReject ? View.VISIBLE : View.GONE;
            }

            // Bit 0x2000 is showAcceptButtonWithoutReject, driving acceptRequestOther.
            if ((dirtyFlags & 0x82001L) != 0) {
                boolean showAcceptButtonWithoutReject = false;
                if (viewModel != null) {
                    showAcceptButtonWithoutReject = viewModel.getShowAcceptButtonWithoutReject();
                }
                if ((dirtyFlags & 0x82001L) != 0) {
                    dirtyFlags |= showAcceptButtonWithoutReject ? 0x800000000000L : 0x400000000000L;
                }
                // Only the false case is assigned. Otherwise the value stays at its default of 0,
                // which is View.VISIBLE, so the result matches the other blocks.
                if (!showAcceptButtonWithoutReject) {
                    acceptRequestOtherVisibility = View.GONE;
                }
            }
        }

        // Listeners are attached only on the full-rebind bit set by invalidateAll. Replacing the
        // model later needs no reattachment, because the dispatcher reads mViewModel at click
        // time. connectAndTagButton receives no listener here.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.acceptRequest.setOnClickListener(mCallback779);
            this.acceptRequestOther.setOnClickListener(mCallback781);
            this.chatButtonConnection.setOnClickListener(mCallback785);
            this.chatButtonOther.setOnClickListener(mCallback782);
            this.chatButtonSuggestion.setOnClickListener(mCallback776);
            this.chatButtonSuggestionWithText.setOnClickListener(mCallback784);
            this.connectButton.setOnClickListener(mCallback775);
            this.imageDialogIconV2.setOnClickListener(mCallback773);
            this.mboundView14.setOnClickListener(mCallback777);
            this.moreButton.setOnClickListener(mCallback786);
            this.moreButtonChat.setOnClickListener(mCallback780);
            this.moreButtonReject.setOnClickListener(mCallback783);
            this.rejectRequest.setOnClickListener(mCallback778);
            this.withDrawButton.setOnClickListener(mCallback774);
        }
        // Each guard below repeats the mask of the block that computed its value, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0x80801L) != 0) {
            this.acceptRequest.setVisibility(acceptRequestVisibility);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            this.acceptRequestOther.setVisibility(acceptRequestOtherVisibility);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            this.chatButtonConnection.setVisibility(chatButtonConnectionVisibility);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            this.chatButtonOther.setVisibility(chatButtonOtherVisibility);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            this.chatButtonSuggestion.setVisibility(chatButtonSuggestionVisibility);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            this.chatButtonSuggestionWithText.setVisibility(chatButtonSuggestionWithTextVisibility);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            this.connectAndTagButton.setText(lConnectAndTagText);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            this.connectAndTagButton.setVisibility(connectAndTagButtonVisibility);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            this.connectButton.setVisibility(connectButtonVisibility);
        }
        // Everything read under 0x80001 is applied together. TextViewBindingAdapter.setText skips
        // the update when the text is unchanged. mboundView14 gets the rejected text here, but its
        // visibility is set separately under the userTypeView mask.
        if ((dirtyFlags & 0x80001L) != 0) {
            this.decisionLayout.setVisibility(decisionLayoutVisibility);
            this.mboundView14.setText(rejectedText);
            this.mboundView5.setVisibility(circleVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, time);
            this.mboundView6.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.textCommunityMemberType, mCommunityMemberType);
            this.textCommunityMemberType.setVisibility(communityMemberTypeVisibility);
            TextViewBindingAdapter.setText(this.textDialogDesc, mDesc1);
            TextViewBindingAdapter.setText(this.textDialogName, mName);
            TextViewBindingAdapter.setText(this.textDialogSubDesc, mSubDesc1);
        }
        // The rejected-text button's visibility follows userTypeView, while its text follows the
        // full-rebind group above.
        if ((dirtyFlags & 0x80201L) != 0) {
            this.mboundView14.setVisibility(rejectedTextVisibility);
        }
        // mboundView3 takes the description's visibility, not the sub-description's.
        if ((dirtyFlags & 0x80009L) != 0) {
            this.mboundView3.setVisibility(descVisibility);
            this.textDialogDesc.setVisibility(descVisibility);
            this.textDialogSubDesc.setVisibility(subDescVisibility);
        }
        // Bit 0x40000 alone updates moreButton.
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.moreButton.setVisibility(moreButtonVisibility);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            this.moreButtonChat.setVisibility(moreButtonChatVisibility);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            this.moreButtonReject.setVisibility(moreButtonRejectVisibility);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            this.rejectRequest.setVisibility(rejectRequestVisibility);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            this.withDrawButton.setVisibility(withDrawButtonVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches all fourteen listeners by the number each was built with: 1 icon, 2 withdraw,
        // 3 connect, 4 suggestion chat, 5 rejected-text button, 6 reject, 7 accept, 8 more-chat, 9
        // accept-other, 10 chat-other, 11 more-reject, 12 chat-with-text, 13 connection chat, 14
        // more. Models are read at click time, so a click with no row model does nothing, while a
        // null activity model is passed through to the handler.
        switch(sourceId) {
            case 1: {
                // Passes the value of the same model's getCtaTypeIcon to itemClick.
                DCUserAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.itemClick(viewModel.getCtaTypeIcon());
                }
                break;
            }
            case 2: {
                DCUserAdapterPVM viewModel = mViewModel;
                DCParentVM activityViewModel = mActivityViewModel;
                if (viewModel != null) {
                    viewModel.withhdrawClick(activityViewModel);
                }
                break;
            }
            case 3: {
                DCUserAdapterPVM viewModel = mViewModel;
                DCParentVM activityViewModel = mActivityViewModel;
                if (viewModel != null) {
                    viewModel.connectButtonClick(activityViewModel);
                }
                break;
            }
            case 4: {
                DCUserAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chatButtonClick();
                }
                break;
            }
            case 5: {
                DCUserAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.rejectedRequestClick();
                }
                break;
            }
            case 6: {
                DCUserAdapterPVM viewModel = mViewModel;
                DCParentVM activityViewModel = mActivityViewModel;
                if (viewModel != null) {
                    viewModel.rejectClick(activityViewModel);
                }
                break;
            }
            case 7: {
                DCUserAdapterPVM viewModel = mViewModel;
                DCParentVM activityViewModel = mActivityViewModel;
                if (viewModel != null) {
                    viewModel.acceptClick(activityViewModel);
                }
                break;
            }
            case 8: {
                // Passes the tapped view to the handler, as cases 11 and 14 also do.
                DCUserAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.moreChatButtonClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // Calls the same acceptClick as case 7; it is reached from acceptRequestOther
                // rather than acceptRequest.
                DCUserAdapterPVM viewModel = mViewModel;
                DCParentVM activityViewModel = mActivityViewModel;
                if (viewModel != null) {
                    viewModel.acceptClick(activityViewModel);
                }
                break;
            }
            case 10: {
                // Cases 4, 10, 12 and 13 all call chatButtonClick and differ only in which chat
                // button was tapped.
                DCUserAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chatButtonClick();
                }
                break;
            }
            case 11: {
                DCUserAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.moreRejectButtonClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                DCUserAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chatButtonClick();
                }
                break;
            }
            case 13: {
                DCUserAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chatButtonClick();
                }
                break;
            }
            case 14: {
                // The only handler given both the tapped view and the activity model.
                DCUserAdapterPVM viewModel = mViewModel;
                DCParentVM activityViewModel = mActivityViewModel;
                if (viewModel != null) {
                    viewModel.moreButtonClick(callbackArg_0, activityViewModel);
                }
                break;
            }
        }
    }
}
