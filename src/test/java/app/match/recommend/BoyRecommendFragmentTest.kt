package app.match.recommend

import android.view.View
import app.account.AppFlags
import app.net.NetworkHub
import io.belvinor.android.core.data.Agreement
import io.belvinor.android.core.data.MatchDisLikeResponse
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.atLocalHour
import testing.await
import testing.closeRunning
import testing.dialogShowing
import testing.nextStarted
import testing.openDeck
import testing.click
import testing.idleUntil
import testing.signIn
import testing.texts
import testing.viewWithText
import testing.OtherUser
import io.belvinor.android.core.data.DoubleValueFilterData
import io.belvinor.android.core.data.base.SuccessResponse
import testing.drawsDetail
import testing.touch
import android.graphics.Rect
import androidx.core.view.allViews
import com.google.gson.JsonPrimitive
import io.belvinor.match.match.card.MatchCardContent
import io.belvinor.match.match.card.NewMatchCardView
import org.junit.Assert.assertFalse
import org.robolectric.annotation.GraphicsMode
import testing.open

@RunWith(RobolectricTestRunner::class)
class BoyRecommendFragmentTest {
    @After
    fun close() = closeRunning()

    /**
     * The deck shows the backend's women; the first like of a featured one (小橙) offers the super like first, and
     * liking her as usual, as she liked him back, opens the match-success screen.
     */
    @Test
    fun likeACardThatLikedBackOpensTheMatch() = atLocalHour(9) {
        val (home, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        assertTrue(idleUntil { texts(deck.requireView()).contains("小橙") })
        click(deck.requireView().findViewById<View>(R.id.btnLike))
        assertTrue(idleUntil { dialogShowing("很受欢迎") != null })
        click(viewWithText(dialogShowing("很受欢迎")!!, "先不了")!!)
        val next = nextStarted(home)!!
        assertEquals(SuccessfulMatchFragment::class.java, next.extras!!.get("fragment_hub"))
    }

    /** A woman of 26 (阿雪) who super-liked him, after Mia and 小橙 in his deck of 26 to 28, passed up to by finger taps. */
    private fun deckAtHerSuperLike(): Pair<android.app.Activity, BoyRecommendFragment> {
        val phone = "138${System.nanoTime() % 100_000_000}"
        val him = signIn("MALE", phone)
        val her = OtherUser("FEMALE", "阿雪")
        her.post("/1.0/profile/update", "birthday" to "2000-02-02")
        her.post("/1.0/match/like", "cardId" to him.id, "superlike" to JsonPrimitive(true), "superlikeReason" to "想认识你呀")
        val (home, deck) = openDeck("MALE", BoyRecommendFragment::class.java, phone) {
            await(NetworkHub.defaultConfig.createRequest("/1.0/preference/update", SuccessResponse::class.java)
                .apply { addParams(mapOf("ageFilter" to DoubleValueFilterData(26, 28))) }.asObservable())
        }
        while (deck.cardAdapter.getItem(deck.currentPosition).id != her.id) {
            val card = deck.cardAdapter.getItem(deck.currentPosition).id
            touch(deck.requireView().findViewById(R.id.btnPass))
            assertTrue(idleUntil { deck.cardAdapter.data.none { it.id == card } })
        }
        return home to deck
    }

    /** Passing up to a super-liked card keeps the deck going, and a like on her card makes the match. */
    @Test
    fun aLikeOnASuperLikedCardReachedByPassesMatches() = atLocalHour(9) {
        val (home, deck) = deckAtHerSuperLike()
        touch(deck.requireView().findViewById(R.id.btnLike))
        assertEquals(SuccessfulMatchFragment::class.java, nextStarted(home)!!.extras!!.get("fragment_hub"))
    }

    /** Her super-liked card is marked by its veil, and her photo and name show through it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSuperLikedCardShowsHerThroughItsMark() = atLocalHour(9) {
        val (_, deck) = deckAtHerSuperLike()
        val front = deck.requireView().allViews.filterIsInstance<NewMatchCardView>().first { it.isShown && viewWithText(it, "阿雪") != null }
        assertTrue(front.findViewById<View>(R.id.overlayView).isShown)
        for (id in listOf(R.id.imgAvatar, R.id.tvScreenName)) assertTrue(drawsDetail(front.findViewById(id)))
    }

    /** On the deck card both the OK value pill and the age line are whole, neither drawn over the other. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOkValuePillAndTheAgeBothShow() = atLocalHour(9) {
        val (_, deck) = openDeck("MALE", BoyRecommendFragment::class.java)
        assertTrue(idleUntil { viewWithText(deck.requireView(), "小橙") != null })
        val content = deck.requireView().allViews.filterIsInstance<MatchCardContent>().first { it.isShown && viewWithText(it, "小橙") != null }
        val rects = listOf(R.id.layQuizMatchPoints, R.id.tvAge).map { id ->
            val view = content.findViewById<View>(id)
            Rect().also { assertTrue(view.getGlobalVisibleRect(it) && it.height() == view.height) }
        }
        assertFalse(Rect.intersects(rects[0], rects[1]))
    }

    /** A user who has not agreed to the updated user agreement is asked on the deck; agreeing records it. */
    @Test
    fun theUpdatedAgreementIsAskedAndAgreedTo() = atLocalHour(9) {
        AppFlags.enabled = false // no privacy consent pending in this process (an earlier test may have given one)
        openDeck("MALE", BoyRecommendFragment::class.java)
        // asked among the deck's other first-time dialogs
        assertTrue(idleUntil { dialogShowing("用户协议") != null })
        click(viewWithText(dialogShowing("用户协议")!!, "同意")!!)
        val check = { await(NetworkHub.api.newRequest("/1.0/agreements/check", Agreement::class.java).asObservable()).values().single() }
        assertTrue(idleUntil { check().appId.isNullOrEmpty() })
    }

    /** Five women passed him: his deck shows him killed, and a like is refused with the like-block dialog. */
    @Test
    fun aKilledManCannotLike() = atLocalHour(9) {
        val phone = "137${System.nanoTime() % 100_000_000}"
        val man = signIn("MALE", phone).id
        repeat(5) {
            signIn("FEMALE")
            await(NetworkHub.client.request("/1.0/match/dislike", MatchDisLikeResponse::class.java)
                .apply { param("cardId", man) }.toObservable()).assertValueCount(1)
        }
        val (_, deck) = openDeck("MALE", BoyRecommendFragment::class.java, phone)
        assertTrue(idleUntil { deck.binding.deadShadowCard.isShown })
        click(deck.requireView().findViewById<View>(R.id.btnLike))
        assertTrue(idleUntil { dialogShowing("生命值已耗尽") != null })
    }

    /** The evening refill: the backend's socket "newCard" reaches the open deck, which announces today's new cards. */
    @Test
    fun theEveningNewCardsAreAnnouncedOnTheDeck() = atLocalHour(18) {
        openDeck("MALE", BoyRecommendFragment::class.java)
        val backend = System.getProperties()["backend.instance"]!!
        val socket = backend.javaClass.getMethod("getSocket").invoke(backend)
        val me = app.user.UserSession.get().user!!.id
        assertTrue(idleUntil {
            socket.javaClass.getMethod("emit", String::class.java, String::class.java, Any::class.java).invoke(socket, me, "newCard", mapOf<String, Any>())
            dialogShowing("今日份的新朋友来了！") != null
        })
    }
}
