/*
 * Groups suggestion lists, emojis, four tag lists, optional conversation toasts and card amounts;
 * lists default to empty, toasts to null, and card amounts to 20 each.
 */
package io.belvinor.android.core.source.config

import androidx.annotation.Keep
import io.belvinor.android.core.data.Tag

@Keep
class Configs(
    val prologueSuggestions: List<String> = ArrayList(),
    val girlSuggestions: List<String> = ArrayList(),
    val boySuggestions: List<String> = ArrayList(),
    val emojis: List<String> = ArrayList(),
    val entertainments: List<Tag> = ArrayList(),
    val titleTags: List<Tag> = ArrayList(),
    val lonelyTags: List<Tag> = ArrayList(),
    val outlooksOnLove: List<Tag> = ArrayList(),
    val conversationToasts: ConversationToasts? = null,
    val cardAmount: CardAmount = CardAmount(),
)
