package app.home.tabs

/**
 * Opens the new matches screen only while the fragment is attached to an activity.
 */
class ActivityLauncher(
        private val holder: HomePageHolder
) : () -> Unit {

    override fun invoke() {
        holder.homeFragment.activity?.let {
            holder.homeFragment.helper.showNewMatches(it)
        }
    }
}
