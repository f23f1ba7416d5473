package app.match.track

import app.tracking.EventTracker
import com.ralrero.match.proto.ContentAddInfo
import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.MatchInfo
import com.ralrero.match.proto.UserInfo

/** Fills the sections of one event through its tracker. */
typealias TrackEventBuilder = (EventTracker) -> Unit

/** Fills the user section of an event. */
typealias TrackUserInfoBuilder = (UserInfo.Builder) -> Unit

/** Fills the content section of an event. */
typealias TrackContentInfoBuilder = (ContentInfo.Builder) -> Unit

/** Fills the content add-info section of an event. */
typealias TrackContentAddInfoBuilder = (ContentAddInfo.Builder) -> Unit

/** Fills the match section of an event. */
typealias TrackMatchInfoBuilder = (MatchInfo.Builder) -> Unit
