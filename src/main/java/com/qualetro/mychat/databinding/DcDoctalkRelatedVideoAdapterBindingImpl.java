/*
 * Applies a DcDoctalkVideoAdapterPVM to one row view and routes the row's two clicks back to that
 * model. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads
 * every model getter once, turns booleans into VISIBLE or GONE, and writes text and visibility
 * whenever either bit is set. Click listeners are attached only when bit 0x2 is set. Clicks reach
 * _internalCallbackOnClick through two listener objects tagged 1 and 2, and that method reads the
 * current model at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM;

/**
 * Implementing Listener lets the two click listeners built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class DcDoctalkRelatedVideoAdapterBindingImpl extends DcDoctalkRelatedVideoAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view belongs to this layout.
        sIncludes = null;
        // Views with ids but no expressions take slots 16 to 22, after the bound views in slots 0
        // to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutPlayerThumb, 16);
        sViewsWithIds.put(R.id.mediaImage, 17);
        sViewsWithIds.put(R.id.imagePlayIcon, 18);
        sViewsWithIds.put(R.id.layoutTime, 19);
        sViewsWithIds.put(R.id.layoutMore, 20);
        sViewsWithIds.put(R.id.sepratorTiny, 21);
        sViewsWithIds.put(R.id.sepratorNormal, 22);
    }
    /**
     * Bound views without a public handle: the root (slot 0), the row click target (1), a
     * container shown only for series (5), the episodes text (6) and a row hidden on request (8).
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView8;
    /**
     * Built once in the constructor: mCallback643 carries source id 1 for the row click and
     * mCallback644 carries source id 2 for the more button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback643;
    @Nullable
    private final android.view.View.OnClickListener mCallback644;

    public DcDoctalkRelatedVideoAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots cover every index from 0 to 22 that the static block and constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DcDoctalkRelatedVideoAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCCircle) bindings[10]
            , (src.dcapputils.uicomponent.DCCircle) bindings[12]
            , (src.dcapputils.uicomponent.DCImageView) bindings[15]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (src.dcapputils.uicomponent.DCImageView) bindings[18]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[16]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[19]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[17]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[22]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.circle.setTag(null);
        this.circleTime.setTag(null);
        this.imageMore.setTag(null);
        this.imageNext.setTag(null);
        this.layoutPlaying.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textEpisode.setTag(null);
        this.textNoOfViews.setTag(null);
        this.textPulishTime.setTag(null);
        this.textTitle.setTag(null);
        this.textViewPlaying.setTag(null);
        this.textViewTime.setTag(null);
        // Stores this binding on the root so a later bind on a recycled view can reuse it.
        setRootTag(root);
        // The listeners are assigned before invalidateAll, so they already exist when the first
        // rebind attaches them under bit 0x2.
        mCallback643 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback644 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh: in executeBindings it selects both the value block
                // and the listener attach.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is recognised. Any other id returns false and changes nothing, and
        // a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DcDoctalkVideoAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DcDoctalkVideoAdapterPVM ViewModel) {
        // The field is written before the flag, so the rebind, which reads mViewModel after taking
        // the flags, sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // An OR keeps a pending 0x2, so a model set right after construction still gets its
            // listeners attached in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock. A setter that runs during this pass then
        // marks a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPublishedDate = null;
        java.lang.String viewModelViewCountText = null;
        boolean viewModelToShowTime = false;
        int circleTimeAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsTypeSeries = null;
        int circleAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextPlaying = null;
        boolean viewModelIsEpisodeType = false;
        int textEpisodeAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewEpisodes = null;
        java.lang.Boolean viewModelIsPlaying = null;
        int textPulishTimeAndroidVisibilityViewVISIBLEViewGONE = 0;
        int imageMoreAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToShowSeperatorForViewAndEpisode = null;
        java.lang.Boolean viewModelIsToShowMore = null;
        java.lang.String viewModelTimeText = null;
        // The model is read once into a local; a null model leaves every string null and every
        // flag false.
        com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;
        int imageNextAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToHideSubHeading = null;
        java.lang.String viewModelTextEpisode = null;
        int layoutPlayingAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextTitle = null;
        int mboundView5AndroidVisibilityViewVISIBLEViewGONE = 0;
        int mboundView8AndroidVisibilityViewVISIBLEViewGONE = 0;

        // With mask 0x3, either a new model (0x1) or a full refresh (0x2) re-reads all values; no
        // property is refreshed on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass. With a null model the calls are skipped and
                // the defaults declared above stand.
                if (viewModel != null) {
                    // read viewModel.mPublishedDate
                    viewModelMPublishedDate = viewModel.getMPublishedDate();
                    // read viewModel.isToShowTime()
                    viewModelToShowTime = viewModel.isToShowTime();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.viewEpisodes
                    viewModelViewEpisodes = viewModel.getViewEpisodes();
                    // read viewModel.isToShowMore()
                    viewModelIsToShowMore = viewModel.isToShowMore();
                    // read viewModel.isToShowSeperatorForViewAndEpisode()
                    viewModelIsToShowSeperatorForViewAndEpisode = viewModel.isToShowSeperatorForViewAndEpisode();
                    // read viewModel.viewCountText
                    viewModelViewCountText = viewModel.getViewCountText();
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                    // read viewModel.textEpisode
                    viewModelTextEpisode = viewModel.getTextEpisode();
                    // read viewModel.isEpisodeType
                    viewModelIsEpisodeType = viewModel.isEpisodeType();
                    // read viewModel.isTypeSeries
                    viewModelIsTypeSeries = viewModel.isTypeSeries();
                    // read viewModel.textPlaying
                    viewModelTextPlaying = viewModel.getTextPlaying();
                    // read viewModel.isPlaying()
                    viewModelIsPlaying = viewModel.isPlaying();
                    // read viewModel.isToHideSubHeading()
                    viewModelIsToHideSubHeading = viewModel.isToHideSubHeading();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowTime) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEpisodeType) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // isToShowTime drives two views together, circleTime and the publish-time text;
                // for example, false gives both GONE, so neither takes up layout space.
                circleTimeAndroidVisibilityViewVISIBLEViewGONE = viewModelToShowTime ? View.VISIBLE : View.GONE;
                textPulishTimeAndroidVisibilityViewVISIBLEViewGONE = viewModelToShowTime ? View.VISIBLE : View.GONE;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowMore)
            boolean viewModelIsToShowMoreBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowMore);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowSeperatorForViewAndEpisode)
            boolean viewModelIsToShowSeperatorForViewAndEpisodeBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowSeperatorForViewAndEpisode);
                // The episode text is visible only when isEpisodeType returns true.
                textEpisodeAndroidVisibilityViewVISIBLEViewGONE = viewModelIsEpisodeType ? View.VISIBLE : View.GONE;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeSeries)
            boolean viewModelIsTypeSeriesBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeSeries);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying)
            boolean viewModelIsPlayingBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToHideSubHeading)
            boolean viewModelIsToHideSubHeadingBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToHideSubHeading);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMoreBoolean1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowSeperatorForViewAndEpisodeBoolean1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsTypeSeriesBoolean1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPlayingBoolean1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToHideSubHeadingBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // The boxed Booleans were unboxed with safeUnbox, which yields false for null, so
                // a model that returns null here hides circle.
                circleAndroidVisibilityViewVISIBLEViewGONE = viewModelIsToShowSeperatorForViewAndEpisodeBoolean1 ? View.VISIBLE : View.GONE;
                // imageNext and imageMore form an exclusive pair. isToShowMore true gives
                // imageMore VISIBLE and imageNext GONE, and false gives the reverse, so exactly
                // one of them shows.
                imageNextAndroidVisibilityViewVISIBLEViewGONE = viewModelIsToShowMoreBoolean1 ? View.GONE : View.VISIBLE;
                imageMoreAndroidVisibilityViewVISIBLEViewGONE = viewModelIsToShowMoreBoolean1 ? View.VISIBLE : View.GONE;
                // The sense is inverted: isToHideSubHeading true hides the slot-8 row, while null
                // or false shows it.
                mboundView8AndroidVisibilityViewVISIBLEViewGONE = viewModelIsToHideSubHeadingBoolean1 ? View.GONE : View.VISIBLE;
                // The slot-5 container appears only for series items, and a null isTypeSeries
                // hides it.
                mboundView5AndroidVisibilityViewVISIBLEViewGONE = viewModelIsTypeSeriesBoolean1 ? View.VISIBLE : View.GONE;
                // The playing layout is visible only when isPlaying is true; null counts as not
                // playing.
                layoutPlayingAndroidVisibilityViewVISIBLEViewGONE = viewModelIsPlayingBoolean1 ? View.VISIBLE : View.GONE;
        }
        // Writes every computed value. With a null model the texts receive null and the
        // visibilities take the values traced above, e.g. imageNext VISIBLE and imageMore GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.circle.setVisibility(circleAndroidVisibilityViewVISIBLEViewGONE);
            this.circleTime.setVisibility(circleTimeAndroidVisibilityViewVISIBLEViewGONE);
            this.imageMore.setVisibility(imageMoreAndroidVisibilityViewVISIBLEViewGONE);
            this.imageNext.setVisibility(imageNextAndroidVisibilityViewVISIBLEViewGONE);
            this.layoutPlaying.setVisibility(layoutPlayingAndroidVisibilityViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding a row with the same strings does not reset its text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelViewEpisodes);
            this.mboundView8.setVisibility(mboundView8AndroidVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisode, viewModelTextEpisode);
            this.textEpisode.setVisibility(textEpisodeAndroidVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoOfViews, viewModelViewCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPulishTime, viewModelMPublishedDate);
            this.textPulishTime.setVisibility(textPulishTimeAndroidVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlaying, viewModelTextPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, viewModelTimeText);
        }
        // The listeners depend on no model value, since they read mViewModel only when clicked.
        // They are therefore attached on a full refresh and not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageMore.setOnClickListener(mCallback644);
            this.mboundView1.setOnClickListener(mCallback643);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                // A click that arrives before a model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 is the slot-1 container, so a tap anywhere on that area reaches
                    // onItemClick.
                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 is imageMore, and the clicked view is passed through to moreClick.
                    viewModel.moreClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowMore()
        flag 3 (0x8L): viewModel.isToShowMore()
        flag 4 (0x10L): viewModel.isToShowMore()
        flag 5 (0x20L): viewModel.isToShowMore()
        flag 6 (0x40L): viewModel.isToHideSubHeading()
        flag 7 (0x80L): viewModel.isToHideSubHeading()
        flag 8 (0x100L): viewModel.isTypeSeries()
        flag 9 (0x200L): viewModel.isTypeSeries()
        flag 10 (0x400L): viewModel.isToShowTime()
        flag 11 (0x800L): viewModel.isToShowTime()
        flag 12 (0x1000L): viewModel.isPlaying()
        flag 13 (0x2000L): viewModel.isPlaying()
        flag 14 (0x4000L): viewModel.isToShowSeperatorForViewAndEpisode()
        flag 15 (0x8000L): viewModel.isToShowSeperatorForViewAndEpisode()
        flag 16 (0x10000L): viewModel.isEpisodeType()
        flag 17 (0x20000L): viewModel.isEpisodeType()
    flag mapping end*/
}
