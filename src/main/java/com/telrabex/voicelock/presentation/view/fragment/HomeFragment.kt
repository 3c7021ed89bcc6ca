/*
 * Runs the home screen of a voice-and-password screen lock. It shows whether a voice sample and a
 * password exist, starts or stops the lock service, and lists wallpapers. Button clicks go through
 * onClick, which picks a dialog chain from the view model's hasPassword and hasVoice. Each chain
 * ends by running an action object when its dialog completes. Every resume re-checks the overlay
 * permission and blocks the screen with a dialog until it is granted. onActivityResult closes the
 * activity if the user comes back from settings still without it.
 */
package com.telrabex.voicelock.presentation.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.telrabex.voicelock.presentation.service.ScreenLockService
import com.telrabex.voicelock.presentation.viewmodel.HomeViewModel
import com.pja.voicelock.R

import unnamed.AdHelper
import unnamed.BaseFragment
import unnamed.DialogClickListener
import unnamed.DialogHelper
import unnamed.Dimens
import unnamed.FragmentHomeBinding
import unnamed.HomeStateObserver
import unnamed.TextFormatter
import unnamed.OverlaySettingsAction
import unnamed.PasswordAction
import unnamed.PasswordFragment
import unnamed.PasswordRequiredAction
import unnamed.PasswordSetupAction
import unnamed.PasswordVerifiedAction
import unnamed.ScreenLockCheckedListener
import unnamed.SpacingItemDecoration
import unnamed.ToastFactory
import unnamed.ToolbarMenuClickListener
import unnamed.VoiceNoticeDialog
import unnamed.VoiceRecordDialog
import unnamed.VoiceResetAction
import unnamed.VoiceSetupAction
import unnamed.VoiceVerifiedAction
import unnamed.WallpaperAdapter

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(FragmentHomeBinding::inflate) {

    val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned in setupAdapter; setupListeners reads it, so setupAdapter must run first or the
     * lateinit access throws.
     */
    private lateinit var wallpaperAdapter: WallpaperAdapter

    override fun setupRecyclerView() {
        binding!!.lstWallpaper.apply {
            // Tells the RecyclerView that its size does not depend on the adapter contents, which
            // lets it skip extra layout passes.
            setHasFixedSize(true)
            // Adds 4 dp of spacing between items, converted to pixels for the current display
            // density.
            addItemDecoration(SpacingItemDecoration(Dimens.dpToPx(4)))
        }
    }

    override fun setupBannerAd() {
        // Besides loading the banner, this hook also syncs the lock switch and the two status
        // icons with the view model.
        updateIcons()
        AdHelper.loadBanner(this, binding!!.lytBannerAd)
    }

    override fun setupAdapter() {
        wallpaperAdapter = WallpaperAdapter()
        binding!!.lstWallpaper.adapter = wallpaperAdapter
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            R.id.btnMoreApps -> {
                try {
                    // Tries the store app's market scheme first; if no activity handles it, the
                    // catch below opens the same search as a web URL.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"))
                    // The store opens in its own task and is not kept in the back stack after the
                    // user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example Studio")))
                }
            }

            // An existing password must be verified; otherwise a new one is set up.
            R.id.btnPassword -> if (viewModel.hasPassword()) {
                showPasswordDialog(PasswordAction.VERIFY, PasswordVerifiedAction(this))
            } else {
                showPasswordDialog(PasswordAction.SETUP, PasswordSetupAction(this))
            }

            // With a voice and a password, the password is verified first. With a voice only,
            // recording starts without the notice. With a password only, the notice comes before
            // recording. With neither, the user is asked to create a password first.
            R.id.btnVoice -> if (viewModel.hasVoice()) {
                if (viewModel.hasPassword()) {
                    showPasswordDialog(PasswordAction.VERIFY, VoiceVerifiedAction(this))
                } else {
                    showVoiceDialog(false, VoiceResetAction(this))
                }
            } else {
                if (viewModel.hasPassword()) {
                    showVoiceDialog(true, VoiceSetupAction(this))
                } else {
                    DialogHelper.showConfirmDialog(requireContext(), PasswordRequiredAction(this))
                }
            }
        }
    }

    override fun setupListeners() {
        binding!!.swtScreenLock.setOnCheckedChangeListener(ScreenLockCheckedListener(this))
        wallpaperAdapter.onItemClick = WallpaperNavigationHandler(this)
        binding!!.btnVoice.setOnClickListener(clickListener)
        binding!!.btnPassword.setOnClickListener(clickListener)
        binding!!.btnMoreApps.setOnClickListener(clickListener)
        binding!!.toolbar.setOnMenuItemClickListener(ToolbarMenuClickListener(this))
    }

    fun updateIcons() {
        updateScreenLockSwitch()
        if (viewModel.hasVoice()) {
            binding!!.imgVoice.setImageResource(R.drawable.ic_home_voice_done)
        } else {
            binding!!.imgVoice.setImageResource(R.drawable.ic_home_voice)
        }

        if (viewModel.hasPassword()) {
            binding!!.imgPassword.setImageResource(R.drawable.ic_home_password_done)
        } else {
            binding!!.imgPassword.setImageResource(R.drawable.ic_home_password)
        }
    }

    /**
     * Passes the enum's name as a string argument under "password_action"; handle runs only when
     * the dialog reports completion. The dialog is shown on the child manager, so it is tied to
     * this fragment.
     */
    fun showPasswordDialog(action: PasswordAction, handle: () -> Unit) {
        val fragmentManager = childFragmentManager
        val dialog = PasswordFragment()
        dialog.arguments = Bundle().apply { putString("password_action", action.name) }
        dialog.onCompleted = { handle() }
        dialog.showDialog(fragmentManager)
    }

    fun showVoiceRecordDialog(handle: () -> Unit) {
        val fragmentManager = childFragmentManager
        val dialog = VoiceRecordDialog()
        dialog.onCompleted = { handle() }
        dialog.showDialog(fragmentManager)
    }

    /**
     * When showNotice is true, VoiceNoticeDialog is shown first and the recording dialog opens only
     * after it completes.
     */
    fun showVoiceDialog(showNotice: Boolean, handle: () -> Unit) {
        if (showNotice) {
            val fragmentManager = childFragmentManager
            val dialog = VoiceNoticeDialog()
            dialog.onCompleted = {
                showVoiceRecordDialog(handle)
            }
            dialog.showDialog(fragmentManager)
        } else {
            showVoiceRecordDialog(handle)
        }
    }

    fun updateScreenLockSwitch() {
        // Setting isChecked in code also fires an attached change listener when the value changes,
        // so ScreenLockCheckedListener may run here.
        binding!!.swtScreenLock.isChecked = viewModel.isScreenLockEnabled()
    }

    fun updateScreenLockService() {
        // The service state follows the view model flag; calling this again keeps it in line.
        if (viewModel.isScreenLockEnabled()) {
            ScreenLockService.start(requireContext())
        } else {
            ScreenLockService.stop(requireContext())
        }
    }

    fun refreshAll() {
        // Reloads first so the icons and the service below read fresh state.
        viewModel.reload()
        updateIcons()
        updateScreenLockService()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the return from the overlay permission screen is handled. If the permission is
        // still missing, a toast is shown 72 dp above the bottom and the activity is finished.
        if (requestCode == OverlaySettingsAction.REQUEST_CODE) {
            // Makes sure the view model is created.
            viewModel
            if (!Settings.canDrawOverlays(requireContext())) {
                val context = this.context!!
                val toast = ToastFactory.create(
                    context, context.getString(R.string.permission_grant2use), null,
                    ContextCompat.getColor(context, R.color.normalColor),
                    ContextCompat.getColor(context, R.color.defaultTextColor),
                    Toast.LENGTH_SHORT, false
                )
                toast.setGravity(Gravity.BOTTOM, 0, Dimens.dpToPx(72))
                toast.show()
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes sure the view model is created.
        viewModel
        // Checked on every resume, so coming back from settings without the permission shows the
        // dialog again.
        if (!Settings.canDrawOverlays(requireContext())) {
            val context = requireContext()
            val openSettings = OverlaySettingsAction(this)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_permission_overlay, null)
            val appNameDisplay = context.getString(R.string.app_name)
            val messages = TextFormatter.toSpanned(
                context.getString(R.string.permission_overlay_message, appNameDisplay)
            )
            val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
            txtMessage.text = messages
            val btnOK = view.findViewById<TextView>(R.id.btnOK)

            AlertDialog.Builder(context).apply {
                // Not cancelable, so the OK button is the only way out of the dialog.
                setCancelable(false)
                setView(view)

                create().apply {
                    // A transparent window background lets the layout's own background show; the
                    // width is fixed at 320 dp.
                    window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    window?.setLayout(Dimens.dpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)

                    // Wired after create() so the listener can hold a reference to this dialog
                    // instance.
                    btnOK.setOnClickListener(DialogClickListener(this, openSettings, 1))

                    show()
                }
            }
        } else {
            // The service is only started or stopped once the overlay permission is present.
            updateScreenLockService()
        }

        // The previous resume's observer is removed first, so state updates reach the fragment
        // through one HomeStateObserver.
        viewModel.homeLiveData.removeObservers(viewLifecycleOwner)
        viewModel.homeLiveData.observe(viewLifecycleOwner, HomeStateObserver(this))
    }
}
