/*
 * Binds the fragment_dynamicsootheservices layout: an ExpandableLayout from the net.cachapa
 * library, two RecyclerViews and a TextView, each stored as a non-null field beside the
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the four children in a
 * fixed order and either returns a complete binding or throws with the name of the first absent
 * id.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentDynamicsootheservicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandablelayoutDynamicsootheservicesExpandablebottomservices;

  @NonNull
  public final RecyclerView recyclerviewDynamicsootheservicesTopservices;

  @NonNull
  public final RecyclerView recyclerviewDynamicsootheservicesbottomservices;

  @NonNull
  public final TextView textviewDynamicsootheservicesExpandbutton;

  /**
   * Private so that only bind, after every null check has passed, can create an instance.
   */
  private FragmentDynamicsootheservicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandablelayoutDynamicsootheservicesExpandablebottomservices,
      @NonNull RecyclerView recyclerviewDynamicsootheservicesTopservices,
      @NonNull RecyclerView recyclerviewDynamicsootheservicesbottomservices,
      @NonNull TextView textviewDynamicsootheservicesExpandbutton) {
    this.rootView = rootView;
    this.expandablelayoutDynamicsootheservicesExpandablebottomservices = expandablelayoutDynamicsootheservicesExpandablebottomservices;
    this.recyclerviewDynamicsootheservicesTopservices = recyclerviewDynamicsootheservicesTopservices;
    this.recyclerviewDynamicsootheservicesbottomservices = recyclerviewDynamicsootheservicesbottomservices;
    this.textviewDynamicsootheservicesExpandbutton = textviewDynamicsootheservicesExpandbutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicsootheservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicsootheservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only attaches nothing here; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamicsootheservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicsootheservicesBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early and skips straight to building the error message; the
    // return at its end is reached only when all four lookups succeed.
    missingId: {
      id = R.id.expandablelayout_dynamicsootheservices_expandablebottomservices;
      // The cast to ExpandableLayout means the layout element with this id must be that library
      // class or a subclass, or a ClassCastException is raised here.
      ExpandableLayout expandablelayoutDynamicsootheservicesExpandablebottomservices = ViewBindings.findChildViewById(rootView, id);
      if (expandablelayoutDynamicsootheservicesExpandablebottomservices == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamicsootheservices_topservices;
      RecyclerView recyclerviewDynamicsootheservicesTopservices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicsootheservicesTopservices == null) {
        break missingId;
      }

      // Checked third, so if both RecyclerViews are absent only the top one is reported, since the
      // search stops there.
      id = R.id.recyclerview_dynamicsootheservicesbottomservices;
      RecyclerView recyclerviewDynamicsootheservicesbottomservices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicsootheservicesbottomservices == null) {
        break missingId;
      }

      id = R.id.textview_dynamicsootheservices_expandbutton;
      TextView textviewDynamicsootheservicesExpandbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicsootheservicesExpandbutton == null) {
        break missingId;
      }

      // Needs the root view itself to be a ConstraintLayout for this cast to succeed.
      return new FragmentDynamicsootheservicesBinding((ConstraintLayout) rootView,
          expandablelayoutDynamicsootheservicesExpandablebottomservices,
          recyclerviewDynamicsootheservicesTopservices,
          recyclerviewDynamicsootheservicesbottomservices,
          textviewDynamicsootheservicesExpandbutton);
    }
    // id still holds the value set just before the failed check, so the name resolved here is that
    // of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
