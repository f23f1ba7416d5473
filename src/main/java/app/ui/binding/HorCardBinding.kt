package app.ui.binding

/** The boy's deck screen: the same fragment_match.xml binding as the base deck fragment's. */
typealias HorCardBinding = MatchCardBinding
