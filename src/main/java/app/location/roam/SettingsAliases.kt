package app.location.roam

/** The settings rows' names for the click handlers and the condition this package holds. */
typealias LogOutClickHandler = ExitDialogClick

typealias UpdateClickHandler = ResetCacheClick

typealias UpdateVisibleCondition = IsNotGooglePlay
