/*
 * Relabels the super like button after a wallet response. The first line reads "send now", and a
 * second line shows the remaining super like voucher count.
 */
package app.match.recommend

import android.content.Context
import app.guide.bubble.AppUtils
import app.push.util.applySpanText
import app.ui.binding.EditProfileBinding3
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.match.R
import io.belvinor.match.match.SuperLikeDialogView

class VoucherResponseHandler(
    private val binding: EditProfileBinding3,
    private val superLikeView: SuperLikeDialogView,
    private val context: Context) : (WalletResponse) -> Unit {
    override fun invoke(walletResponse: WalletResponse) {
        binding.btnSuperLike.applySpanText {
            append("马上发出\n", null)
            // Only the count line is styled, at size 12 in pink; the first line is appended with a
            // null style.
            append("剩余次数：" + walletResponse.superlikeVouchers + "次") {
                textSize = 12
                textColor = AppUtils.getColor(context, R.color.pink)
            }
        }
    }
}
