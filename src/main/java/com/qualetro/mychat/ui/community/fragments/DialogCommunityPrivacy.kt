/*
 * Shows a bottom sheet where the user picks a community privacy of 1 (public) or 2 (private), and
 * reports the pick through PrivacyCallback when the sheet's view is destroyed. The constructor's
 * selected value seeds both checkPrivacyValue and the checkbox state in initView, which
 * onViewCreated runs before setupClickListeners. Each checkbox, title, detail text and image
 * listener updates both checkboxes and checkPrivacyValue, so exactly one option stays checked.
 * Because the callback runs in onDestroyView rather than on a confirm button, closing by the
 * cross, by swipe or by back delivers the last value.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.databinding.DcDialogPrivacyCommunityBinding
import com.qualetro.service.DCLocale

/**
 * A selected value of 1 means public; any other value, such as 0 or 3, is treated as private.
 */
class DialogCommunityPrivacy(private val callback: PrivacyCallback?, private var selected : Int) : BottomSheetDialogFragment() {

    /**
     * Receives 1 for public or 2 for private.
     */
    interface PrivacyCallback{
        fun privacyType(privacy: Int)
    }

    companion object{
        val dialogTag: String = DialogCommunityPrivacy::class.java.simpleName
    }
    private lateinit var binding:DcDialogPrivacyCommunityBinding
    /**
     * Holds the value later sent to callback; selected = 5 yields 2 here, matching the private
     * checkbox that initView checks.
     */
    private var checkPrivacyValue = if (selected == 1) 1 else 2

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV2
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_dialog_privacy_community,container,false)
            return binding.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every dismissal path, so the callback gets whichever value the listeners last
        // stored, or the initial one if the user changed nothing.
        callback?.privacyType(checkPrivacyValue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupClickListeners()
    }

    private fun initView() {
        // All visible texts come from DCLocale rather than from the layout.
        binding.title.text = DCLocale.getInstance().k1717
        binding.publicCommunity.text = DCLocale.getInstance().k1718
        binding.publicCommunityDetail.text = DCLocale.getInstance().k1715
        binding.privateCommunity.text = DCLocale.getInstance().k1719
        binding.privateCommunityDetail.text = DCLocale.getInstance().k1714
        // Closing through the cross still reaches onDestroyView, which reports the choice.
        binding.imgCross.setOnClickListener {
            dismissAllowingStateLoss()
        }
        if (selected == 1){ // public
            binding.cbPublicCommunity.isChecked = true
            binding.cbPrivateCommunity.isChecked = false
        }
        else{ // private
            binding.cbPublicCommunity.isChecked = false
            binding.cbPrivateCommunity.isChecked = true
        }
    }

    private fun setupClickListeners() {
        // Checking one box unchecks the other, whose listener then sees b false while this box is
        // checked, so it does nothing further.
        binding.cbPublicCommunity.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.cbPrivateCommunity.isChecked = false
                checkPrivacyValue = 1
            } else {
                //keep one option checked at all times
                if (!binding.cbPrivateCommunity.isChecked) {
                    // Re-checking fires this listener again with b true, which sets
                    // checkPrivacyValue back to 1.
                    binding.cbPublicCommunity.isChecked = true
                }
            }

        }

        binding.cbPrivateCommunity.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.cbPublicCommunity.isChecked = false
                checkPrivacyValue = 2
            } else {
                //keep one option checked at all times
                if (!binding.cbPublicCommunity.isChecked) {
                    // This re-check re-enters the listener with b true, which stores 2.
                    binding.cbPrivateCommunity.isChecked = true
                }
            }
        }

        // Label, detail and icon taps set the boxes directly; the checkbox listeners also fire on
        // any real change, so checkPrivacyValue ends the same either way.
        binding.publicCommunity.setOnClickListener {
            binding.cbPublicCommunity.isChecked = true
            binding.cbPrivateCommunity.isChecked = false
            checkPrivacyValue = 1
        }
        binding.imgPublic.setOnClickListener {
            binding.cbPublicCommunity.isChecked = true
            binding.cbPrivateCommunity.isChecked = false
            checkPrivacyValue = 1
        }

        binding.publicCommunityDetail.setOnClickListener {
            binding.cbPublicCommunity.isChecked = true
            binding.cbPrivateCommunity.isChecked = false
            checkPrivacyValue = 1
        }

        // These private counterparts mirror the public handlers and store 2.
        binding.privateCommunity.setOnClickListener {
            binding.cbPrivateCommunity.isChecked = true
            binding.cbPublicCommunity.isChecked = false
            checkPrivacyValue = 2
        }

        binding.imgPrivate.setOnClickListener{
            binding.cbPrivateCommunity.isChecked = true
            binding.cbPublicCommunity.isChecked = false
            checkPrivacyValue = 2
        }

        binding.privateCommunityDetail.setOnClickListener {
            binding.cbPrivateCommunity.isChecked = true
            binding.cbPublicCommunity.isChecked = false
            checkPrivacyValue = 2
        }
    }
}
