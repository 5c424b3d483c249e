/*
 * Combines bounds, transform and image-matrix transitions into one set so an image view moves,
 * resizes and rescales at once.
 */
package com.evlania.client.fragments.fragmenthelpers

import android.content.Context
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.util.AttributeSet

class ProfileImageTransition : TransitionSet {
    constructor() {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Together ordering plays all three in parallel rather than one after another.
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
            .addTransition(ChangeImageTransform())
    }
}
