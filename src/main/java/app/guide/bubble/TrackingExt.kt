/*
 * Event tracking against the page a Context belongs to, all delegated to AppUtils. Six names
 * resolve a Context to a PageNameProvider, which may be null. The PageNameProvider extensions
 * record events, clicks, card views, dialog shows and commercial events on that provider, so a
 * nullable lookup needs ?. before one of them.
 */
package app.guide.bubble

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.commercial.recharge.VipFeatureType
import app.markread.scroll.MarkReadTracker
import app.tracking.EventTracker
import app.tracking.PageNameProvider
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.match.MatchCard

// Tracking helpers on the page (PageNameProvider) that an event belongs to.

fun Context.getPageNameProvider(): PageNameProvider? = AppUtils.findPageNameProvider(this)

fun Context.findTracker(): PageNameProvider? = AppUtils.findPageNameProvider(this)

fun Context.findPageTracker(): PageNameProvider? = AppUtils.findPageNameProvider(this)

fun Context.trackPage(): PageNameProvider? = AppUtils.findPageNameProvider(this)

val Context.customActivityOrNull: PageNameProvider? get() = AppUtils.findPageNameProvider(this)

/**
 * Takes a nullable Context, unlike the receiver forms above.
 */
fun findPageNameProvider(context: Context?): PageNameProvider? = AppUtils.findPageNameProvider(context)

fun PageNameProvider.trackEvent(name: String, block: EventTracker.() -> Unit = {}) = AppUtils.trackEvent(this, name, block)

fun PageNameProvider.trackEventWithInfo(name: String, block: EventTracker.() -> Unit = {}) = AppUtils.trackEvent(this, name, block)

fun PageNameProvider.trackClick(name: String, block: EventTracker.() -> Unit = {}) = AppUtils.trackClick(this, name, block)

/**
 * Records only the name; trackClick also takes a block for the EventTracker.
 */
fun PageNameProvider.trackClickEvent(name: String) = AppUtils.trackClick(this, name)

/**
 * Recorded through AppUtils.trackCardView.
 */
fun PageNameProvider.trackShow(name: String) = AppUtils.trackCardView(this, name)

/** The showing of the popup [title] described by [action]. */
fun PageNameProvider.trackPageEvent(title: String, action: DialogTrack) = AppUtils.trackDialogShow(this, title, action)

/**
 * isAllEvent and eventStage reach AppUtils.trackCommercialEvent unchanged.
 */
fun PageNameProvider.notifyTrack(title: String, track: DialogTrack, isAllEvent: Boolean, eventStage: String) =
    AppUtils.trackCommercialEvent(this, title, track, isAllEvent, eventStage)

fun trackerOf(recyclerView: RecyclerView): MarkReadTracker = AppUtils.getMarkReadTracker(recyclerView)

fun MatchCard.createTrack(type: String): DialogTrack = AppUtils.createDialogTrack(this, type)

/**
 * trackName, toTrackName, createTrackInfo and dialogExtra all return AppUtils.featureName for the
 * type.
 */
fun VipFeatureType.trackName(): String = AppUtils.featureName(this)

fun toTrackName(type: VipFeatureType): String = AppUtils.featureName(type)

fun VipFeatureType.createTrackInfo(): String = AppUtils.featureName(this)

fun VipFeatureType.dialogExtra(): String = AppUtils.featureName(this)
