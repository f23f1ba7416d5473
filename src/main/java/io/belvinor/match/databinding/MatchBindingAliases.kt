package io.belvinor.match.databinding

/** One card page of the deck (list_item_match.xml): the card is the root. */
typealias ListItemMatchBinding = app.ui.binding.MatchCardPairBinding

/** The "meet more people" page of the deck (list_item_recommend_more.xml). */
typealias ListItemRecommendMoreBinding = app.ui.binding.RecommendCardPairBinding

/** The lottery page of the deck (list_item_draw_prize.xml). */
typealias ListItemDrawPrizeBinding = app.ui.binding.DrawPrizeBinding

/** The card deck screen (fragment_match.xml). */
typealias FragmentMatchBinding = app.ui.binding.MatchCardBinding

/** The super-like sheet (dialog_super_like.xml), built by SuperLikeDialogView. */
typealias DialogSuperLikeBinding = app.ui.binding.EditProfileBinding3

/** The match-success screen (fragment_successful_match.xml). */
typealias FragmentSuccessfulMatchBinding = app.ui.binding.ChatScreenBinding2

/** The share-card page (fragment_share_match_card.xml). */
typealias FragmentShareMatchCardBinding = app.ui.binding.MatchCardBinding3
