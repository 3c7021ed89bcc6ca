/*
 * Fragment with a PIN pad for setting up or verifying a passcode. The action read from the
 * arguments is kept in the view model, and it picks the toolbar title and hint text. Pin pad
 * events go to PasscodeLockListener, and a keyboard animation on the pad reports to
 * EffectKeyboardAnimListener.
 */
package unnamed

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle

import androidx.fragment.app.viewModels

import com.telrabex.voicelock.presentation.viewmodel.PasswordViewModel
import com.pja.voicelock.R

class PasswordFragment : BaseFragment<FragmentPasswordBinding, PasswordViewModel>(FragmentPasswordBinding::inflate) {

    val viewModel: PasswordViewModel by viewModels()

    var onCompleted: () -> Unit = {}

    /**
     * lateinit, so it must not be read before setupViews assigns it.
     */
    lateinit var effectKeyboardAnim: AnimatorSet

    /**
     * Looks up the "password_action" argument by constant name. It throws if the argument is
     * missing or not a PasswordAction name.
     */
    override fun readPasswordAction(args: Bundle) {
        super.readPasswordAction(args)
        viewModel.passwordAction =
            PasswordAction.valueOf(requireArguments().getString("password_action", null)!!)
    }

    override fun setupViews() {
        setToolbar(binding!!.toolbar)

        // Let the pin pad drive the indicator dots
        binding!!.pinLockView.run {
            attachIndicatorDots(binding!!.indicatorPasscode)
        }

        // The cast requires the animator resource to inflate to an AnimatorSet.
        effectKeyboardAnim =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.effect_keyboard) as AnimatorSet
        effectKeyboardAnim.setTarget(binding!!.pinLockView)
        effectKeyboardAnim.addListener(EffectKeyboardAnimListener(this))
    }

    override fun setupToolbarAndAd() {
        // Any other action keeps the toolbar's current title.
        when (viewModel.passwordAction) {
            PasswordAction.SETUP -> binding!!.toolbar.setTitle(R.string.passcode_setUpPassword)
            PasswordAction.VERIFY -> binding!!.toolbar.setTitle(R.string.passcode_verifyPassword)
            else -> {
            }
        }
        updateHint()

        BannerAds.loadBanner(this, binding!!.lytBannerAd)
    }

    override fun bindListeners() {
        binding!!.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding!!.pinLockView.setPinLockListener(PasscodeLockListener(this))
    }

    override fun onReady() {
    
    }

    /**
     * Under SETUP, isFirstEntry chooses between asking for a passcode and asking for it again.
     * VERIFY always shows the verify hint, and other actions leave the text unchanged.
     */
    fun updateHint() {
        when (viewModel.passwordAction) {
            PasswordAction.SETUP -> {
                val hint = if (viewModel.isFirstEntry) R.string.passcode_hint_enterPasscode else R.string.passcode_hint_reenterPasscode
                binding!!.txtPasscodeHint.setText(hint)
            }
            PasswordAction.VERIFY -> binding!!.txtPasscodeHint.setText(R.string.passcode_hint_verifyPasscode)
            else -> {
            }
        }
    }

    override fun shouldShowFullScreen(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_DialogFullScreen

    companion object {

        const val DEFAULT_VALUE = 0

    }

}
