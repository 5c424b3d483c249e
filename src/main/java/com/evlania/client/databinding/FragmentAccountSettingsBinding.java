/*
 * Gives the account settings layout typed access to its root ConstraintLayout and eighteen child
 * views. These are four EditTexts for email, first name, last name and mobile number, two
 * CheckBoxes, a SwitchCompat, a SimpleDraweeView profile picture, six ImageViews, three TextViews,
 * and a LinearLayout group. inflate builds fragment_account_settings unattached, optionally adds
 * it to a parent, and calls bind. bind looks up each child in field order, throws at the first one
 * missing, and otherwise passes all eighteen to the constructor. The binding sets no text,
 * listeners or state; callers read and wire the views through the public fields.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import com.evlania.client.R;

/**
 * Views of the account settings screen (fragment_account_settings).
 */
public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this id carries no view-type prefix. The lookup in bind types it as a
   * TextView.
   */
  @NonNull
  public final TextView accountsettingsDeleteaccount;

  @NonNull
  public final CheckBox checkboxAccountsettingsGdprcheckbox;

  @NonNull
  public final CheckBox checkboxAccountsettingsTcpacheckbox;

  @NonNull
  public final LinearLayout constraintlayoutAccountsettingsThemegroup;

  @NonNull
  public final EditText edittextAccountsettingsEmail;

  @NonNull
  public final EditText edittextAccountsettingsFirstname;

  @NonNull
  public final EditText edittextAccountsettingsLastname;

  @NonNull
  public final EditText edittextAccountsettingsMobileinner;

  @NonNull
  public final ImageView imageviewAccountsettingsClosebutton;

  /**
   * Named as a spinner but typed and looked up as an ImageView, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView imageviewAccountsettingsCountryspinner;

  /**
   * The dark, email and light checkboxes are ImageViews, not CheckBoxes, so they have no isChecked
   * state of their own. Only the two CheckBox fields above do.
   */
  @NonNull
  public final ImageView imageviewAccountsettingsDarkcheckbox;

  @NonNull
  public final ImageView imageviewAccountsettingsEmailcheckbox;

  @NonNull
  public final ImageView imageviewAccountsettingsLightcheckbox;

  @NonNull
  public final ImageView imageviewAccountsettingsPhonecheckmark;

  /**
   * SimpleDraweeView is the Fresco image view. The layout must declare that class for this id, and
   * Fresco normally has to be initialised before a layout containing it is inflated.
   */
  @NonNull
  public final SimpleDraweeView imageviewAccountsettingsProfilepicture;

  /**
   * Typed as the AppCompat SwitchCompat, so a platform Switch declared with this id would fail the
   * cast in bind.
   */
  @NonNull
  public final SwitchCompat switchAccountsettingsDeviceappearance;

  @NonNull
  public final TextView textviewAccountsettingsCountrycode;

  @NonNull
  public final TextView textviewAccountsettingsUpdate;

  /**
   * Six parameters share the ImageView type, so a swapped argument in bind's call would compile
   * and silently bind the wrong view to a field.
   */
  private FragmentAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountsettingsDeleteaccount,
      @NonNull CheckBox checkboxAccountsettingsGdprcheckbox,
      @NonNull CheckBox checkboxAccountsettingsTcpacheckbox,
      @NonNull LinearLayout constraintlayoutAccountsettingsThemegroup,
      @NonNull EditText edittextAccountsettingsEmail,
      @NonNull EditText edittextAccountsettingsFirstname,
      @NonNull EditText edittextAccountsettingsLastname,
      @NonNull EditText edittextAccountsettingsMobileinner,
      @NonNull ImageView imageviewAccountsettingsClosebutton,
      @NonNull ImageView imageviewAccountsettingsCountryspinner,
      @NonNull ImageView imageviewAccountsettingsDarkcheckbox,
      @NonNull ImageView imageviewAccountsettingsEmailcheckbox,
      @NonNull ImageView imageviewAccountsettingsLightcheckbox,
      @NonNull ImageView imageviewAccountsettingsPhonecheckmark,
      @NonNull SimpleDraweeView imageviewAccountsettingsProfilepicture,
      @NonNull SwitchCompat switchAccountsettingsDeviceappearance,
      @NonNull TextView textviewAccountsettingsCountrycode,
      @NonNull TextView textviewAccountsettingsUpdate) {
    this.rootView = rootView;
    this.accountsettingsDeleteaccount = accountsettingsDeleteaccount;
    this.checkboxAccountsettingsGdprcheckbox = checkboxAccountsettingsGdprcheckbox;
    this.checkboxAccountsettingsTcpacheckbox = checkboxAccountsettingsTcpacheckbox;
    this.constraintlayoutAccountsettingsThemegroup = constraintlayoutAccountsettingsThemegroup;
    this.edittextAccountsettingsEmail = edittextAccountsettingsEmail;
    this.edittextAccountsettingsFirstname = edittextAccountsettingsFirstname;
    this.edittextAccountsettingsLastname = edittextAccountsettingsLastname;
    this.edittextAccountsettingsMobileinner = edittextAccountsettingsMobileinner;
    this.imageviewAccountsettingsClosebutton = imageviewAccountsettingsClosebutton;
    this.imageviewAccountsettingsCountryspinner = imageviewAccountsettingsCountryspinner;
    this.imageviewAccountsettingsDarkcheckbox = imageviewAccountsettingsDarkcheckbox;
    this.imageviewAccountsettingsEmailcheckbox = imageviewAccountsettingsEmailcheckbox;
    this.imageviewAccountsettingsLightcheckbox = imageviewAccountsettingsLightcheckbox;
    this.imageviewAccountsettingsPhonecheckmark = imageviewAccountsettingsPhonecheckmark;
    this.imageviewAccountsettingsProfilepicture = imageviewAccountsettingsProfilepicture;
    this.switchAccountsettingsDeviceappearance = switchAccountsettingsDeviceappearance;
    this.textviewAccountsettingsCountrycode = textviewAccountsettingsCountrycode;
    this.textviewAccountsettingsUpdate = textviewAccountsettingsUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller is responsible for adding the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. Attaching happens below, so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would fail here, so callers that attach must supply the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // The first missing view ends the block and is named in the exception.
    int id;
    // With the first nine lookups succeeding and the tenth failing, id holds
    // imageview_accountsettings_countryspinner when the block is left, and that name appears in
    // the exception.
    missingId: {
      id = R.id.accountsettings_deleteaccount;
      // The search covers the root's descendants only and yields null when no view carries the id,
      // which triggers the break.
      TextView accountsettingsDeleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (accountsettingsDeleteaccount == null) {
        break missingId;
      }

      id = R.id.checkbox_accountsettings_gdprcheckbox;
      CheckBox checkboxAccountsettingsGdprcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAccountsettingsGdprcheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_accountsettings_tcpacheckbox;
      CheckBox checkboxAccountsettingsTcpacheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAccountsettingsTcpacheckbox == null) {
        break missingId;
      }

      id = R.id.constraintlayout_accountsettings_themegroup;
      LinearLayout constraintlayoutAccountsettingsThemegroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAccountsettingsThemegroup == null) {
        break missingId;
      }

      id = R.id.edittext_accountsettings_email;
      EditText edittextAccountsettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextAccountsettingsEmail == null) {
        break missingId;
      }

      id = R.id.edittext_accountsettings_firstname;
      EditText edittextAccountsettingsFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edittextAccountsettingsFirstname == null) {
        break missingId;
      }

      id = R.id.edittext_accountsettings_lastname;
      EditText edittextAccountsettingsLastname = ViewBindings.findChildViewById(rootView, id);
      if (edittextAccountsettingsLastname == null) {
        break missingId;
      }

      id = R.id.edittext_accountsettings_mobileinner;
      EditText edittextAccountsettingsMobileinner = ViewBindings.findChildViewById(rootView, id);
      if (edittextAccountsettingsMobileinner == null) {
        break missingId;
      }

      id = R.id.imageview_accountsettings_closebutton;
      ImageView imageviewAccountsettingsClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountsettingsClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_accountsettings_countryspinner;
      ImageView imageviewAccountsettingsCountryspinner = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountsettingsCountryspinner == null) {
        break missingId;
      }

      id = R.id.imageview_accountsettings_darkcheckbox;
      ImageView imageviewAccountsettingsDarkcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountsettingsDarkcheckbox == null) {
        break missingId;
      }

      id = R.id.imageview_accountsettings_emailcheckbox;
      ImageView imageviewAccountsettingsEmailcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountsettingsEmailcheckbox == null) {
        break missingId;
      }

      id = R.id.imageview_accountsettings_lightcheckbox;
      ImageView imageviewAccountsettingsLightcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountsettingsLightcheckbox == null) {
        break missingId;
      }

      id = R.id.imageview_accountsettings_phonecheckmark;
      ImageView imageviewAccountsettingsPhonecheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountsettingsPhonecheckmark == null) {
        break missingId;
      }

      id = R.id.imageview_accountsettings_profilepicture;
      // A plain ImageView with this id would pass the null check but fail with ClassCastException
      // at this assignment, instead of producing the missing-view message.
      SimpleDraweeView imageviewAccountsettingsProfilepicture = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountsettingsProfilepicture == null) {
        break missingId;
      }

      id = R.id.switch_accountsettings_deviceappearance;
      SwitchCompat switchAccountsettingsDeviceappearance = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountsettingsDeviceappearance == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_countrycode;
      TextView textviewAccountsettingsCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsCountrycode == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_update;
      TextView textviewAccountsettingsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsUpdate == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout top element. The argument order must match the
      // constructor's eighteen view parameters exactly.
      return new FragmentAccountSettingsBinding((ConstraintLayout) rootView, accountsettingsDeleteaccount, checkboxAccountsettingsGdprcheckbox, checkboxAccountsettingsTcpacheckbox, constraintlayoutAccountsettingsThemegroup, edittextAccountsettingsEmail, edittextAccountsettingsFirstname, edittextAccountsettingsLastname, edittextAccountsettingsMobileinner, imageviewAccountsettingsClosebutton, imageviewAccountsettingsCountryspinner, imageviewAccountsettingsDarkcheckbox, imageviewAccountsettingsEmailcheckbox, imageviewAccountsettingsLightcheckbox, imageviewAccountsettingsPhonecheckmark, imageviewAccountsettingsProfilepicture, switchAccountsettingsDeviceappearance, textviewAccountsettingsCountrycode, textviewAccountsettingsUpdate);
    }
    // getResourceName turns the last assigned id into its package:type/name form, so the thrown
    // message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
