package app.guide.bubble

import app.chat.ui.UnreadLiveData

/** Home opens on the received tab (for a girl) while likes wait in the inbox. */
val isSecondTabEnabled: Boolean get() = (UnreadLiveData.getInstance().value?.maleInboxUnread ?: 0) > 0
