/*
 * Binds the views of the fragment_preferences_introduction layout to typed fields, so a fragment
 * can reach its guideline, two images and four text views without looking each one up itself.
 * Either inflate overload builds the layout and hands its root to bind. bind finds each required
 * child by id and only then calls the private constructor, so a binding object exists only when
 * every field is filled. A caller keeps the returned object, reads its fields, and uses getRoot()
 * as the fragment's content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentPreferencesIntroductionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelinePreferencesTopline;

    @NonNull
    public final ImageView imageviewPreferencesLogo;

    @NonNull
    public final ImageView imageviewPreferencesTopimage;

    @NonNull
    public final TextView textviewAvailabilityConfirmbutton;

    @NonNull
    public final TextView textviewPreferencesDescription;

    @NonNull
    public final TextView textviewPreferencesGreeting;

    @NonNull
    public final TextView textviewPreferencesSkipbutton;

    /**
     * Private, so instances come only from bind, and only after every argument has been checked
     * for null there; the constructor itself checks nothing.
     */
    private FragmentPreferencesIntroductionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelinePreferencesTopline, @NonNull ImageView imageviewPreferencesLogo,
            @NonNull ImageView imageviewPreferencesTopimage,
            @NonNull TextView textviewAvailabilityConfirmbutton,
            @NonNull TextView textviewPreferencesDescription, @NonNull TextView textviewPreferencesGreeting,
            @NonNull TextView textviewPreferencesSkipbutton) {
        this.rootView = rootView;
        this.guidelinePreferencesTopline = guidelinePreferencesTopline;
        this.imageviewPreferencesLogo = imageviewPreferencesLogo;
        this.imageviewPreferencesTopimage = imageviewPreferencesTopimage;
        this.textviewAvailabilityConfirmbutton = textviewAvailabilityConfirmbutton;
        this.textviewPreferencesDescription = textviewPreferencesDescription;
        this.textviewPreferencesGreeting = textviewPreferencesGreeting;
        this.textviewPreferencesSkipbutton = textviewPreferencesSkipbutton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout parameters from, so the
     * root's own layout_ attributes are not turned into layout parameters, and nothing is
     * attached.
     */
    @NonNull
    public static FragmentPreferencesIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to it. attachToRoot
        // stays false so that the call returns the inflated root itself rather than parent, which
        // is the tree bind must search; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_preferences_introduction, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesIntroductionBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the first view
        // that was not found and control falls through to the throw below. Only a complete set of
        // seven views reaches the return.
        missingId: {
            id = R.id.guideline_preferences_topline;
            Guideline guidelinePreferencesTopline = ViewBindings.findChildViewById(rootView, id);
            if (guidelinePreferencesTopline == null) {
                break missingId;
            }

            id = R.id.imageview_preferences_logo;
            ImageView imageviewPreferencesLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPreferencesLogo == null) {
                break missingId;
            }

            id = R.id.imageview_preferences_topimage;
            ImageView imageviewPreferencesTopimage = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPreferencesTopimage == null) {
                break missingId;
            }

            id = R.id.textview_availability_confirmbutton;
            TextView textviewAvailabilityConfirmbutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewAvailabilityConfirmbutton == null) {
                break missingId;
            }

            id = R.id.textview_preferences_description;
            TextView textviewPreferencesDescription = ViewBindings.findChildViewById(rootView, id);
            if (textviewPreferencesDescription == null) {
                break missingId;
            }

            id = R.id.textview_preferences_greeting;
            TextView textviewPreferencesGreeting = ViewBindings.findChildViewById(rootView, id);
            if (textviewPreferencesGreeting == null) {
                break missingId;
            }

            id = R.id.textview_preferences_skipbutton;
            TextView textviewPreferencesSkipbutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewPreferencesSkipbutton == null) {
                break missingId;
            }

            return new FragmentPreferencesIntroductionBinding((ConstraintLayout) rootView,
                    guidelinePreferencesTopline, imageviewPreferencesLogo, imageviewPreferencesTopimage,
                    textviewAvailabilityConfirmbutton, textviewPreferencesDescription,
                    textviewPreferencesGreeting, textviewPreferencesSkipbutton);
        }
        // Example: if textview_preferences_greeting is absent, id still holds that value at the
        // break, and getResourceName turns it into a readable name of the form
        // package:id/textview_preferences_greeting for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
