/*
 * Holds typed references to the views of the fragment_b2b_order_summary layout, so callers reach
 * each view without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view already
 * inflated from that layout. bind looks up twenty-eight child views by ID in a fixed order and
 * passes them, with the root, to the private constructor, so every field of a returned instance is
 * non-null. If any ID is not found under the root, no instance is built and a NullPointerException
 * naming that ID is thrown.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

import net.evlania.shared_ui.ButtonAnimation;

/**
 * Meets the ViewBinding contract by returning the ConstraintLayout root from getRoot. Every field
 * is final and set once in the constructor, so a binding keeps pointing at the same views for its
 * whole life, though the views themselves stay mutable.
 */
public final class FragmentB2bOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is filled from the child with the matching R.id name under
   * the root, and bind guarantees it is not null.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutB2bordersummaryAppointmentdetails;

  @NonNull
  public final ImageView imageviewB2bordersummaryAddressicon;

  @NonNull
  public final ImageView imageviewB2bordersummaryAppointmenttimeicon;

  @NonNull
  public final ImageView imageviewB2bordersummaryBillingicon;

  @NonNull
  public final ImageView imageviewB2bordersummaryClosebutton;

  /**
   * Bound from R.id.imageview_ordersummary_summarybanner, whose prefix differs from the
   * b2bordersummary prefix of every other ID here, so a search for that prefix alone will not find
   * it in the layout.
   */
  @NonNull
  public final ImageView imageviewOrdersummarySummarybanner;

  /**
   * Holds only the ListView reference; no adapter or items are set on it here.
   */
  @NonNull
  public final ListView listviewB2bordersummaryBillinglineitems;

  @NonNull
  public final ListView listviewB2bordersummaryPaymentslistview;

  /**
   * Typed ConstraintLayout regardless of the prefix in its name. The lookup in bind assigns to a
   * ConstraintLayout local, so a layout element of another type under this ID fails there with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout relativelayoutB2bordersummaryBillingcontainer;

  @NonNull
  public final ConstraintLayout relativelayoutB2bordersummaryPaymentoptions;

  /**
   * Also typed ConstraintLayout, and it is subject to the same type check in bind as the field
   * above.
   */
  @NonNull
  public final ConstraintLayout scrollviewB2bordersummarySummarydetails;

  /**
   * A Fresco SimpleDraweeView, so image loading for it goes through that library's drawee API
   * rather than a plain ImageView setter.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewB2bordersummaryTherapistphoto;

  @NonNull
  public final TextView textviewB2bordersummaryAddresslabel;

  @NonNull
  public final TextView textviewB2bordersummaryAddresslinefour;

  @NonNull
  public final TextView textviewB2bordersummaryAddresslineone;

  @NonNull
  public final TextView textviewB2bordersummaryAddresslinethree;

  @NonNull
  public final TextView textviewB2bordersummaryAddresslinetwo;

  @NonNull
  public final TextView textviewB2bordersummaryBillingmethod;

  @NonNull
  public final TextView textviewB2bordersummaryChangepayments;

  @NonNull
  public final TextView textviewB2bordersummaryChoosepaymentmethod;

  /**
   * Declared as ButtonAnimation from the shared UI package, not TextView, so the layout element
   * under this ID must be a ButtonAnimation or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final ButtonAnimation textviewB2bordersummaryContinuebutton;

  @NonNull
  public final TextView textviewB2bordersummaryMassagedetails;

  @NonNull
  public final TextView textviewB2bordersummarySootheatworksummary;

  @NonNull
  public final TextView textviewB2bordersummarySummarydate;

  @NonNull
  public final TextView textviewB2bordersummarySummarydescription;

  @NonNull
  public final TextView textviewB2bordersummaryTherapistname;

  @NonNull
  public final TextView textviewB2bordersummaryTotallabel;

  @NonNull
  public final TextView textviewB2bordersummaryTotalprice;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded. Arguments are positional, and fifteen of them are TextView, so swapping two in
   * bind still compiles but binds the wrong view to a field. The parameter order must stay in step
   * with the argument list in bind.
   */
  private FragmentB2bOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutB2bordersummaryAppointmentdetails,
      @NonNull ImageView imageviewB2bordersummaryAddressicon,
      @NonNull ImageView imageviewB2bordersummaryAppointmenttimeicon,
      @NonNull ImageView imageviewB2bordersummaryBillingicon,
      @NonNull ImageView imageviewB2bordersummaryClosebutton,
      @NonNull ImageView imageviewOrdersummarySummarybanner,
      @NonNull ListView listviewB2bordersummaryBillinglineitems,
      @NonNull ListView listviewB2bordersummaryPaymentslistview,
      @NonNull ConstraintLayout relativelayoutB2bordersummaryBillingcontainer,
      @NonNull ConstraintLayout relativelayoutB2bordersummaryPaymentoptions,
      @NonNull ConstraintLayout scrollviewB2bordersummarySummarydetails,
      @NonNull SimpleDraweeView simpledraweeviewB2bordersummaryTherapistphoto,
      @NonNull TextView textviewB2bordersummaryAddresslabel,
      @NonNull TextView textviewB2bordersummaryAddresslinefour,
      @NonNull TextView textviewB2bordersummaryAddresslineone,
      @NonNull TextView textviewB2bordersummaryAddresslinethree,
      @NonNull TextView textviewB2bordersummaryAddresslinetwo,
      @NonNull TextView textviewB2bordersummaryBillingmethod,
      @NonNull TextView textviewB2bordersummaryChangepayments,
      @NonNull TextView textviewB2bordersummaryChoosepaymentmethod,
      @NonNull ButtonAnimation textviewB2bordersummaryContinuebutton,
      @NonNull TextView textviewB2bordersummaryMassagedetails,
      @NonNull TextView textviewB2bordersummarySootheatworksummary,
      @NonNull TextView textviewB2bordersummarySummarydate,
      @NonNull TextView textviewB2bordersummarySummarydescription,
      @NonNull TextView textviewB2bordersummaryTherapistname,
      @NonNull TextView textviewB2bordersummaryTotallabel,
      @NonNull TextView textviewB2bordersummaryTotalprice) {
    this.rootView = rootView;
    this.constraintlayoutB2bordersummaryAppointmentdetails = constraintlayoutB2bordersummaryAppointmentdetails;
    this.imageviewB2bordersummaryAddressicon = imageviewB2bordersummaryAddressicon;
    this.imageviewB2bordersummaryAppointmenttimeicon = imageviewB2bordersummaryAppointmenttimeicon;
    this.imageviewB2bordersummaryBillingicon = imageviewB2bordersummaryBillingicon;
    this.imageviewB2bordersummaryClosebutton = imageviewB2bordersummaryClosebutton;
    this.imageviewOrdersummarySummarybanner = imageviewOrdersummarySummarybanner;
    this.listviewB2bordersummaryBillinglineitems = listviewB2bordersummaryBillinglineitems;
    this.listviewB2bordersummaryPaymentslistview = listviewB2bordersummaryPaymentslistview;
    this.relativelayoutB2bordersummaryBillingcontainer = relativelayoutB2bordersummaryBillingcontainer;
    this.relativelayoutB2bordersummaryPaymentoptions = relativelayoutB2bordersummaryPaymentoptions;
    this.scrollviewB2bordersummarySummarydetails = scrollviewB2bordersummarySummarydetails;
    this.simpledraweeviewB2bordersummaryTherapistphoto = simpledraweeviewB2bordersummaryTherapistphoto;
    this.textviewB2bordersummaryAddresslabel = textviewB2bordersummaryAddresslabel;
    // The address line fields are assigned in the order four, one, three, two. This matches the
    // alphabetical order used for the whole list, not the line numbers, so keep that in mind when
    // adding or reordering parameters.
    this.textviewB2bordersummaryAddresslinefour = textviewB2bordersummaryAddresslinefour;
    this.textviewB2bordersummaryAddresslineone = textviewB2bordersummaryAddresslineone;
    this.textviewB2bordersummaryAddresslinethree = textviewB2bordersummaryAddresslinethree;
    this.textviewB2bordersummaryAddresslinetwo = textviewB2bordersummaryAddresslinetwo;
    this.textviewB2bordersummaryBillingmethod = textviewB2bordersummaryBillingmethod;
    this.textviewB2bordersummaryChangepayments = textviewB2bordersummaryChangepayments;
    this.textviewB2bordersummaryChoosepaymentmethod = textviewB2bordersummaryChoosepaymentmethod;
    this.textviewB2bordersummaryContinuebutton = textviewB2bordersummaryContinuebutton;
    this.textviewB2bordersummaryMassagedetails = textviewB2bordersummaryMassagedetails;
    this.textviewB2bordersummarySootheatworksummary = textviewB2bordersummarySootheatworksummary;
    this.textviewB2bordersummarySummarydate = textviewB2bordersummarySummarydate;
    this.textviewB2bordersummarySummarydescription = textviewB2bordersummarySummarydescription;
    this.textviewB2bordersummaryTherapistname = textviewB2bordersummaryTherapistname;
    this.textviewB2bordersummaryTotallabel = textviewB2bordersummaryTotallabel;
    this.textviewB2bordersummaryTotalprice = textviewB2bordersummaryTotalprice;
  }

  /**
   * Returns the root given to bind. Callers such as a fragment's onCreateView return this view to
   * the framework.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the layout_ attributes on the XML
   * root against a container. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentB2bOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters for the root; whether the root is added to
   * it depends solely on attachToParent.
   */
  @NonNull
  public static FragmentB2bOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.fragment_b2b_order_summary, parent, false);
    // A true flag with a null parent throws a NullPointerException on the addView call, so
    // attachToParent may only be true when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing-view failure can leave the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. Any other root type fails with a
   * ClassCastException at the constructor call below, after all lookups have passed.
   */
  @NonNull
  public static FragmentB2bOrderSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // Each step stores the ID in id before searching, so after a break id still names the view
    // that failed. A successful run returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.constraintlayout_b2bordersummary_appointmentdetails;
      // ViewBindings.findChildViewById is generic, so the cast to the local's type happens at this
      // assignment. A view of the wrong type under this ID throws a ClassCastException here
      // instead of breaking out.
      ConstraintLayout constraintlayoutB2bordersummaryAppointmentdetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutB2bordersummaryAppointmentdetails == null) {
        break missingId;
      }

      id = R.id.imageview_b2bordersummary_addressicon;
      ImageView imageviewB2bordersummaryAddressicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewB2bordersummaryAddressicon == null) {
        break missingId;
      }

      id = R.id.imageview_b2bordersummary_appointmenttimeicon;
      ImageView imageviewB2bordersummaryAppointmenttimeicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewB2bordersummaryAppointmenttimeicon == null) {
        break missingId;
      }

      id = R.id.imageview_b2bordersummary_billingicon;
      ImageView imageviewB2bordersummaryBillingicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewB2bordersummaryBillingicon == null) {
        break missingId;
      }

      id = R.id.imageview_b2bordersummary_closebutton;
      ImageView imageviewB2bordersummaryClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewB2bordersummaryClosebutton == null) {
        break missingId;
      }

      // This lookup uses the one ID that lacks the b2bordersummary prefix. Renaming it in the
      // layout without changing this line leads to the missing-view error.
      id = R.id.imageview_ordersummary_summarybanner;
      ImageView imageviewOrdersummarySummarybanner = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummarySummarybanner == null) {
        break missingId;
      }

      // Views are looked up in the same alphabetical order as the constructor parameters. The
      // first absent ID stops the search, so with two views missing only the earlier one is
      // reported.
      id = R.id.listview_b2bordersummary_billinglineitems;
      ListView listviewB2bordersummaryBillinglineitems = ViewBindings.findChildViewById(rootView, id);
      if (listviewB2bordersummaryBillinglineitems == null) {
        break missingId;
      }

      id = R.id.listview_b2bordersummary_paymentslistview;
      ListView listviewB2bordersummaryPaymentslistview = ViewBindings.findChildViewById(rootView, id);
      if (listviewB2bordersummaryPaymentslistview == null) {
        break missingId;
      }

      id = R.id.relativelayout_b2bordersummary_billingcontainer;
      ConstraintLayout relativelayoutB2bordersummaryBillingcontainer = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutB2bordersummaryBillingcontainer == null) {
        break missingId;
      }

      id = R.id.relativelayout_b2bordersummary_paymentoptions;
      ConstraintLayout relativelayoutB2bordersummaryPaymentoptions = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutB2bordersummaryPaymentoptions == null) {
        break missingId;
      }

      id = R.id.scrollview_b2bordersummary_summarydetails;
      ConstraintLayout scrollviewB2bordersummarySummarydetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewB2bordersummarySummarydetails == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_b2bordersummary_therapistphoto;
      SimpleDraweeView simpledraweeviewB2bordersummaryTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewB2bordersummaryTherapistphoto == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_addresslabel;
      TextView textviewB2bordersummaryAddresslabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryAddresslabel == null) {
        break missingId;
      }

      // The address lines are found in alphabetical order (four, one, three, two), and a missing
      // line four is reported before a missing line one.
      id = R.id.textview_b2bordersummary_addresslinefour;
      TextView textviewB2bordersummaryAddresslinefour = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryAddresslinefour == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_addresslineone;
      TextView textviewB2bordersummaryAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryAddresslineone == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_addresslinethree;
      TextView textviewB2bordersummaryAddresslinethree = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryAddresslinethree == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_addresslinetwo;
      TextView textviewB2bordersummaryAddresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryAddresslinetwo == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_billingmethod;
      TextView textviewB2bordersummaryBillingmethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryBillingmethod == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_changepayments;
      TextView textviewB2bordersummaryChangepayments = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryChangepayments == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_choosepaymentmethod;
      TextView textviewB2bordersummaryChoosepaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryChoosepaymentmethod == null) {
        break missingId;
      }

      // The ButtonAnimation local enforces the continue button's type, as described for the field
      // declaration.
      id = R.id.textview_b2bordersummary_continuebutton;
      ButtonAnimation textviewB2bordersummaryContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_massagedetails;
      TextView textviewB2bordersummaryMassagedetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryMassagedetails == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_sootheatworksummary;
      TextView textviewB2bordersummarySootheatworksummary = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummarySootheatworksummary == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_summarydate;
      TextView textviewB2bordersummarySummarydate = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummarySummarydate == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_summarydescription;
      TextView textviewB2bordersummarySummarydescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummarySummarydescription == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_therapistname;
      TextView textviewB2bordersummaryTherapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryTherapistname == null) {
        break missingId;
      }

      id = R.id.textview_b2bordersummary_totallabel;
      TextView textviewB2bordersummaryTotallabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryTotallabel == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all twenty-eight child IDs were found
      // with the declared types.
      id = R.id.textview_b2bordersummary_totalprice;
      TextView textviewB2bordersummaryTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bordersummaryTotalprice == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's own type. Passing the inflated root
      // of a different layout fails in the lookups first if its IDs differ, and here only if they
      // all match.
      return new FragmentB2bOrderSummaryBinding((ConstraintLayout) rootView,
          constraintlayoutB2bordersummaryAppointmentdetails, imageviewB2bordersummaryAddressicon,
          imageviewB2bordersummaryAppointmenttimeicon, imageviewB2bordersummaryBillingicon,
          imageviewB2bordersummaryClosebutton, imageviewOrdersummarySummarybanner,
          listviewB2bordersummaryBillinglineitems, listviewB2bordersummaryPaymentslistview,
          relativelayoutB2bordersummaryBillingcontainer, relativelayoutB2bordersummaryPaymentoptions,
          scrollviewB2bordersummarySummarydetails, simpledraweeviewB2bordersummaryTherapistphoto,
          textviewB2bordersummaryAddresslabel, textviewB2bordersummaryAddresslinefour,
          textviewB2bordersummaryAddresslineone, textviewB2bordersummaryAddresslinethree,
          textviewB2bordersummaryAddresslinetwo, textviewB2bordersummaryBillingmethod,
          textviewB2bordersummaryChangepayments, textviewB2bordersummaryChoosepaymentmethod,
          textviewB2bordersummaryContinuebutton, textviewB2bordersummaryMassagedetails,
          textviewB2bordersummarySootheatworksummary, textviewB2bordersummarySummarydate,
          textviewB2bordersummarySummarydescription, textviewB2bordersummaryTherapistname,
          textviewB2bordersummaryTotallabel, textviewB2bordersummaryTotalprice);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // total price view yields a name ending in id/textview_b2bordersummary_totalprice, which
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means no caller can ever hold a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
