package app.profile.edit2

import app.guide.bubble.goBack

class NavigateBackAction(private val owner: FaceGuideClickHandler): Function0<Unit> {
    override fun invoke() {
        // goBack is called on the avatar page, reached through the guide's owner links from the
        // click handler.
        owner.owner.owner.goBack()
    }
}
