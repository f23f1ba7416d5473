package io.app.match.home

/** Home's tab host. */
typealias MainTabFragment = app.home.tabs.HomeFragment

/** Sets the push id of a push click as the event's content id. */
typealias PushClickProperties = app.home.tabs.ContentIdSetter
