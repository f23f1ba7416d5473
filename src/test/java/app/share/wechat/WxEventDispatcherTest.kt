/*
 * Shares a picture to a WeChat chat twice through the share pipeline, answering each time as
 * WeChat would. The share's listener must hear a cancel as an error and a success as ok. Each
 * round snapshots WxEventDispatcher.respListeners and runs a ShareTask on ShareThreads.executor.
 * It then waits for the single ShareRespListener the share adds, answers that listener's
 * transaction through WXEntryActivity and waits for the listener to be removed. The reply intent
 * carries the fields the OpenSDK reads: the token key, the content, the SDK version, the sending
 * package and a checksum over those three.
 */
package app.share.wechat

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.share.core.InvokeRunnable
import app.share.core.SharePlatformException
import app.share.core.ShareListener
import app.share.core.ShareTask
import app.share.core.ShareThreads
import app.share.wechat2.SessionShareHandler
import app.share.wechat2.ShareMessage
import app.share.wechat2.ShareRespListener
import app.storage.FileSource
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import io.belvinor.android.sso.base.wx.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.closeRunning
import testing.homeTab
import testing.idleUntil
import testing.open
import testing.signIn
import java.io.File
import com.tencent.mm.opensdk.channel.a.a as WxChecksum

@RunWith(RobolectricTestRunner::class)
class WxEventDispatcherTest {

    @After
    fun close() = closeRunning()

    /** WeChat answers the share [transaction] with [errCode], through the app's WXEntryActivity. */
    private fun weChatAnswers(transaction: String, errCode: Int) {
        // The SDK's response writes its transaction and errCode into the bundle, which is the form
        // the entry activity receives.
        val resp = Bundle().also { SendMessageToWX.Resp().apply { this.transaction = transaction; this.errCode = errCode }.toBundle(it) }
        val content = "weixin://sendresp"
        // The checksum comes from the SDK's own channel routine over the same content, version 1
        // and package, so all four extras agree.
        open(Intent().setClassName("io.belvinor.match", WXEntryActivity::class.java.name).putExtras(resp)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, 1, "com.tencent.mm")))
    }

    /** A picture shared to a WeChat chat: the share's listener hears what WeChat answers (a cancel, then a send). */
    @Test
    fun theSharesListenerHearsWeChatsAnswer() {
        signIn()
        val activity = homeTab(0).requireActivity()
        // A 4x4 PNG in the cache directory is the file shared.
        val picture = File(activity.cacheDir, "card.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val heard = mutableListOf<String>()
        val listener = object : ShareListener {
            override fun onSuccess() { heard += "ok" }
            override fun onError(error: SharePlatformException) { heard += "error" }
        }
        for (errCode in listOf(BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK)) {
            // The snapshot lets the set difference pick out the listener this share adds, even if
            // others are registered already.
            val before = WxEventDispatcher.respListeners.toSet()
            ShareThreads.executor.execute(InvokeRunnable(ShareTask(SessionShareHandler, activity as FragmentActivity, ShareMessage.Image(FileSource(picture)), listener)))
            assertTrue(idleUntil { (WxEventDispatcher.respListeners - before).isNotEmpty() })
            // single() fails if the share registered no listener or more than one.
            val pending = (WxEventDispatcher.respListeners - before).single() as ShareRespListener
            weChatAnswers(pending.transaction, errCode)
            // Waiting for the answered listener to leave keeps the two rounds apart.
            assertTrue(idleUntil { pending !in WxEventDispatcher.respListeners })
        }
        // The cancel comes first and maps to error; the successful send comes second and maps to
        // ok.
        assertEquals(listOf("error", "ok"), heard)
    }
}
