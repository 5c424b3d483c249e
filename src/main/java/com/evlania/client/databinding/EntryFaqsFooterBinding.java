/*
 * Wraps the entry_faqs_footer layout, which exposes no child views, so bind only checks and casts
 * the root before wrapping it.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlania.client.R;

public final class EntryFaqsFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private EntryFaqsFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryFaqsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryFaqsFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.entry_faqs_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryFaqsFooterBinding bind(@NonNull View rootView) {
        // Explicit check so a null root fails with a NullPointerException naming rootView, even
        // though the parameter is marked non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up; a root that is not a ConstraintLayout throws a
        // ClassCastException here.
        return new EntryFaqsFooterBinding((ConstraintLayout) rootView);
    }
}
