/*
 * Wraps the entry_favorites_footer layout, which has no child views to bind, so bind checks the
 * root for null, casts it and wraps it.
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

public final class EntryFavoritesFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private EntryFavoritesFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryFavoritesFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryFavoritesFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; with attachToParent true, addView adds the root to parent,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.entry_favorites_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryFavoritesFooterBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is rootView, before the cast can
        // run on null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the layout root is not a ConstraintLayout.
        return new EntryFavoritesFooterBinding((ConstraintLayout) rootView);
    }
}
