/*
 * Declares the typed view holder for the dc_community_detail_fragment layout: twenty final view
 * references annotated non-null and set once by the constructor, plus a bindable
 * DCCommunityDetailPVM that concrete subclasses fill through setViewModel. Callers get an instance
 * from the static inflate and bind factories, which all pass R.layout.dc_community_detail_fragment
 * to ViewDataBinding and differ only in parent handling and in which binding component they use.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCAppBarLayout;
import src.dcapputils.uicomponent.DCCoordinatorLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCViewPager;

public abstract class DcCommunityDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DCImageView DCImageView2;
    @NonNull
    public final Button addMemberButton;
    @NonNull
    public final DCAppBarLayout appBarLayout;
    @NonNull
    public final TextView channelName;
    @NonNull
    public final DCCoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView creatorName;
    @NonNull
    public final TextView followerCount;
    @NonNull
    public final TextView groupType;
    @NonNull
    public final TextView joinBtnTxt;
    @NonNull
    public final Button joinButton;
    @NonNull
    public final Button joinButton2;
    @NonNull
    public final ConstraintLayout joinCommunityLayout;
    @NonNull
    public final FabButton layoutPost;
    @NonNull
    public final RoundedImageView logoImage;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final CircleImageView profileLogo;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final DCViewPager viewPager;
    @Bindable
    protected DCCommunityDetailPVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding
     * registers; each view argument is stored unchanged in the order supplied.
     */
    public DcCommunityDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCImageView DCImageView2
        , Button addMemberButton
        , DCAppBarLayout appBarLayout
        , TextView channelName
        , DCCoordinatorLayout coordinatorLayout
        , TextView creatorName
        , TextView followerCount
        , TextView groupType
        , TextView joinBtnTxt
        , Button joinButton
        , Button joinButton2
        , ConstraintLayout joinCommunityLayout
        , FabButton layoutPost
        , RoundedImageView logoImage
        , RelativeLayout mainLayout
        , CircleImageView profileLogo
        , Button shareButton
        , DcStateManagerConstraintLayout stateLayout
        , TabLayout tabLayout
        , DCViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DCImageView2 = DCImageView2;
        this.addMemberButton = addMemberButton;
        this.appBarLayout = appBarLayout;
        this.channelName = channelName;
        this.coordinatorLayout = coordinatorLayout;
        this.creatorName = creatorName;
        this.followerCount = followerCount;
        this.groupType = groupType;
        this.joinBtnTxt = joinBtnTxt;
        this.joinButton = joinButton;
        this.joinButton2 = joinButton2;
        this.joinCommunityLayout = joinCommunityLayout;
        this.layoutPost = layoutPost;
        this.logoImage = logoImage;
        this.mainLayout = mainLayout;
        this.profileLogo = profileLogo;
        this.shareButton = shareButton;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Nullable
    public DCCommunityDetailPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable DCCommunityDetailPVM ViewModel);
    @NonNull
    public static DcCommunityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcCommunityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view, which is expected to be the root of
     * dc_community_detail_fragment since that layout id is passed through.
     */
    public static DcCommunityDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * These deprecated overloads take the component explicitly; the shortcuts above funnel into
     * them.
     */
    @Deprecated
    @NonNull
    public static DcCommunityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcCommunityDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_community_detail_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcCommunityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DcCommunityDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_community_detail_fragment, null, false, component);
    }
    @Deprecated
    public static DcCommunityDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns a binding for this layout.
        return (DcCommunityDetailFragmentBinding)bind(component, view, R.layout.dc_community_detail_fragment);
    }
}
