/*
 * Shows a game detail screen: a header with title, logos and a play button, a horizontal
 * screenshot strip, like, comment and share controls, and a leaderboard with the current user's
 * rank. The host calls initData before the view is created. onViewCreated then builds both
 * adapters, passes the stored values and an OnGameListener callback to the view model's init, and
 * observes its LiveData. Product data reveals the hidden sections and fills the header, and
 * screenshot lists go to the banner adapter. Leaderboard data decides which rows and separators
 * show, and the callback pushes later like, comment and player count changes into the same views.
 */
package com.qualetro.mychat.ui.game.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcGameDetailFragmentBinding
import com.qualetro.mychat.ui.game.DCGameDetailPVM
import com.qualetro.mychat.ui.game.adapters.DCGameLeaderboardAdapter
import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.GameLeaderBoardModel
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.game.models.UserLeaderboard
import com.qualetro.mychat.ui.game.viewmodel.DCGameDetailVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker

class DCGameDetailFragment : DCFragment() {

  /**
   * Null until onCreateView runs; every access uses ?. or !!, so a call made before inflation
   * either does nothing or throws.
   */
  private var binding: DcGameDetailFragmentBinding? = null
  /**
   * Declared as DCGameDetailPVM but created as DCGameDetailVM, and cast back to that class for the
   * state layout.
   */
  private var viewModel: DCGameDetailPVM? = null
  private var TAG = "DCGameDetailFragment"

  /**
   * Banner screenshot adapter (type 36), filled from screenShotsLiveData.
   */
  var adapter: DCGameLeaderboardAdapter? = null
  /**
   * Leaderboard adapter (type 37), filled from gameLeaderBoardBModelLiveData together with the
   * user's own entry.
   */
  var leaderboardAdapter: DCGameLeaderboardAdapter? = null

  var productType: Int? = 0
  var productTypeId: Int? = null
  var toolBarTitle: String? = ""
  var toolBarIcon: String? = ""
  var subtypeIdentifier: String = ""
  var subtypeTarget: String = ""
  var subtypeUrl: String = ""

  /**
   * Must run before onViewCreated, because that method passes these fields to the leaderboard
   * adapter and to the view model's init; later calls reach neither. productTypeId must be an Int
   * or null, otherwise the cast throws ClassCastException.
   */
  fun initData(productType: Int?, productTypeId: Any?, toolBarTitle: String? = null, toolBarIcon: String? = null, subtypeIdentifier: String = "", subtypeTarget: String = "", subtypeUrl: String = "") {
    this.productType=productType
    this.productTypeId=productTypeId as Int?
    this.toolBarTitle=toolBarTitle
    this.toolBarIcon=toolBarIcon
    this.subtypeUrl=subtypeUrl
    this.subtypeIdentifier=subtypeIdentifier
    this.subtypeTarget=subtypeTarget
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    // Inflated without attaching; the fragment manager adds the returned root to the container.
    binding = DataBindingUtil.inflate(inflater, R.layout.dc_game_detail_fragment, container, false)
    return binding?.root
  }

  override fun onPause() {
    super.onPause()
    // Sends the visit event each time the screen leaves the foreground.
    viewModel?.visitAnalyticEvent();
  }

  override fun onResume() {
    super.onResume()
    // The entry event is skipped while isApiCallInProcess is true; the product observer sends it
    // once the data arrives instead.
    viewModel?.let { m ->
     if(m.isApiCallInProcess == false){
       m?.entryAnalyticEvent()
     }
    }
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to this fragment.
    viewModel = ViewModelProviders.of(this).get(DCGameDetailVM::class.java)

    // Given to the view model in init, so the view model can refresh the header after a like or
    // comment. It uses the same text rules as setLikeCountText and setCommentCountText.
    val callback = object: OnGameListener{
        override fun updateCommentCount(count: Int) {
          // Exactly 1 gets one localized suffix, and every other count, 0 included, gets the
          // other. For example, 1 gives "1 " plus k495 and 3 gives "3 " plus k196.
          if(count==1){
            binding?.apply {
              commentCount.text = count.toString() + " " + DCLocale.instance.k495
            }
          }else{
            binding?.apply {
              commentCount.text = count.toString() + " " + DCLocale.instance.k196
            }
          }
        }

        // 7 shows the liked state, any other mode the not liked one
        override fun updateLikeButton(textMode: Int) {
          when (textMode) {
            7 -> {
              binding?.btnLike?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_liked_state, 0, 0)
              binding?.btnLike?.setText(DCLocale.instance.k345)
            }
            else -> {
              binding?.btnLike?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_upvote_v1_5, 0, 0)
              binding?.btnLike?.setText(DCLocale.instance.k280)
            }
          }
        }

