/*
 * Gives typed access to the views of the fragment_preferences_new_modalities layout: a
 * CustomFrequencyNumberPicker, a guideline, a top image and three text views. inflate creates the
 * layout, and bind checks the six ids one by one before the private constructor stores them,
 * throwing on the first one that is absent. The guideline, confirm and skip ids are the same ids
 * looked up in the introduction and reasons bindings. This works because each binding searches
 * only the tree it is given.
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
import com.evlania.client.customclasses.CustomFrequencyNumberPicker;

public final class FragmentPreferencesNewModalitiesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as the custom picker class, so callers can use its own methods directly. If the view
     * carrying this id is of another class, the assignment in bind throws ClassCastException
     * rather than breaking to the missing-id error.
     */
    @NonNull
    public final CustomFrequencyNumberPicker custompickerPreferencesFrequency;

    @NonNull
    public final Guideline guidelinePreferencesTopline;

    @NonNull
    public final ImageView imageviewPreferencesTopwave;

    @NonNull
    public final TextView textviewAvailabilityConfirmbutton;

    @NonNull
    public final TextView textviewPreferencesFrequencyquestion;

    @NonNull
    public final TextView textviewPreferencesSkipbutton;

    /**
     * Reached only from bind with six non-null views; the parameter order matches the lookup order
     * there.
     */
    private FragmentPreferencesNewModalitiesBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomFrequencyNumberPicker custompickerPreferencesFrequency,
            @NonNull Guideline guidelinePreferencesTopline,
            @NonNull ImageView imageviewPreferencesTopwave,
            @NonNull TextView textviewAvailabilityConfirmbutton,
            @NonNull TextView textviewPreferencesFrequencyquestion,
            @NonNull TextView textviewPreferencesSkipbutton) {
        this.rootView = rootView;
        this.custompickerPreferencesFrequency = custompickerPreferencesFrequency;
        this.guidelinePreferencesTopline = guidelinePreferencesTopline;
        this.imageviewPreferencesTopwave = imageviewPreferencesTopwave;
        this.textviewAvailabilityConfirmbutton = textviewAvailabilityConfirmbutton;
        this.textviewPreferencesFrequencyquestion = textviewPreferencesFrequencyquestion;
        this.textviewPreferencesSkipbutton = textviewPreferencesSkipbutton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferencesNewModalitiesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached, and the root's layout_ attributes are not turned into
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesNewModalitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as this layout's root, which
        // bind searches and casts; with true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_preferences_new_modalities, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesNewModalitiesBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early by break is the only way to reach the throw below, and id then
        // names the view that was not found.
        missingId: {
            // The custom picker is checked first, so a layout missing both it and any later view
            // reports the picker.
            id = R.id.custompicker_preferences_frequency;
            CustomFrequencyNumberPicker custompickerPreferencesFrequency = ViewBindings.findChildViewById(rootView, id);
            if (custompickerPreferencesFrequency == null) {
                break missingId;
            }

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

            id = R.id.textview_availability_confirmbutton;
            TextView textviewAvailabilityConfirmbutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewAvailabilityConfirmbutton == null) {
                break missingId;
            }

            id = R.id.textview_preferences_frequencyquestion;
            TextView textviewPreferencesFrequencyquestion = ViewBindings.findChildViewById(rootView, id);
            if (textviewPreferencesFrequencyquestion == null) {
                break missingId;
            }

            id = R.id.textview_preferences_skipbutton;
            TextView textviewPreferencesSkipbutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewPreferencesSkipbutton == null) {
                break missingId;
            }

            return new FragmentPreferencesNewModalitiesBinding((ConstraintLayout) rootView,
                    custompickerPreferencesFrequency, guidelinePreferencesTopline,
                    imageviewPreferencesTopwave, textviewAvailabilityConfirmbutton,
                    textviewPreferencesFrequencyquestion, textviewPreferencesSkipbutton);
        }
        // Example: if the frequency question text view is missing, the message names
        // textview_preferences_frequencyquestion. The name lookup uses the Resources taken from
        // the root view itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
