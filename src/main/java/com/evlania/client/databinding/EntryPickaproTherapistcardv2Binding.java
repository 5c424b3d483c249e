/*
 * Gives typed access to the views of the entry_pickapro_therapistcardv2 layout, wrapping a root
 * view that is either inflated here or handed in already built. Both inflate overloads end in
 * bind. Bind looks up fourteen child views by id in a fixed order and passes them with the root to
 * the private constructor, so an instance exists only once every lookup has succeeded. The first
 * lookup that finds nothing ends bind with a NullPointerException naming that id, and later ids
 * are not checked. Instances keep only these final references and never look views up again.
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
import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

public final class EntryPickaproTherapistcardv2Binding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this same object, and
     * every other field refers to a view found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a MaterialCardView, the type bind requests for the id
     * constraintlayout_therapistcardv2_findaprovider, so a view of another class under that id
     * fails with a ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final MaterialCardView constraintlayoutTherapistcardv2Findaprovider;

    @NonNull
    public final ConstraintLayout constraintlayoutTherapistcardv2Therapistcard;

    @NonNull
    public final ImageView imageviewTherapistcardv2Star1;

    @NonNull
    public final SimpleDraweeView simpledraweeviewTherapistcardv2Therapistphoto;

    @NonNull
    public final TextView textviewPickaprolistv2Sendrequesttoall;

    @NonNull
    public final TextView textviewPickaprolistv2Strugglingdescription;

    @NonNull
    public final TextView textviewPickaprolistv2Strugglingtodecide;

    @NonNull
    public final TextView textviewTherapistcardv2Bookat;

    @NonNull
    public final TextView textviewTherapistcardv2Description;

    @NonNull
    public final TextView textviewTherapistcardv2Instantbook;

    @NonNull
    public final TextView textviewTherapistcardv2Name;

    @NonNull
    public final TextView textviewTherapistcardv2Newprovider;

    @NonNull
    public final TextView textviewTherapistcardv2Review;

    @NonNull
    public final TextView textviewTherapistcardv2Viewprofile;

    /**
     * Private, so bind is the only way to build an instance; it stores each reference as given and
     * checks none of them, relying on bind having already rejected nulls.
     */
    private EntryPickaproTherapistcardv2Binding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView constraintlayoutTherapistcardv2Findaprovider,
            @NonNull ConstraintLayout constraintlayoutTherapistcardv2Therapistcard,
            @NonNull ImageView imageviewTherapistcardv2Star1,
            @NonNull SimpleDraweeView simpledraweeviewTherapistcardv2Therapistphoto,
            @NonNull TextView textviewPickaprolistv2Sendrequesttoall,
            @NonNull TextView textviewPickaprolistv2Strugglingdescription,
            @NonNull TextView textviewPickaprolistv2Strugglingtodecide,
            @NonNull TextView textviewTherapistcardv2Bookat,
            @NonNull TextView textviewTherapistcardv2Description,
            @NonNull TextView textviewTherapistcardv2Instantbook,
            @NonNull TextView textviewTherapistcardv2Name,
            @NonNull TextView textviewTherapistcardv2Newprovider,
            @NonNull TextView textviewTherapistcardv2Review,
            @NonNull TextView textviewTherapistcardv2Viewprofile) {
        this.rootView = rootView;
        this.constraintlayoutTherapistcardv2Findaprovider = constraintlayoutTherapistcardv2Findaprovider;
        this.constraintlayoutTherapistcardv2Therapistcard = constraintlayoutTherapistcardv2Therapistcard;
        this.imageviewTherapistcardv2Star1 = imageviewTherapistcardv2Star1;
        this.simpledraweeviewTherapistcardv2Therapistphoto = simpledraweeviewTherapistcardv2Therapistphoto;
        this.textviewPickaprolistv2Sendrequesttoall = textviewPickaprolistv2Sendrequesttoall;
        this.textviewPickaprolistv2Strugglingdescription = textviewPickaprolistv2Strugglingdescription;
        this.textviewPickaprolistv2Strugglingtodecide = textviewPickaprolistv2Strugglingtodecide;
        this.textviewTherapistcardv2Bookat = textviewTherapistcardv2Bookat;
        this.textviewTherapistcardv2Description = textviewTherapistcardv2Description;
        this.textviewTherapistcardv2Instantbook = textviewTherapistcardv2Instantbook;
        this.textviewTherapistcardv2Name = textviewTherapistcardv2Name;
        this.textviewTherapistcardv2Newprovider = textviewTherapistcardv2Newprovider;
        this.textviewTherapistcardv2Review = textviewTherapistcardv2Review;
        this.textviewTherapistcardv2Viewprofile = textviewTherapistcardv2Viewprofile;
    }

    /**
     * Required by ViewBinding; returns the root cast in bind, never a newly inflated view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * unattached until the caller adds it somewhere.
     */
    @NonNull
    public static EntryPickaproTherapistcardv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPickaproTherapistcardv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent, when given, only lets it build layout
        // params for the root, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.entry_pickapro_therapistcardv2, parent, false);
        // Attaching needs a real parent: with attachToParent true and parent null, addView is
        // called on null and throws a NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind propagates to the caller, and in that case the root stays attached
        // to parent if it was added above.
        return bind(root);
    }

    /**
     * Each lookup runs here once and the returned object keeps the results, so later access to a
     * field costs no search of the view tree.
     */
    @NonNull
    public static EntryPickaproTherapistcardv2Binding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception below.
        int id;
        // Lookups run in the order of the constructor's parameters and the first null wins: if
        // both star1 and name are absent, only star1 is reported, because the break comes before
        // name is tried.
        missingId: {
            id = R.id.constraintlayout_therapistcardv2_findaprovider;
            // findChildViewById returns null when no view beneath rootView has this id; its result
            // is cast to the declared local type, so a view of another class under this id throws
            // ClassCastException instead of breaking out.
            MaterialCardView constraintlayoutTherapistcardv2Findaprovider = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayoutTherapistcardv2Findaprovider == null) {
                break missingId;
            }

            id = R.id.constraintlayout_therapistcardv2_therapistcard;
            ConstraintLayout constraintlayoutTherapistcardv2Therapistcard = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayoutTherapistcardv2Therapistcard == null) {
                break missingId;
            }

            id = R.id.imageview_therapistcardv2_star1;
            ImageView imageviewTherapistcardv2Star1 = ViewBindings.findChildViewById(rootView, id);
            if (imageviewTherapistcardv2Star1 == null) {
                break missingId;
            }

            id = R.id.simpledraweeview_therapistcardv2_therapistphoto;
            SimpleDraweeView simpledraweeviewTherapistcardv2Therapistphoto = ViewBindings.findChildViewById(rootView, id);
            if (simpledraweeviewTherapistcardv2Therapistphoto == null) {
                break missingId;
            }

            id = R.id.textview_pickaprolistv2_sendrequesttoall;
            TextView textviewPickaprolistv2Sendrequesttoall = ViewBindings.findChildViewById(rootView, id);
            if (textviewPickaprolistv2Sendrequesttoall == null) {
                break missingId;
            }

            id = R.id.textview_pickaprolistv2_strugglingdescription;
            TextView textviewPickaprolistv2Strugglingdescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewPickaprolistv2Strugglingdescription == null) {
                break missingId;
            }

            id = R.id.textview_pickaprolistv2_strugglingtodecide;
            TextView textviewPickaprolistv2Strugglingtodecide = ViewBindings.findChildViewById(rootView, id);
            if (textviewPickaprolistv2Strugglingtodecide == null) {
                break missingId;
            }

            id = R.id.textview_therapistcardv2_bookat;
            TextView textviewTherapistcardv2Bookat = ViewBindings.findChildViewById(rootView, id);
            if (textviewTherapistcardv2Bookat == null) {
                break missingId;
            }

            id = R.id.textview_therapistcardv2_description;
            TextView textviewTherapistcardv2Description = ViewBindings.findChildViewById(rootView, id);
            if (textviewTherapistcardv2Description == null) {
                break missingId;
            }

            id = R.id.textview_therapistcardv2_instantbook;
            TextView textviewTherapistcardv2Instantbook = ViewBindings.findChildViewById(rootView, id);
            if (textviewTherapistcardv2Instantbook == null) {
                break missingId;
            }

            id = R.id.textview_therapistcardv2_name;
            TextView textviewTherapistcardv2Name = ViewBindings.findChildViewById(rootView, id);
            if (textviewTherapistcardv2Name == null) {
                break missingId;
            }

            id = R.id.textview_therapistcardv2_newprovider;
            TextView textviewTherapistcardv2Newprovider = ViewBindings.findChildViewById(rootView, id);
            if (textviewTherapistcardv2Newprovider == null) {
                break missingId;
            }

            id = R.id.textview_therapistcardv2_review;
            TextView textviewTherapistcardv2Review = ViewBindings.findChildViewById(rootView, id);
            if (textviewTherapistcardv2Review == null) {
                break missingId;
            }

            id = R.id.textview_therapistcardv2_viewprofile;
            TextView textviewTherapistcardv2Viewprofile = ViewBindings.findChildViewById(rootView, id);
            if (textviewTherapistcardv2Viewprofile == null) {
                break missingId;
            }

            // Only reached after all fourteen lookups succeed; the cast requires the root itself
            // to be a ConstraintLayout, and a root of any other class throws ClassCastException
            // here even though every child was found.
            return new EntryPickaproTherapistcardv2Binding((ConstraintLayout) rootView,
                    constraintlayoutTherapistcardv2Findaprovider, constraintlayoutTherapistcardv2Therapistcard,
                    imageviewTherapistcardv2Star1, simpledraweeviewTherapistcardv2Therapistphoto,
                    textviewPickaprolistv2Sendrequesttoall, textviewPickaprolistv2Strugglingdescription,
                    textviewPickaprolistv2Strugglingtodecide, textviewTherapistcardv2Bookat,
                    textviewTherapistcardv2Description, textviewTherapistcardv2Instantbook,
                    textviewTherapistcardv2Name, textviewTherapistcardv2Newprovider, textviewTherapistcardv2Review,
                    textviewTherapistcardv2Viewprofile);
        }
        // id is the last value assigned before the break, so the name comes from the failed
        // lookup; getResourceName gives the package:type/entry form, e.g. an absent star1 yields a
        // message ending in id/imageview_therapistcardv2_star1.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
