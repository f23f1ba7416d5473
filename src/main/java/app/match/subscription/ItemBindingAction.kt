/*
 * Binds one DetailItem into an item view. The container is sized so that two items fit across the
 * screen, the title and subtitle are made narrower, and then the texts and image are filled in.
 */
package app.match.subscription

import app.main.match.databinding.ListItemSubscriptionDetailHorBinding as ItemAvatarBinding
import app.pay.charge.DetailItem
import core.common.image.loadWith
import app.guide.bubble.dpToPx
import app.guide.bubble.AppUtils.applyWidth as setWidth
import app.config.AppConfig

class ItemBindingAction(
    private val owner: SubscriptionDetailHorItem,
    private val item: DetailItem
) : ((ItemAvatarBinding) -> Unit) {
    override fun invoke(binding: ItemAvatarBinding) {
        // Subtracts 45dp and halves the result with integer division. For example, if screenWidth
        // gives 1080 and dpToPx gives 135, the result is (1080 - 135) / 2 = 472.
        val itemWidth = (AppConfig.screenWidth() - dpToPx(owner.context, 45)) / 2
        binding.run {
            setWidth(layContainer, itemWidth)
            // Both text views are 48dp narrower than the container; at a density of 3 that is 472
            // - 144 = 328.
            setWidth(tvSubtitle, itemWidth - dpToPx(owner.context, 48))
            setWidth(tvTitle, itemWidth - dpToPx(owner.context, 48))

            tvTitle.text = item.title
            tvSubtitle.text = item.subtitle
            loadWith(image, item.imageDrawableRes, ItemImageOptions)
        }
    }

}
