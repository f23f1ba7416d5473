package app.account

/** The login page as its click listeners hold it: [LoginFragment.fragment] is the page itself. */
typealias RoamContainerFragment = LoginFragment
