/*
 * Compares the SHA-1 of the app's signing certificates with an expected fingerprint. On a
 * mismatch, it posts a PhotoTouchCallback and a delayed process exit to the main handler. invoke
 * reads signatures with the PackageManager flag that fits the API level, parses each one as X.509
 * and hashes its encoding. It then compares the lowercase hex with the expected value after
 * removing its colons. SignatureHelper.mainHandler must be set before invoke runs.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.signature.SignatureHelper.mainHandler
import app.signature.SignatureHelper.sdkAbove28
import app.signature.SignatureHelper.toHex
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import kotlin.system.exitProcess

class SignatureVerifier(
    private val context: Context,
    private val sourceSHA1: String,
) : () -> Unit {
    override fun invoke() {
        val flag = when {
            sdkAbove28 -> PackageManager.GET_SIGNING_CERTIFICATES
            else -> @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
        }
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, flag)
        val signatures: Array<Signature> = when {
            sdkAbove28 -> {
                val signingInfo = packageInfo.signingInfo
                when {
                    // With multiple signers the current signer set is checked; otherwise the
                    // signing certificate history is checked, which can include past certificates.
                    signingInfo.hasMultipleSigners() -> signingInfo.apkContentsSigners
                    else -> signingInfo.signingCertificateHistory
                }
            }
            else -> @Suppress("DEPRECATION") packageInfo.signatures
        }
        val expectedSHA1 = sourceSHA1
        for (signature in signatures) {
            val currentCert = runCatching {
                ByteArrayInputStream(signature.toByteArray()).use {
                    CertificateFactory.getInstance("X509")
                        .generateCertificate(it) as X509Certificate
                }
            }.getOrNull() ?: break
            val realSHA1 = runCatching {
                val bytes = MessageDigest.getInstance("SHA1")
                    .digest(currentCert.encoded)
                bytes.toHex()
            }.getOrNull() ?: break
            // For example "AB:CD:EF" becomes "abcdef", the same form that toHex produces.
            val matched = realSHA1 == expectedSHA1.replace(":", "").lowercase(Locale.getDefault())
            // Each mismatching signer schedules the failure handling and exit
            if (!matched) {
                mainHandler.post(PhotoTouchCallback(context))
                // The exit waits three seconds, so the callback posted before it runs first.
                mainHandler.postDelayed({ exitProcess(0) }, 3000)
            }
            if (matched) {
                break
            }
        }
    }

}
