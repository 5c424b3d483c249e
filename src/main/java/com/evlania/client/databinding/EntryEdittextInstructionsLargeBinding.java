/*
 * Binds a layout made of an EditText and a nested header group, and exposes the header as its own
 * EntrySharedHeadergroupBinding rather than as a raw view. bind finds the EditText, then finds the
 * header's root view and passes it to EntrySharedHeadergroupBinding.bind. It throws a
 * NullPointerException naming the first id it cannot locate.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryEdittextInstructionsLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextEdittextinstructionslargeEdittext;

  /**
   * A nested binding whose root is the view found under
   * R.id.entry_edittextinstructionslarge_header; the header's own views are reached through this
   * object.
   */
  @NonNull
  public final EntrySharedHeadergroupBinding entryEdittextinstructionslargeHeader;

  private EntryEdittextInstructionsLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextEdittextinstructionslargeEdittext,
      @NonNull EntrySharedHeadergroupBinding entryEdittextinstructionslargeHeader) {
    this.rootView = rootView;
    this.edittextEdittextinstructionslargeEdittext = edittextEdittextinstructionslargeEdittext;
    this.entryEdittextinstructionslargeHeader = entryEdittextinstructionslargeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryEdittextInstructionsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryEdittextInstructionsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.entry_edittext_instructions_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryEdittextInstructionsLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edittext_edittextinstructionslarge_edittext;
      EditText edittextEdittextinstructionslargeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (edittextEdittextinstructionslargeEdittext == null) {
        break missingId;
      }

      id = R.id.entry_edittextinstructionslarge_header;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // come from the nested bind call.
      View entryEdittextinstructionslargeHeader = ViewBindings.findChildViewById(rootView, id);
      if (entryEdittextinstructionslargeHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; any exception
      // it throws propagates out of this method unchanged.
      EntrySharedHeadergroupBinding binding_entryEdittextinstructionslargeHeader = EntrySharedHeadergroupBinding.bind(entryEdittextinstructionslargeHeader);

      return new EntryEdittextInstructionsLargeBinding((ConstraintLayout) rootView, edittextEdittextinstructionslargeEdittext,
          binding_entryEdittextinstructionslargeHeader);
    }
    // id here is either the EditText's or the header's id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
