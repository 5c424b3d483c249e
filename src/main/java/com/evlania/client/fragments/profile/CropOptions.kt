/*
 * Cropper configuration lambda that turns guidelines on, crops to an oval and outputs PNG.
 */
package com.evlania.client.fragments.profile

import android.graphics.Bitmap
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

internal val CropOptions: CropImageOptions.() -> Unit =
    {
        guidelines = CropImageView.Guidelines.ON
        outputCompressFormat = Bitmap.CompressFormat.PNG
        cropShape = CropImageView.CropShape.OVAL
    }
