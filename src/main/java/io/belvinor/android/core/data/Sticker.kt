/*
 * Describes a sticker by key, static and dynamic strings, text and emoji.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class Sticker(
  val key: String = "",
  val static: String = "",
  val dynamic: String = "",
  val text: String = "",
  val emoji: String = ""
)
