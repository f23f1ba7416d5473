package app.user2

/** The current user's LiveData under the name some screens use. */
typealias UserProfileStore = CurrentUserLiveData
