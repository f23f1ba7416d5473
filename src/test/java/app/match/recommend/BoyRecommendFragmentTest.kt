package app.match.recommend

import android.Manifest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.homeTab
import testing.nextStarted
import testing.signIn
import testing.texts

@RunWith(RobolectricTestRunner::class)
class BoyRecommendFragmentTest {
    @Before
    fun located() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The deck shows the backend's women; liking one who liked him back opens the match-success screen. */
    @Test
    fun likeACardThatLikedBackOpensTheMatch() {
        signIn("MALE")
        val (home, deck) = homeTab(BoyRecommendFragment::class.java)
        val root = deck.requireView()
        assertTrue(texts(root).contains("小橙"))
        root.findViewById<View>(io.belvinor.match.R.id.btnLike).performClick()
        val next = nextStarted(home)!!
        assertEquals(SuccessfulMatchFragment::class.java, next.extras!!.get("fragment_hub"))
    }
}
