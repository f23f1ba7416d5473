/*
 * Forwards an avatar-selection error to the fragment's showError, passing null when the response
 * itself is null.
 */
package app.profile.edit2

import io.belvinor.android.core.data.base.ErrorResponse

/**
 * Handler for avatar selection error
 */
class AvatarErrorHandler(
    private val owner: AvatarUploadFragment
) : (ErrorResponse?) -> Unit {
    override fun invoke(response: ErrorResponse?) {
        owner.showError(response?.error)
    }
}
