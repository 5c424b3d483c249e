/*
 * Gives typed access to eleven required views of the fragment_pickapro_about layout: two
 * RecyclerViews, six TextViews and three views typed only as plain View. The inflate overloads
 * build the tree from that layout and pass its root to bind, which finds each view by id in
 * alphabetical order of the id names and hands all of them to the private constructor. A missing
 * view stops bind with a NullPointerException naming that id, so a holder is only created when all
 * eleven are present.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * Public fields are final and assigned once by the private constructor; callers read them directly
 * and reach the root only through getRoot.
 */
public final class FragmentPickaproAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewAboutproClientcompliments;

  @NonNull
  public final RecyclerView recyclerviewAboutproEnhancementspecialties;

  @NonNull
  public final TextView textviewAboutproAbittext;

  @NonNull
  public final TextView textviewAboutproAbittitle;

  @NonNull
  public final TextView textviewAboutproBookings;

  @NonNull
  public final TextView textviewAboutproClientcompliments;

  @NonNull
  public final TextView textviewAboutproRating;

  @NonNull
  public final TextView textviewAboutproYears;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View viewAboutproAbitaboutline;

  @NonNull
  public final View viewAboutproEnhancementspecialties;

  @NonNull
  public final View viewAboutproEnhancementspecialtiesline;

  private FragmentPickaproAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewAboutproClientcompliments,
      @NonNull RecyclerView recyclerviewAboutproEnhancementspecialties,
      @NonNull TextView textviewAboutproAbittext,
      @NonNull TextView textviewAboutproAbittitle,
      @NonNull TextView textviewAboutproBookings,
      @NonNull TextView textviewAboutproClientcompliments,
      @NonNull TextView textviewAboutproRating,
      @NonNull TextView textviewAboutproYears,
      @NonNull View viewAboutproAbitaboutline,
      @NonNull View viewAboutproEnhancementspecialties,
      @NonNull View viewAboutproEnhancementspecialtiesline) {
    this.rootView = rootView;
    this.recyclerviewAboutproClientcompliments = recyclerviewAboutproClientcompliments;
    this.recyclerviewAboutproEnhancementspecialties = recyclerviewAboutproEnhancementspecialties;
    this.textviewAboutproAbittext = textviewAboutproAbittext;
    this.textviewAboutproAbittitle = textviewAboutproAbittitle;
    this.textviewAboutproBookings = textviewAboutproBookings;
    this.textviewAboutproClientcompliments = textviewAboutproClientcompliments;
    this.textviewAboutproRating = textviewAboutproRating;
    this.textviewAboutproYears = textviewAboutproYears;
    this.viewAboutproAbitaboutline = viewAboutproAbitaboutline;
    this.viewAboutproEnhancementspecialties = viewAboutproEnhancementspecialties;
    this.viewAboutproEnhancementspecialtiesline = viewAboutproEnhancementspecialtiesline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is left detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentPickaproAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickaproAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; passing true would return the
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pickapro_about, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickaproAboutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break jumps past the return to the throw, with id still holding the failed
    // value; for example, if the two RecyclerViews and textview_aboutpro_abittext are found but
    // textview_aboutpro_abittitle is not, the fourth lookup breaks and the message names
    // abittitle.
    missingId: {
      id = R.id.recyclerview_aboutpro_clientcompliments;
      RecyclerView recyclerviewAboutproClientcompliments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAboutproClientcompliments == null) {
        break missingId;
      }

      id = R.id.recyclerview_aboutpro_enhancementspecialties;
      RecyclerView recyclerviewAboutproEnhancementspecialties = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAboutproEnhancementspecialties == null) {
        break missingId;
      }

      id = R.id.textview_aboutpro_abittext;
      TextView textviewAboutproAbittext = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutproAbittext == null) {
        break missingId;
      }

      id = R.id.textview_aboutpro_abittitle;
      TextView textviewAboutproAbittitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutproAbittitle == null) {
        break missingId;
      }

      id = R.id.textview_aboutpro_bookings;
      TextView textviewAboutproBookings = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutproBookings == null) {
        break missingId;
      }

      id = R.id.textview_aboutpro_clientcompliments;
      TextView textviewAboutproClientcompliments = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutproClientcompliments == null) {
        break missingId;
      }

      id = R.id.textview_aboutpro_rating;
      TextView textviewAboutproRating = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutproRating == null) {
        break missingId;
      }

      id = R.id.textview_aboutpro_years;
      TextView textviewAboutproYears = ViewBindings.findChildViewById(rootView, id);
      if (textviewAboutproYears == null) {
        break missingId;
      }

      id = R.id.view_aboutpro_abitaboutline;
      // The three plain-View lookups need only that the id exist under the root; their class is
      // not checked beyond View.
      View viewAboutproAbitaboutline = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutproAbitaboutline == null) {
        break missingId;
      }

      id = R.id.view_aboutpro_enhancementspecialties;
      View viewAboutproEnhancementspecialties = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutproEnhancementspecialties == null) {
        break missingId;
      }

      id = R.id.view_aboutpro_enhancementspecialtiesline;
      View viewAboutproEnhancementspecialtiesline = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutproEnhancementspecialtiesline == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentPickaproAboutBinding((ConstraintLayout) rootView, recyclerviewAboutproClientcompliments,
          recyclerviewAboutproEnhancementspecialties,
          textviewAboutproAbittext,
          textviewAboutproAbittitle,
          textviewAboutproBookings,
          textviewAboutproClientcompliments,
          textviewAboutproRating,
          textviewAboutproYears,
          viewAboutproAbitaboutline,
          viewAboutproEnhancementspecialties,
          viewAboutproEnhancementspecialtiesline);
    }
    // getResourceName converts the failing int id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
