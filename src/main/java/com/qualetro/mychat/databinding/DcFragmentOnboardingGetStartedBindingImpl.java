/*
 * Binds the onboarding get-started screen to a DCLocale and a DCOnBoardingPVM. The DCLocale
 * supplies the localized labels and hints. The view model supplies the Indonesia support block and
 * the resend label, and it handles every click and text change. Setters record which input changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views that depend on them. Each click listener carries a small integer id,
 * and _internalCallbackOnClick forwards every click by that id to a view model method, while the
 * included toolbar binding is kept in step for rebinds, pending checks, invalidation and lifecycle
 * owner.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCScrollView;

/**
 * Acts as the listener behind every generated click and text-change callback, so each callback
 * needs only an id to be routed back here.
 */
public class DcFragmentOnboardingGetStartedBindingImpl extends DcFragmentOnboardingGetStartedBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * Describes the one included toolbar layout; it is built once in the static block and shared
     * by all instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that take no binding expressions to their slots in the
     * 55-entry array built by mapBindings, so the constructor can pick them out by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The click listeners are created once in the constructor with ids 1 to 11, and it is the id
     * of each, not the field name, that decides which view model method runs.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;
    /**
     * Text-change callback with id 8; it is attached as the on-text-changed hook of
     * edtTxtMobileNumber and ends in _internalCallbackOnTextChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback32;
    /**
     * Bit set of pending changes: 1 for the included toolbar, 2 for dcLocal, 4 for viewModel and 8
     * for a full rebind; every read and write sits inside synchronized (this) because both the
     * setters and executeBindings touch it.
     */
    private long mDirtyFlags;
    /**
     * A TextView found at slot 9 of the bindings array and held only by this class;
     * executeBindings gives it the K175 locale string.
     */
    @NonNull
    private final TextView mboundView9;

    static {
        // The slot count of 55 covers the bound views in slots 0 to 21, the include in slot 23 and
        // every view listed in sViewsWithIds (22 and 24 to 54).
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(55);
        sIncludes = includedLayouts;
        // The view in slot 12 contains a toolbar_global include, whose binding goes into slot 23
        // and is later handed to the base class as includeToolbar.
        includedLayouts.setIncludes(12, new String[]{"toolbar_global"}, new int[]{23}, new int[]{R.layout.toolbar_global});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // otp_layout at slot 22 is turned into a LayoutOtpBoxesBinding in the private constructor,
        // but only when that view is present.
        sparseIntArray.put(R.id.otp_layout, 22);
        sparseIntArray.put(R.id.topLayoutGetStarted, 24);
        sparseIntArray.put(R.id.layout_pager, 25);
        sparseIntArray.put(R.id.onboardingFrameLayout, 26);
        sparseIntArray.put(R.id.viewPagerBannerList, 27);
        sparseIntArray.put(R.id.tab_layout, 28);
        sparseIntArray.put(R.id.linearPagerText, 29);
        sparseIntArray.put(R.id.textTitle, 30);
        sparseIntArray.put(R.id.textDescription, 31);
        sparseIntArray.put(R.id.getStartedButton, 32);
        sparseIntArray.put(R.id.kmmDemoButton, 33);
        sparseIntArray.put(R.id.vertical_separator, 34);
        sparseIntArray.put(R.id.linear_main_hidden_view, 35);
        sparseIntArray.put(R.id.bottomSheet, 36);
        sparseIntArray.put(R.id.language_sign, 37);
        sparseIntArray.put(R.id.txt_select, 38);
        sparseIntArray.put(R.id.img_more_arrow, 39);
        sparseIntArray.put(R.id.linear_parent_enter_number, 40);
        sparseIntArray.put(R.id.linearParentMobileInput, 41);
        sparseIntArray.put(R.id.progressBarCountryCode, 42);
        sparseIntArray.put(R.id.countryCodeLayoutTop, 43);
        sparseIntArray.put(R.id.layoutCountry, 44);
        sparseIntArray.put(R.id.img_parent_country_code, 45);
        sparseIntArray.put(R.id.edt_txt_parent_mobile_number_layout, 46);
        sparseIntArray.put(R.id.scrollViewTop, 47);
        sparseIntArray.put(R.id.layoutMainScrollable, 48);
        sparseIntArray.put(R.id.imageThumb, 49);
        sparseIntArray.put(R.id.linear_enter_number, 50);
        sparseIntArray.put(R.id.img_country_code, 51);
        sparseIntArray.put(R.id.txt_code_and_number, 52);
        sparseIntArray.put(R.id.txt_timer, 53);
        sparseIntArray.put(R.id.textViewTncPrivacy, 54);
    }

    public DcFragmentOnboardingGetStartedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills an array of 55 objects, indexed as
        // set up in the static block; the private constructor then reads the views out of it by
        // slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change notice covering all of the toolbar's properties (BR._all) marks bit 1; any
     * other property id is reported as not handled by returning false.
     */
    private boolean onChangeIncludeToolbar(ToolbarGlobalBinding toolbarGlobalBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Receives every click from the OnClickListener objects built in the constructor and calls the
     * view model method for that id. Ids 5 and 7 both call fetchCountry, and id 8 is absent
     * because it belongs to the text-change callback; when no view model is set, a click does
     * nothing.
     */
    @Override // com.qualetro.mychat.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // For example, a tap on btnNext fires mCallback32, which was built with id 11, so case 11
        // calls navigateClick.
        switch (i) {
            case 1: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.phoneNumberClick();
                    break;
                }
                break;
            }
            case 2: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.emailClick();
                    break;
                }
                break;
            }
            case 3: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.whatsappNumberClick();
                    break;
                }
                break;
            }
            case 4: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectLanguage();
                    break;
                }
                break;
            }
            case 5: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.fetchCountry();
                    break;
                }
                break;
            }
            case 6: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.bottomSheetClick();
                    break;
                }
                break;
            }
            case 7: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.fetchCountry();
                    break;
                }
                break;
            }
            case 9: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.editFilledData();
                    break;
                }
                break;
            }
            case 10: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.resend();
                    break;
                }
                break;
            }
            case 11: {
                DCOnBoardingPVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.navigateClick();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Passes only the new text on to the view model; the callback id and the start, before and
     * count positions are dropped, and edtTxtMobileNumber is the only view given this callback.
     */
    @Override // com.qualetro.mychat.generated.callback.OnTextChanged.Listener
    public final void _internalCallbackOnTextChanged(int i, CharSequence charSequence, int i2, int i3, int i4) {
        DCOnBoardingPVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onTextChanged(charSequence);
        }
    }

    /**
     * Applies pending changes in one pass. The dirty bits are copied and cleared under the lock,
     * then values are read from dcLocal and viewModel only for the groups whose bits are set, and
     * then each group of views is updated. A change that arrives while this runs sets new bits and
     * is picked up by the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String k177;
        String k15;
        String k2091;
        String k175;
        String k14;
        String k2090;
        String k13;
        int indonesiaVisibility;
        String consumerComplainText;
        String textResendButtonText;
        String governmentRightsText;
        String supportContactNumber;
        String supportEmail;
        String whatsAppNumber;
        String quareroText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DCLocale dcLocal = this.mDcLocal;
        DCOnBoardingPVM viewModel = this.mViewModel;
        // Mask 10 is bit 2 (dcLocal) or bit 8 (full rebind); when neither bit is set, or dcLocal
        // is null, every locale string stays null. For example, after only setDcLocal the flags
        // are 2, so 2 & 10 is non-zero and the strings are read.
        if ((dirtyFlags & 10) == 0 || dcLocal == null) {
            k177 = null;
            k15 = null;
            k2091 = null;
            k175 = null;
            k14 = null;
            k2090 = null;
            k13 = null;
        } else {
            k177 = dcLocal.getK177();
            k15 = dcLocal.getK15();
            k2091 = dcLocal.getK2091();
            k175 = dcLocal.getK175();
            k14 = dcLocal.getK14();
            k2090 = dcLocal.getK2090();
            k13 = dcLocal.getK13();
        }
        // Mask 12 is bit 4 (viewModel) or bit 8; after only setDcLocal (flags 2) this block is
        // skipped, and the Indonesia views keep whatever they already show.
        if ((dirtyFlags & 12) != 0) {
            Boolean isCountryIndonesia;
            if (viewModel != null) {
                consumerComplainText = viewModel.getConsumerComplainText();
                textResendButtonText = viewModel.getTextResendButtonText();
                isCountryIndonesia = viewModel.isCountryIndonesia();
                governmentRightsText = viewModel.getGovernmentRightsText();
                supportContactNumber = viewModel.getSupportContactNumber();
                supportEmail = viewModel.getSupportEmail();
                whatsAppNumber = viewModel.getWhatsAppNumber();
                quareroText = viewModel.getQuareroText();
            } else {
                consumerComplainText = null;
                textResendButtonText = null;
                isCountryIndonesia = null;
                governmentRightsText = null;
                supportContactNumber = null;
                supportEmail = null;
                whatsAppNumber = null;
                quareroText = null;
            }
            // safeUnbox turns a null Boolean, as returned when there is no view model, into false,
            // so the Indonesia block is hidden rather than failing.
            boolean safeUnbox = ViewDataBinding.safeUnbox(isCountryIndonesia);
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= safeUnbox ? 32L : 16L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so true shows indonesiaLayout, while false or
            // null removes it from the layout.
            indonesiaVisibility = safeUnbox ? 0 : 8;
        } else {
            // These defaults are never applied to any view, because the views that use them are
            // set only under the same mask 12.
            indonesiaVisibility = 0;
            consumerComplainText = null;
            textResendButtonText = null;
            governmentRightsText = null;
            supportContactNumber = null;
            supportEmail = null;
            whatsAppNumber = null;
            quareroText = null;
        }
        // Listeners and the text watcher are attached only on a full rebind (bit 8), which
        // invalidateAll sets. A new dcLocal or viewModel does not need them attached again, since
        // each callback reads mViewModel at the moment it fires.
        if ((8 & dirtyFlags) != 0) {
            this.btnChange.setOnClickListener(this.mCallback30);
            this.btnNext.setOnClickListener(this.mCallback32);
            this.btnResendOtp.setOnClickListener(this.mCallback31);
            // Only the on-text-changed hook is set; the before hook, the after hook and the
            // attribute listener are all passed as null.
            TextViewBindingAdapter.setTextWatcher(this.edtTxtMobileNumber, null, this.mCallback29, null, null);
            this.edtTxtParentMobileNumber.setOnClickListener(this.mCallback27);
            this.indonesiaSupportContact.setOnClickListener(this.mCallback22);
            this.indonesiaSupportEmail.setOnClickListener(this.mCallback23);
            this.indonesiaWhatsapp.setOnClickListener(this.mCallback24);
            this.layoutLanguage.setOnClickListener(this.mCallback25);
            this.txtCountryCode.setOnClickListener(this.mCallback28);
            this.txtParentCountryCode.setOnClickListener(this.mCallback26);
        }
        // When this mask is set but dcLocal is null, every text and hint below receives null.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.btnChange, k177);
            this.btnNext.setText(k15);
            // Both mobile number fields share the K13 hint.
            this.edtTxtMobileNumber.setHint(k13);
            this.edtTxtParentMobileNumber.setHint(k13);
            TextViewBindingAdapter.setText(this.mboundView9, k175);
            TextViewBindingAdapter.setText(this.tvMobileNumber, k2091);
            TextViewBindingAdapter.setText(this.txtHeading, k2090);
            TextViewBindingAdapter.setText(this.txtSubText, k14);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.btnResendOtp, textResendButtonText);
            this.indonesiaLayout.setVisibility(indonesiaVisibility);
            TextViewBindingAdapter.setText(this.indonesiaSupportContact, supportContactNumber);
            TextViewBindingAdapter.setText(this.indonesiaSupportEmail, supportEmail);
            TextViewBindingAdapter.setText(this.indonesiaSupportText, governmentRightsText);
            TextViewBindingAdapter.setText(this.indonesiaText1, consumerComplainText);
            TextViewBindingAdapter.setText(this.indonesiaText2, quareroText);
            TextViewBindingAdapter.setText(this.indonesiaWhatsapp, whatsAppNumber);
        }
        // The included toolbar is always asked to run its own pending bindings, even when no bit
        // of this binding was set.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    /**
     * Reports pending work when any bit of this binding is set or when the included toolbar has
     * pending bindings of its own.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeToolbar.hasPendingBindings();
    }

    /**
     * Replaces all dirty bits with 8, which falls inside both mask 10 and mask 12. The next pass
     * therefore reloads every group and attaches the listeners again, and the toolbar is
     * invalidated too before the rebind is requested.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the included toolbar, the one observed field declared by passing 1 to the
     * base constructor; changes on any other field id are not handled here.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeIncludeToolbar((ToolbarGlobalBinding) obj, i2);
    }

    /**
     * Stores the locale and marks bit 2, so the next pass refreshes only the locale-driven texts
     * and hints; it then notifies observers of BR.dcLocal and schedules the rebind.
     */
    @Override // com.qualetro.mychat.databinding.DcFragmentOnboardingGetStartedBinding
    public void setDcLocal(@Nullable DCLocale dcLocal) {
        this.mDcLocal = dcLocal;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar, so it observes under the same lifecycle as this
     * screen.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable, given by its BR id, to the typed setter. Any id other than dcLocal or
     * viewModel returns false, and a value of the wrong type fails at the cast.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.dcLocal == i) {
            setDcLocal((DCLocale) obj);
            return true;
        }
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((DCOnBoardingPVM) obj);
        return true;
    }

    /**
     * Stores the view model and marks bit 4, so the next pass refreshes the Indonesia block and
     * the resend label. Clicks use the new view model at once, because each callback reads
     * mViewModel when it fires.
     */
    @Override // com.qualetro.mychat.databinding.DcFragmentOnboardingGetStartedBinding
    public void setViewModel(@Nullable DCOnBoardingPVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reads every view out of the mapBindings array by slot and hands them to the base class. It
     * then clears their binding tags, registers the toolbar as a contained binding and builds the
     * callbacks.
     */
    private DcFragmentOnboardingGetStartedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (DCRelativeLayout) objArr[36], (TextView) objArr[19], (Button) objArr[21], (TextView) objArr[20], (RelativeLayout) objArr[43], (EditText) objArr[17], (EditText) objArr[11], (RelativeLayout) objArr[46], (Button) objArr[32], (ImageView) objArr[49], (DCImageView) objArr[51], (ImageView) objArr[39], (DCImageView) objArr[45], (ToolbarGlobalBinding) objArr[23], (ConstraintLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[7], (Button) objArr[33], (ImageView) objArr[37], (DCRelativeLayout) objArr[44], (ConstraintLayout) objArr[8], (DCLinearLayout) objArr[48], (DCRelativeLayout) objArr[25], (LinearLayout) objArr[50], (DCLinearLayout) objArr[35], (DCLinearLayout) objArr[29], (DCLinearLayout) objArr[40], (DCLinearLayout) objArr[41], (DCLinearLayout) objArr[12], (DCLinearLayout) objArr[18], (FrameLayout) objArr[26], objArr[22] != null ? LayoutOtpBoxesBinding.bind((View) objArr[22]) : null, (DcStateManagerConstraintLayout) objArr[0], (ProgressBar) objArr[42], (DCScrollView) objArr[47], (TabLayout) objArr[28], (TextView) objArr[31], (TextView) objArr[30], (TextView) objArr[54], (CoordinatorLayout) objArr[24], (TextView) objArr[15], (TextView) objArr[52], (EditText) objArr[16], (TextView) objArr[13], (EditText) objArr[10], (TextView) objArr[38], (TextView) objArr[14], (TextView) objArr[53], (View) objArr[34], (ViewPager) objArr[27]);
        // All bits are set while the fields are being filled; invalidateAll at the end then
        // replaces them with 8.
        this.mDirtyFlags = -1L;
        // Binding tags were needed only to find these views in mapBindings, and clearing them
        // frees the views' tags for other use.
        this.btnChange.setTag(null);
        this.btnNext.setTag(null);
        this.btnResendOtp.setTag(null);
        this.edtTxtMobileNumber.setTag(null);
        this.edtTxtParentMobileNumber.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.includeToolbar);
        this.indonesiaLayout.setTag(null);
        this.indonesiaSupportContact.setTag(null);
        this.indonesiaSupportEmail.setTag(null);
        this.indonesiaSupportText.setTag(null);
        this.indonesiaText1.setTag(null);
        this.indonesiaText2.setTag(null);
        this.indonesiaWhatsapp.setTag(null);
        this.layoutLanguage.setTag(null);
        this.linearRootParent.setTag(null);
        this.linearVerify.setTag(null);
        TextView textView = (TextView) objArr[9];
        this.mboundView9 = textView;
        textView.setTag(null);
        this.parentStateLayout.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.txtCountryCode.setTag(null);
        this.txtHeading.setTag(null);
        this.txtParentCountryCode.setTag(null);
        this.txtSubText.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // Each id given here is the case that _internalCallbackOnClick or
        // _internalCallbackOnTextChanged receives; the ids run from 1 to 11 and must stay in step
        // with those switch cases.
        this.mCallback27 = new OnClickListener(this, 6);
        this.mCallback23 = new OnClickListener(this, 2);
        this.mCallback30 = new OnClickListener(this, 9);
        this.mCallback28 = new OnClickListener(this, 7);
        this.mCallback24 = new OnClickListener(this, 3);
        this.mCallback32 = new OnClickListener(this, 11);
        this.mCallback31 = new OnClickListener(this, 10);
        this.mCallback25 = new OnClickListener(this, 4);
        this.mCallback29 = new OnTextChanged(this, 8);
        this.mCallback26 = new OnClickListener(this, 5);
        this.mCallback22 = new OnClickListener(this, 1);
        // Runs after every callback exists, because the rebind it requests attaches those listener
        // fields to the views.
        invalidateAll();
    }
}
