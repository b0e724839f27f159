/*
 * Shows a list of picked media in a bottom sheet that opens at full height, lets each item be
 * edited from outside, and reports the user's choice back to the parent through fragment results.
 * newInstance puts the list and entity fields into arguments. mediaList reads that list lazily
 * once, and the same instance is given to the adapter. The edit-result listeners swap changed
 * items into that list and refresh their rows. onStart sizes the sheet once the dialog view
 * exists. Done sends a copy of the current list, Add More sends only the action, and the cross
 * button sends nothing.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment
import com.qualetro.mychat.databinding.FragmentDqMediaListBottomSheetBinding
import com.qualetro.mychat.ui.newpost.adapters.DQMediaListAdapter
import com.qualetro.mychat.ui.newpost.model.DQMediaListItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DQMediaListBottomSheetFragment : Hilt_DQMediaListBottomSheetFragment<FragmentDqMediaListBottomSheetBinding>(FragmentDqMediaListBottomSheetBinding::inflate) {

    companion object {
        private const val ARG_MEDIA_LIST = "arg_media_list"
        const val ARG_ENTITY_TYPE = "arg_entity_type"
        const val ARG_ENTITY_CODE = "arg_entity_code"
        const val ARG_SCREEN_NAME = "arg_screen_name"
        
        // Media list action result constants
        const val REQUEST_KEY_MEDIA_LIST_ACTION = "request_key_media_list_action"
        /**
         * The parent listens on REQUEST_KEY_MEDIA_LIST_ACTION and reads ACTION_ADD_MORE or
         * ACTION_DONE from this key. BUNDLE_KEY_UPDATED_MEDIA_LIST is set only with ACTION_DONE.
         */
        const val BUNDLE_KEY_MEDIA_LIST_ACTION = "bundle_key_media_list_action"
        const val BUNDLE_KEY_UPDATED_MEDIA_LIST = "bundle_key_updated_media_list"
        const val ACTION_ADD_MORE = "action_add_more"
        const val ACTION_DONE = "action_done"

        fun newInstance(
            mediaList: ArrayList<DQMediaListItem>,
            entityType: Int,
            entityCode: String,
            screenName: String
        ): DQMediaListBottomSheetFragment {
            val fragment = DQMediaListBottomSheetFragment()
            val args = Bundle()
            // The list is stored as a Serializable, which is why mediaList reads it back with an
            // unchecked cast.
            args.putSerializable(ARG_MEDIA_LIST, mediaList)
            args.putInt(ARG_ENTITY_TYPE, entityType)
            args.putString(ARG_ENTITY_CODE, entityCode)
            args.putString(ARG_SCREEN_NAME, screenName)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * A missing or wrongly typed argument gives an empty list instead of a crash.
     */
    private val mediaList: ArrayList<DQMediaListItem> by lazy {
        (arguments?.getSerializable(ARG_MEDIA_LIST) as? ArrayList<DQMediaListItem>) ?: ArrayList()
    }

    /**
     * Stays null until onViewCreated, so every use goes through a safe call.
     */
    private var mediaAdapter: DQMediaListAdapter? = null

    override fun getTheme(): Int {
        return com.quarero.resourcelib.R.style.BottomSheetTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The dialog's design_bottom_sheet view is only found once the dialog is shown, so sizing and
     * corner styling run here and repeat on each start.
     */
    override fun onStart() {
        super.onStart()
        setBottomSheetBehavior()
        
        // Round top corners
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            sheet.setBackgroundResource(com.qualetro.mychat.R.drawable.bg_bottom_sheet_rounded_top_24)
            // Clips child views to the rounded background's outline, so content does not cover the
            // rounded corners.
            sheet.clipToOutline = true
        }
    }

    private fun setBottomSheetBehavior() {
        val dialog = dialog ?: return
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        
        // 90% of screen height
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val peekHeight = (screenHeight * 0.9).toInt()
        
        val behavior = BottomSheetBehavior.from(bottomSheet).apply {
            // With fit-to-contents off and an expanded offset of 0, the expanded state reaches the
            // top of the parent.
            isFitToContents = false
            expandedOffset = 0
            this.peekHeight = peekHeight
            // Dragging down can stop at the 90% peek height before hiding.
            skipCollapsed = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Reassigning the layout params makes the sheet fill its parent when expanded.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both listeners are tied to viewLifecycleOwner, so results arrive only while the view is
        // started and the listeners are cleared with the view.
        super.onViewCreated(view, savedInstanceState)

        // Listen for image edit results
        parentFragmentManager.setFragmentResultListener(
            "request_key_image_edit_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val source = bundle.getString("bundle_key_edit_source") ?: ""
            // Only results tagged source_media_list are handled. Edits started elsewhere with the
            // same request key are ignored.
            if (source == "source_media_list") {
                val editedPath = bundle.getString("bundle_key_edited_image_path").orEmpty()
                // A blank path means nothing was edited, so the item is left unchanged.
                if (editedPath.isNotBlank()) {
                    val mediaId = bundle.getString("bundle_key_media_id").orEmpty()
                    // An unknown or empty id gives -1 and the result is dropped. With duplicate
                    // ids, only the first match is replaced.
                    val index = mediaList.indexOfFirst { it.mediaId == mediaId }
                    if (index >= 0) {
                        val current = mediaList[index]
                        // Both URLs point at the edited file. For example, index 2 becomes a copy
                        // with fileUrl and previewUrl set to the new path, and only that row is
                        // rebound.
                        mediaList[index] = current.copy(fileUrl = editedPath, previewUrl = editedPath)
                        mediaAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        // Listen for video edit results
        parentFragmentManager.setFragmentResultListener(
            "request_key_video_edit_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val source = bundle.getString("bundle_key_video_edit_source") ?: ""
            // Same flow as the image listener, but with the video-specific keys.
            if (source == "source_media_list") {
                val editedPath = bundle.getString("bundle_key_edited_video_path").orEmpty()
                if (editedPath.isNotBlank()) {
                    val mediaId = bundle.getString("bundle_key_video_media_id").orEmpty()
                    val index = mediaList.indexOfFirst { it.mediaId == mediaId }
                    if (index >= 0) {
                        val current = mediaList[index]
                        mediaList[index] = current.copy(fileUrl = editedPath, previewUrl = editedPath)
                        mediaAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        
        binding?.rvMediaList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        
        // A missing arguments bundle gives null here, while a missing key gives 0.
        val entityType = arguments?.getInt(ARG_ENTITY_TYPE)
        val entityCode = arguments?.getString(ARG_ENTITY_CODE)
        val screenName = arguments?.getString(ARG_SCREEN_NAME)
        // The adapter gets the same parentFragmentManager that the edit-result listeners are
        // registered on.
        mediaAdapter = DQMediaListAdapter(
            mediaList = mediaList,
            parentFragmentManager = parentFragmentManager,
            entityType = entityType,
            entityCode = entityCode,
            screenName = screenName,
            imageLoader = imageLoader
        )
        binding?.rvMediaList?.adapter = mediaAdapter
        
        // Only the action is sent. No list goes with Add More.
        binding?.btnAddMore?.setOnClickListener {
            // Send "Add More" action back to parent
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_MEDIA_LIST_ACTION,
                bundleOf(
                    BUNDLE_KEY_MEDIA_LIST_ACTION to ACTION_ADD_MORE
                )
            )
            // Dismissing with state loss avoids an exception if the click lands after state has
            // been saved.
            dismissAllowingStateLoss()
        }
        
        // Closes without a result, so the parent receives no action.
        binding?.ivCross?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        
        binding?.btnDone?.setOnClickListener {
            // Send "Done" action with updated media list back to parent
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_MEDIA_LIST_ACTION,
                bundleOf(
                    BUNDLE_KEY_MEDIA_LIST_ACTION to ACTION_DONE,
                    BUNDLE_KEY_UPDATED_MEDIA_LIST to ArrayList(mediaList)
                )
            )
            dismissAllowingStateLoss()
        }
    }

}
