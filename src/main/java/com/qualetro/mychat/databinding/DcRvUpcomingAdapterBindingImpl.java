/*
 * Binds one row of an upcoming-events list to a DCUpcomingEventAdapterPVM. View model texts and
 * booleans become TextView contents and VISIBLE or GONE states, and four clicks are routed back to
 * view model methods. Views are found once through mapBindings into a 33-slot array. Some of them
 * are passed to the base class and the rest are kept in the mboundView fields. Changes are tracked
 * as bits in mDirtyFlags under this object's lock: invalidateAll, setViewModel and the view
 * model's property notifications set bits and request a rebind, and executeBindings later takes
 * and clears those bits and rewrites only the views they cover.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcRvUpcomingAdapterBindingImpl extends DcRvUpcomingAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to array slots 24 to 32, after slots
        // 0 to 23 used by the tagged views, so that mapBindings can place them in the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 24);
        sViewsWithIds.put(R.id.filterLayout, 25);
        sViewsWithIds.put(R.id.bannerView, 26);
        sViewsWithIds.put(R.id.tagImage, 27);
        sViewsWithIds.put(R.id.imageViewTag, 28);
        sViewsWithIds.put(R.id.btnSchedule, 29);
        sViewsWithIds.put(R.id.btnViewDetail, 30);
        sViewsWithIds.put(R.id.btnMarkedGoing, 31);
        sViewsWithIds.put(R.id.btnShare, 32);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView12;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView13;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView14;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView15;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView16;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView17;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView18;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView6;
    /**
     * Each listener carries a fixed id that _internalCallbackOnClick switches on. They are built
     * once in the constructor and attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback310;
    @Nullable
    private final android.view.View.OnClickListener mCallback311;
    @Nullable
    private final android.view.View.OnClickListener mCallback312;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;

    /**
     * Walks the view tree under root once and fills a 33-slot array, indices 0 to 32, which the
     * private constructor then casts into typed fields.
     */
    public DcRvUpcomingAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DcRvUpcomingAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the view model, registered in
        // setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[26]
            , (com.qualetro.atomdesign.component.Button) bindings[31]
            , (src.dcapputils.uicomponent.DCButton) bindings[23]
            , (com.qualetro.atomdesign.component.Button) bindings[29]
            , (com.qualetro.atomdesign.component.Button) bindings[32]
            , (com.qualetro.atomdesign.component.Button) bindings[30]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[25]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.ImageView) bindings[28]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[21]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[24]
            , (src.dcapputils.uicomponent.DCImageView) bindings[27]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[20]
            );
        // The tags on bound views only served to locate them during mapBindings, so they are
        // cleared and the views start with no tag.
        this.attendedEvents.setTag(null);
        this.btnMaskAction.setTag(null);
        this.date.setTag(null);
        this.filterText.setTag(null);
        this.imageBookMark.setTag(null);
        this.imageView.setTag(null);
        this.layoutEventTag.setTag(null);
        this.layoutMask.setTag(null);
        this.layoutTag.setTag(null);
        // Views bound by expressions but not exposed by the base class are kept here under their
        // array index.
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qualetro.atomdesign.component.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qualetro.atomdesign.component.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.qualetro.atomdesign.component.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.qualetro.atomdesign.component.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.month.setTag(null);
        this.tagText.setTag(null);
        this.textMaskMessage.setTag(null);
        this.textViewTag.setTag(null);
        // Links the root view to this binding so a later lookup of the binding for that root
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback310 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // The listeners attach as follows in executeBindings: id 1 goes to filterText, id 2 to
        // mboundView6, id 3 to imageBookMark and id 4 to btnMaskAction.
        mCallback311 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback312 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback309 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist. It sets bit 0x10, and only that bit makes
        // executeBindings attach the listeners, so the first pass writes every view and wires
        // every click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bit. 0x10 alone already satisfies every mask checked in
        // executeBindings (0x11, 0x10 and 0x19), so earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings, which zeroes the flags.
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
     * Dispatches by BR id from layout or adapter code. It returns false for ids this layout does
     * not declare, so the caller can tell the value was ignored. A value of the wrong type for a
     * known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            // Only the view model setter triggers a rebind. The other two setters just store their
            // value.
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * does not read this value.
     */
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant dcAppConstant) {
        this.mDcAppConstant = dcAppConstant;
    }
    /**
     * Same as setDcAppConstant: the value is kept but not bound.
     */
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation dcValidation) {
        this.mDcValidation = dcValidation;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM ViewModel) {
        // Moves the property listener in slot 0 from any earlier view model to this one, so its
        // later notifications arrive through onFieldChange. Passing null just drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread every view model property (masks 0x11 and 0x19)
            // but does not reattach the listeners. The listeners read mViewModel at click time, so
            // they still reach the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * The return value tells the base class whether to schedule a rebind.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM ViewModel, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1, which marks everything. A numberOfGoing
        // change sets only 0x8. For example, flags of 0x8 give 0x8 & 0x19 != 0 but 0x8 & 0x11 ==
        // 0, so only mboundView16 is rewritten. Other property ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfGoing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals first, then writes to the views in groups, each group
     * guarded by the dirty mask it depends on.
     */
    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maskedText = null;
        int btnMaskActionVisibility = 0;
        java.lang.String textTag = null;
        java.lang.String numberOfGoing = null;
        java.lang.String eventTgText = null;
        java.lang.String mEarnedCredits = null;
        java.lang.String mTitle = null;
        int layoutTagVisibility = 0;
        int mboundView17Visibility = 0;
        int layoutMaskVisibility = 0;
        java.lang.String mMonthOnly = null;
        java.lang.String mDateOnly = null;
        java.lang.String mTiming = null;
        java.lang.String headingText = null;
        java.lang.String mLocation = null;
        java.lang.Boolean istTypeHeader = null;
        boolean isTypeHeader = false;
        int layoutEventTagVisibility = 0;
        int mboundView15Visibility = 0;
        java.lang.String maskedTitleText = null;
        boolean toShowPoint = false;
        int mboundView2Visibility = 0;
        java.lang.String attendedEventsText = null;
        java.lang.String filtersText = null;
        java.lang.Boolean toShowHeadingImage = null;
        boolean toShowImage = false;
        // The view model is read once into a local, so the whole pass uses one object even if
        // setViewModel runs at the same time.
        com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM viewModel = mViewModel;
        boolean toShowMaskedButton = false;
        int textMaskMessageVisibility = 0;
        boolean maskedItem = false;
        boolean showAttendedLayout = false;
        java.lang.String numberOfGoingText = null;
        int imageViewVisibility = 0;
        boolean toShowEventTag = false;
        boolean toShowTag = false;
        boolean toShowMaskedText = false;

        // Mask 0x19 covers a new view model (0x1), a numberOfGoing change (0x8) and a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // With no view model the count stays null, so the count text is cleared.
                if (viewModel != null) {
                    // read viewModel.numberOfGoing
                    numberOfGoingText = viewModel.getNumberOfGoing();
                }


                // read viewModel != null ? viewModel.getNumberOfGoing() : null
                numberOfGoing = ((viewModel) != null) ? numberOfGoingText : null;
        }
        // Mask 0x11 means a new view model or a full invalidation. With a null view model all
        // texts stay null and all booleans false, so every visibility computed below is GONE.
        if ((dirtyFlags & 0x11L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isToShowMaskedButton()
                    toShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.mEarnedCredits
                    mEarnedCredits = viewModel.getMEarnedCredits();
                    // read viewModel.eventTgText
                    eventTgText = viewModel.getEventTgText();
                    // read viewModel.mTitle
                    mTitle = viewModel.getMTitle();
                    // read viewModel.showAttendedLayout
                    showAttendedLayout = viewModel.getShowAttendedLayout();
                    // read viewModel.mMonthOnly
                    mMonthOnly = viewModel.getMMonthOnly();
                    // read viewModel.toShowEventTag
                    toShowEventTag = viewModel.isToShowEventTag();
                    // read viewModel.mDateOnly
                    mDateOnly = viewModel.getMDateOnly();
                    // read viewModel.mTiming
                    mTiming = viewModel.getMTiming();
                    // read viewModel.headingText
                    headingText = viewModel.getHeadingText();
                    // read viewModel.maskedTitleText
                    maskedTitleText = viewModel.getMaskedTitleText();
                    // read viewModel.istTypeHeader
                    istTypeHeader = viewModel.getIstTypeHeader();
                    // read viewModel.maskedText
                    maskedText = viewModel.getMaskedText();
                    // read viewModel.toShowPoint
                    toShowPoint = viewModel.isToShowPoint();
                    // read viewModel.mLocation
                    mLocation = viewModel.getMLocation();
                    // read viewModel.textTag
                    textTag = viewModel.getTextTag();
                    // read viewModel.maskedItem
                    maskedItem = viewModel.isMaskedItem();
                    // read viewModel.attendedEventsText
                    attendedEventsText = viewModel.getAttendedEventsText();
                    // read viewModel.filtersText
                    filtersText = viewModel.getFiltersText();
                    // read viewModel.toShowTag
                    toShowTag = viewModel.isToShowTag();
                    // read viewModel.toShowMaskedText
                    toShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.toShowHeadingImage
                    toShowHeadingImage = viewModel.isToShowHeadingImage();
                }
            // Each pair of bits only records, in the local copy, which side of the condition held.
            // The views are set from the booleans themselves.
            if((dirtyFlags & 0x11L) != 0) {
                if(toShowMaskedButton) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(showAttendedLayout) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(toShowEventTag) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(toShowPoint) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(maskedItem) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(toShowTag) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(toShowMaskedText) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read toShowMaskedButton ? View.VISIBLE : View.GONE
                btnMaskActionVisibility = ((toShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showAttendedLayout ? View.VISIBLE : View.GONE
                mboundView15Visibility = ((showAttendedLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read toShowEventTag ? View.VISIBLE : View.GONE
                layoutEventTagVisibility = ((toShowEventTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(istTypeHeader)
                isTypeHeader = androidx.databinding.ViewDataBinding.safeUnbox(istTypeHeader);
                // read toShowPoint ? View.VISIBLE : View.GONE
                mboundView17Visibility = ((toShowPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read maskedItem ? View.VISIBLE : View.GONE
                layoutMaskVisibility = ((maskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read toShowTag ? View.VISIBLE : View.GONE
                layoutTagVisibility = ((toShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read toShowMaskedText ? View.VISIBLE : View.GONE
                textMaskMessageVisibility = ((toShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(toShowHeadingImage)
                toShowImage = androidx.databinding.ViewDataBinding.safeUnbox(toShowHeadingImage);
            // isTypeHeader and toShowImage come from nullable Booleans through safeUnbox, so a
            // null from the view model counts as false and hides the heading row and the image.
            if((dirtyFlags & 0x11L) != 0) {
                if(isTypeHeader) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(toShowImage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isTypeHeader ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((isTypeHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read toShowImage ? View.VISIBLE : View.GONE
                imageViewVisibility = ((toShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts and visibilities from the view model are written only under mask 0x11, so a
        // numberOfGoing notification alone leaves them untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a relayout on rebinds that change nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendedEvents, attendedEventsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMaskAction, maskedText);
            this.btnMaskAction.setVisibility(btnMaskActionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, mDateOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, filtersText);
            this.imageView.setVisibility(imageViewVisibility);
            this.layoutEventTag.setVisibility(layoutEventTagVisibility);
            this.layoutMask.setVisibility(layoutMaskVisibility);
            this.layoutTag.setVisibility(layoutTagVisibility);
            // The heading container mboundView1 takes the visibility derived from isTypeHeader,
            // the same value that drives the heading text in mboundView2. Header rows show it and
            // other rows hide it.
            this.mboundView1.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mTiming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mLocation);
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, mEarnedCredits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, mMonthOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, eventTgText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, maskedTitleText);
            this.textMaskMessage.setVisibility(textMaskMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTag, textTag);
        }
        // Listeners are attached only when bit 0x10 is set, as after the constructor's
        // invalidateAll. A new view model alone does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each click source gets its own listener, so the id alone tells
            // _internalCallbackOnClick which view was tapped.
            this.btnMaskAction.setOnClickListener(mCallback312);
            this.filterText.setOnClickListener(mCallback309);
            this.imageBookMark.setOnClickListener(mCallback311);
            this.mboundView6.setOnClickListener(mCallback310);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This is the only view written under mask 0x19, so it is the one view that a
            // numberOfGoing change updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, numberOfGoing);
        }
    }
    // callback ids: 1 filter, 2 item, 3 bookmark, 4 mask button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives with no view model set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The ids match those given to the four listeners in the constructor, and any other id
            // does nothing. The item click always passes true.
            switch (sourceId) {
                case 1:
                    viewModel.filterClick();
                    break;
                case 2:
                    viewModel.onItemClick(true);
                    break;
                case 3:
                    viewModel.bookmarkClick();
                    break;
                case 4:
                    viewModel.maskButtonClicked();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
