/*
 * Returns true only for a list that is non-null and has at least one element.
 */
package app.match.featured

class HasInfoPredicate(private val infoList: List<*>?) : () -> Boolean {

  override fun invoke(): Boolean {
    return null != infoList && infoList.isNotEmpty()
  }
}
