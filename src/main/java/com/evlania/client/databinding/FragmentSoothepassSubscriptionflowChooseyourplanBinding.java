/*
 * Binds the fragment_soothepass_subscriptionflow_chooseyourplan layout, which includes two nested
 * bindings: an entry block of type EntryDynamicContinuebuttonWithpricesBinding and a bottom-sheet
 * header. inflate produces the view tree and delegates to bind. bind resolves each child by ID in
 * declaration order and wraps the two included views in their own binding types as soon as each is
 * found. It builds the object only when nothing is missing; a missing ID ends in a
 * NullPointerException naming the resource, so every field of an instance is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSoothepassSubscriptionflowChooseyourplanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container view within the layout, distinct from the root returned by getRoot even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSubscriptionflowchooseplanContainer;

  /**
   * Held as a nested binding, so its inner views are reached through that object rather than
   * directly from this class.
   */
  @NonNull
  public final EntryDynamicContinuebuttonWithpricesBinding entrySubscriptionflowchooseplanContainer;

  @NonNull
  public final ImageView imageviewSubscriptionflowchooseplanBackbutton;

  /**
   * Bound without an adapter; filling it is left to the code using this binding.
   */
  @NonNull
  public final RecyclerView recyclerviewSubscriptionflowchooseplanAppointmentdetails;

  @NonNull
  public final BottomsheetHeaderBinding soothepassChooseplanBottomsheetHeader;

  @NonNull
  public final TextView soothepassChooseplanDiscountMessage;

  @NonNull
  public final TextView soothepassChooseplanPromotionTitle;

  private FragmentSoothepassSubscriptionflowChooseyourplanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSubscriptionflowchooseplanContainer,
      @NonNull EntryDynamicContinuebuttonWithpricesBinding entrySubscriptionflowchooseplanContainer,
      @NonNull ImageView imageviewSubscriptionflowchooseplanBackbutton,
      @NonNull RecyclerView recyclerviewSubscriptionflowchooseplanAppointmentdetails,
      @NonNull BottomsheetHeaderBinding soothepassChooseplanBottomsheetHeader,
      @NonNull TextView soothepassChooseplanDiscountMessage,
      @NonNull TextView soothepassChooseplanPromotionTitle) {
    this.rootView = rootView;
    this.constraintlayoutSubscriptionflowchooseplanContainer = constraintlayoutSubscriptionflowchooseplanContainer;
    this.entrySubscriptionflowchooseplanContainer = entrySubscriptionflowchooseplanContainer;
    this.imageviewSubscriptionflowchooseplanBackbutton = imageviewSubscriptionflowchooseplanBackbutton;
    this.recyclerviewSubscriptionflowchooseplanAppointmentdetails = recyclerviewSubscriptionflowchooseplanAppointmentdetails;
    this.soothepassChooseplanBottomsheetHeader = soothepassChooseplanBottomsheetHeader;
    this.soothepassChooseplanDiscountMessage = soothepassChooseplanDiscountMessage;
    this.soothepassChooseplanPromotionTitle = soothepassChooseplanPromotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowChooseyourplanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowChooseyourplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; attaching, when
    // requested, happens on the next lines, which need parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_soothepass_subscriptionflow_chooseyourplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowChooseyourplanBinding bind(@NonNull View rootView) {
    // Survives the break, so the throw below can report exactly which lookup failed.
    int id;
    missingId: {
      id = R.id.constraintlayout_subscriptionflowchooseplan_container;
      ConstraintLayout constraintlayoutSubscriptionflowchooseplanContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSubscriptionflowchooseplanContainer == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked; its typing comes from the
      // nested binding built just after.
      id = R.id.entry_subscriptionflowchooseplan_container;
      View entrySubscriptionflowchooseplanContainer = ViewBindings.findChildViewById(rootView, id);
      if (entrySubscriptionflowchooseplanContainer == null) {
        break missingId;
      }
      // Any exception inside the nested bind propagates straight out of this method without
      // reaching the missingId handling.
      EntryDynamicContinuebuttonWithpricesBinding binding_entrySubscriptionflowchooseplanContainer = EntryDynamicContinuebuttonWithpricesBinding.bind(entrySubscriptionflowchooseplanContainer);

      id = R.id.imageview_subscriptionflowchooseplan_backbutton;
      ImageView imageviewSubscriptionflowchooseplanBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSubscriptionflowchooseplanBackbutton == null) {
        break missingId;
      }

      id = R.id.recyclerview_subscriptionflowchooseplan_appointmentdetails;
      RecyclerView recyclerviewSubscriptionflowchooseplanAppointmentdetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSubscriptionflowchooseplanAppointmentdetails == null) {
        break missingId;
      }

      // If the first four lookups succeed but this header is absent, id holds
      // R.id.soothepass_chooseplan_bottomsheet_header and the discount and title lookups are
      // skipped; the entry binding built earlier is then discarded.
      id = R.id.soothepass_chooseplan_bottomsheet_header;
      View soothepassChooseplanBottomsheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (soothepassChooseplanBottomsheetHeader == null) {
        break missingId;
      }
      BottomsheetHeaderBinding binding_soothepassChooseplanBottomsheetHeader = BottomsheetHeaderBinding.bind(soothepassChooseplanBottomsheetHeader);

      id = R.id.soothepass_chooseplan_discount_message;
      TextView soothepassChooseplanDiscountMessage = ViewBindings.findChildViewById(rootView, id);
      if (soothepassChooseplanDiscountMessage == null) {
        break missingId;
      }

      id = R.id.soothepass_chooseplan_promotion_title;
      TextView soothepassChooseplanPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (soothepassChooseplanPromotionTitle == null) {
        break missingId;
      }

      // Both nested bindings are passed instead of their raw views; the ConstraintLayout cast of
      // the root throws ClassCastException if the layout's top element has another type.
      return new FragmentSoothepassSubscriptionflowChooseyourplanBinding((ConstraintLayout) rootView, constraintlayoutSubscriptionflowchooseplanContainer,
          binding_entrySubscriptionflowchooseplanContainer,
          imageviewSubscriptionflowchooseplanBackbutton,
          recyclerviewSubscriptionflowchooseplanAppointmentdetails,
          binding_soothepassChooseplanBottomsheetHeader,
          soothepassChooseplanDiscountMessage,
          soothepassChooseplanPromotionTitle);
    }
    // getResourceName gives a readable resource name, so the message identifies the absent view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
