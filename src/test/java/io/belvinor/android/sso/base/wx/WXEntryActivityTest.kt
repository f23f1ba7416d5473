/*
 * Sends a cancelled share reply through the OpenSDK's MMessageActV2 channel, as WeChat would. It
 * checks that the started entry activity passes the reply to WxEventDispatcher's listeners and
 * finishes. The started component's targetActivity names the class to build with the started
 * intent. The listener joins the shared respListeners set and is removed in finally, so later
 * tests do not hear it.
 */
package io.belvinor.android.sso.base.wx

import android.app.Activity
import android.os.Bundle
import app.share.wechat.WxEventDispatcher
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Test
    fun aShareResultFromWeChatReachesTheDispatchersListeners() {
        val app = RuntimeEnvironment.getApplication()
        val results = mutableListOf<BaseResp>()
        val listener = object : WxEventDispatcher.RespListener { override fun onResp(resp: BaseResp) { results += resp } }
        WxEventDispatcher.respListeners += listener
        try {
            // WeChat answers a share through the OpenSDK's channel: <package>.wxapi.WXEntryActivity, token and checksum
            val resp = SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; transaction = "42" }
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                content = "weixin://sendresp"
                bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
            })
            val call = shadowOf(app).nextStartedActivity
            // The started component resolves to another activity class, read from targetActivity
            // and loaded by name.
            val target = app.packageManager.getActivityInfo(call.component!!, 0).targetActivity
            val entry = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), call).setup().get()
            // The transaction set on the response arrives unchanged, and exactly one reply is
            // heard.
            assertEquals(listOf("42"), results.map { it.transaction })
            assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, results.single().errCode)
            // The entry activity finishes itself once it has passed the reply on.
            assertTrue(entry.isFinishing)
        } finally {
            WxEventDispatcher.respListeners -= listener
        }
    }
}
