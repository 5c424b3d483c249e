/*
 * Loads the app's font files from assets into Typeface objects once, on the first getTypeface
 * call. After that it serves them from an array indexed by each FONT entry's ordinal.
 */
package com.evlania.client.utilities

import android.content.Context
import android.graphics.Typeface

/*
 * An Helper class that loads and provides an entrypoint to all the fonts used by the application
 * */
object FontManager {

    enum class FONT(val value: String) {
        Bold("fonts/poppins_bold.ttf"),
        SemiBold("fonts/poppins_semibold.ttf"),
        Regular("fonts/poppins_regular.ttf"),
        Medium("fonts/poppins_medium.ttf"),
        Light("fonts/poppins_light.ttf");
    }

    private var fontsLoaded = false
    /**
     * The array has 7 slots while FONT has five entries, so slots 5 and 6 stay null.
     */
    private val fonts = arrayOfNulls<Typeface>(7)

    @JvmStatic
    fun getTypeface(context: Context, fontIdentifier: FONT): Typeface? {
        if (!fontsLoaded) {
            loadFonts(context)
        }
        return fonts[fontIdentifier.ordinal]
    }

    private fun loadFonts(context: Context) {
        // fontCount is the last index, so the inclusive range 0..4 covers all five entries.
        val fontCount = FONT.values().size - 1
        for (index in 0..fontCount) {
            fonts[index] = Typeface.createFromAsset(context.assets, FONT.values()[index].value)
        }
        fontsLoaded = true
    }

}
