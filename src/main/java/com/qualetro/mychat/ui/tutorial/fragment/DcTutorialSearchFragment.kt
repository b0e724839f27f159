/*
 * Shows the search step of the app tutorial as a full-screen, untitled dialog over a transparent
 * black backdrop. onViewCreated has a fragment-scoped DCTutorialVM load the search texts and
 * image, hands it a listener that closes this dialog, and binds it to the layout. When the view is
 * torn down, it clears the fresh-user preference and notifies the completion listener, unless the
 * view model still reports the tutorial as in progress.
 */
package com.qualetro.mychat.ui.tutorial.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTutorialSearchBinding
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.mychat.ui.tutorial.viewmodel.DCTutorialVM
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcTutorialSearchFragment : DCBaseDialogFragment()
{

        /**
         * Holds the layout inflated in onCreateView and stays null until then.
         */
        var binding: DcTutorialSearchBinding?    = null
        /**
         * Typed as the parent view model, though onViewCreated fills it with a DCTutorialVM;
         * onDestroyView reads its progress flag.
         */
        var viewModel: DcTutorialPVM?            = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
                this.binding = DataBindingUtil.inflate(inflater, R.layout.dc_tutorial_search, container, false) as DcTutorialSearchBinding?
                dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE )
                dialog?.window?.setGravity(Gravity.CENTER)
                dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
                return binding?.root
        }

        override fun onDestroyView() {
                super.onDestroyView()
                // Runs only when the flag is false; nextClicked sets it true in every step, so a
                // dialog closed through nextClicked skips this.
                if (!viewModel?.isTutorialStilInProgress!!){
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_intent_fresh_user", false)
                        DCGlobalDataHolder.grandRoundTutorialCompleteListener?.updateList()
                }
        }

        override fun onResume() {
                super.onResume()
                try {
                        val window = dialog!!.window
                        val width = ViewGroup.LayoutParams.MATCH_PARENT
                        val height = ViewGroup.LayoutParams.MATCH_PARENT
                        window!!.setLayout(width, height)
                        window.setGravity(Gravity.CENTER)
                } catch (e: Exception) {
                        // A missing dialog or window leaves the default layout
                }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                viewModel = ViewModelProviders.of(this)[DCTutorialVM::class.java]
                if(viewModel!=null){
                        // This listener is how the view model closes this dialog at the end of
                        // nextClicked.
                        viewModel!!.intitData(DCAppConstant.TUTORIAL_SEARCH, object : OnTutorialListener{
                                override fun dismiss() {
                                        dialog?.dismiss()
                                }
                        })
                }
                binding?.viewModel = viewModel

                // Zero is never a valid resource ID, so both null and 0 leave the layout's own
                // image in place.
                if(viewModel?.imageThumb!=null && viewModel?.imageThumb!=0){
                        binding?.imageThumb?.setImageResource(viewModel?.imageThumb!!)
                }

        }
}
