/*
 * Assembles one analytics Event from per-section builder callbacks and hands it to
 * AnalyticsProxy.track2. A caller sets a page name or provider and any of the eight section
 * callbacks, through the properties or the renamed setters, then calls track. Each section starts
 * from an empty builder and holds only what its callback writes. Event info is filled in a fixed
 * order, page names first, then the default builder, then the per-event one, so later steps can
 * overwrite earlier ones. Global info is written by track itself.
 */
package app.tracking

import app.analytics.AnalyticsProxy
import app.pref.AppPrefs
import com.ralrero.match.proto.AppAddInfo
import com.ralrero.match.proto.ContentAddInfo
import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.CustomGlobalInfo
import com.ralrero.match.proto.Event
import com.ralrero.match.proto.EventInfo
import com.ralrero.match.proto.MatchInfo
import com.ralrero.match.proto.PageInfo
import com.ralrero.match.proto.PageName
import com.ralrero.match.proto.PaymentInfo
import com.ralrero.match.proto.UserInfo

class EventTracker(
    val pageNameProvider: PageNameProvider? = null,
    var pageName: PageName? = null,
    var defaultEventBuilder: (EventInfo.Builder) -> Unit = {}
) {

    // Each callback is a no-op until set and persists between track calls, so a reused tracker
    // resends the last callbacks.
    var eventInfoBuilder: (EventInfo.Builder) -> Unit = {}
    var contentInfoBuilder: (ContentInfo.Builder) -> Unit = {}
    var userInfoBuilder: (UserInfo.Builder) -> Unit = {}
    var contentAddInfoBuilder: (ContentAddInfo.Builder) -> Unit = {}
    var pageInfoBuilder: (PageInfo.Builder) -> Unit = {}
    var matchInfoBuilder: (MatchInfo.Builder) -> Unit = {}
    var appAddInfoBuilder: (AppAddInfo.Builder) -> Unit = {}
    var paymentInfoBuilder: (PaymentInfo.Builder) -> Unit = {}

    // The builders in the setter-call form the event blocks use.
    @JvmName("eventInfo") fun setEventInfoBuilder(b: (EventInfo.Builder) -> Unit) { eventInfoBuilder = b }
    @JvmName("contentInfo") fun setContentInfoBuilder(b: (ContentInfo.Builder) -> Unit) { contentInfoBuilder = b }
    @JvmName("userInfo") fun setUserInfoBuilder(b: (UserInfo.Builder) -> Unit) { userInfoBuilder = b }
    @JvmName("contentAddInfo") fun setContentAddInfoBuilder(b: (ContentAddInfo.Builder) -> Unit) { contentAddInfoBuilder = b }
    @JvmName("pageInfo") fun setPageInfoBuilder(b: (PageInfo.Builder) -> Unit) { pageInfoBuilder = b }
    @JvmName("matchInfo") fun setMatchInfoBuilder(b: (MatchInfo.Builder) -> Unit) { matchInfoBuilder = b }
    @JvmName("appAddInfo") fun setAppAddInfoBuilder(b: (AppAddInfo.Builder) -> Unit) { appAddInfoBuilder = b }
    @JvmName("paymentInfo") fun setPaymentInfoBuilder(b: (PaymentInfo.Builder) -> Unit) { paymentInfoBuilder = b }

    fun track() {
        val event = Event.newBuilder().apply {
            val eventInfo = EventInfo.newBuilder().apply {

                // An explicit pageName wins over the provider; if neither gives one,
                // PAGE_NAME_UNSPECIFIED is used.
                currentPageName = this@EventTracker.pageName
                        ?: pageNameProvider?.getCurrentPageName() ?: PageName.PAGE_NAME_UNSPECIFIED

                // Falls back to the resolved current page, so with no provider source and current
                // pages are equal.
                sourcePageName = pageNameProvider?.getSourcePageName()
                        ?: currentPageName

                defaultEventBuilder(this)
                eventInfoBuilder(this)
            }.build()
            setEventInfo(eventInfo)

            setContentInfo(ContentInfo.newBuilder().apply {
                contentInfoBuilder(this)
            }.build())

            setUserInfo(UserInfo.newBuilder().apply {
                userInfoBuilder(this)
            }.build())

            setContentAddInfo(ContentAddInfo.newBuilder().apply {
                contentAddInfoBuilder(this)
            }.build())

            setPageInfo(PageInfo.newBuilder().apply {
                pageInfoBuilder(this)
            }.build())

            setCustomGlobalInfo(CustomGlobalInfo.newBuilder().apply {
                buildCode = 199.toString()
                // Read on each track call, so toggling devApiEnabled changes the label of later
                // events.
                env = if (AppPrefs.devApiEnabled.get()) "beta" else "prod"
            }.build())

            setMatchInfo(MatchInfo.newBuilder().apply {
                matchInfoBuilder(this)
            }.build())

            setAppAddInfo(AppAddInfo.newBuilder().apply {
                appAddInfoBuilder(this)
            }.build())

            setPaymentInfo(PaymentInfo.newBuilder().apply {
                paymentInfoBuilder(this)
            }.build())

        }.build()

        // The finished event is passed on here; track returns nothing.
        AnalyticsProxy.track2(event)
    }
}
