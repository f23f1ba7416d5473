package unnamed

/** The search page's footer actions (0 clear, 1 save the typed text) by the name the page uses. */
typealias FooterClickListener = SearchTextAction
