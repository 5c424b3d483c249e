/*
 * Wraps the dual modal dialog layout so callers get its seven required child views as ready final
 * fields instead of looking each one up. Both inflate overloads inflate
 * R.layout.view_custom_dualmodaldialog and pass the root to bind. bind searches under that root
 * for each ID in a fixed order and builds the object only when all are found. Otherwise it throws
 * NullPointerException naming the first absent ID. The root must be a ConstraintLayout because
 * bind casts it, and instances hold nothing beyond these view references.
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

public final class ViewCustomDualmodaldialogBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewDualmodaldialogTherapistone;

  @NonNull
  public final SimpleDraweeView simpledraweeviewDualmodaldialogTherapisttwo;

  @NonNull
  public final TextView textviewDualmodaldialogClosebutton;

  @NonNull
  public final TextView textviewDualmodaldialogTherapistonename;

  @NonNull
  public final TextView textviewDualmodaldialogTherapisttwoname;

  @NonNull
  public final TextView textviewDualmodaldialogTitle;

  @NonNull
  public final View viewDualmodaldialogDividingline;

  /**
   * Private so instances come only from bind, which has already checked that every child argument
   * exists under rootView.
   */
  private ViewCustomDualmodaldialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewDualmodaldialogTherapistone,
      @NonNull SimpleDraweeView simpledraweeviewDualmodaldialogTherapisttwo,
      @NonNull TextView textviewDualmodaldialogClosebutton,
      @NonNull TextView textviewDualmodaldialogTherapistonename,
      @NonNull TextView textviewDualmodaldialogTherapisttwoname,
      @NonNull TextView textviewDualmodaldialogTitle,
      @NonNull View viewDualmodaldialogDividingline) {
    this.rootView = rootView;
    this.simpledraweeviewDualmodaldialogTherapistone = simpledraweeviewDualmodaldialogTherapistone;
    this.simpledraweeviewDualmodaldialogTherapisttwo = simpledraweeviewDualmodaldialogTherapisttwo;
    this.textviewDualmodaldialogClosebutton = textviewDualmodaldialogClosebutton;
    this.textviewDualmodaldialogTherapistonename = textviewDualmodaldialogTherapistonename;
    this.textviewDualmodaldialogTherapisttwoname = textviewDualmodaldialogTherapisttwoname;
    this.textviewDualmodaldialogTitle = textviewDualmodaldialogTitle;
    this.viewDualmodaldialogDividingline = viewDualmodaldialogDividingline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ViewCustomDualmodaldialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly
   * with no check.
   */
  @NonNull
  public static ViewCustomDualmodaldialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while still
    // letting parent supply layout params. Attachment, if asked for, is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.view_custom_dualmodaldialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDualmodaldialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw after this block, with id still holding the ID
    // that failed, and only a full pass reaches the return. For example, if both the title and the
    // dividing line are absent, the title is checked first, so the exception names the title's ID.
    missingId: {
      id = R.id.simpledraweeview_dualmodaldialog_therapistone;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when no view carries the ID.
      SimpleDraweeView simpledraweeviewDualmodaldialogTherapistone = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewDualmodaldialogTherapistone == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_dualmodaldialog_therapisttwo;
      SimpleDraweeView simpledraweeviewDualmodaldialogTherapisttwo = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewDualmodaldialogTherapisttwo == null) {
        break missingId;
      }

      id = R.id.textview_dualmodaldialog_closebutton;
      TextView textviewDualmodaldialogClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDualmodaldialogClosebutton == null) {
        break missingId;
      }

      id = R.id.textview_dualmodaldialog_therapistonename;
      TextView textviewDualmodaldialogTherapistonename = ViewBindings.findChildViewById(rootView, id);
      if (textviewDualmodaldialogTherapistonename == null) {
        break missingId;
      }

      id = R.id.textview_dualmodaldialog_therapisttwoname;
      TextView textviewDualmodaldialogTherapisttwoname = ViewBindings.findChildViewById(rootView, id);
      if (textviewDualmodaldialogTherapisttwoname == null) {
        break missingId;
      }

      id = R.id.textview_dualmodaldialog_title;
      TextView textviewDualmodaldialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDualmodaldialogTitle == null) {
        break missingId;
      }

      id = R.id.view_dualmodaldialog_dividingline;
      View viewDualmodaldialogDividingline = ViewBindings.findChildViewById(rootView, id);
      if (viewDualmodaldialogDividingline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new ViewCustomDualmodaldialogBinding((ConstraintLayout) rootView,

          simpledraweeviewDualmodaldialogTherapistone, simpledraweeviewDualmodaldialogTherapisttwo,
          textviewDualmodaldialogClosebutton, textviewDualmodaldialogTherapistonename,
          textviewDualmodaldialogTherapisttwoname, textviewDualmodaldialogTitle,
          viewDualmodaldialogDividingline);
    }
    // Reached only through a break, so getResourceName turns the failing numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
