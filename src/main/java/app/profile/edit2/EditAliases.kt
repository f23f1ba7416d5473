package app.profile.edit2

// The editors' handlers under the names the screens create them by.
internal typealias SearchCallback = LoadMoreConsumer

typealias SearchItemClickListener = ItemClickListener

internal typealias SearchTextWatcher = QueryChangedHandler

internal typealias LoadMoreRequest = LoadMoreKeyGetter

internal typealias LoadMoreCompletion = RefreshCityAction

typealias UpdateConfirmTextAction = TextCountWatcher

typealias AccountCallback = WechatBindCallback
