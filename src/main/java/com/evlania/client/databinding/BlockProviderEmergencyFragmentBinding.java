/*
 * Binds a layout whose ConstraintLayout root must contain a TextView with id emergency_cta, and
 * exposes both through a holder. Inflation always goes through bind, which throws a
 * NullPointerException naming that id when the view is absent.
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

import com.evlania.client.R;

public final class BlockProviderEmergencyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only required child. A view with this id that is not a TextView makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView emergencyCta;

  private BlockProviderEmergencyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emergencyCta) {
    this.rootView = rootView;
    this.emergencyCta = emergencyCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockProviderEmergencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, because the parent is
   * used without a check.
   */
  @NonNull
  public static BlockProviderEmergencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_provider_emergency_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockProviderEmergencyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The block holds a single lookup, so reaching the code after it always means emergency_cta
    // was not found.
    missingId: {
      id = R.id.emergency_cta;
      TextView emergencyCta = ViewBindings.findChildViewById(rootView, id);
      if (emergencyCta == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root type fails this cast.
      return new BlockProviderEmergencyFragmentBinding((ConstraintLayout) rootView, emergencyCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
