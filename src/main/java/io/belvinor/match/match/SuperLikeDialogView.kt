/*
 * Builds the content view of the super-like dialog. The constructor inflates the layout into
 * itself, binds the required views, and styles the backgrounds. It sets the title and hint from
 * the greeting target's name and puts one of four greeting templates into both the default-reason
 * text and the edit field. It also starts an asynchronous wallet request whose response goes to
 * VoucherResponseHandler. The host then registers the send and close callbacks; both hide the soft
 * keyboard before calling back.
 */
package io.belvinor.match.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import app.push.util.setTextWithCursorAtEnd
import app.push.util.setThrottledClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.user.UserSession
import app.ui.common.ShapeDrawables
import app.guide.bubble.dpToPxFloat as dpToPx
import app.guide.bubble.AppUtils.getGreetingTarget as getDisplayName
import app.guide.bubble.applyPressEffect as setPressEffect
import io.belvinor.match.R
import io.belvinor.match.databinding.DialogSuperLikeBinding
import app.match.recommend.EditCountWatcher
import app.match.recommend.EditModeClickListener
import app.match.recommend.VoucherResponseHandler
import wallet.WalletManager

class SuperLikeDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DialogSuperLikeBinding
    /**
     * Computed once during construction from the display name, so it does not change if that name
     * changes later.
     */
    val title: String

    init {
        // Passing this as the root attaches the inflated children to this view, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.dialog_super_like, this)
        // The exception names the resource of the missing view, for example its package, type and
        // entry name, instead of just the numeric ID.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
        // Views are bound in layout order; the first missing one aborts construction
        binding = DialogSuperLikeBinding(
            this,
            findViewById<TextView>(R.id.btnSuperLike) ?: throw missingView(R.id.btnSuperLike),
            findViewById<EditText>(R.id.editDialogSuperLike) ?: throw missingView(R.id.editDialogSuperLike),
            findViewById<ImageView>(R.id.ivEdit) ?: throw missingView(R.id.ivEdit),
            findViewById<ImageView>(R.id.ivSuperLikeClose) ?: throw missingView(R.id.ivSuperLikeClose),
            findViewById<RoundedImageView>(R.id.ivSuperLikeCover) ?: throw missingView(R.id.ivSuperLikeCover),
            findViewById<ConstraintLayout>(R.id.layContent) ?: throw missingView(R.id.layContent),
            findViewById<ConstraintLayout>(R.id.layEdit) ?: throw missingView(R.id.layEdit),
            findViewById<TextView>(R.id.tvDefaultReason) ?: throw missingView(R.id.tvDefaultReason),
            findViewById<TextView>(R.id.tvDesc) ?: throw missingView(R.id.tvDesc),
        )
        title = "很想认识" + getDisplayName()

        background = ShapeDrawables.createDrawable(
            colorRes = R.color.red,
            radiusDP = 20f,
        )

        binding.editDialogSuperLike.hint = "可以认真看看${getDisplayName()}的资料页，找到共同点，举个例子：我和你一样喜欢看日剧，应该很聊得来！"

        // The top corners get 20dp converted to pixels and the bottom corners stay square, so only
        // the cover's top edge is rounded.
        val topRadius = context.dpToPx(20)
        val bottomRadius = 0f
        binding.ivSuperLikeCover.setCornerRadius(topRadius, topRadius, bottomRadius, bottomRadius)

        binding.btnSuperLike.background = ShapeDrawables.createDrawable(
            colorRes = R.color.white,
            radiusDP = Float.MAX_VALUE,
        )

        // The watcher gets the binding, this view and the context, so it can update other views as
        // the text changes.
        binding.editDialogSuperLike.addTextChangedListener(
            EditCountWatcher(binding, this, context),
        )
        binding.editDialogSuperLike.background = ShapeDrawables.createDrawable(
            colorRes = R.color.gray_DBDBDB,
            radiusDP = 10f,
        )
        binding.tvDefaultReason.background = ShapeDrawables.createDrawable(
            colorRes = R.color.gray_DBDBDB,
            radiusDP = 10f,
        )

        // The request runs asynchronously, so the handler may update the binding after
        // construction has finished.
        WalletManager.getData(callback = VoucherResponseHandler(binding, this, context))

        // With no current user the name is empty, and the two templates that use it show the
        // greeting without a name.
        val name = UserSession.holder.current.user?.screenName ?: ""

        val list = listOf(
            "你好呀\uD83D\uDC4B我是${name}，很想和你交个朋友！",
            "Hiii！我叫${name}，想和你认识一下\uD83D\uDE4C\uD83C\uDFFB",
            "你好呀\uD83D\uDC4B觉得你的资料好有意思，可以和你认识一下嘛？",
            "Heyyyy\uD83D\uDE01很开心遇到你，有机会的话想和你交个朋友～",
        )

        // A new template is chosen each time a dialog view is constructed.
        binding.tvDefaultReason.text = list.random()

        // Prefilling the edit field means a user who never edits still sends the default greeting,
        // with the cursor placed after it.
        setTextWithCursorAtEnd(binding.editDialogSuperLike, binding.tvDefaultReason.text.toString())
        binding.ivEdit.setThrottledClickListener(EditModeClickListener(binding))
    }

    /**
     * Checks run in order and only the first match applies. The two-line limit is checked only
     * while the edit layout is visible, but the 30-character limit always applies. Length counts
     * UTF-16 units, so each surrogate-pair emoji counts as two; a 29-unit message plus one such
     * emoji (31) gets the second toast.
     */
    fun setClickSuperLikeListener(listener: (String) -> Unit) {
        // The press effect is applied again each time a listener is registered.
        binding.btnSuperLike.setPressEffect()
        binding.btnSuperLike.setThrottledClickListener {
            when {
                binding.layEdit.visibility == View.VISIBLE && binding.editDialogSuperLike.lineCount > 2 -> {
                    ToastUtils.showShort("留言不能超过2行哦")
                }
                binding.editDialogSuperLike.text.toString().length > 30 -> {
                    ToastUtils.showShort("最多给对方留言30个字")
                }
                else -> {
                    var content = binding.editDialogSuperLike.text.toString()
                    // A message of only whitespace is sent as empty
                    if (content.isNotEmpty() && content.trim().isEmpty()) {
                        content = content.trim()
                    }
                    // The keyboard is hidden before the callback runs, so it is already down when
                    // the host reacts to the send.
                    KeyboardUtils.hideSoftInput(binding.editDialogSuperLike)
                    listener.invoke(content)
                }
            }
        }
    }

    fun setCloseClickListener(listener: () -> Unit) {
        binding.ivSuperLikeClose.setThrottledClickListener {
            // Hidden here too, so closing never leaves the keyboard open over the host screen.
            KeyboardUtils.hideSoftInput(binding.editDialogSuperLike)
            listener()
        }
    }
}
