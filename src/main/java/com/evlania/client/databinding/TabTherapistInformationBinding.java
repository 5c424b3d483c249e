/*
 * Wraps the tab_therapist_information layout in an object that exposes its root ConstraintLayout
 * and six child views as final fields: a photo view, four text views and a card. Callers reach
 * them without repeated lookups. Either inflate overload ends in bind, and bind can also be called
 * on a view that is already inflated. bind looks up each child by id in a fixed order and builds
 * the object only once all six are found; otherwise it throws, so a returned binding never holds a
 * null field.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

public final class TabTherapistInformationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewTherapisttabTherapistphoto;

  @NonNull
  public final TextView textviewTherapisttabMassagedetails;

  @NonNull
  public final TextView textviewTherapisttabNew;

  @NonNull
  public final TextView textviewTherapisttabTherapistname;

  @NonNull
  public final TextView textviewTherapisttabTherapistroom;

  @NonNull
  public final MaterialCardView therapisttabContent;

  /**
   * Private, so every instance comes from bind, which has already checked that no child argument
   * is null.
   */
  private TabTherapistInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewTherapisttabTherapistphoto,
      @NonNull TextView textviewTherapisttabMassagedetails,
      @NonNull TextView textviewTherapisttabNew, @NonNull TextView textviewTherapisttabTherapistname,
      @NonNull TextView textviewTherapisttabTherapistroom,
      @NonNull MaterialCardView therapisttabContent) {
    this.rootView = rootView;
    this.simpledraweeviewTherapisttabTherapistphoto = simpledraweeviewTherapisttabTherapistphoto;
    this.textviewTherapisttabMassagedetails = textviewTherapisttabMassagedetails;
    this.textviewTherapisttabNew = textviewTherapisttabNew;
    this.textviewTherapisttabTherapistname = textviewTherapisttabTherapistname;
    this.textviewTherapisttabTherapistroom = textviewTherapisttabTherapistroom;
    this.therapisttabContent = therapisttabContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTherapistInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTherapistInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards, so the inflater returns the
    // layout's own root rather than the parent. Parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.tab_therapist_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTherapistInformationBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both the photo and the name view are absent, the message
      // reports the photo's id.
      id = R.id.simpledraweeview_therapisttab_therapistphoto;
      SimpleDraweeView simpledraweeviewTherapisttabTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewTherapisttabTherapistphoto == null) {
        break missingId;
      }

      id = R.id.textview_therapisttab_massagedetails;
      TextView textviewTherapisttabMassagedetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapisttabMassagedetails == null) {
        break missingId;
      }

      id = R.id.textview_therapisttab_new;
      TextView textviewTherapisttabNew = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapisttabNew == null) {
        break missingId;
      }

      id = R.id.textview_therapisttab_therapistname;
      TextView textviewTherapisttabTherapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapisttabTherapistname == null) {
        break missingId;
      }

      id = R.id.textview_therapisttab_therapistroom;
      TextView textviewTherapisttabTherapistroom = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapisttabTherapistroom == null) {
        break missingId;
      }

      id = R.id.therapisttab_content;
      MaterialCardView therapisttabContent = ViewBindings.findChildViewById(rootView, id);
      if (therapisttabContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new TabTherapistInformationBinding((ConstraintLayout) rootView,
          simpledraweeviewTherapisttabTherapistphoto, textviewTherapisttabMassagedetails,
          textviewTherapisttabNew, textviewTherapisttabTherapistname,
          textviewTherapisttabTherapistroom, therapisttabContent);
    }
    // Reached only through a break, with id still holding the id of the child that was not found;
    // getResourceName turns it into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
