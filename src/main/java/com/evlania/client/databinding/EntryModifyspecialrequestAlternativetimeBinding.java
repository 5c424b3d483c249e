/*
 * Holds typed references to the entry_modifyspecialrequest_alternativetime layout: the
 * ConstraintLayout root and one header TextView. The inflate overloads inflate that layout and
 * delegate to bind. bind finds the TextView by ID and throws with that ID's resource name if it is
 * absent, so a returned binding always has both fields.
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

public final class EntryModifyspecialrequestAlternativetimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewModifyspecialrequestHeadertitle;

  private EntryModifyspecialrequestAlternativetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewModifyspecialrequestHeadertitle) {
    this.rootView = rootView;
    this.textviewModifyspecialrequestHeadertitle = textviewModifyspecialrequestHeadertitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryModifyspecialrequestAlternativetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryModifyspecialrequestAlternativetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only. The view is attached by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_modifyspecialrequest_alternativetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryModifyspecialrequestAlternativetimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview_modifyspecialrequest_headertitle;
      TextView textviewModifyspecialrequestHeadertitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestHeadertitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another view type,
      // even though the TextView was found.
      return new EntryModifyspecialrequestAlternativetimeBinding((ConstraintLayout) rootView, textviewModifyspecialrequestHeadertitle);
    }
    // getResourceName gives the readable package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
