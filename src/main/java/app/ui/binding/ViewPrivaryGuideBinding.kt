package app.ui.binding

/** view_privary_guide: the privacy text in a scroll view, or a web page in layContent. */
typealias ViewPrivaryGuideBinding = ScrollDetailBinding
