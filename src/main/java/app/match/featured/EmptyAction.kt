/*
 * A shared no-argument action whose invocation does nothing at all.
 */
package app.match.featured

object EmptyAction: () -> Unit{
    override fun invoke() {}
}
