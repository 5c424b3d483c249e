/*
 * Wraps the pick-a-pro provider card layout, exposing its ConstraintLayout root and ten required
 * children: an avatar drawee view, a star image and eight text or layout views. Both inflate
 * overloads end in bind, which checks the ten ids one after another and builds the object only if
 * all resolve; otherwise it throws, naming the first absent id. The binding keeps only references,
 * and nothing here sets text or images, so the holder of the binding does that.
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

/**
 * ViewsBinding class for entry_pick_a_pro_provider_card.xml
 */
public final class EntryPickAProProviderCardBinding implements ViewBinding {

    /**
     * Root of the inflated card, stored as the same object bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView pickAProIcCardAvatar;

    @NonNull
    public final TextView pickAProIcCardBook;

    /**
     * Found by id below the root, unlike rootView, which is the view bind received.
     */
    @NonNull
    public final ConstraintLayout pickAProIcCardContainer;

    @NonNull
    public final TextView pickAProIcCardDesc;

    @NonNull
    public final TextView pickAProIcCardName;

    @NonNull
    public final TextView pickAProIcCardNewproLabel;

    @NonNull
    public final TextView pickAProIcCardNochargeLabel;

    @NonNull
    public final TextView pickAProIcCardProfile;

    @NonNull
    public final TextView pickAProIcCardReviews;

    @NonNull
    public final ImageView pickAProIcCardStar;

    private EntryPickAProProviderCardBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull SimpleDraweeView pickAProIcCardAvatar,
                                             @NonNull TextView pickAProIcCardBook,
                                             @NonNull ConstraintLayout pickAProIcCardContainer,
                                             @NonNull TextView pickAProIcCardDesc,
                                             @NonNull TextView pickAProIcCardName,
                                             @NonNull TextView pickAProIcCardNewproLabel,
                                             @NonNull TextView pickAProIcCardNochargeLabel,
                                             @NonNull TextView pickAProIcCardProfile,
                                             @NonNull TextView pickAProIcCardReviews,
                                             @NonNull ImageView pickAProIcCardStar) {
        this.rootView = rootView;
        this.pickAProIcCardAvatar = pickAProIcCardAvatar;
        this.pickAProIcCardBook = pickAProIcCardBook;
        this.pickAProIcCardContainer = pickAProIcCardContainer;
        this.pickAProIcCardDesc = pickAProIcCardDesc;
        this.pickAProIcCardName = pickAProIcCardName;
        this.pickAProIcCardNewproLabel = pickAProIcCardNewproLabel;
        this.pickAProIcCardNochargeLabel = pickAProIcCardNochargeLabel;
        this.pickAProIcCardProfile = pickAProIcCardProfile;
        this.pickAProIcCardReviews = pickAProIcCardReviews;
        this.pickAProIcCardStar = pickAProIcCardStar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPickAProProviderCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPickAProProviderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the view is attached by hand
        // below, so the inflater still returns the card root that bind needs rather than the
        // parent. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.entry_pick_a_pro_provider_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPickAProProviderCardBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labelled block, skipping the return and leaving id at
        // the view that was not found.
        missingId:
        {
            id = R.id.pick_a_pro_ic_card_avatar;
            // The generic lookup casts to the declared type at assignment, so a view of another
            // class under this id throws ClassCastException rather than reaching the missing-id
            // path.
            SimpleDraweeView pickAProIcCardAvatar = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardAvatar == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_book;
            TextView pickAProIcCardBook = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardBook == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_container;
            ConstraintLayout pickAProIcCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardContainer == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_desc;
            TextView pickAProIcCardDesc = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardDesc == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_name;
            TextView pickAProIcCardName = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardName == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_newpro_label;
            TextView pickAProIcCardNewproLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardNewproLabel == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_nocharge_label;
            TextView pickAProIcCardNochargeLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardNochargeLabel == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_profile;
            TextView pickAProIcCardProfile = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardProfile == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_reviews;
            TextView pickAProIcCardReviews = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardReviews == null) {
                break missingId;
            }

            id = R.id.pick_a_pro_ic_card_star;
            ImageView pickAProIcCardStar = ViewBindings.findChildViewById(rootView, id);
            if (pickAProIcCardStar == null) {
                break missingId;
            }

            // The root cast runs last, after all ten lookups, so a non-ConstraintLayout root with
            // a missing child reports the missing id rather than a ClassCastException.
            return new EntryPickAProProviderCardBinding((ConstraintLayout) rootView, pickAProIcCardAvatar,
                    pickAProIcCardBook, pickAProIcCardContainer, pickAProIcCardDesc, pickAProIcCardName,
                    pickAProIcCardNewproLabel, pickAProIcCardNochargeLabel, pickAProIcCardProfile,
                    pickAProIcCardReviews, pickAProIcCardStar);
        }
        // For example, if the star is the only child absent, the nine earlier lookups pass, id is
        // R.id.pick_a_pro_ic_card_star, and the message ends with the resource name
        // id/pick_a_pro_ic_card_star in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
