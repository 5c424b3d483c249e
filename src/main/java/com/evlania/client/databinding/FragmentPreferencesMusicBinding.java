/*
 * Resolves the views of the fragment_preferences_music layout into public final fields: a
 * guideline, a chosen and a not-chosen RecyclerView, three text views and a plain View. Creation
 * runs from inflate to bind to the private constructor. bind can also be used alone on a view tree
 * inflated elsewhere, as long as its root is a ConstraintLayout holding all seven ids. Lookup
 * stops at the first missing id and throws, so callers never receive a partly filled binding.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentPreferencesMusicBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which overrides the ViewBinding method so that
     * code working with any binding can reach the root without knowing this class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineMusictoplayTopline;

    /**
     * Nothing in this class sets an adapter or a layout manager on either list; it only hands out
     * the references.
     */
    @NonNull
    public final RecyclerView recyclerviewMusictoplayMusictoplaychosen;

    @NonNull
    public final RecyclerView recyclerviewMusictoplayMusictoplaynotchosen;

    @NonNull
    public final TextView textviewMusictoplayAddagenre;

    @NonNull
    public final TextView textviewMusictoplaySavebutton;

    @NonNull
    public final TextView textviewMusictoplayTitle;

    @NonNull
    public final View viewMusictoplayMusictoplaychosenline;

    private FragmentPreferencesMusicBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineMusictoplayTopline,
            @NonNull RecyclerView recyclerviewMusictoplayMusictoplaychosen,
            @NonNull RecyclerView recyclerviewMusictoplayMusictoplaynotchosen,
            @NonNull TextView textviewMusictoplayAddagenre, @NonNull TextView textviewMusictoplaySavebutton,
            @NonNull TextView textviewMusictoplayTitle,
            @NonNull View viewMusictoplayMusictoplaychosenline) {
        this.rootView = rootView;
        this.guidelineMusictoplayTopline = guidelineMusictoplayTopline;
        this.recyclerviewMusictoplayMusictoplaychosen = recyclerviewMusictoplayMusictoplaychosen;
        this.recyclerviewMusictoplayMusictoplaynotchosen = recyclerviewMusictoplayMusictoplaynotchosen;
        this.textviewMusictoplayAddagenre = textviewMusictoplayAddagenre;
        this.textviewMusictoplaySavebutton = textviewMusictoplaySavebutton;
        this.textviewMusictoplayTitle = textviewMusictoplayTitle;
        this.viewMusictoplayMusictoplaychosenline = viewMusictoplayMusictoplaychosenline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferencesMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false: nothing is
        // attached, and the root gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the call returns the music
        // layout root that bind expects; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_preferences_music, parent, false);
        // parent is used here without a null check, so passing true with a null parent makes
        // addView throw before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesMusicBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value is still readable on the error
        // path after a break.
        int id;
        missingId: {
            id = R.id.guideline_musictoplay_topline;
            Guideline guidelineMusictoplayTopline = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMusictoplayTopline == null) {
                break missingId;
            }

            id = R.id.recyclerview_musictoplay_musictoplaychosen;
            RecyclerView recyclerviewMusictoplayMusictoplaychosen = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewMusictoplayMusictoplaychosen == null) {
                break missingId;
            }

            id = R.id.recyclerview_musictoplay_musictoplaynotchosen;
            RecyclerView recyclerviewMusictoplayMusictoplaynotchosen = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewMusictoplayMusictoplaynotchosen == null) {
                break missingId;
            }

            id = R.id.textview_musictoplay_addagenre;
            TextView textviewMusictoplayAddagenre = ViewBindings.findChildViewById(rootView, id);
            if (textviewMusictoplayAddagenre == null) {
                break missingId;
            }

            id = R.id.textview_musictoplay_savebutton;
            TextView textviewMusictoplaySavebutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewMusictoplaySavebutton == null) {
                break missingId;
            }

            id = R.id.textview_musictoplay_title;
            TextView textviewMusictoplayTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewMusictoplayTitle == null) {
                break missingId;
            }

            // This is the last lookup. If only this one fails, id holds
            // view_musictoplay_musictoplaychosenline when control leaves the block, and that name
            // ends up in the exception message.
            id = R.id.view_musictoplay_musictoplaychosenline;
            View viewMusictoplayMusictoplaychosenline = ViewBindings.findChildViewById(rootView, id);
            if (viewMusictoplayMusictoplaychosenline == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of another class
            // throws ClassCastException here even though every child was found.
            return new FragmentPreferencesMusicBinding((ConstraintLayout) rootView,
                    guidelineMusictoplayTopline, recyclerviewMusictoplayMusictoplaychosen,
                    recyclerviewMusictoplayMusictoplaynotchosen, textviewMusictoplayAddagenre,
                    textviewMusictoplaySavebutton, textviewMusictoplayTitle,
                    viewMusictoplayMusictoplaychosenline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
