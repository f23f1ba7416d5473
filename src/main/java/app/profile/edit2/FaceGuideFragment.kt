package app.profile.edit2

/** The face-check guide of the avatar page [owner] (its help button shows the guide dialog). */
class FaceGuideFragment(val owner: AvatarUploadFragment)
