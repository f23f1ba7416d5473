/*
 * Puts the holder location's province and city into the user's location map under the keys
 * province and city.
 */
package app.match.track

import com.ralrero.match.proto.UserInfo

class LocationBuilder(private val holder: LocationUpdateBlock) :
    (UserInfo.Builder) -> Unit {

    override fun invoke(builder: UserInfo.Builder) {
        val name = holder.location.let { arrayOf(it.province, it.city) }
        builder.putAllLocation(mapOf("province" to name[0], "city" to name[1]))
    }
}
