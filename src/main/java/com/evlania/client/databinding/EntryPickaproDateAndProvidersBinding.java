/*
 * Wraps the date-and-providers entry layout: its ConstraintLayout root, two avatar drawee views, a
 * count image and three text views. Either inflate overload hands the inflated root to bind, which
 * casts the root first and then looks up six children in order, throwing with the first missing
 * id's name. The container field is never looked up; bind fills it with the root itself, so the
 * binding ends up with two fields pointing at one view.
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
 * ViewsBinding class for entry_pickapro_date_and_providers.xml
 */
public final class EntryPickaproDateAndProvidersBinding implements ViewBinding {

    /**
     * Same object as constraintlayoutPickaprodateandprovidersContainer, since bind passes the root
     * for both constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not searched by id: it receives the root view, so changes made through it, such as padding
     * or visibility, apply to the whole entry.
     */
    @NonNull
    public final ConstraintLayout constraintlayoutPickaprodateandprovidersContainer;

    @NonNull
    public final ImageView imageviewPickaprodateandprovidersOtherproscount;

    /**
     * The two therapist avatars are Fresco drawee views and are required in the same way as the
     * text views; a layout lacking either makes bind throw.
     */
    @NonNull
    public final SimpleDraweeView simpledraweeviewPickaprodateandprovidersTherapist1;

    @NonNull
    public final SimpleDraweeView simpledraweeviewPickaprodateandprovidersTherapist2;

    @NonNull
    public final TextView textviewPickaprodateandprovidersOtherpros;

    @NonNull
    public final TextView textviewPickaprodateandprovidersProvidersavailable;

    @NonNull
    public final TextView textviewPickaprodateandprovidersTime;

    private EntryPickaproDateAndProvidersBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ConstraintLayout constraintlayoutPickaprodateandprovidersContainer,
                                                 @NonNull ImageView imageviewPickaprodateandprovidersOtherproscount,
                                                 @NonNull SimpleDraweeView simpledraweeviewPickaprodateandprovidersTherapist1,
                                                 @NonNull SimpleDraweeView simpledraweeviewPickaprodateandprovidersTherapist2,
                                                 @NonNull TextView textviewPickaprodateandprovidersOtherpros,
                                                 @NonNull TextView textviewPickaprodateandprovidersProvidersavailable,
                                                 @NonNull TextView textviewPickaprodateandprovidersTime) {
        this.rootView = rootView;
        this.constraintlayoutPickaprodateandprovidersContainer = constraintlayoutPickaprodateandprovidersContainer;
        this.imageviewPickaprodateandprovidersOtherproscount = imageviewPickaprodateandprovidersOtherproscount;
        this.simpledraweeviewPickaprodateandprovidersTherapist1 = simpledraweeviewPickaprodateandprovidersTherapist1;
        this.simpledraweeviewPickaprodateandprovidersTherapist2 = simpledraweeviewPickaprodateandprovidersTherapist2;
        this.textviewPickaprodateandprovidersOtherpros = textviewPickaprodateandprovidersOtherpros;
        this.textviewPickaprodateandprovidersProvidersavailable = textviewPickaprodateandprovidersProvidersavailable;
        this.textviewPickaprodateandprovidersTime = textviewPickaprodateandprovidersTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPickaproDateAndProvidersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no container layout params are applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPickaproDateAndProvidersBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the entry
        // root, which bind must receive. The parent only shapes the layout params, and adding
        // happens below; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.entry_pickapro_date_and_providers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPickaproDateAndProvidersBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, before the missing-id path can run.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.imageview_pickaprodateandproviders_otherproscount;
            // The lookup searches below rootView and its result is cast to the declared type at
            // assignment, so a view of another class under this id throws instead of breaking out.
            ImageView imageviewPickaprodateandprovidersOtherproscount = ViewBindings.findChildViewById(rootView,
                    id);
            if (imageviewPickaprodateandprovidersOtherproscount == null) {
                break missingId;
            }

            id = R.id.simpledraweeview_pickaprodateandproviders_therapist1;
            SimpleDraweeView simpledraweeviewPickaprodateandprovidersTherapist1 = ViewBindings.findChildViewById(rootView,
                    id);
            if (simpledraweeviewPickaprodateandprovidersTherapist1 == null) {
                break missingId;
            }

            id = R.id.simpledraweeview_pickaprodateandproviders_therapist2;
            SimpleDraweeView simpledraweeviewPickaprodateandprovidersTherapist2 = ViewBindings.findChildViewById(rootView,
                    id);
            if (simpledraweeviewPickaprodateandprovidersTherapist2 == null) {
                break missingId;
            }

            id = R.id.textview_pickaprodateandproviders_otherpros;
            TextView textviewPickaprodateandprovidersOtherpros = ViewBindings.findChildViewById(rootView, id);
            if (textviewPickaprodateandprovidersOtherpros == null) {
                break missingId;
            }

            id = R.id.textview_pickaprodateandproviders_providersavailable;
            TextView textviewPickaprodateandprovidersProvidersavailable = ViewBindings.findChildViewById(rootView,
                    id);
            if (textviewPickaprodateandprovidersProvidersavailable == null) {
                break missingId;
            }

            id = R.id.textview_pickaprodateandproviders_time;
            TextView textviewPickaprodateandprovidersTime = ViewBindings.findChildViewById(rootView, id);
            if (textviewPickaprodateandprovidersTime == null) {
                break missingId;
            }

            // The first argument is the root for getRoot, and the second is the same root, cast
            // earlier, used as the container.
            return new EntryPickaproDateAndProvidersBinding((ConstraintLayout) rootView, root,
                    imageviewPickaprodateandprovidersOtherproscount,
                    simpledraweeviewPickaprodateandprovidersTherapist1,
                    simpledraweeviewPickaprodateandprovidersTherapist2, textviewPickaprodateandprovidersOtherpros,
                    textviewPickaprodateandprovidersProvidersavailable, textviewPickaprodateandprovidersTime);
        }
        // id still holds the failed lookup; for example, when only the time view is absent, the
        // five earlier lookups succeed and the message names
        // id/textview_pickaprodateandproviders_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
