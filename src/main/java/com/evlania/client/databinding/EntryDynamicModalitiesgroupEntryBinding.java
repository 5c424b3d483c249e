/*
 * Binds one entry row of the entry_dynamic_modalitiesgroup_entry layout. The row has a
 * ConstraintLayout root, an inner ConstraintLayout container, a SimpleDraweeView image, a nested
 * discount-cell binding, and description, non-member price, availability and title text views.
 * inflate produces the root and passes it to bind, which finds each child in order. The discount
 * cell is wrapped in its own binding as soon as its view is found. bind returns a complete
 * instance or throws a NullPointerException naming the first id that was not present.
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
import com.evlania.client.R;

public final class EntryDynamicModalitiesgroupEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id below the root, so this is a separate view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutDynamicmodalitiesgroupentryContainer;

  /**
   * Declared as SimpleDraweeView, so the view under this id must be of that class or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imageviewDynamicmodalitiesgroupentryImage;

  /**
   * A child binding, not a View: the cell's inner views are reached through this object's fields.
   * It is created by EntrySoothepassDiscountViewBinding.bind on the view found under
   * soothepass_modalities_members_cell.
   */
  @NonNull
  public final EntrySoothepassDiscountViewBinding soothepassModalitiesMembersCell;

  @NonNull
  public final TextView textviewDynamicmodalitiesgroupentryDescription;

  @NonNull
  public final TextView textviewDynamicmodalitiesgroupentryNonmemberPrice;

  @NonNull
  public final TextView textviewDynamicmodalitiesgroupentryNoprosAvailable;

  @NonNull
  public final TextView textviewDynamicmodalitiesgroupentryTitle;

  /**
   * Private, so only bind builds instances, and only after all seven children are resolved.
   */
  private EntryDynamicModalitiesgroupEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicmodalitiesgroupentryContainer,
      @NonNull SimpleDraweeView imageviewDynamicmodalitiesgroupentryImage,
      @NonNull EntrySoothepassDiscountViewBinding soothepassModalitiesMembersCell,
      @NonNull TextView textviewDynamicmodalitiesgroupentryDescription,
      @NonNull TextView textviewDynamicmodalitiesgroupentryNonmemberPrice,
      @NonNull TextView textviewDynamicmodalitiesgroupentryNoprosAvailable,
      @NonNull TextView textviewDynamicmodalitiesgroupentryTitle) {
    this.rootView = rootView;
    this.constraintlayoutDynamicmodalitiesgroupentryContainer = constraintlayoutDynamicmodalitiesgroupentryContainer;
    this.imageviewDynamicmodalitiesgroupentryImage = imageviewDynamicmodalitiesgroupentryImage;
    this.soothepassModalitiesMembersCell = soothepassModalitiesMembersCell;
    this.textviewDynamicmodalitiesgroupentryDescription = textviewDynamicmodalitiesgroupentryDescription;
    this.textviewDynamicmodalitiesgroupentryNonmemberPrice = textviewDynamicmodalitiesgroupentryNonmemberPrice;
    this.textviewDynamicmodalitiesgroupentryNoprosAvailable = textviewDynamicmodalitiesgroupentryNoprosAvailable;
    this.textviewDynamicmodalitiesgroupentryTitle = textviewDynamicmodalitiesgroupentryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root passed to bind, not
    // constraintlayoutDynamicmodalitiesgroupentryContainer.
    return rootView;
  }

  @NonNull
  public static EntryDynamicModalitiesgroupEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicModalitiesgroupEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's own root, which bind needs. Attaching,
    // when asked for, is done by addView next.
    View root = inflater.inflate(R.layout.entry_dynamic_modalitiesgroup_entry, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicModalitiesgroupEntryBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and id is reassigned before each, so a break leaves it
    // naming the view that was missing. Example: if the container and image exist but the discount
    // cell does not, the block exits with id equal to R.id.soothepass_modalities_members_cell and
    // the four text views are never searched.
    missingId: {
      id = R.id.constraintlayout_dynamicmodalitiesgroupentry_container;
      ConstraintLayout constraintlayoutDynamicmodalitiesgroupentryContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicmodalitiesgroupentryContainer == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicmodalitiesgroupentry_image;
      SimpleDraweeView imageviewDynamicmodalitiesgroupentryImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicmodalitiesgroupentryImage == null) {
        break missingId;
      }

      id = R.id.soothepass_modalities_members_cell;
      View soothepassModalitiesMembersCell = ViewBindings.findChildViewById(rootView, id);
      if (soothepassModalitiesMembersCell == null) {
        break missingId;
      }
      // Built before the text-view lookups, so a failure inside the nested bind comes before any
      // later id is checked.
      EntrySoothepassDiscountViewBinding binding_soothepassModalitiesMembersCell = EntrySoothepassDiscountViewBinding.bind(soothepassModalitiesMembersCell);

      id = R.id.textview_dynamicmodalitiesgroupentry_description;
      TextView textviewDynamicmodalitiesgroupentryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicmodalitiesgroupentryDescription == null) {
        break missingId;
      }

      id = R.id.textview_dynamicmodalitiesgroupentry_nonmember_price;
      TextView textviewDynamicmodalitiesgroupentryNonmemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicmodalitiesgroupentryNonmemberPrice == null) {
        break missingId;
      }

      id = R.id.textview_dynamicmodalitiesgroupentry_nopros_available;
      TextView textviewDynamicmodalitiesgroupentryNoprosAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicmodalitiesgroupentryNoprosAvailable == null) {
        break missingId;
      }

      id = R.id.textview_dynamicmodalitiesgroupentry_title;
      TextView textviewDynamicmodalitiesgroupentryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicmodalitiesgroupentryTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is thrown
      // even though every child was found.
      return new EntryDynamicModalitiesgroupEntryBinding((ConstraintLayout) rootView,
          constraintlayoutDynamicmodalitiesgroupentryContainer, imageviewDynamicmodalitiesgroupentryImage,
          binding_soothepassModalitiesMembersCell, textviewDynamicmodalitiesgroupentryDescription,
          textviewDynamicmodalitiesgroupentryNonmemberPrice, textviewDynamicmodalitiesgroupentryNoprosAvailable,
          textviewDynamicmodalitiesgroupentryTitle);
    }
    // Converts the saved id into its package:type/entry name so the exception text identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
