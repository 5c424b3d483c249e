/*
 * Binds the views of the fragment_dynamicbooking_selectionsv2 layout to typed final fields,
 * including one nested binding for an included section. Both inflate methods inflate the layout
 * without attaching, attach it when asked, and then hand the root to bind. bind looks up nineteen
 * ids in a fixed order and throws on the first one that is missing, naming its resource. For the
 * continue-button container, bind wraps the found view with
 * EntryDynamicContinuebuttonWithpricesBinding.bind, and the resulting binding object becomes a
 * field in place of the raw view. The private constructor only stores what bind found, and getRoot
 * exposes the root those views sit under.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentDynamicbookingSelectionsv2Binding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts its argument to ConstraintLayout, and all
   * other fields were found by searching under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicbookingselectionsv2Quantitygroup;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicbookingselectionsv2Startnewcart;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. It is built by
   * passing the view found under R.id.entry_dynamiccontinuebutton_container to that binding
   * class's bind method, so the views of that section are reached through this object.
   */
  @NonNull
  public final EntryDynamicContinuebuttonWithpricesBinding entryDynamiccontinuebuttonContainer;

  @NonNull
  public final ImageView imageviewDynamicbookingselectionsv2Closebutton;

  @NonNull
  public final RecyclerView recyclerviewDynamicbookingselectionsv2Appointmentdetails;

  @NonNull
  public final RecyclerView recyclerviewDynamicbookingselectionsv2Clientnames;

  /**
   * Binding only locates this image view; no image or request is set on it here, so the owning
   * code must load one.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewDynamicbookingselectionsv2Modalityimage;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Amount;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Minus;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Modalitydescription;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Modalitytitle;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Plus;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Provider;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Providername;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Startnewcartcancel;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Startnewcartdescriptions;

  @NonNull
  public final TextView textviewDynamicbookingselectionsv2Startnewcartok;

  /**
   * Plain View fields such as this one are looked up without a narrower type, so any view class
   * carrying the id satisfies the lookup.
   */
  @NonNull
  public final View viewDynamicbookingselectionsv2Curtain;

  @NonNull
  public final View viewDynamicbookinselectionsv2Providerdividerline;

  /**
   * Private, so bind is the only caller. Its argument list mirrors the field order, and since many
   * parameters share a type, a swapped argument in bind would compile yet attach the wrong view to
   * a field.
   */
  private FragmentDynamicbookingSelectionsv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicbookingselectionsv2Quantitygroup,
      @NonNull ConstraintLayout constraintlayoutDynamicbookingselectionsv2Startnewcart,
      @NonNull EntryDynamicContinuebuttonWithpricesBinding entryDynamiccontinuebuttonContainer,
      @NonNull ImageView imageviewDynamicbookingselectionsv2Closebutton,
      @NonNull RecyclerView recyclerviewDynamicbookingselectionsv2Appointmentdetails,
      @NonNull RecyclerView recyclerviewDynamicbookingselectionsv2Clientnames,
      @NonNull SimpleDraweeView simpledraweeviewDynamicbookingselectionsv2Modalityimage,
      @NonNull TextView textviewDynamicbookingselectionsv2Amount,
      @NonNull TextView textviewDynamicbookingselectionsv2Minus,
      @NonNull TextView textviewDynamicbookingselectionsv2Modalitydescription,
      @NonNull TextView textviewDynamicbookingselectionsv2Modalitytitle,
      @NonNull TextView textviewDynamicbookingselectionsv2Plus,
      @NonNull TextView textviewDynamicbookingselectionsv2Provider,
      @NonNull TextView textviewDynamicbookingselectionsv2Providername,
      @NonNull TextView textviewDynamicbookingselectionsv2Startnewcartcancel,
      @NonNull TextView textviewDynamicbookingselectionsv2Startnewcartdescriptions,
      @NonNull TextView textviewDynamicbookingselectionsv2Startnewcartok,
      @NonNull View viewDynamicbookingselectionsv2Curtain,
      @NonNull View viewDynamicbookinselectionsv2Providerdividerline) {
    this.rootView = rootView;
    this.constraintlayoutDynamicbookingselectionsv2Quantitygroup = constraintlayoutDynamicbookingselectionsv2Quantitygroup;
    this.constraintlayoutDynamicbookingselectionsv2Startnewcart = constraintlayoutDynamicbookingselectionsv2Startnewcart;
    this.entryDynamiccontinuebuttonContainer = entryDynamiccontinuebuttonContainer;
    this.imageviewDynamicbookingselectionsv2Closebutton = imageviewDynamicbookingselectionsv2Closebutton;
    this.recyclerviewDynamicbookingselectionsv2Appointmentdetails = recyclerviewDynamicbookingselectionsv2Appointmentdetails;
    this.recyclerviewDynamicbookingselectionsv2Clientnames = recyclerviewDynamicbookingselectionsv2Clientnames;
    this.simpledraweeviewDynamicbookingselectionsv2Modalityimage = simpledraweeviewDynamicbookingselectionsv2Modalityimage;
    this.textviewDynamicbookingselectionsv2Amount = textviewDynamicbookingselectionsv2Amount;
    this.textviewDynamicbookingselectionsv2Minus = textviewDynamicbookingselectionsv2Minus;
    this.textviewDynamicbookingselectionsv2Modalitydescription = textviewDynamicbookingselectionsv2Modalitydescription;
    this.textviewDynamicbookingselectionsv2Modalitytitle = textviewDynamicbookingselectionsv2Modalitytitle;
    this.textviewDynamicbookingselectionsv2Plus = textviewDynamicbookingselectionsv2Plus;
    this.textviewDynamicbookingselectionsv2Provider = textviewDynamicbookingselectionsv2Provider;
    this.textviewDynamicbookingselectionsv2Providername = textviewDynamicbookingselectionsv2Providername;
    this.textviewDynamicbookingselectionsv2Startnewcartcancel = textviewDynamicbookingselectionsv2Startnewcartcancel;
    this.textviewDynamicbookingselectionsv2Startnewcartdescriptions = textviewDynamicbookingselectionsv2Startnewcartdescriptions;
    this.textviewDynamicbookingselectionsv2Startnewcartok = textviewDynamicbookingselectionsv2Startnewcartok;
    this.viewDynamicbookingselectionsv2Curtain = viewDynamicbookingselectionsv2Curtain;
    this.viewDynamicbookinselectionsv2Providerdividerline = viewDynamicbookinselectionsv2Providerdividerline;
  }

  /**
   * Returns the same root on every call, the view bind received and searched.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; without a parent, the inflater
   * generates no layout parameters for the root.
   */
  @NonNull
  public static FragmentDynamicbookingSelectionsv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_dynamicbooking_selectionsv2 and binds it. parent must be non-null whenever
   * attachToParent is true, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentDynamicbookingSelectionsv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined at inflate time. parent is passed only so the inflater can
    // create layout parameters matching it, and the addView below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.fragment_dynamicbooking_selectionsv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws with the root already inside parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, provided it is a ConstraintLayout that
   * holds all required ids, including the container for the nested binding.
   */
  @NonNull
  public static FragmentDynamicbookingSelectionsv2Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Every lookup either continues to the next one or breaks out of this block. The return at the
    // block's end is the only normal way out, so the code after the block handles only a missing
    // view.
    missingId: {
      // Ids are checked in this fixed sequence, so the exception always names the earliest missing
      // id in it, not every missing one.
      id = R.id.constraintlayout_dynamicbookingselectionsv2_quantitygroup;
      ConstraintLayout constraintlayoutDynamicbookingselectionsv2Quantitygroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicbookingselectionsv2Quantitygroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_dynamicbookingselectionsv2_startnewcart;
      ConstraintLayout constraintlayoutDynamicbookingselectionsv2Startnewcart = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicbookingselectionsv2Startnewcart == null) {
        break missingId;
      }

      // Looked up as a plain View, since what this class needs from it is only the root for the
      // nested binding.
      id = R.id.entry_dynamiccontinuebutton_container;
      View entryDynamiccontinuebuttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryDynamiccontinuebuttonContainer == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found and before the later ids
      // are checked. The constructor receives this binding object, not the container view.
      EntryDynamicContinuebuttonWithpricesBinding binding_entryDynamiccontinuebuttonContainer = EntryDynamicContinuebuttonWithpricesBinding.bind(entryDynamiccontinuebuttonContainer);

      id = R.id.imageview_dynamicbookingselectionsv2_closebutton;
      ImageView imageviewDynamicbookingselectionsv2Closebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicbookingselectionsv2Closebutton == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamicbookingselectionsv2_appointmentdetails;
      RecyclerView recyclerviewDynamicbookingselectionsv2Appointmentdetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicbookingselectionsv2Appointmentdetails == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamicbookingselectionsv2_clientnames;
      RecyclerView recyclerviewDynamicbookingselectionsv2Clientnames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicbookingselectionsv2Clientnames == null) {
        break missingId;
      }

      // The result type comes from the assignment target. A view with this id that is not a
      // SimpleDraweeView fails the implicit cast rather than returning null.
      id = R.id.simpledraweeview_dynamicbookingselectionsv2_modalityimage;
      SimpleDraweeView simpledraweeviewDynamicbookingselectionsv2Modalityimage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewDynamicbookingselectionsv2Modalityimage == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_amount;
      TextView textviewDynamicbookingselectionsv2Amount = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Amount == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_minus;
      TextView textviewDynamicbookingselectionsv2Minus = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Minus == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_modalitydescription;
      TextView textviewDynamicbookingselectionsv2Modalitydescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Modalitydescription == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_modalitytitle;
      TextView textviewDynamicbookingselectionsv2Modalitytitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Modalitytitle == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_plus;
      TextView textviewDynamicbookingselectionsv2Plus = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Plus == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_provider;
      TextView textviewDynamicbookingselectionsv2Provider = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Provider == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_providername;
      TextView textviewDynamicbookingselectionsv2Providername = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Providername == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_startnewcartcancel;
      TextView textviewDynamicbookingselectionsv2Startnewcartcancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Startnewcartcancel == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_startnewcartdescriptions;
      TextView textviewDynamicbookingselectionsv2Startnewcartdescriptions = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Startnewcartdescriptions == null) {
        break missingId;
      }

      id = R.id.textview_dynamicbookingselectionsv2_startnewcartok;
      TextView textviewDynamicbookingselectionsv2Startnewcartok = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicbookingselectionsv2Startnewcartok == null) {
        break missingId;
      }

      // Assigned to plain View, so any view with this id passes; only its absence stops the bind.
      id = R.id.view_dynamicbookingselectionsv2_curtain;
      View viewDynamicbookingselectionsv2Curtain = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicbookingselectionsv2Curtain == null) {
        break missingId;
      }

      id = R.id.view_dynamicbookinselectionsv2_providerdividerline;
      View viewDynamicbookinselectionsv2Providerdividerline = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicbookinselectionsv2Providerdividerline == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup, so a non-ConstraintLayout root fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentDynamicbookingSelectionsv2Binding((ConstraintLayout) rootView, constraintlayoutDynamicbookingselectionsv2Quantitygroup,
          constraintlayoutDynamicbookingselectionsv2Startnewcart,
          binding_entryDynamiccontinuebuttonContainer,
          imageviewDynamicbookingselectionsv2Closebutton,
          recyclerviewDynamicbookingselectionsv2Appointmentdetails,
          recyclerviewDynamicbookingselectionsv2Clientnames,
          simpledraweeviewDynamicbookingselectionsv2Modalityimage,
          textviewDynamicbookingselectionsv2Amount,
          textviewDynamicbookingselectionsv2Minus,
          textviewDynamicbookingselectionsv2Modalitydescription,
          textviewDynamicbookingselectionsv2Modalitytitle,
          textviewDynamicbookingselectionsv2Plus,
          textviewDynamicbookingselectionsv2Provider,
          textviewDynamicbookingselectionsv2Providername,
          textviewDynamicbookingselectionsv2Startnewcartcancel,
          textviewDynamicbookingselectionsv2Startnewcartdescriptions,
          textviewDynamicbookingselectionsv2Startnewcartok,
          viewDynamicbookingselectionsv2Curtain,
          viewDynamicbookinselectionsv2Providerdividerline);
    }
    // Reached only via break. Example: if the quantity group and start-new-cart container are
    // found but entry_dynamiccontinuebutton_container is not, id holds that third id, the message
    // names it, and the nested binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException carrying the resource name; this method catches nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
