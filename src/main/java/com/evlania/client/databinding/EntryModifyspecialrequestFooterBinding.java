/*
 * Holds typed references to the entry_modifyspecialrequest_footer layout: the ConstraintLayout
 * root, a nested ConstraintLayout and three TextViews. Callers get an instance from bind, either
 * directly or through the inflate overloads that inflate this layout first. bind resolves the four
 * children in a fixed order and throws on the first absent one, so every returned binding has all
 * fields non-null. The private constructor leaves bind as the only factory.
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

public final class EntryModifyspecialrequestFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container, not the root; it is resolved by ID like the TextViews.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutModifyspecialrequestFindanotherprovidercontainer;

  @NonNull
  public final TextView textviewModifyspecialrequestContacttherapist;

  @NonNull
  public final TextView textviewModifyspecialrequestFindanotherprovider;

  @NonNull
  public final TextView textviewModifyspecialrequestFooterdescription;

  private EntryModifyspecialrequestFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutModifyspecialrequestFindanotherprovidercontainer,
      @NonNull TextView textviewModifyspecialrequestContacttherapist,
      @NonNull TextView textviewModifyspecialrequestFindanotherprovider,
      @NonNull TextView textviewModifyspecialrequestFooterdescription) {
    this.rootView = rootView;
    this.constraintlayoutModifyspecialrequestFindanotherprovidercontainer = constraintlayoutModifyspecialrequestFindanotherprovidercontainer;
    this.textviewModifyspecialrequestContacttherapist = textviewModifyspecialrequestContacttherapist;
    this.textviewModifyspecialrequestFindanotherprovider = textviewModifyspecialrequestFindanotherprovider;
    this.textviewModifyspecialrequestFooterdescription = textviewModifyspecialrequestFooterdescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryModifyspecialrequestFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryModifyspecialrequestFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The manual addView below is the sole attach step and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_modifyspecialrequest_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryModifyspecialrequestFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, contacttherapist, findanotherprovider, then footerdescription, and id
    // is updated before each one so a break leaves the failing ID in it. Example: if only the last
    // two are missing, the third lookup breaks and the message names findanotherprovider.
    missingId: {
      id = R.id.constraintlayout_modifyspecialrequest_findanotherprovidercontainer;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // It never returns rootView itself.
      ConstraintLayout constraintlayoutModifyspecialrequestFindanotherprovidercontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutModifyspecialrequestFindanotherprovidercontainer == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_contacttherapist;
      TextView textviewModifyspecialrequestContacttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestContacttherapist == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_findanotherprovider;
      TextView textviewModifyspecialrequestFindanotherprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestFindanotherprovider == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_footerdescription;
      TextView textviewModifyspecialrequestFooterdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestFooterdescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout. It
      // runs only after all four children were found.
      return new EntryModifyspecialrequestFooterBinding((ConstraintLayout) rootView, constraintlayoutModifyspecialrequestFindanotherprovidercontainer,
          textviewModifyspecialrequestContacttherapist,
          textviewModifyspecialrequestFindanotherprovider,
          textviewModifyspecialrequestFooterdescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
