/*
 * Binds the entry_billing_item layout, a LinearLayout row with an info icon and four text views
 * whose ids name a title, a subtitle, a text and a strikethrough text. Both inflate methods create
 * the tree and end in bind. bind resolves the five children one after another and builds the
 * binding only when every one is present. Otherwise it stops at the first gap and throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryBillingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id, billinglineitem_info_icon, lacks the type prefix the other ids in this layout use, so
   * the field name follows that id rather than the imageview_ pattern.
   */
  @NonNull
  public final ImageView billinglineitemInfoIcon;

  /**
   * Only bound here; any strikethrough styling is not applied by this code.
   */
  @NonNull
  public final TextView textviewBillinglineitemStrikethroughtext;

  @NonNull
  public final TextView textviewBillinglineitemSubtitle;

  @NonNull
  public final TextView textviewBillinglineitemText;

  @NonNull
  public final TextView textviewBillinglineitemTitle;

  private EntryBillingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView billinglineitemInfoIcon,
      @NonNull TextView textviewBillinglineitemStrikethroughtext,
      @NonNull TextView textviewBillinglineitemSubtitle, @NonNull TextView textviewBillinglineitemText,
      @NonNull TextView textviewBillinglineitemTitle) {
    this.rootView = rootView;
    this.billinglineitemInfoIcon = billinglineitemInfoIcon;
    this.textviewBillinglineitemStrikethroughtext = textviewBillinglineitemStrikethroughtext;
    this.textviewBillinglineitemSubtitle = textviewBillinglineitemSubtitle;
    this.textviewBillinglineitemText = textviewBillinglineitemText;
    this.textviewBillinglineitemTitle = textviewBillinglineitemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root suitable layout params without attaching it; the returned view is
    // always this layout's root.
    View root = inflater.inflate(R.layout.entry_billing_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBillingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is icon, strikethroughtext, subtitle, text, title. For example, with subtitle
      // and title both absent, the exception names subtitle because the block breaks there first.
      id = R.id.billinglineitem_info_icon;
      ImageView billinglineitemInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (billinglineitemInfoIcon == null) {
        break missingId;
      }

      id = R.id.textview_billinglineitem_strikethroughtext;
      TextView textviewBillinglineitemStrikethroughtext = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillinglineitemStrikethroughtext == null) {
        break missingId;
      }

      id = R.id.textview_billinglineitem_subtitle;
      TextView textviewBillinglineitemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillinglineitemSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_billinglineitem_text;
      TextView textviewBillinglineitemText = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillinglineitemText == null) {
        break missingId;
      }

      id = R.id.textview_billinglineitem_title;
      TextView textviewBillinglineitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillinglineitemTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, but only after all five
      // children are found.
      return new EntryBillingItemBinding((LinearLayout) rootView,
          billinglineitemInfoIcon, textviewBillinglineitemStrikethroughtext,
          textviewBillinglineitemSubtitle, textviewBillinglineitemText, textviewBillinglineitemTitle);
    }
    // id still holds the id whose lookup returned null, because every break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
