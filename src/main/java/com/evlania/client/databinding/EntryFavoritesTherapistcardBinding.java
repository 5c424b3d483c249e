/*
 * Wraps the entry_favorites_therapistcard layout, giving typed access to its two images, profile
 * image view, four text views and a plain view. The root itself serves as the card container. Both
 * inflate overloads produce the tree and defer to bind. bind casts the root, then checks eight
 * children in a fixed order and returns only when all are present. Otherwise it throws, naming the
 * first ID it could not find. After construction every field is final and refers into the one tree
 * returned by getRoot.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryFavoritesTherapistcardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout constraintlayoutFavoritescardCard;

    @NonNull
    public final ImageView favoritesRemovePro;

    @NonNull
    public final ImageView imageviewFavoritescardTherapiststar;

    /**
     * Typed as SimpleDraweeView, so the view under this ID must be that class or bind throws a
     * ClassCastException at the lookup.
     */
    @NonNull
    public final SimpleDraweeView simpledraweeviewFavoritescardTherapistprofileicon;

    @NonNull
    public final TextView textviewFavoritescardPreviouslybookedon;

    @NonNull
    public final TextView textviewFavoritescardTherapistcompletedbookings;

    @NonNull
    public final TextView textviewFavoritescardTherapistname;

    @NonNull
    public final TextView textviewFavoritescardTherapistrating;

    /**
     * Declared as plain View, so any view class under view_favoritescard_starline satisfies the
     * lookup; only its absence fails.
     */
    @NonNull
    public final View viewFavoritescardStarline;

    /**
     * Private constructor; bind passes the root twice, as rootView and as the card container, plus
     * the eight children it found.
     */
    private EntryFavoritesTherapistcardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintlayoutFavoritescardCard,
            @NonNull ImageView favoritesRemovePro,
            @NonNull ImageView imageviewFavoritescardTherapiststar,
            @NonNull SimpleDraweeView simpledraweeviewFavoritescardTherapistprofileicon,
            @NonNull TextView textviewFavoritescardPreviouslybookedon,
            @NonNull TextView textviewFavoritescardTherapistcompletedbookings,
            @NonNull TextView textviewFavoritescardTherapistname,
            @NonNull TextView textviewFavoritescardTherapistrating,
            @NonNull View viewFavoritescardStarline) {
        this.rootView = rootView;
        this.constraintlayoutFavoritescardCard = constraintlayoutFavoritescardCard;
        this.favoritesRemovePro = favoritesRemovePro;
        this.imageviewFavoritescardTherapiststar = imageviewFavoritescardTherapiststar;
        this.simpledraweeviewFavoritescardTherapistprofileicon = simpledraweeviewFavoritescardTherapistprofileicon;
        this.textviewFavoritescardPreviouslybookedon = textviewFavoritescardPreviouslybookedon;
        this.textviewFavoritescardTherapistcompletedbookings = textviewFavoritescardTherapistcompletedbookings;
        this.textviewFavoritescardTherapistname = textviewFavoritescardTherapistname;
        this.textviewFavoritescardTherapistrating = textviewFavoritescardTherapistrating;
        this.viewFavoritescardStarline = viewFavoritescardStarline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryFavoritesTherapistcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false the parent only shapes the layout params; when true the
     * inflated root is added to it explicitly and still returned.
     */
    @NonNull
    public static EntryFavoritesTherapistcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.entry_favorites_therapistcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryFavoritesTherapistcardBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it identifies the failing child rather
        // than an earlier one.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another class fails with a ClassCastException
            // even if every child is present.
            ConstraintLayout constraintlayoutFavoritescardCard = (ConstraintLayout) rootView;

            id = R.id.favorites_remove_pro;
            // Order is remove button, star, profile image, previously-booked text,
            // completed-bookings text, name, rating, star line; later lookups never run once one
            // fails.
            ImageView favoritesRemovePro = ViewBindings.findChildViewById(rootView, id);
            if (favoritesRemovePro == null) {
                break missingId;
            }

            id = R.id.imageview_favoritescard_therapiststar;
            // Example: if favorites_remove_pro is found but this star image is not, the block ends
            // here with id equal to imageview_favoritescard_therapiststar, and the profile image
            // and text views are not searched.
            ImageView imageviewFavoritescardTherapiststar = ViewBindings.findChildViewById(rootView, id);
            if (imageviewFavoritescardTherapiststar == null) {
                break missingId;
            }

            id = R.id.simpledraweeview_favoritescard_therapistprofileicon;
            SimpleDraweeView simpledraweeviewFavoritescardTherapistprofileicon = ViewBindings.findChildViewById(rootView, id);
            if (simpledraweeviewFavoritescardTherapistprofileicon == null) {
                break missingId;
            }

            id = R.id.textview_favoritescard_previouslybookedon;
            TextView textviewFavoritescardPreviouslybookedon = ViewBindings.findChildViewById(rootView, id);
            if (textviewFavoritescardPreviouslybookedon == null) {
                break missingId;
            }

            id = R.id.textview_favoritescard_therapistcompletedbookings;
            TextView textviewFavoritescardTherapistcompletedbookings = ViewBindings.findChildViewById(rootView, id);
            if (textviewFavoritescardTherapistcompletedbookings == null) {
                break missingId;
            }

            id = R.id.textview_favoritescard_therapistname;
            TextView textviewFavoritescardTherapistname = ViewBindings.findChildViewById(rootView, id);
            if (textviewFavoritescardTherapistname == null) {
                break missingId;
            }

            id = R.id.textview_favoritescard_therapistrating;
            // The rating text view is distinct from the star image above; both must be present for
            // bind to succeed.
            TextView textviewFavoritescardTherapistrating = ViewBindings.findChildViewById(rootView, id);
            if (textviewFavoritescardTherapistrating == null) {
                break missingId;
            }

            id = R.id.view_favoritescard_starline;
            View viewFavoritescardStarline = ViewBindings.findChildViewById(rootView, id);
            if (viewFavoritescardStarline == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null, which is what lets every
            // field carry @NonNull.
            return new EntryFavoritesTherapistcardBinding((ConstraintLayout) rootView,
                    constraintlayoutFavoritescardCard, favoritesRemovePro,
                    imageviewFavoritescardTherapiststar,
                    simpledraweeviewFavoritescardTherapistprofileicon,
                    textviewFavoritescardPreviouslybookedon,
                    textviewFavoritescardTherapistcompletedbookings,
                    textviewFavoritescardTherapistname, textviewFavoritescardTherapistrating,
                    viewFavoritescardStarline);
        }
        // Converts the last tried ID to its resource name, e.g. an absent star line gives a
        // message ending in view_favoritescard_starline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
