/*
 * Encodes a fixed URL as a QR code, paints it into a bitmap, crops the white border around the
 * code and scales the crop back to 300 by 300 pixels. It returns null when the encoder fails or
 * when either bitmap cannot be allocated.
 */
package app.sharecard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.concurrent.Callable

/**
 * produce qrcode bitmap
 */
object QrCodeBitmapTask : Callable<Bitmap?> {

    override fun call(): Bitmap? {
        val publicQQCodeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=io.belvinor.match"
        val QR_CODE_SIZE = 300
        // Zero margin asks for no quiet zone; the crop below trims whatever white border the
        // encoder still leaves around the code.
        val margin = 0

        // Bitmap(with no white space)
        val resultBits : BitMatrix = try {
            val hints = hashMapOf<EncodeHintType, Any>(
                    EncodeHintType.MARGIN to margin,
                    EncodeHintType.CHARACTER_SET to "UTF-8")
            val qrCodeWriter = QRCodeWriter()
            qrCodeWriter.encode(publicQQCodeUrl, BarcodeFormat.QR_CODE,
                    QR_CODE_SIZE, QR_CODE_SIZE, hints)
        } catch (e: WriterException) {
            if (Log.isLoggable("belvinor.QRCode", Log.DEBUG) or true) {
                Log.e("belvinor.QRCode", "Exception", e)
            }
            return null // fail, and exception
        }

        val rwidth = resultBits.width
        val rheight = resultBits.height
        var rleft = 0
        var rright = 0
        var rtop = 0
        var hasFirst = false
        val resultBitmap = try {
            Bitmap.createBitmap(rwidth, rheight, Bitmap.Config.RGB_565)
        } catch (e : OutOfMemoryError) {
            if (Log.isLoggable("belvinor.QRCode", Log.DEBUG) or true) {
                Log.e("belvinor.QRCode", "Exception", e)
            }
            System.gc()
            null
        }
        resultBitmap?.let { bit ->

            // search and cut begin
            for (y in 0 until rheight) {
                for (x in 0 until rwidth) {
                    if (resultBits[x, y]) {
                        // bit
                        bit.setPixel(x, y, 0xff000000.toInt())
                        if (!hasFirst) {
                            // first dark module gives the top and left edges
                            rtop = y
                            rleft = x
                            hasFirst = true
                        }
                        // A QR code's top row ends in the top-right finder pattern, so resetting
                        // here at each dark pixel leaves rright as the white run after the code's
                        // right edge.
                        if (y == rtop) {
                            rright = 0
                        }

                    } else {
                        bit.setPixel(x, y, 0xffffffff.toInt())
                        if (hasFirst && y == rtop) {
                            // blank columns after the last dark module on the top row
                            rright++
                        }
                    }
                }
            }


            val result : Bitmap? = try {
                Bitmap.createBitmap(QR_CODE_SIZE, QR_CODE_SIZE, Bitmap.Config.RGB_565)
            } catch (e : OutOfMemoryError) {
                if (Log.isLoggable("belvinor.QRCode", Log.DEBUG) or true) {
                    Log.e("belvinor.QRCode", "Exception", e)
                }
                System.gc()
                null
            }

            // If no dark pixel was found, all crop values stay 0 and the whole bitmap is drawn;
            // anti-aliasing smooths the scaling.
            result?.let { tmp ->

                Canvas(tmp).drawBitmap(bit, // src
                        Rect(rleft, rtop, bit.width - rright, bit.height - rtop), // src rect, bottom margin mirrors top
                        Rect(0, 0, QR_CODE_SIZE, QR_CODE_SIZE), // dist rect, full
                        Paint(Paint.ANTI_ALIAS_FLAG))
                // Only the scaled copy is returned, so the intermediate bitmap is recycled here.
                bit.recycle()
                return tmp
            }
        }
        return null

    }
}
