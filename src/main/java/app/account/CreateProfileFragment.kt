/*
 * Collects the new user's gender and birthday, saves them with a profile upsert request, and then
 * opens the home screen. The view callback builds the view model and wires the gender toggles, a
 * date picker and the submit button. selectGender keeps the toggle colours and the gender field in
 * step. The submit handler reads gender and the birthday text at tap time, records the returned
 * User, and then replaces this activity with HomeActivity.
 */
package app.account

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.ui.dialog2.DateSetListener
import app.user2.CurrentUserConsumer
import app.user2.ProfileViewModel
import io.belvinor.android.core.data.User
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentCreateProfileBinding
import io.belvinor.match.main.HomeActivity
import java.util.Calendar
import java.util.GregorianCalendar
import ui.press.PressTouchListener
import ui.press.ScalePressEffect

class CreateProfileFragment : BaseBindingFragment<FragmentCreateProfileBinding>() {

    /**
     * Assigned only inside the view-created callback, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var userViewModel: ProfileViewModel
    /**
     * Always "MALE" or "FEMALE". It is written only by selectGender and sent as the gender
     * parameter on submit.
     */
    private var gender = "MALE"

    companion object {
        const val defaultCode = 0
    }

    override fun getStatusBarColor(): Int? {
        return Color.TRANSPARENT
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentCreateProfileBinding {
        return FragmentCreateProfileBinding::inflate
    }

    override fun getViewCreatedCallback(): (FragmentCreateProfileBinding) -> Unit = { binding ->
        with(binding) {

            btnLogin.setOnTouchListener(PressTouchListener(ScalePressEffect(), btnLogin))
            man.setOnTouchListener(PressTouchListener(ScalePressEffect(), man))
            women.setOnTouchListener(PressTouchListener(ScalePressEffect(), women))

            userViewModel = ProfileViewModel()
            // Preselects male so that the toggle colours and the gender field agree before any
            // tap.
            selectGender(true)
            man.setThrottledClickListener {
                selectGender(true)
            }
            women.setThrottledClickListener {
                selectGender(false)
            }

            birthday.setThrottledClickListener {
                val context = requireCtx()
                // Greys the text to the normal colour and writes the chosen date string, which is
                // then read back as the birthday on submit.
                val callback = { txt: String ->
                    birthday.setTextColor(AppUtils.getColor(requireCtx(), R.color.text_080))
                    birthday.text = txt
                }
                // the picker starts 23 years before today
                val calendar = GregorianCalendar()
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 23)
                // A theme id of 0 lets the dialog use the context's default picker theme. Calendar
                // months are zero-based, as the dialog expects, so the month is passed through
                // unchanged.
                DatePickerDialog(
                    context,
                    0,
                    DateSetListener(callback),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            btnLogin.setThrottledClickListener {
                val gen = gender
                // Taken from the label text, so if no date was picked the request carries whatever
                // text the layout shows.
                val bir = birthday.text.toString()
                // The doOnNext steps run in order for each emitted User: CurrentUserConsumer
                // handles the user before navigation starts.
                NetworkHub.defaultConfig.postRequest("/1.0/profile/upsertBasicProfile", User::class.java)
                        .addParam("gender", gen)
                        .addParam("birthday", bir)
                        .asObservable()
                        .doOnNext(CurrentUserConsumer)
                        .doOnNext {
                            val context = requireCtx()
                            val intent = Intent(context, HomeActivity::class.java)
                            AppUtils.prepareIntent(intent, context)
                            context.startActivity(intent)
                            // Runs after startActivity, so HomeActivity takes the place of this
                            // screen instead of stacking on top of it.
                            finishActivity()
                        }
                        .subscribe()
                        .autoUnsubscribe()
            }

        }
    }

    /**
     * An extension on the binding so it can reach the man and women views directly. The two views
     * always get swapped colours, so exactly one of them shows the brand colour.
     */
    fun FragmentCreateProfileBinding.selectGender(male: Boolean) {
        val curr = if (male) R.color.brand else R.color.split_line_003
        val other = if (!male) R.color.brand else R.color.split_line_003
        man.background = ShapeDrawables.createRoundedShape(curr, Float.MAX_VALUE)
        women.background = ShapeDrawables.createRoundedShape(other, Float.MAX_VALUE)
        gender = if (male) "MALE" else "FEMALE"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {

    }


}
