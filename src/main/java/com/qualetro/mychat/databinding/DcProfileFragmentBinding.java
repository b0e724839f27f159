/*
 * Holds typed references to every view of the dc_profile_fragment layout, together with three
 * bindable variables: a DCAppConstant, a DCValidation and a DCProfileFragmentPVM. A caller gets an
 * instance by inflating that layout through a static inflate method or by wrapping an existing
 * view with bind. Both routes delegate to ViewDataBinding with the layout id and cast the result
 * to this type, and the non-deprecated overloads fill in DataBindingUtil.getDefaultComponent().
 * Each view field is final and assigned exactly once in the constructor. The variables are exposed
 * through getters and changed only through abstract setters implemented by a concrete subclass, so
 * the getters return null until those setters have stored a value.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM;
import com.qualetro.utilres.DCAppConstant;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCAppBarLayout;
import src.dcapputils.uicomponent.DCCoordinatorLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSwipeRefreshLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptRequest;
    @NonNull
    public final DCAppBarLayout appBarLayout;
    @NonNull
    public final Button audioButton;
    @NonNull
    public final DCImageView bannerImage;
    @NonNull
    public final TextView birthday;
    /**
     * Typed as the platform LinearLayout, unlike middleLayout and profileImageLayout, which use
     * DCLinearLayout, so DCLinearLayout-specific methods are not available on it.
     */
    @NonNull
    public final LinearLayout blockUserLayout;
    @NonNull
    public final ImageView chatButton;
    @NonNull
    public final TextView commentCountNumber;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final ImageView commentViewIcon;
    @NonNull
    public final Button connectButton;
    @NonNull
    public final ImageView connectIcon;
    @NonNull
    public final TextView connectionCountNumber;
    @NonNull
    public final TextView connectionCountText;
    @NonNull
    public final RelativeLayout connectionTotalLayout;
    @NonNull
    public final DCImageView coonectedIcon;
    @NonNull
    public final DCCoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RelativeLayout quareroClinicBanner;
    @NonNull
    public final Button editProfileBtn;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final DCImageView image1;
    /**
     * Declared as a FabButton, not a layout container, so code using it gets FabButton's API; the
     * same holds for layoutPost.
     */
    @NonNull
    public final FabButton layoutEditProfile;
    @NonNull
    public final FabButton layoutPost;
    @NonNull
    public final TextView location;
    @NonNull
    public final DCLinearLayout middleLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final DCUProfileImageView profileImage;
    @NonNull
    public final DCLinearLayout profileImageLayout;
    @NonNull
    public final ImageView profileViewIcon;
    @NonNull
    public final RelativeLayout profileViews;
    @NonNull
    public final TextView registeredName;
    @NonNull
    public final Button rejectRequest;
    @NonNull
    public final DCImageView rightArrow;
    @NonNull
    public final DCImageView rightArrow2;
    @NonNull
    public final DCImageView rightArrow2Comment;
    @NonNull
    public final TextView speciality;
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    @NonNull
    public final DCSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView upvoteCountImg;
    @NonNull
    public final TextView upvoteCountNumber;
    @NonNull
    public final TextView upvoteCountText;
    /**
     * A nested binding rather than a view: the verification card's views are reached through
     * verifyCard's own fields.
     */
    @NonNull
    public final DcVerifyCardGenericV15Binding verifyCard;
    @NonNull
    public final Button videoButton;
    @NonNull
    public final ViewPager viewPagerBannerList;
    @NonNull
    public final TextView viewsCountNumber;
    @NonNull
    public final TextView viewsCountText;
    @NonNull
    public final Button withDrawButton;
    /**
     * Layout variable, protected so the subclass setter can assign it, and null until that
     * happens.
     */
    @Bindable
    protected DCAppConstant mDcAppConstant;
    /**
     * Validation helper variable; like the other two variables it has no value until
     * setDcValidation stores one.
     */
    @Bindable
    protected DCValidation mDcValidation;
    /**
     * Screen view model; getViewModel returns whatever the subclass last stored here, or null.
     */
    @Bindable
    protected DCProfileFragmentPVM mViewModel;

    /**
     * Accepts the 47 views in exactly the order the fields are declared and assigns each one
     * unchanged. Many arguments share a type, for example seven Button and six DCImageView, so
     * swapping two of them, such as acceptRequest and rejectRequest, still compiles but makes each
     * field point at the other view. Any change to the field list must keep this parameter list
     * and every caller in the same order.
     */
    public DcProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button acceptRequest, DCAppBarLayout appBarLayout, Button audioButton,
                                       DCImageView bannerImage, TextView birthday, LinearLayout blockUserLayout,
                                       ImageView chatButton, TextView commentCountNumber, TextView commentCountText,
                                       ImageView commentViewIcon, Button connectButton, ImageView connectIcon,
                                       TextView connectionCountNumber, TextView connectionCountText,
                                       RelativeLayout connectionTotalLayout, DCImageView coonectedIcon,
                                       DCCoordinatorLayout coordinatorLayout, TextView descriptionText,
                                       RelativeLayout quareroClinicBanner, Button editProfileBtn,
                                       TextView headingText, DCImageView image1, FabButton layoutEditProfile,
                                       FabButton layoutPost, TextView location, DCLinearLayout middleLayout,
                                       TextView name, DCUProfileImageView profileImage,
                                       DCLinearLayout profileImageLayout, ImageView profileViewIcon,
                                       RelativeLayout profileViews, TextView registeredName, Button rejectRequest,
                                       DCImageView rightArrow, DCImageView rightArrow2,
                                       DCImageView rightArrow2Comment, TextView speciality,
                                       DcStateManagerConstraintLayout stateLayout,
                                       DCSwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout,
                                       ImageView upvoteCountImg, TextView upvoteCountNumber, TextView upvoteCountText,
                                       DcVerifyCardGenericV15Binding verifyCard, Button videoButton,
                                       ViewPager viewPagerBannerList, TextView viewsCountNumber,
                                       TextView viewsCountText, Button withDrawButton) {
        // Must run first, as Java requires, and hands the binding component, root view and
        // _localFieldCount to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptRequest = acceptRequest;
        this.appBarLayout = appBarLayout;
        this.audioButton = audioButton;
        this.bannerImage = bannerImage;
        this.birthday = birthday;
        this.blockUserLayout = blockUserLayout;
        this.chatButton = chatButton;
        this.commentCountNumber = commentCountNumber;
        this.commentCountText = commentCountText;
        this.commentViewIcon = commentViewIcon;
        this.connectButton = connectButton;
        this.connectIcon = connectIcon;
        this.connectionCountNumber = connectionCountNumber;
        this.connectionCountText = connectionCountText;
        this.connectionTotalLayout = connectionTotalLayout;
        this.coonectedIcon = coonectedIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.descriptionText = descriptionText;
        this.quareroClinicBanner = quareroClinicBanner;
        this.editProfileBtn = editProfileBtn;
        this.headingText = headingText;
        this.image1 = image1;
        this.layoutEditProfile = layoutEditProfile;
        this.layoutPost = layoutPost;
        this.location = location;
        this.middleLayout = middleLayout;
        this.name = name;
        this.profileImage = profileImage;
        this.profileImageLayout = profileImageLayout;
        this.profileViewIcon = profileViewIcon;
        this.profileViews = profileViews;
        this.registeredName = registeredName;
        this.rejectRequest = rejectRequest;
        this.rightArrow = rightArrow;
        this.rightArrow2 = rightArrow2;
        this.rightArrow2Comment = rightArrow2Comment;
        this.speciality = speciality;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.upvoteCountImg = upvoteCountImg;
        this.upvoteCountNumber = upvoteCountNumber;
        this.upvoteCountText = upvoteCountText;
        this.verifyCard = verifyCard;
        this.videoButton = videoButton;
        this.viewPagerBannerList = viewPagerBannerList;
        this.viewsCountNumber = viewsCountNumber;
        this.viewsCountText = viewsCountText;
        this.withDrawButton = withDrawButton;
    }

    /**
     * Binds an already inflated view using the default component; the view must have been inflated
     * from dc_profile_fragment, because the result is cast to this type.
     */
    public static DcProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the caller's component to ViewDataBinding.bind together with the dc_profile_fragment
     * layout id; the non-deprecated bind routes through here with the default component.
     */
    @Deprecated
    public static DcProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcProfileFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dc_profile_fragment);
    }

    /**
     * Inflates under root; with attach false the view stays detached, and root only supplies
     * layout parameters.
     */
    @NonNull
    public static DcProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument component overload, which inflates with a null parent and
     * attach false, so the caller must insert the returned root into a hierarchy.
     */
    @NonNull
    public static DcProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Sends the layout id, parent, attach flag and component to ViewDataBinding.inflateInternal
     * and casts the result; the three-argument inflate ends up here.
     */
    @Deprecated
    @NonNull
    public static DcProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        return (DcProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_profile_fragment, root, attach, component);
    }

    /**
     * Same as the four-argument form with root fixed to null and attach to false.
     */
    @Deprecated
    @NonNull
    public static DcProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dc_profile_fragment, null, false, component);
    }

    /**
     * Returns mDcAppConstant as it stands, which is null before the subclass setter has stored a
     * value.
     */
    @Nullable
    public DCAppConstant getDcAppConstant() {
        return mDcAppConstant;
    }

    /**
     * The implementing subclass must store the value in mDcAppConstant, because getDcAppConstant
     * reads only that field.
     */
    public abstract void setDcAppConstant(@Nullable DCAppConstant dcAppConstant);

    /**
     * Returns mDcValidation, which is null until setDcValidation has assigned it.
     */
    @Nullable
    public DCValidation getDcValidation() {
        return mDcValidation;
    }

    /**
     * Same contract as setDcAppConstant: the implementation has to write mDcValidation for
     * getDcValidation to see the value.
     */
    public abstract void setDcValidation(@Nullable DCValidation dcValidation);

    /**
     * Returns mViewModel, which is null before any view model has been stored.
     */
    @Nullable
    public DCProfileFragmentPVM getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation must store the view model in mViewModel, the field getViewModel returns.
     */
    public abstract void setViewModel(@Nullable DCProfileFragmentPVM viewModel);
}
