/*
 * Shows a game leaderboard screen: a toolbar with the game title and icon, a paged list of ranked
 * players, a heading with the total player count, and a card for the current user's own rank. The
 * host passes product and toolbar data through initData before the view is created. onViewCreated
 * then gets the view model, wires its state to the state layout, builds the toolbar, hands the
 * data and an offset callback to the view model's init, and sets up the list. The view model sends
 * data back through LiveData: the list observer refreshes the heading and adapter, the user
 * observer fills the score card, and scrolling near the end asks for more rows. Resume and pause
 * trigger the view model's entry and visit analytics events.
 */
package com.qualetro.mychat.ui.game.fragments

import android.annotation.SuppressLint
import android.os.Bundle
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
import com.qualetro.mychat.databinding.DcGameFinalLeaderboardBinding
import com.qualetro.mychat.ui.game.adapters.DCGameLeaderboardAdapter
import com.qualetro.mychat.ui.game.listener.GameLeaderboardItemClickListener
import com.qualetro.mychat.ui.game.models.Leaderboard
import com.qualetro.mychat.ui.game.models.UserLeaderboard
import com.qualetro.mychat.ui.game.viewmodel.DCGameLeaderBoardVM
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCFragment

class DCGameLeaderboardFragment : DCFragment() {

    /**
     * Created in onViewCreated, so it is null during onCreateView and before; most uses go through
     * safe calls for that reason.
     */
    private var viewModel: DCGameLeaderBoardVM? = null
    private var binding: DcGameFinalLeaderboardBinding? = null
    /**
     * Built in setRecyclerView and refilled with a new list each time the view model's leaderboard
     * LiveData emits.
     */
    var adapter: DCGameLeaderboardAdapter? = null
    /**
     * These values stay at their defaults unless initData runs before onViewCreated, because
     * onViewCreated passes them straight to the view model's init.
     */
    var productType: Int? = 0
    var productTypeId: Any? = Any()
    var toolBarTitle: String? = ""
    var toolBarIcon: String? = ""
    /**
     * Shown in the heading in place of the loaded list's size, so the heading reflects the count
     * given by the host rather than how many rows have been paged in.
     */
    var toltalPlayerCount: Int = 0
    /**
     * Written by the click listener callback created in onViewCreated whenever the view model
     * reports a new offset.
     */
    var currentOffset = 1
    var TAG = "DCGameLeaderboardFragment"

