package app.signature

import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import java.io.File
import java.security.KeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignatureVerifierTest {

    @Test
    fun anApkSignedByAnotherCertificateIsToldItIsNotGenuine() {
        val app = RuntimeEnvironment.getApplication()
        // someone else's certificate: the first of the JDK's trusted CAs
        val cas = KeyStore.getInstance(File(System.getProperty("java.home"), "lib/security/cacerts"), null as CharArray?)
        val foreign = cas.getCertificate(cas.aliases().nextElement()).encoded
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(foreign))) }

        // as MainApplication starts it (its handler is the main looper's)
        SignatureVerifier(app, "D8:DE:B7:B9:7D:1C:D6:32:93:B3:F9:2C:67:3A:2B:49:2A:30:29:3C").invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // the exit follows 3 s later (not run here: the test's clock does not move)
        assertEquals("应用签名校验失败，即将退出", ShadowToast.getTextOfLatestToast())
    }
}