        override fun updateLikeCount(count: Int) {
          if(count==1){
            binding?.apply {
              likesCount.text = count.toString() + " " + DCLocale.instance.k579
            }
          }else{
            binding?.apply {
              likesCount.text = count.toString() + " " + DCLocale.instance.k195
            }
          }
        }

       // Replaces the whole text, unlike the product observer, which appends the template's
       // player_count text to the number.
       override fun updateMPlayerCount(mPlayerCount: String) {
         binding?.numberOfPlayers?.text = mPlayerCount
       }

        // Left empty, so play count updates from the view model change nothing on screen.
        override fun updateMPlayCount(mPlayCount: String) {
        }

      }

    // These run before init so the adapters exist and the sections are hidden before any LiveData
    // can deliver.
    settingDefaultVisibility()
    bannerRecyclerViewWork()
    leaderboardRecyclerViewWork()
    settingBehaviourOfLikeCommentShareBtn()


    binding?.leaderboardHeading?.text = DCLocale.instance.k1683


    // viewModel was assigned just above, so the !! holds here.
    viewModel!!.init(productType,productTypeId,toolBarTitle,callback,subtypeIdentifier,subtypeTarget,subtypeUrl)
    viewModel?.getState()?.observe(
            viewLifecycleOwner,
            Observer {
              // Each emission passes the state and the view model to the state layout; both casts
              // rely on the provider having built a DCGameDetailVM.
              binding?.stateLayout?.setViewState(it?.state, viewModel as DCGameDetailVM)
              binding?.stateLayout?.registerViewModel(viewModel as DCGameDetailVM)
            })

    binding?.backAction?.setOnClickListener { viewModel?.onBackPressed() }
    binding?.playNowCta?.setOnClickListener { viewModel?.onPlayNowClick() }
    // Runs on each product emission. Any exception inside, including a missing field hit by !!,
    // stops the rest of the block and is only logged, which leaves the views partly filled.
    viewModel!!.ncpModelLiveData.observe(viewLifecycleOwner, Observer { ncpModel ->
        try{
          setVisibilityOfTheLayoutsAfterDataIsFetched()
          // Only the first product is shown; an empty list throws and lands in the catch.
          val ncpProduct = ncpModel?.ncp_product?.get(0)
          binding?.gameTitle?.text = ncpProduct?.title
          binding?.bannerText?.text = DCLocale.instance.k1682
          DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,ncpProduct?.image?.icon,binding?.logoImage!!,com.quarero.resourcelib.R.drawable.ic_game_logo_default)
          DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,ncpModel?.ncp_template?.image?.m_bg_detail_banner,binding?.toolbarImage!!,com.quarero.resourcelib.R.drawable.ic_game_banner_bg_default)
          DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,ncpModel?.ncp_product?.get(0)?.image?.player_image,binding?.noOfPlayersImageInViewPlayers!!,com.quarero.resourcelib.R.drawable.doctor_placeholder)
          binding!!.dotSeparator2.setColorFilter(Color.parseColor("#a0a0a1"))
          binding?.viewAllBtn?.text = DCLocale.instance.k1686
          binding?.viewAllBtn?.setTextColor(DCGlobalUtil.getColorByParsing(DCColorPicker.SECONDARY))
          binding?.viewAllIcon?.setColorFilter(DCGlobalUtil.getColorByParsing(DCColorPicker.SECONDARY))

          // Builds the play button background from the two template colours with a radius of 8.
          // Both card_cta and template must be present, or the block aborts.
          val drawable = DCGlobalUtil.getButtonGradientWithRadius(ncpProduct?.template?.color?.card_cta!!, ncpProduct?.template!!.color.card_cta_another, 8f)
          binding?.playNowCta?.background = drawable
          binding?.playNowCta?.text =  ncpProduct?.template!!.text.product_button_text
          binding?.playNowCta?.setTextColor(DCGlobalUtil.getColorByParsing(ncpProduct?.template?.color?.card_cta_text!!))

          binding?.gameAuthor?.text = DCLocale.instance.k1681 + " " +  ncpProduct?.sponser_details?.name
          binding?.companyLogo?.apply {
            DCGlideHandler.display160ImgWithCenterCrop(
              ApplicationLifecycleManager.mActivity,
              ncpProduct?.sponser_details?.logo.toString(), this, com.quarero.resourcelib.R.drawable.ic_game_sponser_default
            )
          }
          // Only the first speciality name is shown; any further ones are ignored.
          val ln = ncpProduct?.specialities
          if (ln?.size != 0) {
            binding?.speciality?.text =
              ncpProduct?.specialities?.get(0)?.specialityName
          }

          binding?.ncpCategory?.text = ncpProduct?.category_name

          setLikeCountText(ncpProduct!!)
          setCommentCountText(ncpProduct)
          // An is_liked of 1 maps to mode 7, the liked look. Any other value maps to 11, which
          // updateLikeButton handles like every non-7 mode.
          val isLiked = ncpProduct?.`is_liked`
          if(isLiked==1){
            callback?.updateLikeButton(7)
          }else{
            callback?.updateLikeButton(11)
          }
          binding?.apply {
            // The number and the template text are joined with no space; a count of 120 and suffix
            // text X give "120X".
            numberOfPlayers.text = ncpProduct?.count?.player_count.toString() + ncpProduct?.template?.text?.player_count
          }
          binding?.noOfPlayersImage?.apply {
            DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,ncpProduct?.image?.player_image!!,this,com.quarero.resourcelib.R.drawable.doctor_placeholder)
          }

          // Sends the entry event here, because onResume skips it while the request is running.
          viewModel?.entryAnalyticEvent()

          // Opens the comments when a subtype target was given; this reruns on every product
          // emission.
          navigateToCommentList()
        }
        catch (e:Exception){
         Log.e(TAG, e.message)
        }
      })


    // Replaces the banner list; a null emission throws at the !!.
    viewModel!!.screenShotsLiveData.observe(viewLifecycleOwner, Observer {
      adapter?.updateList(it!!.toMutableList())
    })
    // Hides the progress bar that was shown when the product data arrived.
    viewModel?.gameLeaderBoardBModelLiveData?.observe(viewLifecycleOwner,Observer{ gameLeaderBoardModel->
      gameLeaderBoardWork(gameLeaderBoardModel)
      binding?.progressBar?.visibility=View.GONE
    })

    // Set last, so the layout's bindings see a view model whose init has already run.
    binding?.viewModel = viewModel
  }


  /**
   * Shows the sections hidden by settingDefaultVisibility, except the leaderboard rows, which
   * gameLeaderBoardWork decides. It also shows the progress bar until the leaderboard arrives.
   */
  private fun setVisibilityOfTheLayoutsAfterDataIsFetched() {
    binding?.constraintLayoutLeaderboard?.visibility = View.VISIBLE
    binding?.relativeLayout?.visibility=View.VISIBLE
    binding?.separator1?.visibility = View.VISIBLE
    binding?.likeCmtShareLayout?.visibility = View.VISIBLE
    binding?.separator2?.visibility = View.VISIBLE
    binding?.progressBar?.visibility=View.VISIBLE
  }

  /**
   * Starting state: only the back action stays visible until product data arrives.
   */
  private fun settingDefaultVisibility() {
    binding?.constraintLayoutLeaderboard?.visibility = View.GONE
    binding?.morePlayerLayout?.visibility=View.GONE
    binding?.yourScoreLayout?.visibility=View.GONE
    binding?.relativeLayout?.visibility=View.GONE
    binding?.viewAllPlayersLayout?.visibility=View.GONE

    binding?.constraintLayoutLeaderboard?.visibility = View.GONE
    binding?.separator1?.visibility = View.GONE
    binding?.likeCmtShareLayout?.visibility = View.GONE
    binding?.separator2?.visibility = View.GONE
    binding?.dottedLine1?.visibility=View.GONE
    binding?.dottedLine2?.visibility=View.GONE
    binding?.leaderboardLayout?.visibility=View.GONE
    binding?.separator3?.visibility=View.GONE

    binding?.backAction?.visibility=View.VISIBLE
    binding?.progressBar?.visibility=View.GONE
  }

  /**
   * Texts and click handlers are set once here; the like button's text and icon come later from
   * updateLikeButton.
   */
  private fun settingBehaviourOfLikeCommentShareBtn() {
    binding?.btnComment?.text = DCLocale.instance.k495
    binding?.btnShare?.text = DCLocale.instance.k519
    binding?.btnLike?.setOnClickListener { viewModel?.like() }
    binding?.btnComment?.setOnClickListener { viewModel?.comment() }
    binding?.btnShare?.setOnClickListener { viewModel?.share() }
  }

  /**
   * Visibility is set in three passes, and later passes win: list emptiness first, then list
   * length, then the user's own rank. With 6 entries and the user at rank 3, the second pass shows
   * the more-players row and view all. The third pass hides the more-players row and the dotted
   * lines again, so only view all remains.
   */
  @SuppressLint("SetTextI18n")
  private fun gameLeaderBoardWork(gameLeaderBoardModel:GameLeaderBoardModel?) {
    val listOfLeaderBoard= gameLeaderBoardModel?.leaderboard
    val listOfLeaderBoardUser = gameLeaderBoardModel?.user_leaderboard
    val offset= gameLeaderBoardModel?.offset

    // A null list leaves these sections unchanged, since a null size is not 0.
    if(listOfLeaderBoard?.size==0){
      binding?.constraintLayoutLeaderboard?.visibility=View.GONE
      binding?.separator3?.visibility=View.GONE
      binding?.viewAllPlayersLayout?.visibility=View.GONE
    }else{
      binding?.constraintLayoutLeaderboard?.visibility=View.VISIBLE
      binding?.leaderboardLayout?.visibility=View.VISIBLE
      binding?.separator3?.visibility=View.VISIBLE
    }

    // The user's entry is passed before the list, so the adapter already has it when the list
    // refreshes.
    listOfLeaderBoard?.let {
      leaderboardAdapter?.updateLeaderboard(listOfLeaderBoardUser)
      leaderboardAdapter?.updateList(listOfLeaderBoard.toMutableList())
    }
    // More than 4 entries shows the more-players row; more than 5 also shows view all.
    if(listOfLeaderBoard != null && listOfLeaderBoard.size>4){
      binding?.morePlayerLayout?.visibility=View.VISIBLE
      binding?.dottedLine1?.visibility=View.VISIBLE
      binding?.dottedLine2?.visibility=View.VISIBLE

      if(listOfLeaderBoard.size>5){
        binding?.viewAllPlayersLayout?.visibility=View.VISIBLE
      }
    }else{
      binding?.morePlayerLayout?.visibility=View.GONE
      binding?.viewAllPlayersLayout?.visibility=View.GONE
    }
    if(listOfLeaderBoardUser!=null) {
      // Ranks 1 to 5 hide the separate score row. From rank 6 on, the user's own row is shown
      // below the list with the count of players in between; rank 9, for example, shows "#9".
      if (listOfLeaderBoardUser.rank <= 5) {
        binding?.yourScoreLayout?.visibility = View.GONE
        binding?.textView2?.visibility=View.GONE
        binding?.morePlayerLayout?.visibility=View.GONE
        binding?.dottedLine1?.visibility=View.GONE
        binding?.dottedLine2?.visibility=View.GONE
      } else {
        binding?.yourScoreLayout?.visibility = View.VISIBLE
        binding?.textView2?.visibility=View.VISIBLE
        binding?.morePlayerLayout?.visibility=View.VISIBLE
        binding?.dottedLine1?.visibility=View.VISIBLE
        binding?.dottedLine2?.visibility=View.VISIBLE
        binding?.textView2?.visibility=View.VISIBLE

        setUserLeaderBoard(listOfLeaderBoardUser)
      }

      // A count of 0 shows only the label; any other count is put in front of it, as in "3 " plus
      // k1684.
      if (listOfLeaderBoardUser?.between_user_count == 0) {
        binding?.DCTextView2?.text = DCLocale.instance.k1684
      } else {
        binding?.DCTextView2?.text = listOfLeaderBoardUser?.between_user_count.toString() + " " + DCLocale.instance.k1684
      }
    binding?.separator3?.visibility=View.VISIBLE
      // Tapping the user's own row opens their profile by its custom id.
      binding?.yourScoreLayout?.setOnClickListener { viewModel?.onProfileClick(listOfLeaderBoardUser.user_profile.mCustomId) }
    }else{
      binding?.dottedLine1?.visibility=View.GONE
      binding?.dottedLine2?.visibility=View.GONE
      binding?.textView2?.visibility=View.GONE
      binding?.morePlayerLayout?.visibility=View.GONE
      binding?.yourScoreLayout?.visibility = View.GONE
      binding?.separator3?.visibility=View.GONE
    }
  }

  /**
   * Fills the user's own leaderboard row. The rank gets a leading "#", and getOrNull leaves the
   * profession empty when there is no speciality.
   */
  @SuppressLint("SetTextI18n")
  private fun setUserLeaderBoard(userLeaderboard: UserLeaderboard?) {
    binding?.textView2?.text = DCLocale.instance.k1685

    binding?.playerName?.text = userLeaderboard?.user_profile?.mName
    binding?.playerScore?.text = userLeaderboard?.points.toString()
    binding?.playerPosition?.text = "#"+ userLeaderboard?.rank.toString()
    binding?.playerProfession?.text = userLeaderboard?.user_profile?.speciality?.getOrNull(0)?.specialityName
    binding?.playerImage?.processView(userLeaderboard?.user_profile?.mPhoto.toString(), userLeaderboard?.user_profile?.mName, placeHolder = R.drawable.default_avatar)
  }

  /**
   * Same rule of 1 versus any other count as the callback; when count is null, the text is left
   * untouched.
   */
  private fun setCommentCountText(ncpProduct: NcpProduct?) {
    if(ncpProduct?.count?.comment==1){
      binding?.commentCount?.text =  ncpProduct?.count?.comment.toString()+" "+DCLocale.instance.k495
    }else if(ncpProduct?.count != null){
      binding?.commentCount?.text = ncpProduct?.count?.comment.toString()+" "+DCLocale.instance.k196
    }
  }

  /**
   * Same rule as setCommentCountText, applied to the like count.
   */
  private fun setLikeCountText(ncpProduct: NcpProduct) {
    if(ncpProduct?.count?.like==1){
      binding?.likesCount?.text =  ncpProduct?.count?.like.toString()+" "+DCLocale.instance.k579
    }else if(ncpProduct?.count != null){
      binding?.likesCount?.text = ncpProduct?.count?.like.toString()+" "+DCLocale.instance.k195
    }
  }

  /**
   * Any non-empty subtypeTarget triggers the comment action.
   */
  private fun navigateToCommentList() {
    if(subtypeTarget.length>0){
      viewModel?.comment()
    }
  }

  /**
   * A horizontal strip that snaps one card at a time. Its list starts empty and is replaced from
   * screenShotsLiveData.
   */
  private fun bannerRecyclerViewWork() {
    val list= mutableListOf<Any>()
    // 36: banner screenshot cards
    adapter = DCGameLeaderboardAdapter(ApplicationLifecycleManager.mActivity,list,type = 36)
    binding?.bannerRecyclerView?.layoutManager =
      LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.HORIZONTAL, false)
    // Clears any existing fling listener before the snap helper is attached.
    binding?.bannerRecyclerView?.onFlingListener = null
    DCGlobalUtil.SnapHelperOneByOne().attachToRecyclerView(binding?.bannerRecyclerView)
    binding?.bannerRecyclerView?.adapter = adapter
  }



  /**
   * Reads productType and productTypeId, so initData must have run before onViewCreated.
   */
  private fun leaderboardRecyclerViewWork() {
    val list= mutableListOf<Any>()
    // 37: leaderboard player cards
    leaderboardAdapter = DCGameLeaderboardAdapter(ApplicationLifecycleManager.mActivity,list,type = 37,productType = productType,productTypeId = productTypeId)
    binding?.recyclerView?.layoutManager =
      LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL, false)
    // Lets the list scroll with its parent instead of on its own.
    binding?.recyclerView?.isNestedScrollingEnabled=false
    binding?.recyclerView?.adapter = leaderboardAdapter
  }
}
