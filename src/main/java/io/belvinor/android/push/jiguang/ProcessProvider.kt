/*
 * Installs Condom in the current process when this provider is created, under the tag JPUSH. The
 * install uses options whose outbound judge is a PushOutboundJudge built from the context.
 */
package io.belvinor.android.push.jiguang

import android.app.Application
import app.push.filter.PushOutboundJudge
import com.oasisfeng.condom.CondomOptions
import com.oasisfeng.condom.CondomProcess
import io.belvinor.android.push.core.BaseProvider

class ProcessProvider : BaseProvider() {
    override fun onCreate(): Boolean {
        context?.also {
            // The cast requires the provider's context to be the Application. Any other Context
            // type throws ClassCastException here.
            CondomProcess.installInCurrentProcess(it as Application,
                "JPUSH",
                CondomOptions().setOutboundJudge(PushOutboundJudge(it)))
        }
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
