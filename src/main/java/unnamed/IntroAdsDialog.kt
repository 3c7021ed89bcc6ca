/*
 * Shows a dialog that, on each resume, fills a progress bar and then asks AdManager to show an
 * interstitial, using the try-again variant when the force_show argument is true. fillJob holds
 * the running fill, and a bar already at 100 goes straight to dismissPendingIfVisible.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class IntroAdsDialog : BaseBindingDialog<DialogIntroAdsBinding>(IntroAdsDialogInflater) {
    private var fillJob: Job? = null

    override fun onDestroyView() { super.onDestroyView() }

    override fun onPause() { super.onPause() }

    override fun onDestroy() { super.onDestroy() }

    override fun onResume() {
        super.onResume()

        if (binding.pbLoading.progress == 100) {
            dismissPendingIfVisible()
            return
        }
        // A fill still running from an earlier resume goes on; a second one is not started.
        if (fillJob?.isActive == true) return

        fillJob = lifecycleScope.launch {
            // 100 steps with a delay of at least 10 ms each, so the ad request comes after roughly
            // one second.
            for (i in 1..100) {
                binding.pbLoading.progress = i
                delay(10)
            }
            val forceShow = arguments?.getBoolean("force_show") ?: false
            if (forceShow) {
                AdManager.showInterstitialTryAgain(requireActivity(), ShowAdCallback(this@IntroAdsDialog))
            } else {
                AdManager.INSTANCE.showInterstitial(requireActivity(), ShowAdCallback(this@IntroAdsDialog))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
    }
}
