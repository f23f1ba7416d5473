package app.ui.binding

// The bindings of the edit pages' included bars under their layouts' names.

/** layout_appbar: back icon, save button and title. */
typealias LayoutAppbarBinding = TitleIconBinding

/** layout_footer: delete and confirm buttons. */
typealias LayoutFooterBinding = TitleTextBinding

/** layout_header: avatar and caption. */
typealias LayoutHeaderBinding = AvatarTextBinding

/** list_item_match_featured: a featured card row (image, like button, tags, name and summary). */
typealias ListItemMatchFeaturedBinding = TagListItemBinding

/** view_item_quiz_my_answer: an answer card of the quiz (image, title, answer text and the triangle under it). */
typealias ViewItemQuizMyAnswerBinding = TriangleCardBinding

/** view_privary_guide: the privacy text in a scroll view, or a web page in layContent. */
typealias ViewPrivaryGuideBinding = ScrollDetailBinding
