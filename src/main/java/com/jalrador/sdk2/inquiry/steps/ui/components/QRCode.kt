/*
 * Builds an ImageView that shows a QR code for a component's value, or returns null when there is
 * no value or encoding throws WriterException. ZXing encodes the value into a square bit matrix of
 * the component's width with no quiet zone. Each set module is painted in the stroke color and
 * every other pixel in the fill color. Margins and horizontal justification are applied later in a
 * one-shot pre-draw callback, once the view has layout params from its parent.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.jalrador.sdk2.inquiry.shared.ui.addOneShotPreDrawListenerAndDiscardFrame
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins

internal fun qrCode(context: Context, component: UiComponent.QRCode): View? {
  val value = component.attributes?.value ?: return null

  // The width is used for both dimensions, so the code is always square. For example, a width of
  // 200 gives a 200x200 matrix and bitmap.
  val size = component.width

  // Generate the QRCode object
  val bitMatrix: BitMatrix
  try {
    val writer = QRCodeWriter()
    val hints = HashMap<EncodeHintType, Any>()
    // A margin of 0 removes the quiet zone that ZXing would otherwise add around the code.
    hints[EncodeHintType.MARGIN] = 0
    bitMatrix = writer.encode(value, BarcodeFormat.QR_CODE, size, size, hints)
  } catch (e: WriterException) {
    return null
  }

  val strokeColor =
      if (component.strokeColor != null) {
        // Color.parseColor throws on an unparseable color string, and this applies to the fill
        // color below as well.
        Color.parseColor(component.strokeColor)
      } else {
        Color.BLACK
      }

  val fillColor =
      if (component.fillColor != null) {
        Color.parseColor(component.fillColor)
      } else {
        Color.WHITE
      }

  // Create the bitmap and set it on the image view...
  val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
  // Every pixel is set one at a time, so a size of 200 means 40,000 setPixel calls.
  for (x in 0 until size) {
    for (y in 0 until size) {
      bitmap.setPixel(x, y, if (bitMatrix[x, y]) strokeColor else fillColor)
    }
  }
  val imageView =
      ImageView(context).apply {
        setImageBitmap(bitmap)
      }

  // This work is deferred because the image view has no layout params until it is added to a
  // parent.
  imageView.addOneShotPreDrawListenerAndDiscardFrame {
    // Set the margins
    component.margin?.let { imageView.setMargins(it) }

    // Set layout parameters
    var layoutParams = imageView.layoutParams
    // Set the width to wrap_content and use the horizontal bias
    // to apply the justification specified by the config.
    component.justification?.let {
      // Justification only takes effect inside a ConstraintLayout, and other params are reassigned
      // unchanged.
      if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        // The bias splits the free space around the wrap_content view. For example, with 300px
        // spare, 0.5 leaves 150px on each side.
        layoutParams.horizontalBias = when (it) {
          StyleElements.PositionType.START -> 0f
          StyleElements.PositionType.CENTER -> 0.5f
          StyleElements.PositionType.END -> 1f
        }
      }
    }
    // Reassigning the params requests a new layout, so the margin and bias changes take effect.
    imageView.layoutParams = layoutParams
  }

  return imageView
}
