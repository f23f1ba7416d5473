package app.ui.binding

/** list_item_match_featured: a featured card row (image, like button, tags, name and summary). */
typealias ListItemMatchFeaturedBinding = TagListItemBinding
