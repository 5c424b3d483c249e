/*
 * Maps the fragment_preferences_reasons layout onto fields for one RecyclerView, a top image, a
 * guideline and three text views. bind finds the views by id, whether it is called from inflate or
 * directly on an existing tree. The private constructor runs only once every lookup has returned a
 * view. A missing id ends the lookups at that point and raises a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentPreferencesReasonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelinePreferencesTopline;

    @NonNull
    public final ImageView imageviewPreferencesTopwave;

    /**
     * Single list in this layout, unlike the chosen and not-chosen pair of lists in the massage
     * reasons and music layouts; nothing here configures it.
     */
    @NonNull
    public final RecyclerView recyclerviewPreferencesReasonslists;

    @NonNull
    public final TextView textviewAvailabilityConfirmbutton;

    @NonNull
    public final TextView textviewPreferencesReasonsquestion;

    @NonNull
    public final TextView textviewPreferencesSkipbutton;

    /**
     * Private, so the only path to an instance is bind, which has already rejected any null view
     * before calling this.
     */
    private FragmentPreferencesReasonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelinePreferencesTopline,
            @NonNull ImageView imageviewPreferencesTopwave,
            @NonNull RecyclerView recyclerviewPreferencesReasonslists,
            @NonNull TextView textviewAvailabilityConfirmbutton,
            @NonNull TextView textviewPreferencesReasonsquestion,
            @NonNull TextView textviewPreferencesSkipbutton) {
        this.rootView = rootView;
        this.guidelinePreferencesTopline = guidelinePreferencesTopline;
        this.imageviewPreferencesTopwave = imageviewPreferencesTopwave;
        this.recyclerviewPreferencesReasonslists = recyclerviewPreferencesReasonslists;
        this.textviewAvailabilityConfirmbutton = textviewAvailabilityConfirmbutton;
        this.textviewPreferencesReasonsquestion = textviewPreferencesReasonsquestion;
        this.textviewPreferencesSkipbutton = textviewPreferencesSkipbutton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferencesReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesReasonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the returned view is the reasons layout root
        // rather than parent; attaching, if asked for, follows as a separate step.
        View root = inflater.inflate(R.layout.fragment_preferences_reasons, parent, false);
        // A true flag with a null parent throws at addView, before any view lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesReasonsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so on a break the error path below knows exactly which of
        // the six views was missing.
        missingId: {
            id = R.id.guideline_preferences_topline;
            Guideline guidelinePreferencesTopline = ViewBindings.findChildViewById(rootView, id);
            if (guidelinePreferencesTopline == null) {
                break missingId;
            }

            id = R.id.imageview_preferences_topwave;
            ImageView imageviewPreferencesTopwave = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPreferencesTopwave == null) {
                break missingId;
            }

            // If the list is the only view missing, the guideline and top image lookups have
            // already succeeded, and id holds recyclerview_preferences_reasonslists at the break.
            id = R.id.recyclerview_preferences_reasonslists;
            RecyclerView recyclerviewPreferencesReasonslists = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewPreferencesReasonslists == null) {
                break missingId;
            }

            id = R.id.textview_availability_confirmbutton;
            TextView textviewAvailabilityConfirmbutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewAvailabilityConfirmbutton == null) {
                break missingId;
            }

            id = R.id.textview_preferences_reasonsquestion;
            TextView textviewPreferencesReasonsquestion = ViewBindings.findChildViewById(rootView, id);
            if (textviewPreferencesReasonsquestion == null) {
                break missingId;
            }

            id = R.id.textview_preferences_skipbutton;
            TextView textviewPreferencesSkipbutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewPreferencesSkipbutton == null) {
                break missingId;
            }

            // Only reached with all six views found; the cast still requires the root itself to be
            // a ConstraintLayout.
            return new FragmentPreferencesReasonsBinding((ConstraintLayout) rootView,
                    guidelinePreferencesTopline, imageviewPreferencesTopwave,
                    recyclerviewPreferencesReasonslists, textviewAvailabilityConfirmbutton,
                    textviewPreferencesReasonsquestion, textviewPreferencesSkipbutton);
        }
        // getResourceName turns the stored int into a name ending in id/ followed by the view's
        // id, which is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
