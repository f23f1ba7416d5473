/*
 * Sends the wheel-selected birthday as a profile update and passes each result to
 * ProfileUpdateConsumer together with ShowBirthdaySavedToast.
 */
package app.profile.edit2

class SaveBirthdayAction(private val fragment: BirthdayEditFragment) : Function0<Unit> {
    override fun invoke() {
        val selectedBirthday = fragment.selectedBirthday()
        fragment.viewModel.updateProfile(mapOf("birthday" to selectedBirthday), 0)
            .doOnNext(ProfileUpdateConsumer(fragment, ShowBirthdaySavedToast))
            .subscribe().let { fragment.addToDisposables(it) }
    }
}
