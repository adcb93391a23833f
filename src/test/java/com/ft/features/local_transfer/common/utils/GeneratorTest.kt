/*
 * Checks that a QR bitmap from Generator decodes back to exactly the text it was given, using text
 * with escaped quotes, accented letters and a symbol. decodeQr turns the bitmap's pixels into a
 * ZXing luminance source, binarizes it and reads the code.
 */
package com.ft.features.local_transfer.common.utils

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reads the QR code in a Bitmap back to its text, as the scanning phone would. */
fun decodeQr(bitmap: Bitmap): String {
    // getPixels fills the array row by row with a stride equal to the width, so index y * width +
    // x holds pixel (x, y), the layout RGBLuminanceSource expects.
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
    // The UTF-8 hint sets how byte-mode data is read; without it ZXing guesses a charset, and
    // non-ASCII characters could come back changed.
    return QRCodeReader().decode(image, mapOf(DecodeHintType.CHARACTER_SET to "UTF-8")).text
}

@RunWith(RobolectricTestRunner::class)
class GeneratorTest {
    @Test
    fun qrCodeDecodesToTheSameTextIncludingNonAsciiAndQuotes() {
        // A raw string keeps the backslashes literal, so the ssid value really contains escaped
        // quote characters.
        val text = """{"ssid":"\"Café ☕ 5G\"","pass":"p@ss wörd"}"""
        val bitmap = Generator.newInstance(RuntimeEnvironment.getApplication())
            .setContent(text).setErrorCorrectionLevel(ErrorCorrectionLevel.Q).setMargin(2).qrCode
        assertEquals(text, decodeQr(bitmap))
    }
}
