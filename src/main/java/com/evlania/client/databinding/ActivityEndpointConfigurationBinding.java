/*
 * Binds the views of the endpoint configuration layout to typed fields, so an activity can reach
 * the API host input and its layout, the build info and endpoint cards, the build name and version
 * code texts, and the continue view without repeated lookups. Callers either inflate the layout
 * through one of the inflate methods, which hand off to bind, or pass an already inflated root to
 * bind directly. bind looks up each required child by id and throws if any is absent, so every
 * constructed binding holds all of its views.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlania.client.R;

public final class ActivityEndpointConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText apiHostInput;

  @NonNull
  public final TextInputLayout apiHostInputLayout;

  @NonNull
  public final MaterialCardView buildInfoCard;

  @NonNull
  public final TextView buildNameText;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final MaterialCardView endpointConfigCard;

  @NonNull
  public final TextView versionCodeText;

  /**
   * Private, so bind is the only place an instance is built, and only after every view has been
   * found.
   */
  private ActivityEndpointConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText apiHostInput, @NonNull TextInputLayout apiHostInputLayout,
      @NonNull MaterialCardView buildInfoCard, @NonNull TextView buildNameText,
      @NonNull TextView continueButton, @NonNull MaterialCardView endpointConfigCard,
      @NonNull TextView versionCodeText) {
    this.rootView = rootView;
    this.apiHostInput = apiHostInput;
    this.apiHostInputLayout = apiHostInputLayout;
    this.buildInfoCard = buildInfoCard;
    this.buildNameText = buildNameText;
    this.continueButton = continueButton;
    this.endpointConfigCard = endpointConfigCard;
    this.versionCodeText = versionCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndpointConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is not attached to anything and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndpointConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so the call returns the
    // layout's own root instead of the parent, and then attaches it below. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_endpoint_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndpointConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id; a full pass returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.api_host_input;
      TextInputEditText apiHostInput = ViewBindings.findChildViewById(rootView, id);
      if (apiHostInput == null) {
        break missingId;
      }

      id = R.id.api_host_input_layout;
      TextInputLayout apiHostInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (apiHostInputLayout == null) {
        break missingId;
      }

      id = R.id.build_info_card;
      MaterialCardView buildInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (buildInfoCard == null) {
        break missingId;
      }

      id = R.id.build_name_text;
      TextView buildNameText = ViewBindings.findChildViewById(rootView, id);
      if (buildNameText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.endpoint_config_card;
      MaterialCardView endpointConfigCard = ViewBindings.findChildViewById(rootView, id);
      if (endpointConfigCard == null) {
        break missingId;
      }

      id = R.id.version_code_text;
      TextView versionCodeText = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeText == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ActivityEndpointConfigurationBinding((ConstraintLayout) rootView, apiHostInput,
          apiHostInputLayout, buildInfoCard, buildNameText, continueButton, endpointConfigCard,
          versionCodeText);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
