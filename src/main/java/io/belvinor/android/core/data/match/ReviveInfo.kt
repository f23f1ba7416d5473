/*
 * Holds whether a card can be revived, plus its progress and profile-update flags.
 */
package io.belvinor.android.core.data.match

import androidx.annotation.Keep

@Keep
data class ReviveInfo(
    val updateAvatar: Boolean = false,
    val updateProfile: Boolean = false,
    val progressWhenKilled: Int = 0,
    val requiredProgress: Int = 0,
    val revivable: Boolean,
)
