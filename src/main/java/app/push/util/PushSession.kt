@file:JvmName("PushUtilsKt")
@file:JvmMultifileClass

package app.push.util

import app.net.exception.ResponseException
import app.ui.common.ErrorMappingTransformer
import app.net.NetworkHub
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.ErrorResponse
import io.reactivex.Observable

fun User.isMale(): Boolean = gender == "MALE"

@get:JvmName("isMaleValue")
val User.isMale: Boolean
    get() = isMale()

fun User.isDead(): Boolean = survivalStatus == "DEAD"

@get:JvmName("isDeadValue")
val User.isDead: Boolean
    get() = isDead()

fun User.hasSocialActivities(): Boolean = socialActivities.isNotEmpty()

/** On an error, [handler] gets the server's error body when the error is a [ResponseException], else null. */
fun <T : Any> Observable<T>.mapError(handler: (ErrorResponse?) -> Unit): Observable<T> =
    compose(ErrorMappingTransformer(handler))

@JvmName("mapErrorFn")
fun <T : Any> mapError(observable: Observable<T>, handler: (ErrorResponse?) -> Unit) = observable.mapError(handler)

/** A dialog track of this type. */
fun toDialogTrack(type: String) = DialogTrack(type = type)

/** The request that answers a SuccessResponse; see requestSuccess. */
fun newRequest(hub: NetworkHub, path: String) = hub.requestSuccess(path)
