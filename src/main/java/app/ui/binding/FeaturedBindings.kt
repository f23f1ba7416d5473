package app.ui.binding

/** One row of the featured list (list_item_match_featured.xml). */
typealias ListItemMatchFeaturedBinding = TagListItemBinding
