/*
 * Binds the fragment_block_pro_details layout to four typed child fields: an ImageView, two
 * TextViews and a RecyclerView. Inflating goes through bind. bind checks each id in turn and stops
 * at the first view it cannot find, throwing NullPointerException with that id's resource name. A
 * binding that is returned holds non-null views in every field.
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

public final class FragmentBlockProDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It comes from casting the view passed to bind(), which assumes
   * the layout's root is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockProDetailsBackbtn;

  @NonNull
  public final TextView blockProDetailsDesc;

  /**
   * Held only as a reference. No adapter or layout manager is set here, so code using the binding
   * must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView blockProDetailsReasons;

  @NonNull
  public final TextView blockProDetailsTitle;

  private FragmentBlockProDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockProDetailsBackbtn,
      @NonNull TextView blockProDetailsDesc,
      @NonNull RecyclerView blockProDetailsReasons,
      @NonNull TextView blockProDetailsTitle) {
    this.rootView = rootView;
    this.blockProDetailsBackbtn = blockProDetailsBackbtn;
    this.blockProDetailsDesc = blockProDetailsDesc;
    this.blockProDetailsReasons = blockProDetailsReasons;
    this.blockProDetailsTitle = blockProDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockProDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false here. Attaching happens only through the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_block_pro_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockProDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labelled block with id still set to the id it failed on.
    // The code after the block uses that id to name the missing view.
    missingId: {
      id = R.id.block_pro_details_backbtn;
      ImageView blockProDetailsBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (blockProDetailsBackbtn == null) {
        break missingId;
      }

      id = R.id.block_pro_details_desc;
      TextView blockProDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (blockProDetailsDesc == null) {
        break missingId;
      }

      id = R.id.block_pro_details_reasons;
      RecyclerView blockProDetailsReasons = ViewBindings.findChildViewById(rootView, id);
      if (blockProDetailsReasons == null) {
        break missingId;
      }

      id = R.id.block_pro_details_title;
      TextView blockProDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockProDetailsTitle == null) {
        break missingId;
      }

      // Runs only when all four ids were found.
      return new FragmentBlockProDetailsBinding((ConstraintLayout) rootView, blockProDetailsBackbtn,
          blockProDetailsDesc,
          blockProDetailsReasons,
          blockProDetailsTitle);
    }
    // Lookups go in the order backbtn, desc, reasons, title. If desc and title are both missing,
    // the message names only block_pro_details_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
