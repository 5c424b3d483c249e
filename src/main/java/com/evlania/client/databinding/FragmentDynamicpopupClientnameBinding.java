/*
 * Builds a typed holder for the five required views of the fragment_dynamicpopup_clientname
 * layout. Both inflate overloads create the view tree from that layout and pass its root to bind,
 * which finds each view by id and hands them to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so a holder exists only when all five
 * views are present.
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

/**
 * The constructor is private, so instances come only from bind; each field is set once there.
 */
public final class FragmentDynamicpopupClientnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dynamicclientnamepopupClearnameBtn;

  @NonNull
  public final EditText edittextDynamicclientnamepopupClientname;

  @NonNull
  public final TextView textviewDynamicclientnamepopupSavebutton;

  @NonNull
  public final TextView textviewDynamicclientnamepopupWhichclient;

  @NonNull
  public final View viewDynamicclientnamepopupCurtain;

  private FragmentDynamicpopupClientnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dynamicclientnamepopupClearnameBtn,
      @NonNull EditText edittextDynamicclientnamepopupClientname,
      @NonNull TextView textviewDynamicclientnamepopupSavebutton,
      @NonNull TextView textviewDynamicclientnamepopupWhichclient,
      @NonNull View viewDynamicclientnamepopupCurtain) {
    this.rootView = rootView;
    this.dynamicclientnamepopupClearnameBtn = dynamicclientnamepopupClearnameBtn;
    this.edittextDynamicclientnamepopupClientname = edittextDynamicclientnamepopupClientname;
    this.textviewDynamicclientnamepopupSavebutton = textviewDynamicclientnamepopupSavebutton;
    this.textviewDynamicclientnamepopupWhichclient = textviewDynamicclientnamepopupWhichclient;
    this.viewDynamicclientnamepopupCurtain = viewDynamicclientnamepopupCurtain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentDynamicpopupClientnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicpopupClientnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which is what
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_clientname, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicpopupClientnameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below while id still holds the failing
    // id; if the clear button and edit text are found but the save button is not, the message
    // names the save-button id.
    missingId: {
      id = R.id.dynamicclientnamepopup_clearname_btn;
      ImageView dynamicclientnamepopupClearnameBtn = ViewBindings.findChildViewById(rootView, id);
      if (dynamicclientnamepopupClearnameBtn == null) {
        break missingId;
      }

      id = R.id.edittext_dynamicclientnamepopup_clientname;
      EditText edittextDynamicclientnamepopupClientname = ViewBindings.findChildViewById(rootView, id);
      if (edittextDynamicclientnamepopupClientname == null) {
        break missingId;
      }

      id = R.id.textview_dynamicclientnamepopup_savebutton;
      TextView textviewDynamicclientnamepopupSavebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicclientnamepopupSavebutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicclientnamepopup_whichclient;
      TextView textviewDynamicclientnamepopupWhichclient = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicclientnamepopupWhichclient == null) {
        break missingId;
      }

      id = R.id.view_dynamicclientnamepopup_curtain;
      View viewDynamicclientnamepopupCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicclientnamepopupCurtain == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentDynamicpopupClientnameBinding((ConstraintLayout) rootView, dynamicclientnamepopupClearnameBtn,
          edittextDynamicclientnamepopupClientname,
          textviewDynamicclientnamepopupSavebutton,
          textviewDynamicclientnamepopupWhichclient,
          viewDynamicclientnamepopupCurtain);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
