/*
 * Feeds one RecyclerView with leaderboard rows, game detail banners or game product cards. The
 * kind is chosen once for the whole adapter by the constructor's type code, not per item.
 * onCreateViewHolder and onBindViewHolder switch on that same code, so the cast in each bind
 * branch matches the holder that was inflated. Each bind creates a fresh view model, fills it from
 * the item and the adapter's settings, and hands it to the data-bound layout. Leaderboard rows
 * also read the current UserLeaderboard, which updateLeaderboard replaces. Card and banner widths
 * come from a screen_width value in shared preferences and from dimension resources of the current
 * activity, and updateList appends to the shared mutable list.
 */
package com.qualetro.mychat.ui.game.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcGameAdapterItemBinding
import com.qualetro.mychat.databinding.DcGameBannerAdapterBinding
import com.qualetro.mychat.databinding.DcGameLeaderboardAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM
import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.Leaderboard
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.game.models.UserLeaderboard
import com.qualetro.mychat.ui.game.viewmodel.DCGameAdapterItemVM
import com.qualetro.mychat.ui.game.viewmodel.DCGameLeaderboardAdapterVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.utilities.DCSharedPrefUtils
import kotlin.math.roundToInt

// type: 36 = detail banner, 37 = leaderboard with limited rows, 38 = game list, anything else = leaderboard
class DCGameLeaderboardAdapter(
    private val context: Context,
    private var list: MutableList<Any>?,
    private var leaderboard: UserLeaderboard? = null,
    val type: Int? = -1,
    val screenType: Int? = 0,
    val productType: Int? = -1,
    val productTypeId: Int? = -1

) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val TAG: String = "DCGameLeaderboardAdp"

    /**
     * Returns the position itself, so every row has its own view type and RecyclerView only reuses
     * a holder for the same position; onCreateViewHolder ignores this value and decides from the
     * adapter-wide type instead.
     */
    override fun getItemViewType(position: Int): Int {

        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The layout depends only on the adapter's type, so all rows of one adapter share a
        // layout; 37 and every unlisted code, including the default -1 and a null type, get the
        // leaderboard layout.
        when (type) {
            37 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.dc_game_leaderboard_adapter,
                    parent, false
                )
                return GameLeaderBoardViewHolder(view, parent.context)
            }
            36 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.dc_game_banner_adapter,
                    parent, false
                )
                return GameDetailBannerViewHolder(view, parent.context)
            }
            38 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.dc_game_adapter_item,
                    parent, false
                )
                return GameViewHolder(view, parent.context)
            }
            else -> {

                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.dc_game_leaderboard_adapter,
                    parent, false
                )
                return GameLeaderBoardViewHolder(view, parent.context)
            }
        }
    }

    /**
     * The item is read with a non-null assertion; this only runs when getItemCount is above zero,
     * and for a null list getItemCount is always zero.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            36 -> {
                // A new view model is created on every bind, so nothing from an earlier binding of
                // this holder carries over through it.
                val gameViewHolder = holder as GameDetailBannerViewHolder
                gameViewHolder.bind(DCGameLeaderboardAdapterVM(), list?.get(position)!!)
            }
            38 -> {
                val listHolder: GameViewHolder? = holder as GameViewHolder
                // The position is passed on so the card can choose its margins and the view model
                // receives the item's index.
                listHolder?.bind(DCGameAdapterItemVM(), list?.get(position)!!, position)
            }
            37 -> {
                val gameViewHolder = holder as GameLeaderBoardViewHolder
                // Type 37 and the fallback bind identically and differ only in how many rows
                // getItemCount reports.
                gameViewHolder.bind(DCGameLeaderboardAdapterVM(), list?.get(position)!!, leaderboard)
            }
            else -> {
                val gameViewHolder = holder as GameLeaderBoardViewHolder
                gameViewHolder.bind(DCGameLeaderboardAdapterVM(), list?.get(position)!!, leaderboard)
            }
        }

    }

    /**
     * Only type 37 limits the count; every other type shows the whole list, or zero when the list
     * is null.
     */
    override fun getItemCount(): Int {
        return when (type) {
            37 -> {
                // At most five rows; one row fewer when the user's own rank is outside the top five
                if (list?.size != null) {
                    // A null rank is treated like a top-five rank: with no rank and 7 entries, 5
                    // rows are shown.
                    if (leaderboard?.rank != null) {
                        // Examples: rank 3 with 10 entries shows 5 rows, rank 8 with 10 entries
                        // shows 4, and rank 8 with 3 entries shows all 3, because lists shorter
                        // than five are never trimmed.
                        if (leaderboard?.rank!! <= 5) {
                            if (list!!.size >= 5) {
                                5
                            } else {
                                list?.size ?: 0
                            }
                        } else {
                            if (list!!.size >= 5) {
                                4
                            } else {
                                list?.size ?: 0
                            }
                        }
                    } else {
                        if (list!!.size >= 5) {
                            5
                        } else {
                            list?.size ?: 0
                        }
                    }

                } else
                    0
            }
             36 -> {
                list?.size ?: 0
            }
            38 -> {
                list?.size ?: 0
            }
            else -> {
                list?.size ?: 0
            }
        }
    }

    /**
     * Binds one leaderboard entry; crowns and avatars are set through a callback from the view
     * model, and everything else comes from the data-bound view model and its click handler.
     */
    inner class GameLeaderBoardViewHolder(view: View, var context: Context) :
        RecyclerView.ViewHolder(view) {
        /**
         * The binding may be null when the view carries no data binding, so every later use goes
         * through a safe call.
         */
        var binding: DcGameLeaderboardAdapterBinding? = DataBindingUtil.bind(view)

        fun bind(
            viewModel: DCGameLeaderboardAdapterPVM,
            data: Any,
            userLeaderboard: UserLeaderboard?
        ) {

            // Handed to initData; the view model calls back with values, and only Leaderboard
            // values change any view here, anything else is ignored.
            val onGlobalDataListener = object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    if (value is Leaderboard) {
                        // The user's own entry uses its own crown and image views
                        if (value.rank == userLeaderboard?.rank) {
                            // Ranks 1, 2 and 3 get gold, silver and bronze crowns; any other rank
                            // sets the user's crown to GONE, which also removes its space from the
                            // layout.
                            when (value.rank) {
                                1 -> {
                                    binding?.userCrown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_gold)
                                }
                                2 -> {
                                    binding?.userCrown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_silver)
                                }
                                3 -> {
                                    binding?.userCrown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_bronze)
                                }
                                else -> {
                                    binding?.userCrown?.setVisibility(View.GONE)
                                }
                            }
                            // The photo is converted with toString even when it or the profile is
                            // null, so a missing photo is passed as the text "null"; the default
                            // avatar drawable goes along as the fallback.
                            binding?.userPlayerImage?.let {
                                it.processView(
                                    value.user_profile?.mPhoto.toString(),
                                    value.user_profile?.mName,
                                    null,
                                    R.drawable.default_avatar,
                                    null
                                )
                            }
                        } else {
                            // Entries that are not the user's own use the general crown and player
                            // image views, with the same rank-to-crown mapping.
                            when (value.rank) {
                                1 -> {
                                    binding?.crown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_gold)
                                }
                                2 -> {
                                    binding?.crown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_silver)
                                }
                                3 -> {
                                    binding?.crown?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_crown_bronze)
                                }
                                else -> {
                                    binding?.crown?.setVisibility(View.GONE)
                                }
                            }
                            binding?.playerImage?.let {

                                it.processView(
                                    value.user_profile?.mPhoto.toString(),
                                    value.user_profile?.mName, null,
                                    R.drawable.default_avatar,
                                    null
                                )
                            }
                        }

                    }

                }

            }
            // initData receives the adapter's type, the current leaderboard and both product
            // identifiers, so one view model class serves both leaderboard variants; it runs
            // before the view model is attached to the binding.
            viewModel.initData(
                data, type, userLeaderboard,
                onGlobalDataListener, productType, productTypeId
            )
            binding?.viewModel = viewModel
            // The whole row forwards clicks to the view model, and each bind sets a new listener
            // in place of the previous one.
            binding?.root?.setOnClickListener {
                viewModel.onItemClick()
            }
        }
    }

    /**
     * Binds one game product card; only NcpProduct items are handled, so any other item leaves the
     * card exactly as inflated.
     */
    inner class GameViewHolder(view: View?, context: Context) :
        RecyclerView.ViewHolder(view!!) {
        /**
         * The binding is asserted non-null, so a layout without data binding would throw as soon
         * as the holder is created.
         */
        val binding: DcGameAdapterItemBinding = DataBindingUtil.bind<DcGameAdapterItemBinding>(view!!)!!

        fun bind(
            c: DCGameAdapterItemPVM?, data: Any?, position: Int
        ) {
            when (data) {
                is NcpProduct -> {
                    // When screenType is null, initData is skipped and no width is applied, but
                    // the colour, image and background steps below still run.
                    screenType?.let { it ->
                        this@DCGameLeaderboardAdapter.list?.let {
                            // totalProduct is the list size at bind time and goes to initData
                            // alongside the position.
                            val totalProduct = it.size
                            c?.initData(
                                data,
                                position,
                                object : OnGameListener {
                                    // Called back by the view model to recolour the like control:
                                    // textMode 7 uses the template's liked colour, any other mode
                                    // uses the shared like/comment/share colour, and in both cases
                                    // the button text is read again from the view model.
                                    override fun updateLikeButton(textMode: Int) {
                                        // A missing template colour throws on the non-null
                                        // assertions, and the exception is swallowed. Whatever has
                                        // not yet run in the branch is skipped, so the like
                                        // control keeps its previous look.
                                        try {

                                            if (textMode == 7) {
                                                binding.btnLike.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color!!.liked_color!!))
                                                binding.imageLike.setColorFilter(
                                                    DCGlobalUtil.getColorByParsing(
                                                        data.template!!.color!!.liked_color!!
                                                    )
                                                )
                                                binding.btnLike.text = c?.textButtonLike

                                            } else {
                                                binding.btnLike.setTextColor(DCGlobalUtil.getColorByParsing(data.template!!.color!!.like_comment_share!!))
                                                binding.imageLike.setColorFilter(
                                                    DCGlobalUtil.getColorByParsing(
                                                        data.template!!.color!!.like_comment_share!!
                                                    )
                                                )
                                                binding.btnLike.text = c?.textButtonLike
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }

                                    // Play and player count updates are accepted but change no
                                    // view.
                                    override fun updateMPlayCount(mPlayCount: String) {

                                    }

                                    override fun updateMPlayerCount(mPlayerCount: String) {

                                    }

                                    // A count of exactly 1 uses one locale label and every other
                                    // count, including 0, uses the other; if the locale instance
                                    // is null the template renders the text "null" after the
                                    // number.
                                    override fun updateLikeCount(count: Int) {
                                        if (count == 1) {
                                            binding.tvLike.setText(
                                                count.toString() + " ${DCLocale.getInstance()?.k579}"
                                            )
                                        } else
                                            binding.tvLike.setText(
                                                count.toString() + " ${DCLocale.getInstance()?.k195}"
                                            )
                                    }

                                    // Same singular-or-other choice as the like count, applied to
                                    // the comment labels.
                                    override fun updateCommentCount(count: Int) {
                                        if (count == 1) {
                                            binding.tvComment.setText(
                                                count.toString() + " ${DCLocale.getInstance()?.k495}"
                                            )
                                        } else
                                            binding.tvComment.setText(
                                                count.toString() + " ${DCLocale.getInstance()?.k196}"
                                            )
                                    }
                                }, totalProduct, screenType, DCChannelBModel()
                            )
                        }

                        // Only screenType 0 sizes the card here; other screen types keep the width
                        // given by the layout.
                        if (screenType == 0) {
                            val listSize = this@DCGameLeaderboardAdapter.list?.size!!
                            // With more than one game each card is 80% of screen_width; for
                            // example a stored width of 1080 gives 0.80 * 1080 = 864.0, rounded to
                            // 864 px.
                            if (listSize > 1) {
                                // Several games: each card takes 80% of the screen width
                                val currentWidth: Double =
                                    (0.80 *
                                            DCSharedPrefUtils.getInstance()
                                                .getFromPreferencesIntval("screen_width"))
                                val params =
                                    android.widget.RelativeLayout.LayoutParams(
                                        android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                                        android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT
                                    )
                                params.width = currentWidth.roundToInt()
                                // Only the first card gets a leading margin and every card gets a
                                // trailing one, so neighbouring cards are separated by a single
                                // 12dp gap.
                                if (position == 0) {
                                    params.setMargins(
                                        ApplicationLifecycleManager.mActivity.resources
                                            .getDimensionPixelOffset(src.dcapputils.R.dimen._12dp),
                                        0,
                                        ApplicationLifecycleManager.mActivity.resources
                                            .getDimensionPixelOffset(src.dcapputils.R.dimen._12dp),
                                        0
                                    )
                                } else {
                                    params.setMargins(
                                        0, 0,
                                        ApplicationLifecycleManager.mActivity.resources
                                            .getDimensionPixelOffset(src.dcapputils.R.dimen._12dp),
                                        0
                                    )
                                }
                                binding.mainRelativelayout.setLayoutParams(params)
                            } else {

                                // A single card spans the screen width minus 24dp and then takes
                                // 12dp on each side, so the two margins use up exactly the
                                // subtracted width.
                                val layoutWidth = (
                                        DCSharedPrefUtils.getInstance()
                                            .getFromPreferencesIntval(
                                                "screen_width"
                                            ) -
                                                ApplicationLifecycleManager.mActivity.resources
                                                    .getDimensionPixelOffset(src.dcapputils.R.dimen._24dp)
                                        )
                                val params = android.widget.RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    width = layoutWidth
                                    setMargins(
                                        ApplicationLifecycleManager.mActivity.resources
                                            .getDimensionPixelOffset(src.dcapputils.R.dimen._12dp),
                                        0,
                                        ApplicationLifecycleManager.mActivity.resources
                                            .getDimensionPixelOffset(src.dcapputils.R.dimen._12dp),
                                        0
                                    )

                                }

                                binding.mainRelativelayout.setLayoutParams(params)
                            }

                        }
                    }

                    // Colours the card from its template. The first missing field or unparsable
                    // colour string throws and ends the block, so the views after that point keep
                    // their previous colours.
                    try {
                        // Icons are tinted through Color.parseColor and texts through
                        // DCGlobalUtil.getColorByParsing, both reading the same template fields.
                        binding.imageLike.setColorFilter(Color.parseColor(data.template?.color?.like_comment_share!!));
                        binding.ivComment.setColorFilter(Color.parseColor(data.template!!.color!!.like_comment_share!!));
                        binding.ivShare.setColorFilter(Color.parseColor(data.template!!.color!!.like_comment_share!!));
                        // The separator dot takes the sponsor/category colour rather than the
                        // like/comment/share colour.
                        binding.dotViewLikeTwo.setColorFilter(Color.parseColor(data.template!!.color!!.sponser_category!!));
                        binding.btnLike.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.like_comment_share!!
                            )
                        );
                        binding.btnComment.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.like_comment_share!!
                            )
                        );
                        binding.btnShare.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.like_comment_share!!
                            )
                        );
                        binding.tvGameName.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.sponser_category!!
                            )
                        );
                        binding.tvGameSponser.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.sponser_category!!
                            )
                        );
                        binding.tvSpecialty.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.sponser_category!!
                            )
                        );
                        binding.tvGameCreateBy.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.sponser_category!!
                            )
                        );
                        binding.tvTimePlayed.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.sponser_category!!
                            )
                        );
                        binding.tvTimePlayedTwo.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.sponser_category!!
                            )
                        );
                        binding.tvComment.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.sponser_category!!
                            )
                        );
                        binding.tvLike.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.sponser_category!!
                            )
                        );
                        // The play button text uses its own card_cta_text colour rather than one
                        // of the shared colours.
                        binding.btnPlay.setTextColor(
                            DCGlobalUtil.getColorByParsing(
                                data.template!!.color!!.card_cta_text!!
                            )
                        );
                    } catch (e: Exception) {
                    }


                    // Image URLs are read from the view model's bModel. When screenType was null,
                    // initData did not run, so bModel holds whatever the fresh view model started
                    // with. Each call passes a default drawable for the helper to show instead.
                    DCGlideHandler.displayImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        c?.bModel?.image?.banner,
                        binding.ivBanner,
                        com.quarero.resourcelib.R.drawable.ic_game_default_banner
                    )
                    DCGlideHandler.displayImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        c?.bModel?.image?.play_image,
                        binding.imageOne,
                        com.quarero.resourcelib.R.drawable.doctor_placeholder
                    )
                    DCGlideHandler.displayImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        c?.bModel?.image?.play_image,
                        binding.imageOne1,
                        com.quarero.resourcelib.R.drawable.doctor_placeholder
                    )

                    // If card_cta, card_cta_another, card or outline is missing, the remaining
                    // backgrounds in this block are left as they were.
                    try {
                    // The play button gets a two-colour gradient with an 8f radius, and the card
                    // gets a fill with an outline border and a 4f radius.
                    val btnDrawable = DCGlobalUtil.getButtonGradientWithRadius(
                        data.template?.color?.card_cta!!,
                        data.template?.color?.card_cta_another!!,
                        8f
                    )
                    binding.btnPlay.background = btnDrawable

                    val background = DCGlobalUtil.setLayoutBorder(
                        data.template?.color?.card!!, data.template?.color?.outline!!, 4f)
                    binding.mainLayout.background = background
                    } catch (e: Exception) {
                    }
                    // The view model is attached last, after initData and all of the manual
                    // styling above.
                    binding.viewModel = c
                }

            }
        }
    }

    /**
     * Binds one game detail banner image; its size depends on how many banners the list holds.
     */
    inner class GameDetailBannerViewHolder(view: View, var context: Context) :
        RecyclerView.ViewHolder(view) {
        var binding: DcGameBannerAdapterBinding? = DataBindingUtil.bind(view)

          fun bind(viewModel: DCGameLeaderboardAdapterPVM, data: Any) {
              // position here is the holder's own position property. With several banners each one
              // is 80% of screen_width; the first gets 16dp on both sides and later ones only a
              // 12dp trailing margin.
              if(list!!.size>1) {
                  val currentWidth: Double =
                      (0.80 *
                              DCSharedPrefUtils.getInstance()
                                  .getFromPreferencesIntval("screen_width"))
                  val params = android.widget.RelativeLayout.LayoutParams(
                      android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                      android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT
                  )
                  params.width = currentWidth.roundToInt()
                  if (position == 0)
                      params.setMargins(
                          ApplicationLifecycleManager.mActivity.resources
                              .getDimensionPixelOffset(src.dcapputils.R.dimen._16dp), 0,
                          ApplicationLifecycleManager.mActivity.resources
                              .getDimensionPixelOffset(src.dcapputils.R.dimen._16dp), 0
                      )
                  else
                      params.setMargins(
                          0, 0,
                          ApplicationLifecycleManager.mActivity.resources
                              .getDimensionPixelOffset(src.dcapputils.R.dimen._12dp), 0
                      )
                  binding!!.mainRelativelayout.setLayoutParams(params)
              }else{
                  // A single banner keeps the full parent width. Only position 0 receives 16dp
                  // side margins, and with one item that is the only position bound.
                  val params = android.widget.RelativeLayout.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT
                  )

                  if (position == 0)
                      params.setMargins(
                          ApplicationLifecycleManager.mActivity.resources
                              .getDimensionPixelOffset(src.dcapputils.R.dimen._16dp), 0,
                          ApplicationLifecycleManager.mActivity.resources
                              .getDimensionPixelOffset(src.dcapputils.R.dimen._16dp), 0
                      )

                  // A single banner keeps a 2:1 aspect ratio
                  val params1 = binding?.roundedImageView?.getLayoutParams() as ConstraintLayout.LayoutParams
                  // The H prefix makes the ratio derive the height from the width at width:height
                  // 2:1, so a banner 1000 px wide is laid out 500 px tall.
                  params1.dimensionRatio = "H,2:1"
                  binding?.roundedImageView?.setLayoutParams(params1)
                  binding!!.mainRelativelayout.setLayoutParams(params)
              }

            binding?.let {
                it.roundedImageView?.let {
                    // A non-empty string is loaded as the image URL, with the default banner as
                    // the fallback. An empty string or any non-string item sets the default banner
                    // as the view's background instead.
                    if (data is String && data.length > 0) {
                        DCGlideHandler.displayImgWithDefault(
                            context,
                            data,
                            binding?.roundedImageView!!,
                            com.quarero.resourcelib.R.drawable.ic_game_default_banner
                        )
                    } else {
                        binding?.roundedImageView?.setBackgroundResource(com.quarero.resourcelib.R.drawable.ic_game_default_banner)
                    }
                }


            }

        }
    }

    /**
     * Replaces the leaderboard used by later binds and by the type 37 row cap. It does not notify
     * the adapter, so rows already on screen keep their old values until they are bound again.
     */
    fun updateLeaderboard(leaderboard: UserLeaderboard? = null) {
        this.leaderboard = leaderboard
    }

    /**
     * Ids equal positions, so an item's id changes whenever items are inserted before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(data: List<Any>) {
        // When the list is null this test is false, addAll does nothing and tempSize is null, so
        // no notification is sent.
        if (list?.isEmpty() == true) {
            list?.addAll(data)
            notifyDataSetChanged()
        } else {
            val tempSize = list?.size
            list?.addAll(data)
            tempSize?.let { notifyItemRangeInserted(it, data.size) }
        }
    }
}
