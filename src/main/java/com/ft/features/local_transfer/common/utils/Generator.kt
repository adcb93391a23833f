/*
 * Renders text as a square black-and-white QR code Bitmap through ZXing. Callers get an instance
 * from newInstance, then chain setContent, setErrorCorrectionLevel and setMargin, each of which
 * returns the same Generator. They then read qrCode, which encodes whatever settings hold at that
 * moment. The defaults are empty content, level L and a margin of 4 modules.
 */
package com.ft.features.local_transfer.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Builds a 250 dp QR code Bitmap of a text. */
class Generator private constructor(private val context: Context) {
    private var content = ""
    private var level = ErrorCorrectionLevel.L
    private var margin = 4

    fun setContent(text: String) = apply { content = text }
    fun setErrorCorrectionLevel(errorCorrectionLevel: ErrorCorrectionLevel) = apply { level = errorCorrectionLevel }
    fun setMargin(n: Int) = apply { margin = n }

    /**
     * Computed on every read, so each access encodes the content again.
     */
    val qrCode: Bitmap
        get() {
            // Converts 250 dp to pixels; at a density of 2.0 this asks for a 500 by 500 matrix.
            val size = (250 * context.resources.displayMetrics.density).toInt()
            val hints = mapOf(EncodeHintType.ERROR_CORRECTION to level, EncodeHintType.MARGIN to margin, EncodeHintType.CHARACTER_SET to "UTF-8")
            // The matrix can come back larger than the requested size when the code needs more
            // modules than that size holds, so the width and height below are read from the
            // matrix.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val w = matrix.width
            // Row-major fill: index it maps to column it % w and row it / w. With w = 500, index
            // 1003 is pixel (3, 2). Set modules become black.
            val pixels = IntArray(w * matrix.height) { if (matrix[it % w, it / w]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, w, matrix.height, Bitmap.Config.ARGB_8888)
        }

    companion object {
        fun newInstance(context: Context) = Generator(context)
    }
}
