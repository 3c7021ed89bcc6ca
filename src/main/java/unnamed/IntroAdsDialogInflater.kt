/*
 * Builds a DialogIntroAdsBinding from the dialog_intro_ads layout and requires both the
 * lottieAnimation and pbLoading children, though only pbLoading goes into the binding. The view is
 * inflated unattached and added to parent by hand when attach is true.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.pja.voicelock.R

object IntroAdsDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogIntroAdsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogIntroAdsBinding {
        val view = inflater.inflate(R.layout.dialog_intro_ads, parent, false)
        if (attach) {
            // When attach is true, parent must be non-null, or this throws NullPointerException.
            parent!!.addView(view)
        }
        // Holds the id of the child being looked up, so the error names the missing one
        var id = R.id.lottieAnimation
        if (ViewBindings.findChildViewById<LottieAnimationView?>(view, id) != null) {
            id = R.id.pbLoading
            ViewBindings.findChildViewById<LinearProgressIndicator?>(view, id)?.let {
                return DialogIntroAdsBinding(view as LinearLayout, it)
            }
        }
        // Reached when either lookup fails: id still names lottieAnimation if that child was
        // missing, or pbLoading if only the second lookup failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
