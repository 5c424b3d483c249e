package com.evlania.client.fragments.profile

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

/**
 * The crop screen shows guidelines and an oval frame, and saves the result as PNG.
 */
internal val CropOptions: CropImageContractOptions.() -> Unit =
    {
        setGuidelines(CropImageView.Guidelines.ON)
        setOutputCompressFormat(Bitmap.CompressFormat.PNG)
        setCropShape(CropImageView.CropShape.OVAL)
    }
