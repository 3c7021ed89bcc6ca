package unnamed

/** Runs when the intro interstitial is closed or can't be shown: closes the intro dialog. */
class ShowAdCallback(private val dialog: BaseBindingDialog<*>) : () -> Unit {
    /**
     * Closing and failing both end here, so the dialog closes either way.
     */
    override fun invoke() = dialog.dismissPendingIfVisible()
}
