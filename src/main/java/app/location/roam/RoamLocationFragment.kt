/*
 * Lets the user pick a roaming province and city on two wheels, then confirm it or cancel roaming.
 * On view creation the province list is read from HometownDatabase on the io scheduler and handed
 * to ProvinceListConsumer on the main thread. Picking a province leads to loadCities, which fills
 * the city wheel through CityListConsumer. currentSelectedLocation pairs each wheel's current
 * index with provinceList and cityList, and hasToolbar compares it with the stored roamLocation.
 */
package app.location.roam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.profile.edit.adapter.StringListAdapter
import app.data.location.City
import app.data.location.Province
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.push.util.requestSuccess
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.user.UserSession
import app.user2.ProfileViewModel
import com.contrarywind.view.WheelView
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.Location
import io.belvinor.android.core.data.User
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentEditLocationRoamBinding
import io.belvinor.match.me.domain.hometown.HometownDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RoamLocationFragment : BaseBindingFragment<FragmentEditLocationRoamBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditLocationRoamBinding = FragmentEditLocationRoamBinding::inflate

    /**
     * The country is fixed; province and city names are the list entries at each wheel's current
     * index, so both lists must hold an entry there or the lookup throws
     * IndexOutOfBoundsException.
     */
    fun currentSelectedLocation() = Location(
        "中国",
        provinceList[binding.wheelProvince.currentItem].name,
        cityList[binding.wheelCity.currentItem].name,
    )

    @Suppress("LeakingThis")
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Read once from UserSession.holder.user when the fragment is constructed, and may be null.
     */
    val user: User? = UserSession.holder.user
    /**
     * changed is true when nothing needs saving: the selection equals the stored roamLocation, or
     * locationChanged is still false. For example, just after opening, locationChanged is false,
     * so the save button is disabled and the getter returns false. Every read also updates the
     * save button.
     */
    override val hasToolbar:Boolean
        get(){
            // 未有改动的话，不显示保存按钮
            val changed = currentSelectedLocation() == user?.roamLocation || !locationChanged
            // 同步保存按钮的可用状态
            AppUtils.setSaveEnabled(this, !changed)
            return !changed
        }

    override fun getViewCreatedCallback(): (FragmentEditLocationRoamBinding.() -> Unit) = applyViewCreatedCallback@{
        toolbar.apply {
            title = "选择城市"

            setNavigationIcon(R.drawable.ic_base_close)
            setNavigationOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    // The close button runs the confirm handler only when hasToolbar reports an
                    // unsaved difference; otherwise it finishes without a request.
                    if(hasToolbar){
                        RoamLocationConfirmHandler(this@RoamLocationFragment).invoke(v)
                    } else finishActivity()
                }
            })
        }

        // rightText sends throttled clicks to RealLocationClickHandler; leftText, below, uses the
        // same RoamLocationConfirmHandler as the close button.
        rightText.run {
            // get style
            AppUtils.applyTextStyle(this)
            // generate drawable
            background = ShapeDrawables.createRoundedBackgound(
                backgroundColorId = R.color.white_ffffff,
                cornerRadius = Float.MAX_VALUE,
                stroke = 1f,
            )
            // set onClickListener
            setThrottledClickListener(this, RealLocationClickHandler(this@RoamLocationFragment))
        }

        leftText.run {
            // get style
            AppUtils.applyTextStyle(this)
            // generate drawable
            background = ShapeDrawables.createRoundedBackgound(
                backgroundColorId = R.color.pink_ff2d55,
                cornerRadius = Float.MAX_VALUE,
            )
            // set onClickListener
            setThrottledClickListener(this, RoamLocationConfirmHandler(this@RoamLocationFragment))
        }

        AppUtils.resetWheel(wheelProvince)
        AppUtils.resetWheel(wheelCity)
        wheelProvince.adapter = StringListAdapter()
        wheelCity.adapter = StringListAdapter()
        with(AppUtils) {
            asSingle(HometownDatabase.getInstance().getProvinces())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProvinceListConsumer(this@RoamLocationFragment, this@applyViewCreatedCallback))
                    .bindUntilDestroy()
            wheelProvince.setOnItemSelectedListener(ProvinceSelectListener(this@RoamLocationFragment, this@applyViewCreatedCallback))
            wheelCity.setOnItemSelectedListener(CitySelectListener(this@RoamLocationFragment))
            bindWheelBackground(wheelBackground, wheelProvince)
        }
    }

    // cancels the roaming location on the server, shows progress while the request runs
    fun cancelRoam() {
        // RoamCancelSuccessConsumer runs in doOnNext, and the bare subscribe() only starts the
        // chain, so each success emission clears the roam and finishes.
        AppUtils.withProgress(NetworkHub.requestSuccess("/1.0/location/cancelRoam").asObservable(), requireContext())
            .doOnNext(RoamCancelSuccessConsumer(this))
            .subscribe()
            .bindUntilDestroy()
    }

    // loads the cities of the given province into the wheel
    fun loadCities(provinceName: String, wheel: WheelView) {
        // The province value is passed to findByProvinceCode; rows come back on the main thread
        // for the given wheel.
        HometownDatabase.getInstance().cityDao().findByProvinceCode(provinceName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CityListConsumer(this, wheel))
            .bindUntilDestroy()
    }

    /**
     * Both lists start empty, so the selection can only be read once the consumers have filled
     * them.
     */
    val provinceList = ArrayList<Province>()
    val cityList = ArrayList<City>()

    /**
     * Starts false, so hasToolbar reports no change until it is set to true.
     */
    var locationChanged = false

    /** The selection as a property, for the handlers that read it so. */
    val currentSelectedLocation get() = currentSelectedLocation()

    companion object {
        fun loadCityList(fragment: RoamLocationFragment, provinceCode: String, wheel: WheelView) =
            fragment.loadCities(provinceCode, wheel)

        @JvmStatic
        fun cancelRoam(fragment: RoamLocationFragment) = fragment.cancelRoam()
    }

    override fun onCleanup() = Unit

    override fun unspecifiedPageName(): PageName = PageName.PROFILE_ROAM_LOCATION
}
