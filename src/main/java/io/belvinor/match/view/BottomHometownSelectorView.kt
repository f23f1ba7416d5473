/*
 * A panel with one wheel for choosing a hometown, plus close and confirm buttons. The hometowns
 * are read from the HometownDatabase dao on an io thread. The result goes to HometownListConsumer
 * on the main thread, together with the binding and this view. The close and confirm buttons use
 * handler objects that also receive the binding and this view. onCloseListener and
 * onSuccessListener are the callbacks the owner assigns, with no-op defaults.
 */
package io.belvinor.match.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.bindWheelBackground as linkWheelBackground
import app.base.util.view.ext.loadHometowns
import app.guide.bubble.getColorCompat as resolveColor
import app.guide.bubble.setupWheel as setupWheelStyle
import app.ui.anim.CloseClickListener
import app.ui.anim.ConfirmClickListener
import app.ui.anim.HometownListConsumer
import app.ui.anim.NoOpAction
import app.ui.anim.NoOpHometownAction
import app.ui.anim.NoOpIntListener
import app.ui.binding.WheelDialogBinding
import app.profile.edit.adapter.StringListAdapter
import app.data.location.Province
import com.contrarywind.view.WheelView
import io.belvinor.android.core.data.Hometown
import io.belvinor.match.R
import io.belvinor.match.me.domain.hometown.HometownDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("ViewConstructor")
class BottomHometownSelectorView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(
        context,
        attrs,
        defStyle
    ) {
    private val binding: WheelDialogBinding

    var onCloseListener: () -> Unit = NoOpAction
    var onSuccessListener: (hometown: Hometown) -> Unit =
        NoOpHometownAction

    /**
     * Starts empty and is not written by this class's own code.
     */
    val provinceList = ArrayList<Province>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dialog_hometown_selector, this)
        val btnClose = findViewById<TextView>(R.id.btnClose)
        val btnConfirm = findViewById<TextView>(R.id.btnConfirm)
        val wheelBackground = findViewById<View>(R.id.wheelBackground)
        val wheelProvince = findViewById<WheelView>(R.id.wheelProvince)
        // Construction fails if a required view is missing. The first missing one, in the order
        // close, confirm, wheel background, wheel, is named in the message.
        if (btnClose == null || btnConfirm == null || wheelBackground == null || wheelProvince == null) {
            val missingId =
                when {
                    btnClose == null -> R.id.btnClose
                    btnConfirm == null -> R.id.btnConfirm
                    wheelBackground == null -> R.id.wheelBackground
                    else -> R.id.wheelProvince
                }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = WheelDialogBinding(this, btnClose, btnConfirm, wheelBackground, wheelProvince)

        setBackgroundColor(context.resolveColor(R.color.bgHome))
        wheelProvince.setupWheelStyle()
        // The wheel gets an adapter before the data arrives, so it can render while the load is
        // still running.
        wheelProvince.adapter = StringListAdapter()

        // The query runs on the io scheduler. Results are observed on the main thread so the
        // consumer can update the wheel views.
        loadHometowns(HometownDatabase.getInstance().hometownDao())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HometownListConsumer(binding, this))

        wheelProvince.setOnItemSelectedListener(NoOpIntListener)

        wheelBackground.linkWheelBackground(wheelProvince)

        // Both handlers are created once and keep a reference to this view and its binding.
        btnClose.setOnClickListener(CloseClickListener(this))
        btnConfirm.setOnClickListener(ConfirmClickListener(binding, this))
    }
}
