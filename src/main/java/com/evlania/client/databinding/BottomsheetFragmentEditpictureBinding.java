/*
 * Gives typed access to a bottomsheet_fragment_editpicture view tree: its ConstraintLayout root,
 * one ImageView, two TextViews and one plain View. inflate builds the tree and passes its root to
 * bind, which resolves the four children by id before calling the private constructor. If any
 * child is absent, bind throws instead of returning, so code holding a binding can use every field
 * without null checks.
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

import com.evlania.client.R;

public final class BottomsheetFragmentEditpictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountsettingsCloseoptions;

  @NonNull
  public final TextView textviewAccountsettingsChooseexisting;

  @NonNull
  public final TextView textviewAccountsettingsTakepicture;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAccountsettingsChoosephotosmodebackground;

  private BottomsheetFragmentEditpictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountsettingsCloseoptions,
      @NonNull TextView textviewAccountsettingsChooseexisting,
      @NonNull TextView textviewAccountsettingsTakepicture,
      @NonNull View viewAccountsettingsChoosephotosmodebackground) {
    this.rootView = rootView;
    this.accountsettingsCloseoptions = accountsettingsCloseoptions;
    this.textviewAccountsettingsChooseexisting = textviewAccountsettingsChooseexisting;
    this.textviewAccountsettingsTakepicture = textviewAccountsettingsTakepicture;
    this.viewAccountsettingsChoosephotosmodebackground = viewAccountsettingsChoosephotosmodebackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFragmentEditpictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and false, so the root has no parent
    // layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFragmentEditpictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself. The optional addView
    // below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_fragment_editpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFragmentEditpictureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The first failed lookup breaks out with id unchanged. When chooseexisting is missing, the
    // takepicture and background lookups never run, and chooseexisting is the id reported.
    missingId: {
      id = R.id.accountsettings_closeoptions;
      ImageView accountsettingsCloseoptions = ViewBindings.findChildViewById(rootView, id);
      if (accountsettingsCloseoptions == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_chooseexisting;
      TextView textviewAccountsettingsChooseexisting = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsChooseexisting == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_takepicture;
      TextView textviewAccountsettingsTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsTakepicture == null) {
        break missingId;
      }

      id = R.id.view_accountsettings_choosephotosmodebackground;
      View viewAccountsettingsChoosephotosmodebackground = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountsettingsChoosephotosmodebackground == null) {
        break missingId;
      }

      // Reached only after the four checks pass, and the root must be a ConstraintLayout for this
      // cast to succeed.
      return new BottomsheetFragmentEditpictureBinding((ConstraintLayout) rootView,
          accountsettingsCloseoptions, textviewAccountsettingsChooseexisting,
          textviewAccountsettingsTakepicture, viewAccountsettingsChoosephotosmodebackground);
    }
    // getResourceName maps the int id back to a name, for example one ending in
    // :id/accountsettings_closeoptions, so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