    // Function to initialize the fragment with data
    fun initData(
        productType: Int?,
        productTypeId: Any?,
        toolBarTitle: String? = null,
        toolBarIcon: String? = null,
        toltalPlayerCount: Int = 0

    ) {
        // Only stores the values; nothing is drawn or loaded until the view exists and
        // onViewCreated forwards them.
        this.productType = productType
        this.productTypeId = productTypeId
        this.toolBarTitle = toolBarTitle
        this.toolBarIcon = toolBarIcon
        this.toltalPlayerCount = toltalPlayerCount
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout using DataBinding
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dc_game_final_leaderboard,
                container,
                false
            )
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: each visible period of the screen triggers an entry event on
        // resume and a visit event on pause.
        viewModel?.visitAnalyticEvent()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.entryAnalyticEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives view recreation for as long as
        // the fragment instance lives.
        viewModel = ViewModelProviders.of(this).get(DCGameLeaderBoardVM::class.java)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; the
        // state layout is re-registered with the view model on every emission before the new state
        // is applied.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { state ->
            binding?.stateLayout?.registerViewModel(viewModel!!)
            binding?.stateLayout?.setViewState(state?.state, viewModel!!)
        })
        // Must run after the view model is assigned, because the toolbar binding is given the view
        // model.
        setToolbar()
        var itemClickListener = object : GameLeaderboardItemClickListener {
            override fun getCurrentOffset(currentOffset: Int) {
                this@DCGameLeaderboardFragment.currentOffset = currentOffset
            }
        }
        // init runs before setRecyclerView, so the view model already holds the product data and
        // the offset callback when the list observers are attached.
        viewModel!!.init(productType, productTypeId,toolBarTitle,itemClickListener)
        setRecyclerView()
    }

    private fun addRecyclerViewScroll() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds because setRecyclerView always installs a LinearLayoutManager
                // before adding this listener.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findFirstVisibleItemPosition()
                layoutManager.findLastVisibleItemPosition()
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                // Load the next page when the list is scrolled close to its end
                if (firstVisiblePosition + visibleItemCount >= totalItemCount - 2) {
                    viewModel?.getList()
                }
            }
        })
    }

    private fun setRecyclerView() {
        // Only an Int product id is passed to the adapter; any other type, including the default
        // Any(), builds the adapter without one.
        adapter = if (productTypeId is Int){
                        DCGameLeaderboardAdapter(
                        ApplicationLifecycleManager.mActivity,
                        arrayListOf(),
                        productType = productType,
                        type = 49,
                        productTypeId = productTypeId as? Int
                    )
                }
                else{
                        DCGameLeaderboardAdapter(
                            ApplicationLifecycleManager.mActivity!!,
                            arrayListOf(),
                            productType = productType,
                            type = 49
                        )
                }


        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            ApplicationLifecycleManager.mActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding?.recyclerView?.adapter = adapter
        // The user's score card starts hidden and only becomes visible once the view model emits a
        // non-null user entry.
        binding?.yourScoreLayout?.visibility = View.GONE
        viewModel?.leaderboardListLiveData?.observe(viewLifecycleOwner, Observer {
            // Each list emission rewrites the heading from toltalPlayerCount, e.g. 120 gives the
            // localized label followed by "(120)", then hands the adapter a mutable copy of the
            // list.
            setLeaderBoardHeading(toltalPlayerCount)
            adapter?.updateList(it!!.toMutableList())
        })
        viewModel?.userLeaderboardLiveData?.observe(viewLifecycleOwner, Observer {
            setUserLeaderBoard(it)
        })
        addRecyclerViewScroll()
    }

    private fun setToolbar() {
        binding?.toolBar?.viewModel = viewModel
        // A null title becomes an empty string, so the text is a space followed by the localized
        // suffix.
        binding?.toolBar?.gameTitle?.text = (toolBarTitle ?: "") + " " + DCLocale.getInstance().getK1683()
        binding?.toolBar?.logoImage?.let {
            // toBoolean-free conversion: a null icon turns into the text "null" through toString,
            // and the default game logo drawable is passed as the fallback image.
            DCGlideHandler.displayImgWithDefault(
                ApplicationLifecycleManager.mActivity, toolBarIcon.toString(),
                it, com.quarero.resourcelib.R.drawable.ic_game_logo_default
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLeaderBoard(leaderboard: List<Leaderboard>?) {
        // Each entry's rank, not its position in the list, decides which of the three podium slots
        // it fills; entries whose rank is not 1, 2 or 3 fall through the when and change nothing.
        if (leaderboard!!.size >= 3) {
            for (i in 0..3) {
                when (leaderboard.get(i).rank) {
                    1 -> {
                        binding?.firstPositionName?.text = leaderboard.get(i).user_profile?.mName
                        binding?.firstPositionScore?.text =
                            DCLocale.getInstance().getK1688() + leaderboard.get(i).points.toString()
                        binding?.firstPositionIcon?.text = leaderboard.get(i).rank.toString()
                        viewModel?.let {
                            var placeholder = it.placeholder
                            DCGlideHandler.display160ProfileImgWithCenterCrop(
                                context,
                                (leaderboard.get(i).user_profile?.mPhoto).toString(),
                                binding?.firstPosition!!,
                                placeholder
                            )
                        }



                        // The click handler looks up the entry at the time of the click, opening
                        // that player's profile through the view model by custom id.
                        binding?.firstPosition?.setOnClickListener {
                            viewModel?.onProfileClick(leaderboard.get(i).user_profile?.mCustomId)
                        }
                        // The slot's image, name, rank badge and score are all made visible
                        // together once the slot has data.
                        binding?.firstPosition?.visibility= View.VISIBLE
                        binding?.firstPositionName?.visibility= View.VISIBLE
                        binding?.firstPositionIcon?.visibility= View.VISIBLE
                        binding?.firstPositionScore?.visibility= View.VISIBLE
                    }
                    2 -> {
                        binding?.secondPositionName?.text = leaderboard.get(i).user_profile?.mName
                        binding?.secondPositionScore?.text =
                            DCLocale.getInstance().getK1688() + leaderboard.get(i).points.toString()
                        binding?.secondPositionIcon?.text = leaderboard.get(i).rank.toString()
                        viewModel?.let {
                            var placeholder = it.placeholder
                            DCGlideHandler.display160ProfileImgWithCenterCrop(
                                context,
                                (leaderboard.get(i).user_profile?.mPhoto).toString(),
                                binding?.secondPosition!!,
                                placeholder
                            )
                        }



                        binding?.secondPosition?.setOnClickListener {
                            viewModel?.onProfileClick(leaderboard.get(i).user_profile?.mCustomId)
                        }
                        binding?.secondPosition?.visibility= View.VISIBLE
                        binding?.secondPositionName?.visibility= View.VISIBLE
                        binding?.secondPositionIcon?.visibility= View.VISIBLE
                        binding?.secondPositionScore?.visibility= View.VISIBLE
                    }
                    3 -> {
                        binding?.thirdPositionName?.text = leaderboard.get(i).user_profile?.mName
                        binding?.thirdPositionScore?.text =
                            DCLocale.getInstance().getK1688() + leaderboard.get(i).points.toString()
                        binding?.thirdPositionIcon?.text = leaderboard.get(i).rank.toString()
                        viewModel?.let {
                            var placeholder = it.placeholder
                            DCGlideHandler.display160ProfileImgWithCenterCrop(
                                context,
                                (leaderboard.get(i).user_profile?.mPhoto).toString(),
                                binding?.thirdPosition!!,
                                placeholder
                            )
                        }




                        binding?.thirdPosition?.setOnClickListener {
                            viewModel?.onProfileClick(leaderboard.get(i).user_profile?.mCustomId)
                        }
                        binding?.thirdPosition?.visibility= View.VISIBLE
                        binding?.thirdPositionName?.visibility= View.VISIBLE
                        binding?.thirdPositionIcon?.visibility= View.VISIBLE
                        binding?.thirdPositionScore?.visibility= View.VISIBLE
                    }
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUserLeaderBoard(userLeaderBoard: UserLeaderboard?) {
        // A null emission leaves the card exactly as it was, so a card shown by an earlier
        // emission stays on screen.
        if (userLeaderBoard != null) {
            binding?.yourScoreLayout?.visibility = View.VISIBLE
            binding?.playerName?.text = userLeaderBoard.user_profile.mName
            binding?.playerScore?.text = userLeaderBoard.points.toString()
            // The rank is shown with a leading hash, e.g. rank 7 becomes "#7".
            binding?.playerPosition?.text = "#${userLeaderBoard.rank}"
            // Uses the name of the first speciality only; an empty or null speciality list leaves
            // the text null.
            binding?.playerProfession?.text =
                userLeaderBoard.user_profile.speciality?.firstOrNull()?.specialityName
            // Ranks 1, 2 and 3 get a gold, silver or bronze crown; any other rank hides the crown,
            // which clears one left visible by an earlier emission with a top-three rank.
            when (userLeaderBoard.rank) {
                1 -> {
                    binding?.crown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_gold)
                    binding?.crown?.visibility = View.VISIBLE
                }
                2 -> {
                    binding?.crown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_silver)
                    binding?.crown?.visibility = View.VISIBLE
                }
                3 -> {
                    binding?.crown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_bronze)
                    binding?.crown?.visibility = View.VISIBLE
                }
                else -> {
                    binding?.crown?.visibility = View.GONE
                }
            }
            binding?.playerImage?.processView(
                (userLeaderBoard.user_profile?.mPhoto).toString(),
                userLeaderBoard.user_profile?.mName,
                placeHolder = R.drawable.default_avatar
            )
            // Tapping the card opens the current user's own profile through the same view model
            // call used for the podium slots.
            binding?.yourScoreLayout?.setOnClickListener {
                val mCustomId = userLeaderBoard.user_profile.mCustomId
                viewModel?.onProfileClick(mCustomId)
            }



        }

    }

    @SuppressLint("SetTextI18n")
    private fun setLeaderBoardHeading(size: Int) {
                // The count is appended in parentheses straight after the localized label, with no
                // space between them.
                binding?.leaderboardHeading?.text =
                    DCLocale.getInstance().getK1687() + "(${size})"
    }

}
