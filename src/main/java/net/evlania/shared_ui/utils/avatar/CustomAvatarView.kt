/*
 * Shows an avatar as a circular photo with a text label of initials over it. Every constructor
 * chains to the four-argument one, which inflates the layout, binds both child views and fills the
 * color palette. setAvatarPicture then picks, on each call, a cropped remote photo, initials on a
 * tinted backdrop, or the cropped placeholder.
 */
package net.evlania.shared_ui.utils.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import net.evlania.shared_ui.R
import kotlin.random.Random

class CustomAvatarView : ConstraintLayout {


    /**
     * Bound in the four-argument constructor, which every other constructor reaches, so both are
     * set before setAvatarPicture can run.
     */
    private lateinit var mAvatarPicture: ImageView
    private lateinit var mAvatarInitial: TextView


    //pair stores (background color, text color)
    private var listOfBackgroundConfigColors: ArrayList<Pair<Int, Int>> = arrayListOf()

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(
        context,
        attrs,
        defStyle,
        0
    )


    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(
        context,
        attributeSet,
        defStyle,
        defStyleRes
    ) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.custom_avatar_view, this, true)
        mAvatarPicture = findViewById(R.id.avatar_picture)
        mAvatarInitial = findViewById(R.id.avatar_initials)

        // Entries are color resource IDs, which are resolved to color state lists only when a pair
        // is picked.
        listOfBackgroundConfigColors.addAll(
            arrayListOf(
                Pair(R.color.sherbert, R.color.black),
                Pair(R.color.lavenderWhite, R.color.black),
                Pair(R.color.darkLavender, R.color.trueWhite),
                Pair(R.color.cove, R.color.trueWhite),
            )
        )
    }

    fun setAvatarPicture(uri: String?, name: String?) {

        // Unlike AvatarUtils, this check also treats an empty URI as missing.
        if (!uri.isNullOrEmpty()) {
            Picasso.get().load(uri)
                .resize(400, 400)
                .onlyScaleDown()
                .transform(CropCircleTransformation())
                .placeholder(R.drawable.avatar_placeholder)
                .into(mAvatarPicture)
            // Hides initials left by an earlier call so they do not cover the photo.
            mAvatarInitial.visibility = GONE
        } else {
            if (!name.isNullOrEmpty()) {
                val name = name.split(' ')
                val initials = name.mapNotNull { it.firstOrNull()?.toString()?.uppercase() }
                    .joinToString("")
                mAvatarInitial.text = initials
                // A reused view drops an earlier photo, and any load still pending, under the initials.
                Picasso.get().cancelRequest(mAvatarPicture)
                mAvatarPicture.setImageDrawable(null)

                // Colors are drawn anew on each call, so binding the same name twice may show
                // different colors.
                val colorPair = listOfBackgroundConfigColors[getRandomBackgroundInitialsColor()]
                mAvatarInitial.setTextColor(ContextCompat.getColorStateList(context, colorPair.second))
                // With its image cleared, the picture view's tinted background becomes the colored
                // circle behind the initials; the photo branches leave this tint as it is.
                mAvatarPicture.backgroundTintList = ContextCompat.getColorStateList(context, colorPair.first)


                mAvatarInitial.visibility = VISIBLE
                mAvatarPicture.visibility = VISIBLE
            } else {
                Picasso.get().load(R.drawable.avatar_placeholder).resize(400, 400)
                    .onlyScaleDown()
                    .transform(CropCircleTransformation())
                    .placeholder(R.drawable.avatar_placeholder)
                    .into(mAvatarPicture)
                mAvatarInitial.visibility = GONE
            }
        }


    }


    /**
     * Returns an index from 0 to size minus one, so 0 to 3 with the four pairs set up in the
     * constructor.
     */
    private fun getRandomBackgroundInitialsColor() = Random.nextInt(listOfBackgroundConfigColors.size)


}
