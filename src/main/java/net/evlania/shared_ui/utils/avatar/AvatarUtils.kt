/*
 * Shows an avatar in a plain ImageView: Picasso loads a remote image when a URI is given, the view
 * is cleared when only a name is given, and a bundled placeholder loads when both are missing.
 */
package net.evlania.shared_ui.utils.avatar

import android.widget.ImageView
import com.squareup.picasso.Picasso
import net.evlania.shared_ui.R

object AvatarUtils {


    fun setAvatarPicture(avatarView: ImageView, uri: String?, name: String?) {

        if (uri != null) {
            Picasso.get().load(uri).resize(400, 400)
                .onlyScaleDown()
                .into(avatarView)
        } else {
            if (!name.isNullOrEmpty()) {
                var name = name.split(' ')
                // Double spaces give empty pieces whose firstOrNull is null, so they are dropped
                // and "anna  maria" yields "AM".
                val initials = name.mapNotNull{ it.firstOrNull()?.toString()?.uppercase()}.joinToString("")
                println("AVATAR INITIALS: "+ initials)
                // A reused view drops an earlier photo, and any load still pending.
                Picasso.get().cancelRequest(avatarView)
                avatarView.setImageDrawable(null)
            } else {
                Picasso.get().load(R.drawable.avatar_placeholder).resize(400, 400)
                    .onlyScaleDown()
                    .into(avatarView)
            }

        }


    }
}
