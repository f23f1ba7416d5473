/*
 * Holds a push message's display style, which is text by default.
 */
package io.belvinor.android.push.notification

import androidx.annotation.Keep

@Keep
class Extra {
  var style = PushMessage.STYLE_TEXT
}
