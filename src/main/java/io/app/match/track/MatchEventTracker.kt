/*
 * Gives the app's EventTracker the name the match module uses.
 */
package io.app.match.track

typealias MatchEventTracker = app.tracking.EventTracker
