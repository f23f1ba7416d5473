package app.pref

import app.prefs.Pref
import app.prefs.codec.BooleanPrefAdapter
import app.prefs.codec.IntPrefAdapter
import app.prefs.codec.LongPrefAdapter
import app.prefs.codec.StringPrefAdapter
import app.prefs.codec.StringSetPrefAdapter

/**
 * The app's stored settings and flags, each a Pref in AppContext.store. Where callers use two names
 * for one value, both names are the same Pref under one key.
 */
object AppPrefs {
  private fun boolean(key: String, default: Boolean) = Pref(key, default, BooleanPrefAdapter)
  private fun int(key: String) = Pref(key, 0, IntPrefAdapter)
  private fun long(key: String) = Pref(key, 0L, LongPrefAdapter)
  private fun string(key: String) = Pref(key, "", StringPrefAdapter)

  // Start and environment
  @JvmField val startAppCount = int("start_app_count")
  @JvmField val installMarket = string("install_market")
  /** The debug network screen's switch; ApiConfig reads it as developerApiMode to pick the host. */
  @JvmField val devApiEnabled = boolean("dev_api_enabled", false)
  @JvmField val developerApiMode = devApiEnabled
  @JvmField val reactEnabled = boolean("react_enabled", false)
  @JvmField val networkWatchEnabled = boolean("network_watch_enabled", false)
  @JvmField val flipperLog = boolean("flipper_log", false)
  @JvmField val checkFace = boolean("check_face", false)
  @JvmField val useAvatarMatrix = boolean("use_avatar_matrix", false)
  @JvmField val debugRecommendCardInfo = boolean("debug_recommend_card_info", false)
  /** True until the privacy agreement is accepted. */
  @JvmField val privacyGuide = boolean("privacy_guide", true)

  // The logged-in account; AccountLogout deletes these
  /** The current user as JSON, kept by CurrentUserLiveData; loginUser is the same value. */
  @JvmField val userJson = string("user_json")
  @JvmField val loginUser = userJson
  @JvmField val userId = string("user_id")
  @JvmField val loginState = boolean("login_state", false)
  /** The user's ghost (hidden) mode, the session's flag. */
  @JvmField val userFlags = boolean("user_flags", false)
  @JvmField val userSettings = string("user_settings")
  @JvmField val userCache = string("user_cache")

  // Data kept between runs
  @JvmField val walletJson = string("wallet_json")
  @JvmField val featureToggleJson = string("feature_toggle_json")
  /** The sticker groups response as JSON; stickerGroupsJson is the same value. */
  @JvmField val stickersJson = string("stickers_json")
  @JvmField val stickerGroupsJson = stickersJson
  @JvmField val locationJson = string("location_json")
  @JvmField val locationUpdateTimeMills = long("location_update_time_mills")
  /** Ids of the restarted conversations whose notice was shown. */
  @JvmField val restartSet = Pref("restart_set", mutableSetOf(), StringSetPrefAdapter)

  // Commercial
  @JvmField val chargeArgumentRead = boolean("charge_argument_read", false)
  @JvmField val subscriptionDialogShowWithSuperlike = boolean("subscription_dialog_show_with_superlike", true)
  @JvmField val subscriptionDialogShowWithRestartChat = boolean("subscription_dialog_show_with_restart_chat", true)
  @JvmField val subscriptionDialogShowWithMatchAgain = boolean("subscription_dialog_show_with_match_again", true)

  // Guides and tips
  @JvmField val showNotificationGuide = boolean("show_notification_guide", true)
  @JvmField val guideNotificationLastCloseTimeMills = long("guide_notification_last_close_time_mills")
  @JvmField val oppoFirstFlag = int("oppo_first_flag")
  @JvmField val chatLikeGuideShown = boolean("chat_like_guide_shown", true)
  @JvmField val matchGuide = boolean("match_guide", false)
  @JvmField val matchLikeButtonGuide = boolean("match_like_button_guide", false)
  @JvmField val matchCardPointsClicked = boolean("match_card_points_clicked", false)
  @JvmField val blockLikeTimeMills = long("block_like_time_mills")
  @JvmField val lastShowGuide = long("last_show_guide")
  /** Times the liked list's tips were shown; likeTipsShowCount is the same value. */
  @JvmField val likedHistoryTipsShowCount = int("liked_history_tips_show_count")
  @JvmField val likeTipsShowCount = likedHistoryTipsShowCount
  @JvmField val dislikedHistoryTipsShowCount = int("disliked_history_tips_show_count")
  @JvmField val dislikeTipsShowCount = dislikedHistoryTipsShowCount

  var sessionCounter by int("session_counter")
  var lastSdkDailySwipe by int("last_sdk_daily_swipe")

  /** Values kept for the life of the home screen; HomeActivity clears it when it is destroyed. */
  @JvmField val sessionCache = HashMap<String, Any?>()

  fun getBlockLikeTimeMills() = blockLikeTimeMills

  fun getLastShowGuide() = lastShowGuide
}
