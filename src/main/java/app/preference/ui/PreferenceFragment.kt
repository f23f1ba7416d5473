/*
 * Shows and edits the match preference: age and height ranges, four on/off switches and hometowns.
 * createObservable fetches the saved preference. The view-created callback styles the views, sets
 * the slider bounds, observes the view model, attaches listeners and finally calls
 * loadIfNotLoaded. onPreferenceChanged copies each loaded preference into the controls and the
 * range fields. hasToolbar compares the edited state with the loaded preference and, if anything
 * differs, tracks the changes, shows a toast and posts ExitEvent.
 */
package app.preference.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.base.BaseBindingFragment
import app.bootstrap.AppHolder
import app.commercial.recharge.VipFeatureType
import app.guide.bubble.dp
import app.guide.bubble.setDrawableStart as setStartDrawable
import app.guide.bubble.showVipFeatures as showVipDialog
import app.guide.bubble.trackClick
import app.ui.common.ShapeDrawables
import app.event.ExitEvent
import app.match.track.PreferenceBlock
import app.net.NetworkHub
import app.util.ToastUtils as Toasts
import app.user.UserSession
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.Hometown
import io.belvinor.android.core.data.PreferenceResponse
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentPreferenceBinding
import io.belvinor.match.view.DoubleSeekBar
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import unnamed.FilterSwitchClickListener

class PreferenceFragment : BaseBindingFragment<FragmentPreferenceBinding>() {

    // ----------------------- ViewModel Start ----------------------- //

    val viewModel: FilterViewModel by lazy {
        // The model comes from AppHolder.context's store, not the fragment's. So any caller on
        // that store gets this same instance, and it is not cleared with this fragment.
        ViewModelProvider(AppHolder.context).get(FilterViewModel::class.java)
    }

    fun viewModel(): FilterViewModel = viewModel

    // ----------------------- ViewModel End ----------------------- //

    var ageMin = 0

    /**
     * Together with ageMin, this is the age range that hasToolbar reports. Both start at 0 until
     * onPreferenceChanged copies a loaded preference in.
     */
    var ageMax = 0

    /**
     * The height counterpart of ageMin and ageMax, filled from heightFilter.
     */
    var heightMin = 0

    var heightMax = 0

    /**
     * Sends a GET to /1.0/preference/get. doOnNext hands each response to PreferenceConsumer with
     * the view model before subscribers receive it.
     */
    override fun createObservable(): Observable<*> =
        viewModel.let { vm ->
            NetworkHub.client.get("/1.0/preference/get", PreferenceResponse::class.java)
                .toObservable()
                .doOnNext(PreferenceConsumer<PreferenceResponse>(vm))
        }

    override fun getBindingInflater(): (
        LayoutInflater, ViewGroup, Boolean
    ) -> FragmentPreferenceBinding = FragmentPreferenceBinding::inflate

    /**
     * Observers and listeners are attached before loadIfNotLoaded, which runs as the very last
     * step.
     */
    override fun getViewCreatedCallback(): Function1<FragmentPreferenceBinding, Unit> =
        { binding ->
            binding.run {
                toolbar.title = "匹配偏好"
                toolbar.setNavigationIcon(R.drawable.nav_back_icon)
                toolbar.setNavigationOnClickListener { goBack() }

                layTips.background =
                    ShapeDrawables.createGradient(R.color.color_4a4a4a, 10.0f)

                tvVipPreferenceTitle.setStartDrawable(
                    R.drawable.ic_setting_vip_info,
                    requireActivity().dp(18)
                )

                layBaseFilter.background =
                    ShapeDrawables.createGradient(R.color.color_ffffff, 20.0f)
                layVip.background =
                    ShapeDrawables.createGradientWithStroke(
                        R.color.color_ffffff, radius = 20.0f
                    )

                // The age slider spans 18 to 50. A top of 50 gets a "+" in the label.
                firstSeekBar.maxValue = 50
                firstSeekBar.minValue = 18

                // The height slider spans 130 to 230 cm. A top of 230 also gets a "+".
                secondSeekBar.maxValue = 230
                secondSeekBar.minValue = 130
                // Bound to viewLifecycleOwner, so the observer is dropped when the view is
                // destroyed. A recreated view does not stack observers.
                viewModel.preferenceLiveData.observe(this@PreferenceFragment.viewLifecycleOwner) {
                    onPreferenceChanged(binding, it)
                }
                viewModel.hometownFilters.observe(this@PreferenceFragment.viewLifecycleOwner,
                    HometownListObserver(FilterOwner(this@PreferenceFragment), binding)
                )
                firstSeekBar.setOnActionListener(AgeSeekListener(FilterOwner(this@PreferenceFragment), binding)
                )

                // The int differs for each switch: 0 here, 1 for popularSwitch, 2 for activeSwitch
                // and 3 for aboutMeSwitch. All four share this fragment and binding.
                profileProgressSwitch.setOnClickListener(
                    FilterSwitchClickListener(
                        0,
                        this@PreferenceFragment,
                        binding
                    )
                )

                secondSeekBar.setOnActionListener(HeightSeekListener(FilterOwner(this@PreferenceFragment), binding)
                )

                popularSwitch.setOnClickListener(
                    FilterSwitchClickListener(
                        1,
                        this@PreferenceFragment,
                        binding
                    )
                )

                activeSwitch.setOnClickListener(
                    FilterSwitchClickListener(
                        2,
                        this@PreferenceFragment,
                        binding
                    )
                )

                aboutMeSwitch.setOnClickListener(
                    FilterSwitchClickListener(
                        3,
                        this@PreferenceFragment,
                        binding
                    )
                )
                loadIfNotLoaded()
            }
        }

