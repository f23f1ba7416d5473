package app.home.tabs

/** Home's tab host as its listeners hold it ([HomeFragment.homeFragment] is the page itself). */
typealias HomePageHolder = HomeFragment
