@file:JvmName("PushUtilsKt")
@file:JvmMultifileClass

package app.push.util

import app.image.load.RequestApplier
import app.image.load.request.RequestTarget

/** Hands the target's request to [applier], which finishes it into the target's view. */
fun loadImageInto(target: RequestTarget, applier: RequestApplier) = applier.applyTo(target.view, target.request)