    /**
     * A null preference changes nothing. Otherwise every control and all four range fields are
     * overwritten.
     */
    private fun onPreferenceChanged(binding: FragmentPreferenceBinding, it: PreferenceResponse?) {
        if (it != null) {
            ageMin = it.ageFilter.lower
            ageMax = it.ageFilter.upper
            // setSelectedRange is queued with post, so it runs on a later main-thread pass. The
            // fields and labels update at once.
            binding.firstSeekBar.post {
                binding.firstSeekBar.setSelectedRange(it.ageFilter.lower, it.ageFilter.upper)
            }
            // For example, 20 and 50 give "20~50+", and 20 and 35 give "20~35".
            binding.tvAge.text = "${it.ageFilter.lower}~${it.ageFilter.upper}${
                if (it.ageFilter.upper == 50) "+" else ""
            }"

            binding.profileProgressSwitch.setOpened(it.progressFilter)

            heightMin = it.heightFilter.lower
            heightMax = it.heightFilter.upper
            binding.secondSeekBar.post {
                binding.secondSeekBar.setSelectedRange(it.heightFilter.lower, it.heightFilter.upper)
            }
            // For example, 160 and 230 give "160~230+cm", and 160 and 180 give "160~180cm".
            binding.tvHeight.text = "${it.heightFilter.lower}~${it.heightFilter.upper}${
                if (it.heightFilter.upper != 230) "" else "+"
            }cm"

            binding.popularSwitch.setOpened(it.popularFilter)
            binding.activeSwitch.setOpened(it.activeFilter)
            binding.aboutMeSwitch.setOpened(it.aboutmeFilter)
        }
    }

    private fun onHometownChanged(
        binding: FragmentPreferenceBinding, hometowns: List<Hometown>?
    ) {
        binding.fourthContainer.removeAllViews()
    }

    // Compares the edited filters with the loaded preference and reports what changed.
    override fun hasToolbar(): Boolean {
        // When no preference has loaded, value is null and the six range and switch checks all
        // count as changed.
        val value = viewModel.preferenceLiveData.value
        // True when value is null or either bound differs. For example, a loaded 20~35 with ageMin
        // 22 gives true.
        val ageChanged = !(value != null && value.ageFilter?.lower == ageMin &&
            value.ageFilter.upper == ageMax)
        val progressChanged = value == null ||
            value.progressFilter != requireBinding().profileProgressSwitch.isOpened
        val heightChanged = !(value != null && value.heightFilter?.lower == heightMin &&
            value.heightFilter.upper == heightMax)
        val activeChanged = value == null ||
            value.activeFilter != requireBinding().activeSwitch.isOpened
        val popularChanged = value == null ||
            value.popularFilter != requireBinding().popularSwitch.isOpened
        val aboutMeChanged = value == null ||
            value.aboutmeFilter != requireBinding().aboutMeSwitch.isOpened
        // Starts true when the sizes differ, and the loop then flags any index whose province
        // differs. Loaded [A, B] against current [A, C] has equal sizes, but index 1 differs, so
        // the result is true. With value null, this is false only if the current list is null too.
        var hometownChanged =
            value?.hometownFilters?.size != viewModel.hometownFilters.value?.size
        value?.hometownFilters?.forEachIndexed { index, hometown ->
            if (viewModel.hometownFilters.value?.getOrNull(index)?.province != hometown.province) {
                hometownChanged = true
            }
        }
        // If all seven checks are unchanged, nothing is tracked, shown or posted.
        if (ageChanged || progressChanged || heightChanged || popularChanged || activeChanged ||
            aboutMeChanged || hometownChanged
        ) {
            // LinkedHashMap keeps insertion order, so the tracked keys appear in the order they
            // are added below, and only the changed ones appear.
            val map = LinkedHashMap<String, String>()
            if (ageChanged) {
                map["age"] = "$ageMin,$ageMax"
            }
            if (progressChanged) {
                map["profile_progress"] =
                    if (requireBinding().profileProgressSwitch.isOpened) "on" else "off"
            }
            if (heightChanged) {
                map["height"] = "$heightMin,$heightMax"
            }
            if (popularChanged) {
                map["popular"] = if (requireBinding().popularSwitch.isOpened) "on" else "off"
            }
            if (activeChanged) {
                map["active"] = if (requireBinding().activeSwitch.isOpened) "on" else "off"
            }
            if (aboutMeChanged) {
                map["aboutme"] = if (!requireBinding().aboutMeSwitch.isOpened) "off" else "on"
            }
            if (hometownChanged) {
                // Provinces are joined with commas. An empty or null list is sent as the literal
                // text "null".
                map["hometown"] = if (!viewModel.hometownFilters.value.isNullOrEmpty()) {
                    viewModel.hometownFilters.value?.map { it.province }?.joinToString(",") ?: ""
                } else {
                    "null"
                }
            }
            trackClick("submit_preference_click", PreferenceBlock(map))
            Toasts.show("👌我们已记下你的偏好，接下来会优先为你推荐合适的TA", 0)
            // ExitEvent is posted on the default EventBus only after the change is tracked and the
            // toast is shown.
            EventBus.getDefault().post(ExitEvent())
        }
        // Returns false whether or not anything changed.
        return false
    }

    override fun unspecifiedPageName(): PageName = PageName.SETTING_PREFERENCE

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun checkVipAndNavigate(fragment: PreferenceFragment): Boolean {
            val vip = UserSession.get().isVip()
            if (!vip) {
                fragment.hostActivity().showVipDialog(
                    VipFeatureType.VipPreference,
                    callback = NoOpAction
                )
            }
            return vip
        }
    }

    override fun onCleanup() {
    }
}
