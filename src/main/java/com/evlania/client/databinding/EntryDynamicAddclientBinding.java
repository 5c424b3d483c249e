/*
 * Binds the entry_dynamic_addclient layout, exposing an action button image and an editable name
 * field. inflate creates the view and passes it to bind, which looks up the image id first and the
 * text field id second. bind returns a binding holding both, or throws naming the first id it
 * could not find.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryDynamicAddclientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewDynamicaddclientActionbutton;

  /**
   * Declared and looked up as an EditText despite its name, so the view with this id must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText textviewDynamicaddclientName;

  private EntryDynamicAddclientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewDynamicaddclientActionbutton,
      @NonNull EditText textviewDynamicaddclientName) {
    this.rootView = rootView;
    this.imageviewDynamicaddclientActionbutton = imageviewDynamicaddclientActionbutton;
    this.textviewDynamicaddclientName = textviewDynamicaddclientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicAddclientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicAddclientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new view rather than parent; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.entry_dynamic_addclient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicAddclientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that was missing.
    missingId: {
      id = R.id.imageview_dynamicaddclient_actionbutton;
      ImageView imageviewDynamicaddclientActionbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicaddclientActionbutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddclient_name;
      EditText textviewDynamicaddclientName = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddclientName == null) {
        break missingId;
      }

      return new EntryDynamicAddclientBinding((ConstraintLayout) rootView,
          imageviewDynamicaddclientActionbutton, textviewDynamicaddclientName);
    }
    // Turns the failed id into its package:id/name form, such as
    // com.evlania.client:id/textview_dynamicaddclient_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
