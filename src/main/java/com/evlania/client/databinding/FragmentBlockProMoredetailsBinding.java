/*
 * Binds the fragment_block_pro_moredetails layout to three typed child views: an ImageView, an
 * EditText and a TextView. bind looks them up by id in that order. It stops at the first missing
 * one and throws NullPointerException with its resource name. On success the binding holds a
 * final, non-null reference to each view, plus the root.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentBlockProMoredetailsBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind(), so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockProMoredetailsBackbtn;

  /**
   * Held as a reference only. Reading or clearing its text is left to the code that owns the
   * binding.
   */
  @NonNull
  public final EditText blockProMoredetailsComments;

  @NonNull
  public final TextView blockProMoredetailsCta;

  private FragmentBlockProMoredetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockProMoredetailsBackbtn,
      @NonNull EditText blockProMoredetailsComments,
      @NonNull TextView blockProMoredetailsCta) {
    this.rootView = rootView;
    this.blockProMoredetailsBackbtn = blockProMoredetailsBackbtn;
    this.blockProMoredetailsComments = blockProMoredetailsComments;
    this.blockProMoredetailsCta = blockProMoredetailsCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockProMoredetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockProMoredetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true,
    // addView adds the root afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_block_pro_moredetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockProMoredetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the id whose lookup returned null. The
    // statements after the block turn that id into the error message.
    missingId: {
      id = R.id.block_pro_moredetails_backbtn;
      ImageView blockProMoredetailsBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (blockProMoredetailsBackbtn == null) {
        break missingId;
      }

      id = R.id.block_pro_moredetails_comments;
      EditText blockProMoredetailsComments = ViewBindings.findChildViewById(rootView, id);
      if (blockProMoredetailsComments == null) {
        break missingId;
      }

      id = R.id.block_pro_moredetails_cta;
      TextView blockProMoredetailsCta = ViewBindings.findChildViewById(rootView, id);
      if (blockProMoredetailsCta == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentBlockProMoredetailsBinding((ConstraintLayout) rootView, blockProMoredetailsBackbtn,
          blockProMoredetailsComments,
          blockProMoredetailsCta);
    }
    // With the comments field missing, id holds R.id.block_pro_moredetails_comments, so the
    // message ends in ":id/block_pro_moredetails_comments" after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
