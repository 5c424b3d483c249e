/*
 * Binds the nine views of the fragment_dynamicpopup_addresslist layout to typed final fields. The
 * inflate methods inflate the layout without attaching it, optionally add it to a parent, and then
 * call bind. bind looks up each id in order and throws on the first one that is absent; only a
 * full match reaches the private constructor. getRoot then returns the root ConstraintLayout under
 * which all the fields were found.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentDynamicpopupAddresslistBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts its argument to ConstraintLayout and searches under
   * it for every other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicaddresslistpopupAreyousurecontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicaddresslistpopupContainer;

  @NonNull
  public final RecyclerView recyclerviewDynamicaddresslistpopupChoices;

  @NonNull
  public final TextView textviewDynamicaddresslistpopupAreyousurecancel;

  @NonNull
  public final TextView textviewDynamicaddresslistpopupAreyousurecontinue;

  @NonNull
  public final TextView textviewDynamicaddresslistpopupTitle;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewDynamicaddresslistpopupDarkbackground;

  @NonNull
  public final View viewDynamicaddresslistpopupProgressline;

  @NonNull
  public final View viewDynamicaddresslistpopupProgresslinegray;

  /**
   * Private, so bind is the only way to get an instance. Several parameters share a type, so
   * argument order in bind must match this list or fields end up holding the wrong views.
   */
  private FragmentDynamicpopupAddresslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicaddresslistpopupAreyousurecontainer,
      @NonNull ConstraintLayout constraintlayoutDynamicaddresslistpopupContainer,
      @NonNull RecyclerView recyclerviewDynamicaddresslistpopupChoices,
      @NonNull TextView textviewDynamicaddresslistpopupAreyousurecancel,
      @NonNull TextView textviewDynamicaddresslistpopupAreyousurecontinue,
      @NonNull TextView textviewDynamicaddresslistpopupTitle,
      @NonNull View viewDynamicaddresslistpopupDarkbackground,
      @NonNull View viewDynamicaddresslistpopupProgressline,
      @NonNull View viewDynamicaddresslistpopupProgresslinegray) {
    this.rootView = rootView;
    this.constraintlayoutDynamicaddresslistpopupAreyousurecontainer = constraintlayoutDynamicaddresslistpopupAreyousurecontainer;
    this.constraintlayoutDynamicaddresslistpopupContainer = constraintlayoutDynamicaddresslistpopupContainer;
    this.recyclerviewDynamicaddresslistpopupChoices = recyclerviewDynamicaddresslistpopupChoices;
    this.textviewDynamicaddresslistpopupAreyousurecancel = textviewDynamicaddresslistpopupAreyousurecancel;
    this.textviewDynamicaddresslistpopupAreyousurecontinue = textviewDynamicaddresslistpopupAreyousurecontinue;
    this.textviewDynamicaddresslistpopupTitle = textviewDynamicaddresslistpopupTitle;
    this.viewDynamicaddresslistpopupDarkbackground = viewDynamicaddresslistpopupDarkbackground;
    this.viewDynamicaddresslistpopupProgressline = viewDynamicaddresslistpopupProgressline;
    this.viewDynamicaddresslistpopupProgresslinegray = viewDynamicaddresslistpopupProgresslinegray;
  }

  /**
   * Returns the same root on every call, the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentDynamicpopupAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_dynamicpopup_addresslist and binds it; parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentDynamicpopupAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here. parent serves only to create fitting layout parameters,
    // and the explicit addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_addresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing id throws with the root already added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any ConstraintLayout root holding all nine ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static FragmentDynamicpopupAddresslistBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id of the failed lookup is still available after the
    // break.
    int id;
    // Each lookup breaks out on null. Only the return at the end leaves the block normally, so the
    // code after it runs just for a missing view.
    missingId: {
      // Checked first, so if several ids are missing, the message names the earliest one in this
      // order.
      id = R.id.constraintlayout_dynamicaddresslistpopup_areyousurecontainer;
      ConstraintLayout constraintlayoutDynamicaddresslistpopupAreyousurecontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicaddresslistpopupAreyousurecontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_dynamicaddresslistpopup_container;
      ConstraintLayout constraintlayoutDynamicaddresslistpopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicaddresslistpopupContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamicaddresslistpopup_choices;
      RecyclerView recyclerviewDynamicaddresslistpopupChoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicaddresslistpopupChoices == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddresslistpopup_areyousurecancel;
      TextView textviewDynamicaddresslistpopupAreyousurecancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddresslistpopupAreyousurecancel == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddresslistpopup_areyousurecontinue;
      TextView textviewDynamicaddresslistpopupAreyousurecontinue = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddresslistpopupAreyousurecontinue == null) {
        break missingId;
      }

      id = R.id.textview_dynamicaddresslistpopup_title;
      TextView textviewDynamicaddresslistpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicaddresslistpopupTitle == null) {
        break missingId;
      }

      id = R.id.view_dynamicaddresslistpopup_darkbackground;
      View viewDynamicaddresslistpopupDarkbackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicaddresslistpopupDarkbackground == null) {
        break missingId;
      }

      id = R.id.view_dynamicaddresslistpopup_progressline;
      View viewDynamicaddresslistpopupProgressline = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicaddresslistpopupProgressline == null) {
        break missingId;
      }

      id = R.id.view_dynamicaddresslistpopup_progresslinegray;
      View viewDynamicaddresslistpopupProgresslinegray = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicaddresslistpopupProgresslinegray == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new FragmentDynamicpopupAddresslistBinding((ConstraintLayout) rootView, constraintlayoutDynamicaddresslistpopupAreyousurecontainer,
          constraintlayoutDynamicaddresslistpopupContainer,
          recyclerviewDynamicaddresslistpopupChoices,
          textviewDynamicaddresslistpopupAreyousurecancel,
          textviewDynamicaddresslistpopupAreyousurecontinue,
          textviewDynamicaddresslistpopupTitle,
          viewDynamicaddresslistpopupDarkbackground,
          viewDynamicaddresslistpopupProgressline,
          viewDynamicaddresslistpopupProgresslinegray);
    }
    // Reached only through a break. Example: if the first six lookups succeed and
    // view_dynamicaddresslistpopup_darkbackground is absent, id holds that seventh id, and its
    // package:type/name string goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException for a layout that lacks a required view; nothing here
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
