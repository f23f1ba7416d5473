/*
 * Runs the fragment's search with false, where a query change passes true.
 */
package app.profile.edit2

internal class RefreshCityAction(private val fragment: ProfileSearchFragment) : () -> Unit {
   override fun invoke() {
      fragment.search(false)
   }
}
