/*
 * Holds typed references to the views of the fragment_add_parking_instructions_text layout, so
 * callers need not look each one up by id. Instances come only from bind, which both inflate
 * overloads call after inflating that layout; bind finds all 24 child views by id and passes them
 * with the root to the private constructor. If any of them is absent, bind stops at the first gap
 * and throws a NullPointerException naming that id, so a returned binding always has every field
 * set. The root must be a ConstraintLayout, and bind casts it to that type only after every lookup
 * has succeeded.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; it keeps no
 * state beyond the final view references set once in the constructor.
 */
public final class FragmentAddParkingInstructionsTextBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the very view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight AppCompatCheckBox fields run from here to the valet box; like every public field below,
   * each is final and non-null because bind refuses to build the binding when its view is missing.
   */
  @NonNull
  public final AppCompatCheckBox checkboxParkinginstructionsCats;

  @NonNull
  public final AppCompatCheckBox checkboxParkinginstructionsDogs;

  @NonNull
  public final AppCompatCheckBox checkboxParkinginstructionsFreestreetparking;

  @NonNull
  public final AppCompatCheckBox checkboxParkinginstructionsMeteredstreetparking;

  @NonNull
  public final AppCompatCheckBox checkboxParkinginstructionsParkinglotorgarage;

  @NonNull
  public final AppCompatCheckBox checkboxParkinginstructionsSheets;

  @NonNull
  public final AppCompatCheckBox checkboxParkinginstructionsTable;

  @NonNull
  public final AppCompatCheckBox checkboxParkinginstructionsValet;

  /**
   * Four EditText fields follow; the class only stores the references, so reading or validating
   * their text is left to whoever holds the binding.
   */
  @NonNull
  public final EditText edittextParkinginstructionsEntryinstructions;

  @NonNull
  public final EditText edittextParkinginstructionsHotelname;

  @NonNull
  public final EditText edittextParkinginstructionsHotelroomnumber;

  @NonNull
  public final EditText edittextParkinginstructionsInstructions;

  /**
   * Typed with a widget from the net.cachapa.expandablelayout library rather than the Android
   * framework, so the layout must declare that class under this id.
   */
  @NonNull
  public final ExpandableLayout expandablelayoutParkinginstructionsLayout;

  /**
   * Three ImageView fields follow; nothing here sets click listeners on them, so any behavior is
   * attached by the code using the binding.
   */
  @NonNull
  public final ImageView imageviewParkinginstructionsAddbutton;

  @NonNull
  public final ImageView imageviewParkinginstructionsInformationbutton;

  @NonNull
  public final ImageView imageviewParkinginstructionsMinusbutton;

  @NonNull
  public final LinearLayout linearlayoutParkinginstructionsCompleteview;

  /**
   * The two radio buttons and the RadioGroup are bound as separate fields; this class does not
   * read or change which button is checked.
   */
  @NonNull
  public final RadioButton radiobuttonParkinginstructionsHotel;

  @NonNull
  public final RadioButton radiobuttonParkinginstructionsPrivateresidence;

  @NonNull
  public final RadioGroup radiogroupParkinginstructionsAddresstype;

  @NonNull
  public final ScrollView scrollviewParkinginstructionsScrollview;

  /**
   * Three TextView fields end the list; like the image views they are bare references, with no
   * text or listeners set here.
   */
  @NonNull
  public final TextView textviewParkinginstructionsAddmorebutton;

  @NonNull
  public final TextView textviewParkinginstructionsFlightsnumber;

  @NonNull
  public final TextView textviewParkinginstructionsSavebutton;

  /**
   * Private, so bind is the only way to create an instance; it does no checks of its own and
   * relies on bind having already rejected every null.
   */
  private FragmentAddParkingInstructionsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxParkinginstructionsCats,
      @NonNull AppCompatCheckBox checkboxParkinginstructionsDogs,
      @NonNull AppCompatCheckBox checkboxParkinginstructionsFreestreetparking,
      @NonNull AppCompatCheckBox checkboxParkinginstructionsMeteredstreetparking,
      @NonNull AppCompatCheckBox checkboxParkinginstructionsParkinglotorgarage,
      @NonNull AppCompatCheckBox checkboxParkinginstructionsSheets,
      @NonNull AppCompatCheckBox checkboxParkinginstructionsTable,
      @NonNull AppCompatCheckBox checkboxParkinginstructionsValet,
      @NonNull EditText edittextParkinginstructionsEntryinstructions,
      @NonNull EditText edittextParkinginstructionsHotelname,
      @NonNull EditText edittextParkinginstructionsHotelroomnumber,
      @NonNull EditText edittextParkinginstructionsInstructions,
      @NonNull ExpandableLayout expandablelayoutParkinginstructionsLayout,
      @NonNull ImageView imageviewParkinginstructionsAddbutton,
      @NonNull ImageView imageviewParkinginstructionsInformationbutton,
      @NonNull ImageView imageviewParkinginstructionsMinusbutton,
      @NonNull LinearLayout linearlayoutParkinginstructionsCompleteview,
      @NonNull RadioButton radiobuttonParkinginstructionsHotel,
      @NonNull RadioButton radiobuttonParkinginstructionsPrivateresidence,
      @NonNull RadioGroup radiogroupParkinginstructionsAddresstype,
      @NonNull ScrollView scrollviewParkinginstructionsScrollview,
      @NonNull TextView textviewParkinginstructionsAddmorebutton,
      @NonNull TextView textviewParkinginstructionsFlightsnumber,
      @NonNull TextView textviewParkinginstructionsSavebutton) {
    this.rootView = rootView;
    this.checkboxParkinginstructionsCats = checkboxParkinginstructionsCats;
    this.checkboxParkinginstructionsDogs = checkboxParkinginstructionsDogs;
    this.checkboxParkinginstructionsFreestreetparking = checkboxParkinginstructionsFreestreetparking;
    this.checkboxParkinginstructionsMeteredstreetparking = checkboxParkinginstructionsMeteredstreetparking;
    this.checkboxParkinginstructionsParkinglotorgarage = checkboxParkinginstructionsParkinglotorgarage;
    this.checkboxParkinginstructionsSheets = checkboxParkinginstructionsSheets;
    this.checkboxParkinginstructionsTable = checkboxParkinginstructionsTable;
    this.checkboxParkinginstructionsValet = checkboxParkinginstructionsValet;
    this.edittextParkinginstructionsEntryinstructions = edittextParkinginstructionsEntryinstructions;
    this.edittextParkinginstructionsHotelname = edittextParkinginstructionsHotelname;
    this.edittextParkinginstructionsHotelroomnumber = edittextParkinginstructionsHotelroomnumber;
    this.edittextParkinginstructionsInstructions = edittextParkinginstructionsInstructions;
    this.expandablelayoutParkinginstructionsLayout = expandablelayoutParkinginstructionsLayout;
    this.imageviewParkinginstructionsAddbutton = imageviewParkinginstructionsAddbutton;
    this.imageviewParkinginstructionsInformationbutton = imageviewParkinginstructionsInformationbutton;
    this.imageviewParkinginstructionsMinusbutton = imageviewParkinginstructionsMinusbutton;
    this.linearlayoutParkinginstructionsCompleteview = linearlayoutParkinginstructionsCompleteview;
    this.radiobuttonParkinginstructionsHotel = radiobuttonParkinginstructionsHotel;
    this.radiobuttonParkinginstructionsPrivateresidence = radiobuttonParkinginstructionsPrivateresidence;
    this.radiogroupParkinginstructionsAddresstype = radiogroupParkinginstructionsAddresstype;
    this.scrollviewParkinginstructionsScrollview = scrollviewParkinginstructionsScrollview;
    this.textviewParkinginstructionsAddmorebutton = textviewParkinginstructionsAddmorebutton;
    this.textviewParkinginstructionsFlightsnumber = textviewParkinginstructionsFlightsnumber;
    this.textviewParkinginstructionsSavebutton = textviewParkinginstructionsSavebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddParkingInstructionsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddParkingInstructionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // from the parent's type without attaching it; letting inflate attach would make it return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_parking_instructions_text, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddParkingInstructionsTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that was not found.
    int id;
    // Any lookup that comes back null breaks out of this block to the throw below; only when all
    // 24 succeed does the return inside it run. Example: if the cats box is found but the dogs box
    // is not, id still holds R.id.checkbox_parkinginstructions_dogs at the break, and the error
    // names that id.
    missingId: {
      // id must be set before each lookup, as on every step here, or the error would name the
      // previous view instead of the one that failed.
      id = R.id.checkbox_parkinginstructions_cats;
      AppCompatCheckBox checkboxParkinginstructionsCats = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParkinginstructionsCats == null) {
        break missingId;
      }

      id = R.id.checkbox_parkinginstructions_dogs;
      AppCompatCheckBox checkboxParkinginstructionsDogs = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParkinginstructionsDogs == null) {
        break missingId;
      }

      id = R.id.checkbox_parkinginstructions_freestreetparking;
      AppCompatCheckBox checkboxParkinginstructionsFreestreetparking = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParkinginstructionsFreestreetparking == null) {
        break missingId;
      }

      id = R.id.checkbox_parkinginstructions_meteredstreetparking;
      AppCompatCheckBox checkboxParkinginstructionsMeteredstreetparking = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParkinginstructionsMeteredstreetparking == null) {
        break missingId;
      }

      id = R.id.checkbox_parkinginstructions_parkinglotorgarage;
      AppCompatCheckBox checkboxParkinginstructionsParkinglotorgarage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParkinginstructionsParkinglotorgarage == null) {
        break missingId;
      }

      id = R.id.checkbox_parkinginstructions_sheets;
      AppCompatCheckBox checkboxParkinginstructionsSheets = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParkinginstructionsSheets == null) {
        break missingId;
      }

      id = R.id.checkbox_parkinginstructions_table;
      AppCompatCheckBox checkboxParkinginstructionsTable = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParkinginstructionsTable == null) {
        break missingId;
      }

      id = R.id.checkbox_parkinginstructions_valet;
      AppCompatCheckBox checkboxParkinginstructionsValet = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParkinginstructionsValet == null) {
        break missingId;
      }

      id = R.id.edittext_parkinginstructions_entryinstructions;
      EditText edittextParkinginstructionsEntryinstructions = ViewBindings.findChildViewById(rootView, id);
      if (edittextParkinginstructionsEntryinstructions == null) {
        break missingId;
      }

      id = R.id.edittext_parkinginstructions_hotelname;
      EditText edittextParkinginstructionsHotelname = ViewBindings.findChildViewById(rootView, id);
      if (edittextParkinginstructionsHotelname == null) {
        break missingId;
      }

      id = R.id.edittext_parkinginstructions_hotelroomnumber;
      EditText edittextParkinginstructionsHotelroomnumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextParkinginstructionsHotelroomnumber == null) {
        break missingId;
      }

      id = R.id.edittext_parkinginstructions_instructions;
      EditText edittextParkinginstructionsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (edittextParkinginstructionsInstructions == null) {
        break missingId;
      }

      id = R.id.expandablelayout_parkinginstructions_layout;
      // The generic lookup is assigned straight to ExpandableLayout, so a view of another class
      // under this id fails with a ClassCastException here rather than the NullPointerException
      // used for absent views; the same holds for every typed lookup in this block.
      ExpandableLayout expandablelayoutParkinginstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandablelayoutParkinginstructionsLayout == null) {
        break missingId;
      }

      id = R.id.imageview_parkinginstructions_addbutton;
      ImageView imageviewParkinginstructionsAddbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewParkinginstructionsAddbutton == null) {
        break missingId;
      }

      id = R.id.imageview_parkinginstructions_informationbutton;
      ImageView imageviewParkinginstructionsInformationbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewParkinginstructionsInformationbutton == null) {
        break missingId;
      }

      id = R.id.imageview_parkinginstructions_minusbutton;
      ImageView imageviewParkinginstructionsMinusbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewParkinginstructionsMinusbutton == null) {
        break missingId;
      }

      id = R.id.linearlayout_parkinginstructions_completeview;
      LinearLayout linearlayoutParkinginstructionsCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutParkinginstructionsCompleteview == null) {
        break missingId;
      }

      id = R.id.radiobutton_parkinginstructions_hotel;
      RadioButton radiobuttonParkinginstructionsHotel = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonParkinginstructionsHotel == null) {
        break missingId;
      }

      id = R.id.radiobutton_parkinginstructions_privateresidence;
      RadioButton radiobuttonParkinginstructionsPrivateresidence = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonParkinginstructionsPrivateresidence == null) {
        break missingId;
      }

      id = R.id.radiogroup_parkinginstructions_addresstype;
      RadioGroup radiogroupParkinginstructionsAddresstype = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupParkinginstructionsAddresstype == null) {
        break missingId;
      }

      id = R.id.scrollview_parkinginstructions_scrollview;
      ScrollView scrollviewParkinginstructionsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewParkinginstructionsScrollview == null) {
        break missingId;
      }

      id = R.id.textview_parkinginstructions_addmorebutton;
      TextView textviewParkinginstructionsAddmorebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewParkinginstructionsAddmorebutton == null) {
        break missingId;
      }

      id = R.id.textview_parkinginstructions_flightsnumber;
      TextView textviewParkinginstructionsFlightsnumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewParkinginstructionsFlightsnumber == null) {
        break missingId;
      }

      id = R.id.textview_parkinginstructions_savebutton;
      TextView textviewParkinginstructionsSavebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewParkinginstructionsSavebutton == null) {
        break missingId;
      }

      // The constructor's arguments are positional and several share a type, so swapping two
      // same-typed arguments would still compile but bind the wrong views; the cast assumes the
      // layout root is a ConstraintLayout and throws ClassCastException otherwise, only after all
      // child lookups passed.
      return new FragmentAddParkingInstructionsTextBinding((ConstraintLayout) rootView, checkboxParkinginstructionsCats,
          checkboxParkinginstructionsDogs,
          checkboxParkinginstructionsFreestreetparking,
          checkboxParkinginstructionsMeteredstreetparking,
          checkboxParkinginstructionsParkinglotorgarage,
          checkboxParkinginstructionsSheets,
          checkboxParkinginstructionsTable,
          checkboxParkinginstructionsValet,
          edittextParkinginstructionsEntryinstructions,
          edittextParkinginstructionsHotelname,
          edittextParkinginstructionsHotelroomnumber,
          edittextParkinginstructionsInstructions,
          expandablelayoutParkinginstructionsLayout,
          imageviewParkinginstructionsAddbutton,
          imageviewParkinginstructionsInformationbutton,
          imageviewParkinginstructionsMinusbutton,
          linearlayoutParkinginstructionsCompleteview,
          radiobuttonParkinginstructionsHotel,
          radiobuttonParkinginstructionsPrivateresidence,
          radiogroupParkinginstructionsAddresstype,
          scrollviewParkinginstructionsScrollview,
          textviewParkinginstructionsAddmorebutton,
          textviewParkinginstructionsFlightsnumber,
          textviewParkinginstructionsSavebutton);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
