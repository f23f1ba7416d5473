/*
 * Extends BasePushMessage with an optional Extra and the two style values, text and image, that
 * Extra uses.
 */
package io.belvinor.android.push.notification

import androidx.annotation.Keep
import io.belvinor.android.push.core.domain.BasePushMessage

@Keep
class PushMessage : BasePushMessage() {

  companion object {
    const val STYLE_TEXT = "text"
    const val STYLE_IMAGE = "image"
  }

  var extra: Extra? = null
}
