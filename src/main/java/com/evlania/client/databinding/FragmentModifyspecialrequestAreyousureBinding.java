/*
 * Binds the five child views of the fragment_modifyspecialrequest_areyousure layout, one
 * back-button ImageView and four TextViews, to final fields on top of a ConstraintLayout root. The
 * inflate overloads build that tree and pass it to bind. bind resolves each id in the order below
 * and throws NullPointerException naming the first id it cannot find.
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

public final class FragmentModifyspecialrequestAreyousureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewModifyspecialrequestareyousureBackbutton;

  /**
   * These two TextViews are looked up by ids without the textview_ prefix used by the other fields
   * here, but they are bound and checked exactly like the rest.
   */
  @NonNull
  public final TextView modifySpecialRequestFindNewProvider;

  @NonNull
  public final TextView modifySpecialRequestViewRequest;

  @NonNull
  public final TextView textviewModifyspecialrequestareyousureDescription;

  @NonNull
  public final TextView textviewModifyspecialrequestareyousureTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed a null
   * check first.
   */
  private FragmentModifyspecialrequestAreyousureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewModifyspecialrequestareyousureBackbutton,
      @NonNull TextView modifySpecialRequestFindNewProvider,
      @NonNull TextView modifySpecialRequestViewRequest,
      @NonNull TextView textviewModifyspecialrequestareyousureDescription,
      @NonNull TextView textviewModifyspecialrequestareyousureTitle) {
    this.rootView = rootView;
    this.imageviewModifyspecialrequestareyousureBackbutton = imageviewModifyspecialrequestareyousureBackbutton;
    this.modifySpecialRequestFindNewProvider = modifySpecialRequestFindNewProvider;
    this.modifySpecialRequestViewRequest = modifySpecialRequestViewRequest;
    this.textviewModifyspecialrequestareyousureDescription = textviewModifyspecialrequestareyousureDescription;
    this.textviewModifyspecialrequestareyousureTitle = textviewModifyspecialrequestareyousureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout parameters and no attachment.
   */
  @NonNull
  public static FragmentModifyspecialrequestAreyousureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyspecialrequestAreyousureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_modifyspecialrequest_areyousure, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentModifyspecialrequestAreyousureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if modify_special_request_view_request is missing, the back-button and
    // find-new-provider lookups pass and id becomes R.id.modify_special_request_view_request. The
    // block is then left, the last two ids are never checked, and the message ends in
    // id/modify_special_request_view_request.
    missingId: {
      id = R.id.imageview_modifyspecialrequestareyousure_backbutton;
      ImageView imageviewModifyspecialrequestareyousureBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModifyspecialrequestareyousureBackbutton == null) {
        break missingId;
      }

      id = R.id.modify_special_request_find_new_provider;
      TextView modifySpecialRequestFindNewProvider = ViewBindings.findChildViewById(rootView, id);
      if (modifySpecialRequestFindNewProvider == null) {
        break missingId;
      }

      id = R.id.modify_special_request_view_request;
      TextView modifySpecialRequestViewRequest = ViewBindings.findChildViewById(rootView, id);
      if (modifySpecialRequestViewRequest == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequestareyousure_description;
      TextView textviewModifyspecialrequestareyousureDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestareyousureDescription == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequestareyousure_title;
      TextView textviewModifyspecialrequestareyousureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestareyousureTitle == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentModifyspecialrequestAreyousureBinding((ConstraintLayout) rootView,
          imageviewModifyspecialrequestareyousureBackbutton, modifySpecialRequestFindNewProvider,
          modifySpecialRequestViewRequest, textviewModifyspecialrequestareyousureDescription,
          textviewModifyspecialrequestareyousureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException although nothing was dereferenced; callers catching
    // it find the resource name of the missing view at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
