package app.push.util

import app.net.exception.ResponseException
import app.ui.common.ErrorMappingTransformer
import app.user.UserSession
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.ErrorResponse
import io.reactivex.Observable

/** Whether this is the signed-in user. */
fun User?.isCurrentUser(): Boolean = this != null && id == UserSession.get().user?.id

val User?.isCurrentUser: Boolean
    get() = isCurrentUser()

fun User.isMale(): Boolean = gender == "MALE"

val User.isMale: Boolean
    get() = isMale()

fun User.isDead(): Boolean = survivalStatus == "DEAD"

val User.isDead: Boolean
    get() = isDead()

fun User.hasSocialActivities(): Boolean = socialActivities.isNotEmpty()

/** On an error, [handler] gets the server's error body when the error is a [ResponseException], else null. */
fun <T : Any> Observable<T>.mapError(handler: (ErrorResponse?) -> Unit): Observable<T> =
    compose(ErrorMappingTransformer(handler))

@JvmName("mapErrorFn")
fun <T : Any> mapError(observable: Observable<T>, handler: (ErrorResponse?) -> Unit) = observable.mapError(handler)
