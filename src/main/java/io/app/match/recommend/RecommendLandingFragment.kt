package io.app.match.recommend

/** The recommend landing page: the featured users page. */
typealias RecommendLandingFragment = app.match.featured.FeaturedFragment
