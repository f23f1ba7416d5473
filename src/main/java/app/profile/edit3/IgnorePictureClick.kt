/*
 * A shared picture callback that does nothing, for places that need a (Picture) -> Unit but want
 * no reaction.
 */
package app.profile.edit3

import io.belvinor.android.core.data.base.Picture

object IgnorePictureClick : (Picture) -> Unit {

    override fun invoke(picture: Picture) = Unit
}
