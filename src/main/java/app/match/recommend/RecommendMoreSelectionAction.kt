/*
 * Reports a selection change to the holder's listener together with the holder's current layout
 * position.
 */
package app.match.recommend

class RecommendMoreSelectionAction(
    private val binder: RecommendMoreBinder
) : Function1<Boolean, Unit> {
    override fun invoke(userSelected: Boolean) {
        binder.holder.selectListener.invoke(binder.holder.layoutPosition, userSelected)
    }
}
