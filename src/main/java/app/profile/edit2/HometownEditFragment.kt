/*
 * Shows a two-wheel picker for the user's hometown and saves or clears it through the profile view
 * model. Provinces are read on an IO thread and handed to ProvinceListConsumer on the main thread.
 * That consumer, and later each province change through ProvinceSelectedListener, calls
 * loadCities, whose CityListConsumer fills the city wheel. getHometown indexes provinceList and
 * cityList by the wheels' current items, so both lists must stay in step with the wheel adapters.
 */
package app.profile.edit2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.data.ObjectListAdapter
import app.profile.edit.adapter.StringListAdapter
import app.data.location.City
import app.data.location.Province
import app.ui.panel.FooterPanel
import app.ui.panel.ToolbarPanel
import app.ui.binding.WheelPickerBinding
import app.user.UserSession
import app.user2.ProfileViewModel
import com.contrarywind.view.WheelView
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.Hometown
import io.belvinor.android.core.data.User
import io.belvinor.match.me.domain.hometown.HometownDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.belvinor.match.R

class HometownEditFragment : BaseBindingFragment<WheelPickerBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> WheelPickerBinding = WheelPickerBinding::inflate

    /**
     * Filled by the consumers and read by the listeners; getHometown indexes both lists by wheel
     * position.
     */
    val provinceList = arrayListOf<Province>()
    val cityList = arrayListOf<City>()
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Read once when the fragment is built; the consumers use it for the starting positions, and
     * hasToolbar compares against it.
     */
    val user: User? = UserSession.getInstance().user

    override fun unspecifiedPageName(): PageName = PageName.PROFILE_HOMETOWN

    override fun getViewCreatedCallback(): (WheelPickerBinding.() -> Unit)? = {
        layHeader.ivIcon.setImageResource(R.drawable.ic_tab3_hometown)
        layHeader.tvTitle.text = "家乡"

        ToolbarPanel(this@HometownEditFragment, layAppbar).hideSaveButton()
        FooterPanel(layFooter).apply {
            // Hidden only when isNotEmpty() returns false; a null user or hometown gives null, so
            // the button stays.
            if (user?.hometown?.isNotEmpty() == false) {
                hideDeleteButton()
            }
            // Deleting sends a Hometown made of two empty strings.
            setOnDelete { updateHometown(Hometown("", ""), HometownDeleteToast) }
            setOnConfirm { updateHometown(getHometown(), HometownModifyToast) }
        }

        AppUtils.setupWheel(wheelProvince)
        AppUtils.setupWheel(wheelCity)
        wheelProvince.adapter = StringListAdapter()
        wheelCity.adapter = StringListAdapter()

        AppUtils.queryAll(HometownDatabase.getInstance().provinceDao())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProvinceListConsumer(this@HometownEditFragment, this))
            .run { addToDisposables(this) }

        wheelProvince.setOnItemSelectedListener(
            ProvinceSelectedListener(
                this@HometownEditFragment,
                this
            )
        )

        AppUtils.bindWheelBackground(wheelBackground, wheelProvince)
    }

    fun loadCities(provinceCode: String, wheelCity: WheelView) {
        HometownDatabase.getInstance().cityDao()
            .findByProvinceCode(provinceCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CityListConsumer(this, wheelCity))
            .run { addToDisposables(this) }
    }

    fun getHometown(): Hometown {
        // Needs both lists loaded, because indexing an empty list throws.
        val province = provinceList[binding.wheelProvince.currentItem].name
        val city = cityList[binding.wheelCity.currentItem].name
        return Hometown(province, city)
    }

    /**
     * The callback runs only when the response has no alert, and gets true unless
     * userInfo.newRevival is true; the page closes after each emitted response either way.
     */
    fun updateHometown(hometown: Hometown, callback: (isHometown: Boolean) -> Unit) {
        viewModel
            .updateProfile(AppUtils.paramsOf("hometown" to hometown), 3)
            .doOnNext {
                if (it.alert == null) {
                    callback(it.userInfo?.newRevival != true)
                }
                closePage()
            }
            .subscribe()
            .run {
                addToDisposables(this)
            }
    }

    /**
     * Reports whether the picked hometown differs from the stored one and records that result
     * through AppUtils.setContentChanged.
     */
    override fun hasToolbar(): Boolean {
        val hometown = getHometown()
        return (hometown != user?.hometown).also {
            AppUtils.setContentChanged(this, it)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
