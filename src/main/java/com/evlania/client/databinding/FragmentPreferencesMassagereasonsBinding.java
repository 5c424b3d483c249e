/*
 * Holds typed references to the views of the fragment_preferences_massagereasons layout: a
 * guideline, two RecyclerViews, three text views and a plain View. inflate builds the layout and
 * passes its root to bind. bind resolves each view by id and constructs the binding only once all
 * seven are found; otherwise it throws and names the missing id. The fields are final and are set
 * once in the private constructor, which only bind calls, so a binding refers to views from the
 * single tree it was made from.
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

public final class FragmentPreferencesMassagereasonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineReasonsformassageTopline;

    /**
     * The two lists are separate fields with different ids. bind looks up the chosen list before
     * the not-chosen one, so if both are missing, the error names the chosen list.
     */
    @NonNull
    public final RecyclerView recyclerviewReasonsformassageReasonsformassagechosen;

    @NonNull
    public final RecyclerView recyclerviewReasonsformassageReasonsformassagenotchosen;

    @NonNull
    public final TextView textviewReasonsformassageAddareason;

    @NonNull
    public final TextView textviewReasonsformassageSavebutton;

    @NonNull
    public final TextView textviewReasonsformassageTitle;

    /**
     * Typed as a plain View, so a caller gets only View methods on it unless it casts; bind
     * accepts whatever view class carries this id.
     */
    @NonNull
    public final View viewReasonsformassageReasonsformassagechosenline;

    private FragmentPreferencesMassagereasonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineReasonsformassageTopline,
            @NonNull RecyclerView recyclerviewReasonsformassageReasonsformassagechosen,
            @NonNull RecyclerView recyclerviewReasonsformassageReasonsformassagenotchosen,
            @NonNull TextView textviewReasonsformassageAddareason,
            @NonNull TextView textviewReasonsformassageSavebutton,
            @NonNull TextView textviewReasonsformassageTitle,
            @NonNull View viewReasonsformassageReasonsformassagechosenline) {
        this.rootView = rootView;
        this.guidelineReasonsformassageTopline = guidelineReasonsformassageTopline;
        this.recyclerviewReasonsformassageReasonsformassagechosen = recyclerviewReasonsformassageReasonsformassagechosen;
        this.recyclerviewReasonsformassageReasonsformassagenotchosen = recyclerviewReasonsformassageReasonsformassagenotchosen;
        this.textviewReasonsformassageAddareason = textviewReasonsformassageAddareason;
        this.textviewReasonsformassageSavebutton = textviewReasonsformassageSavebutton;
        this.textviewReasonsformassageTitle = textviewReasonsformassageTitle;
        this.viewReasonsformassageReasonsformassagechosenline = viewReasonsformassageReasonsformassagechosenline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferencesMassagereasonsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root's layout_ attributes are not turned into
        // layout parameters until some container adds it with parameters of its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesMassagereasonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout root. If
        // attachToParent were passed here instead, inflate would return parent, and bind would
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_preferences_massagereasons, parent, false);
        // A true flag needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesMassagereasonsBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup jumps out of this block to the throw, and the return inside it is
        // reached only when all seven lookups succeed.
        missingId: {
            id = R.id.guideline_reasonsformassage_topline;
            Guideline guidelineReasonsformassageTopline = ViewBindings.findChildViewById(rootView, id);
            if (guidelineReasonsformassageTopline == null) {
                break missingId;
            }

            id = R.id.recyclerview_reasonsformassage_reasonsformassagechosen;
            RecyclerView recyclerviewReasonsformassageReasonsformassagechosen = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewReasonsformassageReasonsformassagechosen == null) {
                break missingId;
            }

            id = R.id.recyclerview_reasonsformassage_reasonsformassagenotchosen;
            RecyclerView recyclerviewReasonsformassageReasonsformassagenotchosen = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewReasonsformassageReasonsformassagenotchosen == null) {
                break missingId;
            }

            id = R.id.textview_reasonsformassage_addareason;
            TextView textviewReasonsformassageAddareason = ViewBindings.findChildViewById(rootView, id);
            if (textviewReasonsformassageAddareason == null) {
                break missingId;
            }

            id = R.id.textview_reasonsformassage_savebutton;
            TextView textviewReasonsformassageSavebutton = ViewBindings.findChildViewById(rootView, id);
            if (textviewReasonsformassageSavebutton == null) {
                break missingId;
            }

            id = R.id.textview_reasonsformassage_title;
            TextView textviewReasonsformassageTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewReasonsformassageTitle == null) {
                break missingId;
            }

            id = R.id.view_reasonsformassage_reasonsformassagechosenline;
            View viewReasonsformassageReasonsformassagechosenline = ViewBindings.findChildViewById(rootView, id);
            if (viewReasonsformassageReasonsformassagechosenline == null) {
                break missingId;
            }

            return new FragmentPreferencesMassagereasonsBinding((ConstraintLayout) rootView,
                    guidelineReasonsformassageTopline, recyclerviewReasonsformassageReasonsformassagechosen,
                    recyclerviewReasonsformassageReasonsformassagenotchosen, textviewReasonsformassageAddareason,
                    textviewReasonsformassageSavebutton, textviewReasonsformassageTitle,
                    viewReasonsformassageReasonsformassagechosenline);
        }
        // The int id of the first missing view becomes its resource name. For example, an absent
        // save button yields a message ending in id/textview_reasonsformassage_savebutton. The
        // caller sees a NullPointerException carrying that text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
