/*
 * Sets tvTitle from index 0 of the typed array; an undefined entry yields null and a blank title.
 */
package app.match.card.ui

import android.content.res.TypedArray
import io.belvinor.match.match.card.CardHobbyView

class HobbyTitleBinder(private val view: CardHobbyView) : (TypedArray) -> Unit {
    override fun invoke(typedArray: TypedArray) {
        view.binding.run {
            tvTitle.text = typedArray.getString(0)
        }
    }
}
