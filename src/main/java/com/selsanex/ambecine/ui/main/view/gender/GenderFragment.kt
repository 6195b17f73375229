/*
 * Full-screen dialog that lets the user pick one of three genders and reports the choice to the
 * rest of the app by broadcast. Each option tap repaints the three option circles so only the
 * tapped one has a border, tints the submit button red and records the choice in genderType.
 * Submit broadcasts the choice only if one was made, otherwise it shows an error, and then closes
 * through the host activity's back handling. The "from" argument names the host, MainActivity or
 * AuthActivity, and decides which cast is used to go back.
 */
package com.selsanex.ambecine.ui.main.view.gender

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.databinding.FragmentGenderBinding
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.utils.CustomMessage

class GenderFragment : DialogFragment() {
    lateinit var binding: FragmentGenderBinding
    internal var view: View? = null
    /**
     * Stays uninitialized until an option is tapped; submit checks isInitialized before reading
     * it, because reading it earlier throws.
     */
    lateinit var genderType: Gender

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_gender, container, false)
        view = binding.root
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because the dialog style has to be in place before the dialog itself is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val from = arguments?.getString("from")
        binding.closeIV.setOnClickListener {
            dismiss()
        }
        binding.maleIB.setOnClickListener {
            updateSelectedType(Gender.MALE)
            genderType = Gender.MALE
        }
        binding.femaleIB.setOnClickListener {
            updateSelectedType(Gender.FEMALE)
            genderType = Gender.FEMALE
        }
        binding.transIB.setOnClickListener {
            updateSelectedType(Gender.TRANS)
            genderType = Gender.TRANS
        }
        // Registered after the listener above on the same view, so this one is what runs on tap.
        // When "from" is neither host name, tapping does nothing.
        binding.closeIV.setOnClickListener {
            if (from == "AuthActivity")
                (activity as AuthActivity).onBackPressed()
            else if (from == "MainActivity")
                (activity as MainActivity).onBackPressed()
        }
        binding.submitBtn.setOnClickListener {
            if (this::genderType.isInitialized) {
                sendBroadCastGender(genderType)
                if (from == "AuthActivity")
                    (activity as AuthActivity).onBackPressed()
                else if (from == "MainActivity")
                    (activity as MainActivity).onBackPressed()
            } else {
                CustomMessage.showErrorMessage(requireContext(), "Please select gender first")
            }
        }
    }


    /**
     * Resets all three circles before bordering the chosen one, so exactly one shows as selected
     * after any sequence of taps.
     */
    private fun updateSelectedType(value: Gender) {
        when (value) {
            Gender.MALE -> {
                resetBackground()
                binding.maleContainerLL.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.circle_grey_bg_border,
                    null
                )
            }
            Gender.FEMALE -> {
                resetBackground()
                binding.femaleContainerLL.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.circle_grey_bg_border,
                    null
                )
            }
            Gender.TRANS -> {
                resetBackground()
                binding.transContainerLL.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.circle_grey_bg_border,
                    null
                )
            }
        }
        // Resolves to null when the view or its context is null, which leaves the button with no
        // tint.
        binding.submitBtn.backgroundTintList =
            view?.context?.let {
                ContextCompat.getColorStateList(
                    it, R.color.red
                )
            }
    }

    private fun resetBackground() {
        binding.maleContainerLL.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.circle_grey_bg,
            null
        )
        binding.femaleContainerLL.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.circle_grey_bg,
            null
        )
        binding.transContainerLL.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.circle_grey_bg,
            null
        )
    }


    /**
     * Receivers of action "gender_type" read the Int extra "gender": for example FEMALE is sent as
     * 1. The mapping is spelled out in the when, so reordering the enum does not change the
     * numbers sent.
     */
    private fun sendBroadCastGender(gender: Gender) {
        val intent = Intent("gender_type")
        val bundle = Bundle()
        bundle.putInt(
            "gender", when (gender) {
                Gender.MALE -> 0
                Gender.FEMALE -> 1
                Gender.TRANS -> 2
            }
        )
        intent.putExtras(bundle)
        activity?.sendBroadcast(intent)
    }

    enum class Gender {
        MALE, FEMALE, TRANS
    }
}
