/*
 * Holds typed references to the views of R.layout.fragment_dynamicbooking_pickaprolistv2, whose
 * root must be a ConstraintLayout. Its required children are a nested CoordinatorLayout, a
 * RecyclerView, a MaterialCardView, six TextViews, a Toolbar and three plain Views. Either inflate
 * overload inflates the layout and passes the result to bind. bind looks up all fourteen children
 * by id and either builds the binding or throws, naming the first one it could not find. The
 * private constructor only stores what bind found, so a constructed instance has every field set.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

public final class FragmentDynamicbookingPickaprolistv2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; the CoordinatorLayout field below is a separate child found by id,
   * not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutPickaprolistv2Toolbar;

  @NonNull
  public final MaterialCardView linearlayoutPickaprolistv2Requestednumberofavailable;

  /**
   * A descendant of the root rather than the root itself, so bind finds it through
   * findChildViewById like every other field.
   */
  @NonNull
  public final CoordinatorLayout pickaprolistv2Coordinator;

  @NonNull
  public final RecyclerView recyclerviewPickaprolistv2Therapists;

  @NonNull
  public final TextView textviewAppointmentdetailsGeneralctabutton;

  @NonNull
  public final TextView textviewPickaprolistv2Exit;

  @NonNull
  public final TextView textviewPickaprolistv2Protip;

  @NonNull
  public final TextView textviewPickaprolistv2Requestsdescription;

  @NonNull
  public final TextView textviewPickaprolistv2Skip;

  @NonNull
  public final TextView textviewPickaprov2SelectedDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewPickaprolistv2Progressline;

  @NonNull
  public final View viewPickaprolistv2Progresslinegray;

  @NonNull
  public final View viewPickaprolistv2Progresslinetwo;

  /**
   * Reachable only from bind; no argument is checked for null here, because bind leaves before
   * construction whenever a lookup fails.
   */
  private FragmentDynamicbookingPickaprolistv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutPickaprolistv2Toolbar,
      @NonNull MaterialCardView linearlayoutPickaprolistv2Requestednumberofavailable,
      @NonNull CoordinatorLayout pickaprolistv2Coordinator,
      @NonNull RecyclerView recyclerviewPickaprolistv2Therapists,
      @NonNull TextView textviewAppointmentdetailsGeneralctabutton,
      @NonNull TextView textviewPickaprolistv2Exit, @NonNull TextView textviewPickaprolistv2Protip,
      @NonNull TextView textviewPickaprolistv2Requestsdescription,
      @NonNull TextView textviewPickaprolistv2Skip, @NonNull TextView textviewPickaprov2SelectedDate,
      @NonNull Toolbar toolbar, @NonNull View viewPickaprolistv2Progressline,
      @NonNull View viewPickaprolistv2Progresslinegray,
      @NonNull View viewPickaprolistv2Progresslinetwo) {
    this.rootView = rootView;
    this.collapsingtoolbarlayoutPickaprolistv2Toolbar = collapsingtoolbarlayoutPickaprolistv2Toolbar;
    this.linearlayoutPickaprolistv2Requestednumberofavailable = linearlayoutPickaprolistv2Requestednumberofavailable;
    this.pickaprolistv2Coordinator = pickaprolistv2Coordinator;
    this.recyclerviewPickaprolistv2Therapists = recyclerviewPickaprolistv2Therapists;
    this.textviewAppointmentdetailsGeneralctabutton = textviewAppointmentdetailsGeneralctabutton;
    this.textviewPickaprolistv2Exit = textviewPickaprolistv2Exit;
    this.textviewPickaprolistv2Protip = textviewPickaprolistv2Protip;
    this.textviewPickaprolistv2Requestsdescription = textviewPickaprolistv2Requestsdescription;
    this.textviewPickaprolistv2Skip = textviewPickaprolistv2Skip;
    this.textviewPickaprov2SelectedDate = textviewPickaprov2SelectedDate;
    this.toolbar = toolbar;
    this.viewPickaprolistv2Progressline = viewPickaprolistv2Progressline;
    this.viewPickaprolistv2Progresslinegray = viewPickaprolistv2Progresslinegray;
    this.viewPickaprolistv2Progresslinetwo = viewPickaprolistv2Progresslinetwo;
  }

  /**
   * Returns the view given to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicbookingPickaprolistv2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment: the root comes back detached and
    // without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicbookingPickaprolistv2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_dynamicbooking_pickaprolistv2, parent, false);
    // Requires a non-null parent when attachToParent is true; addView runs before bind, so a
    // layout missing a required child has already been added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicbookingPickaprolistv2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block, skipping construction and leaving id set to the
    // child that was not found.
    missingId: {
      id = R.id.collapsingtoolbarlayout_pickaprolistv2_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutPickaprolistv2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutPickaprolistv2Toolbar == null) {
        break missingId;
      }

      // The local is declared as MaterialCardView, so the generic result of findChildViewById is
      // cast on this assignment; a view with this id of another type throws ClassCastException
      // instead of reaching the missing-view path.
      id = R.id.linearlayout_pickaprolistv2_requestednumberofavailable;
      MaterialCardView linearlayoutPickaprolistv2Requestednumberofavailable = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPickaprolistv2Requestednumberofavailable == null) {
        break missingId;
      }

      id = R.id.pickaprolistv2_coordinator;
      CoordinatorLayout pickaprolistv2Coordinator = ViewBindings.findChildViewById(rootView, id);
      if (pickaprolistv2Coordinator == null) {
        break missingId;
      }

      id = R.id.recyclerview_pickaprolistv2_therapists;
      RecyclerView recyclerviewPickaprolistv2Therapists = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPickaprolistv2Therapists == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_generalctabutton;
      TextView textviewAppointmentdetailsGeneralctabutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsGeneralctabutton == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolistv2_exit;
      TextView textviewPickaprolistv2Exit = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistv2Exit == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolistv2_protip;
      TextView textviewPickaprolistv2Protip = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistv2Protip == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolistv2_requestsdescription;
      TextView textviewPickaprolistv2Requestsdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistv2Requestsdescription == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolistv2_skip;
      TextView textviewPickaprolistv2Skip = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistv2Skip == null) {
        break missingId;
      }

      // Lookup order follows field names alphabetically; for example, a layout lacking both this
      // TextView and the toolbar reports textview_pickaprov2_selected_date, because it is checked
      // first.
      id = R.id.textview_pickaprov2_selected_date;
      TextView textviewPickaprov2SelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprov2SelectedDate == null) {
        break missingId;
      }

      // Uses the same R.id.toolbar constant as FragmentDynamicbookingPickaprolistBinding, so both
      // layouts must give their Toolbar exactly that id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pickaprolistv2_progressline;
      View viewPickaprolistv2Progressline = ViewBindings.findChildViewById(rootView, id);
      if (viewPickaprolistv2Progressline == null) {
        break missingId;
      }

      id = R.id.view_pickaprolistv2_progresslinegray;
      View viewPickaprolistv2Progresslinegray = ViewBindings.findChildViewById(rootView, id);
      if (viewPickaprolistv2Progresslinegray == null) {
        break missingId;
      }

      id = R.id.view_pickaprolistv2_progresslinetwo;
      View viewPickaprolistv2Progresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (viewPickaprolistv2Progresslinetwo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with any other root type fails here only
      // after all fourteen lookups have passed.
      return new FragmentDynamicbookingPickaprolistv2Binding((ConstraintLayout) rootView,
          collapsingtoolbarlayoutPickaprolistv2Toolbar, linearlayoutPickaprolistv2Requestednumberofavailable,
          pickaprolistv2Coordinator, recyclerviewPickaprolistv2Therapists,
          textviewAppointmentdetailsGeneralctabutton, textviewPickaprolistv2Exit,
          textviewPickaprolistv2Protip, textviewPickaprolistv2Requestsdescription,
          textviewPickaprolistv2Skip, textviewPickaprov2SelectedDate, toolbar,
          viewPickaprolistv2Progressline, viewPickaprolistv2Progresslinegray,
          viewPickaprolistv2Progresslinetwo);
    }
    // This is reached only through a break, so id holds an existing R.id constant, and
    // getResourceName gives a full name such as "com.evlania.client:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception rather than a null or partial binding, so callers of inflate and
    // bind either get every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
