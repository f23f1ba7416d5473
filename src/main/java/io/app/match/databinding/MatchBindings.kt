package io.app.match.databinding

/** The card body of view_match_content.xml: the same binding the card section binders take. */
typealias ViewMatchContentBinding = app.ui.binding.CardBinding
