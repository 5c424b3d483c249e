/*
 * Wraps the inflated entry_dynamic_continuebutton_withprices layout in typed references: the root
 * ConstraintLayout, a nested discount-cell binding, four text views and a LinearLayout of prices.
 * Both inflate overloads end in bind, which looks up each child in a fixed order. It either
 * returns a fully populated instance or throws, naming the first id it could not find. The
 * constructor is private and every field is final, so bind is the only way an instance is created
 * and its views never change afterwards.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryDynamicContinuebuttonWithpricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a binding rather than a bare View, so the cell's inner views are reached through that
   * object. bind builds it from the child found under soothepass_modalities_info_members_cell.
   */
  @NonNull
  public final EntrySoothepassDiscountViewBinding soothepassModalitiesInfoMembersCell;

  @NonNull
  public final TextView textviewDynamiccontinuebuttonv2Bottomprice;

  @NonNull
  public final TextView textviewDynamiccontinuebuttonv2Continuebutton;

  @NonNull
  public final TextView textviewDynamiccontinuebuttonv2DiscountLabel;

  /**
   * Typed as LinearLayout, so bind's generic lookup casts to that class. A view of another widget
   * type under this id would make that assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout textviewDynamiccontinuebuttonv2Prices;

  @NonNull
  public final TextView textviewDynamiccontinuebuttonv2Topprice;

  private EntryDynamicContinuebuttonWithpricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EntrySoothepassDiscountViewBinding soothepassModalitiesInfoMembersCell,
      @NonNull TextView textviewDynamiccontinuebuttonv2Bottomprice,
      @NonNull TextView textviewDynamiccontinuebuttonv2Continuebutton,
      @NonNull TextView textviewDynamiccontinuebuttonv2DiscountLabel,
      @NonNull LinearLayout textviewDynamiccontinuebuttonv2Prices,
      @NonNull TextView textviewDynamiccontinuebuttonv2Topprice) {
    this.rootView = rootView;
    this.soothepassModalitiesInfoMembersCell = soothepassModalitiesInfoMembersCell;
    this.textviewDynamiccontinuebuttonv2Bottomprice = textviewDynamiccontinuebuttonv2Bottomprice;
    this.textviewDynamiccontinuebuttonv2Continuebutton = textviewDynamiccontinuebuttonv2Continuebutton;
    this.textviewDynamiccontinuebuttonv2DiscountLabel = textviewDynamiccontinuebuttonv2DiscountLabel;
    this.textviewDynamiccontinuebuttonv2Prices = textviewDynamiccontinuebuttonv2Prices;
    this.textviewDynamiccontinuebuttonv2Topprice = textviewDynamiccontinuebuttonv2Topprice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicContinuebuttonWithpricesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not turned into layout
    // params. Use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicContinuebuttonWithpricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view. With true it would return the parent instead of the layout root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.entry_dynamic_continuebutton_withprices, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicContinuebuttonWithpricesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches below rootView and breaks out of the block on null, so id still
    // names the failed lookup afterwards. Example: if both bottomprice and topprice are absent,
    // the break happens with id set to the bottomprice id, and topprice is never searched.
    missingId: {
      id = R.id.soothepass_modalities_info_members_cell;
      View soothepassModalitiesInfoMembersCell = ViewBindings.findChildViewById(rootView, id);
      if (soothepassModalitiesInfoMembersCell == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so anything its own bind
      // throws surfaces before the later ids are checked.
      EntrySoothepassDiscountViewBinding binding_soothepassModalitiesInfoMembersCell = EntrySoothepassDiscountViewBinding.bind(soothepassModalitiesInfoMembersCell);

      id = R.id.textview_dynamiccontinuebuttonv2_bottomprice;
      TextView textviewDynamiccontinuebuttonv2Bottomprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontinuebuttonv2Bottomprice == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontinuebuttonv2_continuebutton;
      TextView textviewDynamiccontinuebuttonv2Continuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontinuebuttonv2Continuebutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontinuebuttonv2_discount_label;
      TextView textviewDynamiccontinuebuttonv2DiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontinuebuttonv2DiscountLabel == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontinuebuttonv2_prices;
      LinearLayout textviewDynamiccontinuebuttonv2Prices = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontinuebuttonv2Prices == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontinuebuttonv2_topprice;
      TextView textviewDynamiccontinuebuttonv2Topprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontinuebuttonv2Topprice == null) {
        break missingId;
      }

      return new EntryDynamicContinuebuttonWithpricesBinding((ConstraintLayout) rootView,
          binding_soothepassModalitiesInfoMembersCell, textviewDynamiccontinuebuttonv2Bottomprice,
          textviewDynamiccontinuebuttonv2Continuebutton, textviewDynamiccontinuebuttonv2DiscountLabel,
          textviewDynamiccontinuebuttonv2Prices, textviewDynamiccontinuebuttonv2Topprice);
    }
    // Turns the numeric id into its package:type/entry name, so the message ends in something like
    // id/textview_dynamiccontinuebuttonv2_bottomprice rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
