/*
 * Opens the male recommendation deck at 9:00 local time and inspects the first MatchCardContent.
 * It checks the bio text and waits for album items. Tapping the first photo must start a hub
 * activity whose fragment_hub extra names the photo detail fragment. Reporting from the card opens
 * a list alert, and choosing its third entry must remove the card with id seed-f1 from the
 * adapter.
 */
package io.belvinor.match.match.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.recommend.BoyRecommendFragment
import app.photo.detail.PhotoDetailContainerFragment
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import testing.atLocalHour
import testing.closeRunning
import testing.findView
import testing.nextStarted
import testing.openDeck
import testing.click
import testing.idleUntil
import testing.texts

@RunWith(RobolectricTestRunner::class)
class MatchCardContentTest {
    @After
    fun close() = closeRunning()

    /** The card shows her bio and album; a photo opens the viewer; a report takes her card off the deck. */
    @Test
    fun albumOpensTheViewerAndAReportRemovesTheCard() = atLocalHour(9) {
        val (home, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        val card = findView<MatchCardContent>(deck.requireView())!!
        assertTrue(texts(card).contains("喜欢爬山和猫"))
        val album = card.findViewById<RecyclerView>(R.id.rvAlbum)
        assertTrue(idleUntil { album.childCount > 0 })
        click(album.getChildAt(0))
        // The fragment class is passed under the fragment_hub extra, so the started intent's
        // extras identify which page the hub will host.
        assertEquals(PhotoDetailContainerFragment::class.java, nextStarted(home)!!.extras!!.get("fragment_hub"))

        click(card.findViewById<View>(R.id.tvReport))
        val list = (ShadowDialog.getShownDialogs().last { it.isShowing } as AlertDialog).listView
        // The list item at position 2 (id 2) is the third report reason; performItemClick drives
        // it as if it were tapped.
        list.performItemClick(list.getChildAt(2), 2, 2)
        // Removal is polled, because the adapter drops the card only after the report completes.
        assertTrue(idleUntil { deck.cardAdapter.data.none { it.id == "seed-f1" } })
    }
}
