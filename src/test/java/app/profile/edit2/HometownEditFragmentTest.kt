/*
 * Robolectric test that the province and city wheels of the hometown editor draw place names.
 * drawnTexts renders a wheel into a Canvas subclass that records every String passed to drawText.
 * The test waits for the cities to load and then checks that both wheels drew their current items'
 * names. It also checks that no drawn label contains "@".
 */
package app.profile.edit2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.contrarywind.view.WheelView
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.fragment
import testing.idleUntil
import testing.openEditProfile
import testing.openRow
import testing.signIn
import testing.closeRunning

@RunWith(RobolectricTestRunner::class)
class HometownEditFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** The texts [wheel] draws. */
    private fun drawnTexts(wheel: WheelView): List<String> = mutableListOf<String>().also { texts ->
        wheel.draw(object : Canvas(Bitmap.createBitmap(wheel.width, wheel.height, Bitmap.Config.ARGB_8888)) {
            // Only this String overload is recorded; text drawn through the other drawText
            // overloads does not reach the list.
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
    }

    /** 编辑资料 -> 家乡: the province and city wheels show the names of the places. */
    @Test
    fun theWheelsShowProvinceAndCityNames() {
        signIn()
        val page = openEditProfile().openRow(R.id.hometownInfoView).fragment<HometownEditFragment>()
        assertTrue(idleUntil { page.cityList.isNotEmpty() })
        val provinces = drawnTexts(page.binding.wheelProvince)
        val cities = drawnTexts(page.binding.wheelCity)
        // The current item's name must be among the drawn texts; the list itself becomes the
        // failure message.
        assertTrue(provinces.toString(), provinces.contains(page.provinceList[page.binding.wheelProvince.currentItem].name))
        assertTrue(cities.toString(), cities.contains(page.cityList[page.binding.wheelCity.currentItem].name))
        // An "@" would be a sign that an object's default toString (class name, @, hash) was drawn
        // instead of its name.
        assertTrue((provinces + cities).none { it.contains("@") })
    }
}
