/*
 * Presents a list of video quality choices for a player's m3u8 stream and reports the viewer's
 * pick through callbacks. The player, URL, current quality and callbacks come only through the
 * main constructor, so onViewCreated closes any sheet built without them. After the view exists,
 * the adapter is filled with a fixed fallback list and the parser is started. The parser's result
 * is posted back to the view and replaces that list only when it succeeds with entries; an error
 * or an empty result shows the fallback list again. Apply, close and back each invoke their
 * callback and then dismiss the sheet.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.VideoQualityBottomSheetBinding
import com.qualetro.feature.composite.webinar.adapter.VideoQualityAdapter
import com.qualetro.feature.composite.webinar.model.VideoQuality
import com.qualetro.feature.composite.webinar.utils.M3u8QualityParser
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoQualityBottomSheet : Hilt_VideoQualityBottomSheet {
   /**
    * These are held only as fields, not as fragment arguments, so an instance the system recreates
    * has them uninitialized.
    */
   private lateinit var player : ExoPlayer
   private lateinit var m3u8Url : String
   private var currentQuality : String? = null
   private lateinit var onQualitySelected : (qualityLabel : VideoQuality) -> Unit
   private lateinit var onCrossClicked : () -> Unit
   private lateinit var onBackPressed : () -> Unit
   private var webinarStatus : WebinarStatus? = null
   private var webinarEntityCode : String? = null

   /**
    * Non-null only between onCreateView and onDestroyView; reading binding outside that window
    * throws a NullPointerException.
    */
   private var _binding: VideoQualityBottomSheetBinding? = null

   private val binding: VideoQualityBottomSheetBinding
      get() = _binding!!

   @Inject
   internal lateinit var localizationManager: Lazy<LocalizationManager>

   /**
    * Holds whichever list the adapter was last given: first the fallback list, then the parsed
    * list if parsing succeeds with entries.
    */
   var qualities: List<VideoQuality> = emptyList()

   private lateinit var qualityAdapter: VideoQualityAdapter

   /**
    * Set in onDestroyView so that a late parse result does not reach the binding after it has been
    * cleared.
    */
   private var isParsingCancelled = false

   constructor(
      player: ExoPlayer,
      m3u8Url: String,
      currentQuality: String?,
      onQualitySelected: (VideoQuality) -> Unit,
      onCrossClicked: () -> Unit,
      onBackPressed: () -> Unit,
      webinarStatus: WebinarStatus? = null,
      webinarEntityCode: String? = null
   ) : super() {
      this.player = player
      this.m3u8Url = m3u8Url
      this.currentQuality = currentQuality
      this.onQualitySelected = onQualitySelected
      this.onCrossClicked = onCrossClicked
      this.onBackPressed = onBackPressed
      this.webinarStatus = webinarStatus
      this.webinarEntityCode = webinarEntityCode
   }

   /**
    * Only for the system recreating the sheet, which has no player or callbacks to give it; such a
    * sheet closes in onViewCreated.
    */
   constructor() : super()

   override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeV3

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      this._binding = VideoQualityBottomSheetBinding.inflate(inflater, container, false)
      return this.binding.root
   }

   public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Only player is checked, but every argument is set in the same constructor, so an
      // uninitialized player also means the callbacks are missing.
      if (!this::player.isInitialized) return this.dismissAllowingStateLoss()
      this.setupRecyclerView()
      this.binding.primaryMedium.setText(this.localizationManager.get().getLocaleString(WebinarLocalEnums.APPLY))
      this.setupClickListeners()
      // The adapter holds the fallback entries before parsing starts, but loadVideoQualities then
      // hides the list behind the progress bar until a result arrives.
      this.showFallbackQualities()
      this.loadVideoQualities()
   }

   private fun loadVideoQualities() {
      this.binding.progressBar.setVisibility(View.VISIBLE)
      this.binding.recyclerView.setVisibility(View.GONE)
      this.binding.errorText.setVisibility(View.GONE)
      // Because the callback goes through view?.post, it is silently dropped once the view is
      // gone.
      M3u8QualityParser.parseQualities(this.player, this.m3u8Url) { result ->
         // The parser may call back off the main thread; hop back onto the view.
         this.view?.post {
            val activity = this.activity
            // Ignore results that arrive after the sheet has gone away.
            if (!this.isParsingCancelled && this.isAdded && !this.isDetached && activity != null && !activity.isFinishing) {
               this.binding.progressBar.setVisibility(View.GONE)
               if (result is M3u8QualityParser.Result.Success) {
                  this.qualities = result.qualities
                  // An empty success is treated like an error, so the sheet never shows an empty
                  // list.
                  if (!this.qualities.isEmpty()) {
                     this.binding.recyclerView.setVisibility(View.VISIBLE)
                     this.binding.errorText.setVisibility(View.GONE)
                     this.qualityAdapter.updateQualities(this.qualities)
                  } else {
                     this.showFallbackQualities()
                  }
               } else if (result is M3u8QualityParser.Result.Error) {
                  this.showFallbackQualities()
               }
            }
         }
      }
   }

   private fun setupClickListeners() {
      this.binding.btnClose.setOnClickListener {
         this.onCrossClicked.invoke()
         this.dismiss()
      }
      this.binding.ivRightArrowOne.setOnClickListener {
         this.onBackPressed.invoke()
         this.dismiss()
      }
      this.binding.primaryMedium.setOnClickListener {
         // If nothing is selected, Apply still dismisses the sheet but does not invoke
         // onQualitySelected.
         val selectedQuality = this.qualityAdapter.getSelectedQuality()
         if (selectedQuality != null) {
            this.onQualitySelected.invoke(selectedQuality)
         }
         this.dismiss()
      }
   }

   private fun setupRecyclerView() {
      this.binding.title.setText(this.getLocalKey(WebinarLocalEnums.VIDEO_QUALITY))
      // The adapter starts empty and receives currentQuality, status and entity code once; later
      // lists arrive through updateQualities, and each row's text comes from the quality's label.
      this.qualityAdapter = VideoQualityAdapter(
         emptyList(),
         this.currentQuality,
         { quality -> quality.label },
         this.webinarStatus,
         this.webinarEntityCode
      )
      val recyclerView = this.binding.recyclerView
      recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
      recyclerView.setAdapter(this.qualityAdapter)
   }

   private fun showFallbackQualities() {
      // All five entries use the same m3u8Url. Only the first, localized Auto entry has a null
      // third argument and true as its last argument; the other four pass false.
      val fallbackQualities = listOf(
         VideoQuality(
            this.getLocalKey(WebinarLocalEnums.AUTO),
            "Auto",
            null,
            m3u8Url,
            true
         ),
         VideoQuality(
            "1080p",
            "1920x1080",
            5000000,
            m3u8Url,
            false
         ),
         VideoQuality(
            "720p",
            "1280x720",
            3000000,
            m3u8Url,
            false
         ),
         VideoQuality(
            "480p",
            "854x480",
            1500000,
            m3u8Url,
            false
         ),
         VideoQuality(
            "360p",
            "640x360",
            800000,
            m3u8Url,
            false
         )
      )
      // Overwrites any parsed list, so a failed parse after a successful one would still end on
      // the fallback entries.
      this.qualities = fallbackQualities
      this.binding.recyclerView.setVisibility(View.VISIBLE)
      this.binding.errorText.setVisibility(View.GONE)
      this.qualityAdapter.updateQualities(fallbackQualities)
   }

   /**
    * Adds no behavior of its own beyond the superclass.
    */
   public override fun onStart() {
      super.onStart()
   }

   public override fun onDestroyView() {
      super.onDestroyView()
      // The flag is set before the binding is cleared, so the posted result check in
      // loadVideoQualities sees the cancellation before it could dereference a null binding.
      this.isParsingCancelled = true
      this._binding = null
   }

   private fun getLocalKey(enums: WebinarLocalEnums): String {
      // The LocalizationManager is resolved lazily on first use, which happens in
      // setupRecyclerView during onViewCreated.
      return this.localizationManager.get().getLocaleString(enums)
   }

   companion object {
      const val TAG = "VideoQualityBottomSheet"
   }
}
