/*
 * Binds the entry_appointmentcard_pastapptcard layout: a container, three SimpleDraweeView images
 * and four text views, each found once by id and kept in a public final field. The private
 * constructor is reached only through bind, so a binding exists only when every one of the eight
 * views was found. inflate creates the tree and passes it to bind, and getRoot gives the
 * ConstraintLayout that callers place in a list or screen.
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

import com.evlania.client.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryAppointmentcardPastapptcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutPastapptContainer;

  @NonNull
  public final SimpleDraweeView simpledraweeviewPastapptProviderone;

  @NonNull
  public final SimpleDraweeView simpledraweeviewPastapptProviderphoto;

  @NonNull
  public final SimpleDraweeView simpledraweeviewPastapptProvidertwo;

  @NonNull
  public final TextView textviewPastapptCtabutton;

  @NonNull
  public final TextView textviewPastapptDescription;

  @NonNull
  public final TextView textviewPastapptTitle;

  @NonNull
  public final TextView textviewPastapptWithprovider;

  private EntryAppointmentcardPastapptcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutPastapptContainer,
      @NonNull SimpleDraweeView simpledraweeviewPastapptProviderone,
      @NonNull SimpleDraweeView simpledraweeviewPastapptProviderphoto,
      @NonNull SimpleDraweeView simpledraweeviewPastapptProvidertwo,
      @NonNull TextView textviewPastapptCtabutton,
      @NonNull TextView textviewPastapptDescription,
      @NonNull TextView textviewPastapptTitle,
      @NonNull TextView textviewPastapptWithprovider) {
    this.rootView = rootView;
    this.constraintlayoutPastapptContainer = constraintlayoutPastapptContainer;
    this.simpledraweeviewPastapptProviderone = simpledraweeviewPastapptProviderone;
    this.simpledraweeviewPastapptProviderphoto = simpledraweeviewPastapptProviderphoto;
    this.simpledraweeviewPastapptProvidertwo = simpledraweeviewPastapptProvidertwo;
    this.textviewPastapptCtabutton = textviewPastapptCtabutton;
    this.textviewPastapptDescription = textviewPastapptDescription;
    this.textviewPastapptTitle = textviewPastapptTitle;
    this.textviewPastapptWithprovider = textviewPastapptWithprovider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryAppointmentcardPastapptcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_width and layout_height attributes are not turned into
    // layout params; the container that later adds getRoot supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentcardPastapptcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below returns the layout's top view itself; asking
    // inflate to attach would return the parent instead, which bind could not cast.
    View root = inflater.inflate(R.layout.entry_appointmentcard_pastapptcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentcardPastapptcardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is assigned
    // before each lookup, so at the jump it names the first missing view.
    missingId: {
      // Lookups run in the order shown and stop at the first miss, so if both the title and the
      // description are absent, only textview_pastappt_description is reported.
      id = R.id.constraintlayout_pastappt_container;
      ConstraintLayout constraintlayoutPastapptContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPastapptContainer == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_pastappt_providerone;
      SimpleDraweeView simpledraweeviewPastapptProviderone = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewPastapptProviderone == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_pastappt_providerphoto;
      SimpleDraweeView simpledraweeviewPastapptProviderphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewPastapptProviderphoto == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_pastappt_providertwo;
      SimpleDraweeView simpledraweeviewPastapptProvidertwo = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewPastapptProvidertwo == null) {
        break missingId;
      }

      id = R.id.textview_pastappt_ctabutton;
      TextView textviewPastapptCtabutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewPastapptCtabutton == null) {
        break missingId;
      }

      id = R.id.textview_pastappt_description;
      TextView textviewPastapptDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewPastapptDescription == null) {
        break missingId;
      }

      id = R.id.textview_pastappt_title;
      TextView textviewPastapptTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPastapptTitle == null) {
        break missingId;
      }

      id = R.id.textview_pastappt_withprovider;
      TextView textviewPastapptWithprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewPastapptWithprovider == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type fails here
      // with ClassCastException rather than with the missing-view error.
      return new EntryAppointmentcardPastapptcardBinding((ConstraintLayout) rootView, constraintlayoutPastapptContainer,
          simpledraweeviewPastapptProviderone,
          simpledraweeviewPastapptProviderphoto,
          simpledraweeviewPastapptProvidertwo,
          textviewPastapptCtabutton,
          textviewPastapptDescription,
          textviewPastapptTitle,
          textviewPastapptWithprovider);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
