/*
 * Holds the banner layout's views: its ConstraintLayout root, five children found by id, and the
 * root again under a second field. inflate builds the view tree and passes it to bind. bind runs
 * the five lookups in a fixed order and stops at the first null, so the exception names only the
 * earliest missing id. Callers configure the banner through the returned public fields.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerActionbtn;

  /**
   * A nested container found by id inside the root. It is a different view from
   * constraintlayoutBannerContainer, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout bannerActioncontainer;

  @NonNull
  public final ImageView bannerActionicon;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView bannerIcon;

  /**
   * The same object as rootView; bind does no lookup for it.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutBannerContainer;

  /**
   * Takes views that bind has already checked; being private, bind is the only way to get a
   * holder.
   */
  private BannerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bannerActionbtn,
      @NonNull ConstraintLayout bannerActioncontainer, @NonNull ImageView bannerActionicon,
      @NonNull TextView bannerDescription, @NonNull ImageView bannerIcon,
      @NonNull ConstraintLayout constraintlayoutBannerContainer) {
    this.rootView = rootView;
    this.bannerActionbtn = bannerActionbtn;
    this.bannerActioncontainer = bannerActioncontainer;
    this.bannerActionicon = bannerActionicon;
    this.bannerDescription = bannerDescription;
    this.bannerIcon = bannerIcon;
    this.constraintlayoutBannerContainer = constraintlayoutBannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while leaving attachToRoot false lets the inflater build layout params from
   * it without attaching. Attachment, when requested, follows through addView, so bind always
   * receives the layout root.
   */
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookup order decides what gets reported. If banner_actionbtn and banner_icon are both
    // absent, id still equals R.id.banner_actionbtn when the block exits, so that is the name
    // thrown.
    missingId: {
      id = R.id.banner_actionbtn;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      TextView bannerActionbtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionbtn == null) {
        break missingId;
      }

      id = R.id.banner_actioncontainer;
      ConstraintLayout bannerActioncontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerActioncontainer == null) {
        break missingId;
      }

      id = R.id.banner_actionicon;
      ImageView bannerActionicon = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionicon == null) {
        break missingId;
      }

      id = R.id.banner_description;
      TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      // The root is reused for this field instead of being searched for. A root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout constraintlayoutBannerContainer = (ConstraintLayout) rootView;

      return new BannerLayoutBinding((ConstraintLayout) rootView, bannerActionbtn,
          bannerActioncontainer, bannerActionicon, bannerDescription, bannerIcon,
          constraintlayoutBannerContainer);
    }
    // Runs only after a break, turning the last id tried into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
