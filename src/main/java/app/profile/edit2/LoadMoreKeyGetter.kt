/*
 * Returns the fragment's current loadMoreKey each time it is invoked.
 */
package app.profile.edit2

internal class LoadMoreKeyGetter(private val fragment: ProfileSearchFragment) : Function0<Any?> {
   override operator fun invoke(): Any? {
      return this.fragment.loadMoreKey
   }
}
