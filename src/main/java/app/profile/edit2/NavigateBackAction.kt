package app.profile.edit2

import app.guide.bubble.goBack

class NavigateBackAction(private val owner: SinglePathCallback): Function0<Unit> {
    override fun invoke() {
        // goBack is called on the object reached through four owner links from the
        // SinglePathCallback.
        owner.owner.owner.owner.goBack()
    }
}
