/*
 * A debug screen for tuning and previewing how the current user's avatar is cropped on matchCard,
 * with extra buttons that trigger the card's animations. When the view is created, a local User is
 * built from UserSession data. Two seek bars edit the closure variables xPos and yPos, and
 * btnStart writes them into a copy of the avatar before rebinding the card. btnB and btnC run
 * playFadeAnimation, with btnC showing a KilledTipsDialog once the fade completes, and btnD plays
 * an asset video in avCard.
 */
package app.debug

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.binding.base.BaseBindingFragment
import app.guide.bubble.applyPressEffect as addPressedEffect
import app.guide.bubble.userCardData as toCardInfo
import app.dalrerel.KilledTipsDialog
import app.push.util.setThrottledClickListener
import app.ui.binding.DebugOffsetBinding
import app.ui.common.ShapeDrawables
import app.user.UserSession
import io.belvinor.android.core.data.User
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class MatchCardDebugFragment : BaseBindingFragment<DebugOffsetBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> DebugOffsetBinding =
        DebugOffsetBinding::inflate

    override fun getPageId(): String = "调试MatchCard"

    @SuppressLint("SetTextI18n")
    override fun getViewCreatedCallback(): DebugOffsetBinding.() -> Unit = {
        val fakeUser = User().apply {
            id = UserSession.instance.userId
            screenName = UserSession.instance.user?.screenName ?: ""
            // If the session user or its avatar is null, avatar stays null, both offsets fall back
            // to 0.5 and btnStart does nothing.
            avatar = UserSession.instance.user?.avatar?.copy()
        }
        var xPos = fakeUser.avatar?.cropperPosX ?: 0.5f
        var yPos = fakeUser.avatar?.cropperPosY ?: 0.5f

        tvOffsetX.text = "X轴偏移：${xPos}"
        tvOffsetY.text = "Y轴偏移：${yPos}"

        offsetX.progress = (xPos * 100).toInt()
        offsetY.progress = (yPos * 100).toInt()

        offsetX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is divided by 100, so 37 gives 0.37. The starting progress is set before
            // this listener is attached, so the seeded value is not rewritten: an offset of 0.555
            // shows as bar position 55 but stays 0.555 until the bar moves.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                xPos = progress / 100f
                tvOffsetX.text = "X轴偏移：${xPos}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        offsetY.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Same mapping as the X bar, feeding yPos.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                yPos = progress / 100f
                tvOffsetY.text = "Y轴偏移：${yPos}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        matchCard.bindCard(fakeUser.toCardInfo())

        btnStart.apply {
            addPressedEffect()
            background = ShapeDrawables.createOrangeGradient(16f)
            setThrottledClickListener {
                // Without an avatar there is nothing to reposition, so the click is ignored.
                val currentAvatar = fakeUser.avatar ?: return@setThrottledClickListener
                // The new avatar carries the current slider values, and assigning it and rebinding
                // makes the card render the new crop.
                val newAvatar = currentAvatar.copy(
                    cropperPosX = xPos,
                    cropperPosY = yPos
                )
                fakeUser.avatar = newAvatar
                matchCard.bindCard(fakeUser.toCardInfo())
            }
        }

        btnB.apply {
            addPressedEffect()
            background = ShapeDrawables.createOrangeGradient(16f)
            setThrottledClickListener {
                matchCard.playFadeAnimation {

                }
            }
        }

        btnC.apply {
            addPressedEffect()
            background = ShapeDrawables.createOrangeGradient(16f)
            setThrottledClickListener {
                // The dialog is created only inside the completion block, so it appears after the
                // fade finishes, hosted by this fragment's childFragmentManager.
                matchCard.playFadeAnimation {
                    KilledTipsDialog().apply {
                        setDismissCallback {

                        }
                        setContent("让我们祝他好运")
                        showDialog(childFragmentManager)
                    }
                }

            }
        }

        btnD.apply {
            addPressedEffect()
            background = ShapeDrawables.createOrangeGradient(16f)
            setThrottledClickListener {
                avCard.apply {
                    // The view is shown before playback and hidden again in onVideoComplete, so
                    // each press reveals it for one run.
                    visibility = View.VISIBLE
                    startPlay(requireActivity().assets, "add_blood_anim.mp4")
                    // Hides the animation view again once playback ends
                    setAnimListener(object : IAnimListener {
                        override fun onVideoComplete() {
                            // post queues the change on the view's UI thread instead of applying
                            // it inside the player callback.
                            post {
                                visibility = View.GONE
                            }

                        }

                        override fun onVideoDestroy() {

                        }

                        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                        }

                        override fun onVideoStart() {

                        }

                        override fun onFailed(errorType: Int, errorMsg: String?) {

                        }

                        override fun onVideoConfigReady(config: AnimConfig): Boolean {
                            return true
                        }

                    })
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing to load, since all data comes from UserSession when the view is created.
     */
    override fun loadData(force: Boolean) {}
}
