/*
 * Wraps the custom alert dialog's view tree, whose root is a ViewFlipper, in an object whose final
 * fields point straight at its named descendant views. Callers get an instance from inflate, which
 * builds the tree from R.layout.layout_custom_alert_dialog and hands its root to bind, or by
 * calling bind on a tree they already hold. bind looks up every id in a fixed order and throws at
 * the first one it cannot find, so an instance exists only when every field is non-null. The views
 * fall into sets by name suffix (Oobe, Advice, DialogImage, Dual, Linkify, List and the unsuffixed
 * ones), each with its own title and button views. Every set must be present in the one tree, even
 * if a caller uses only one of them.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evlania.shared_ui.R;

public final class LayoutCustomAlertDialogBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the same object for myViewFlipper, so this field and
   * myViewFlipper are one view, and getRoot returns it.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RelativeLayout OobeAlertDialog;

  @NonNull
  public final ScrollView OobeSharedAlertDialogScrollView;

  @NonNull
  public final ConstraintLayout adviceSharedAlertDialog;

  @NonNull
  public final TextView adviceTitle;

  @NonNull
  public final Button alertCancelButton;

  @NonNull
  public final Button alertCancelButtonDialogImage;

  @NonNull
  public final Button alertCancelButtonLinkify;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertDescriptionAdvice;

  @NonNull
  public final TextView alertDescriptionDialogImage;

  @NonNull
  public final TextView alertDescriptionDual;

  @NonNull
  public final TextView alertDescriptionLinkify;

  @NonNull
  public final TextView alertDescriptionOobe;

  @NonNull
  public final Button alertOkButton;

  /**
   * Unlike the other OK buttons, this one is typed AppCompatButton. The view with this id must be
   * an AppCompatButton or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton alertOkButtonAdvice;

  @NonNull
  public final Button alertOkButtonDialogImage;

  @NonNull
  public final Button alertOkButtonDual;

  @NonNull
  public final Button alertOkButtonLinkify;

  @NonNull
  public final Button alertOkButtonOobe;

  @NonNull
  public final Button alertOkListButton;

  /**
   * Only the List set holds a RecyclerView in place of a description text. Nothing here sets its
   * adapter or layout manager, so callers must attach them before it shows anything.
   */
  @NonNull
  public final RecyclerView alertRecyclerView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView alertTitleAdvice;

  @NonNull
  public final TextView alertTitleDialogImage;

  @NonNull
  public final TextView alertTitleDual;

  @NonNull
  public final TextView alertTitleLinkify;

  @NonNull
  public final TextView alertTitleList;

  @NonNull
  public final TextView alertTitleOobe;

  @NonNull
  public final RelativeLayout bottomBlock;

  @NonNull
  public final RelativeLayout bottomBlockDual;

  @NonNull
  public final ConstraintLayout dualSharedAlertDialog;

  /**
   * A Guideline only positions other views and is not drawn. It is still bound like any other
   * view, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineLoginFadinglogo;

  @NonNull
  public final ImageView imageAdvice;

  @NonNull
  public final ImageView imageviewAlertdialogIcon;

  @NonNull
  public final ImageView imageviewDialogImage;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout listSharedAlertDialog;

  /**
   * Not found by id lookup. bind assigns the root view itself here, because findChildViewById
   * searches only below the root and never matches the root's own id.
   */
  @NonNull
  public final ViewFlipper myViewFlipper;

  @NonNull
  public final AppCompatCheckBox oobeDialogCheckmark;

  @NonNull
  public final ConstraintLayout sharedAlertDialogImage;

  @NonNull
  public final RelativeLayout sharedAlertDialogLinkify;

  @NonNull
  public final ConstraintLayout singleSharedAlertDialog;

  @NonNull
  public final TextView topTextDialogImage;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewDual;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * does no checks of its own; it relies on bind having already rejected every null.
   */
  private LayoutCustomAlertDialogBinding(@NonNull ViewFlipper rootView,
      @NonNull RelativeLayout OobeAlertDialog, @NonNull ScrollView OobeSharedAlertDialogScrollView,
      @NonNull ConstraintLayout adviceSharedAlertDialog, @NonNull TextView adviceTitle,
      @NonNull Button alertCancelButton, @NonNull Button alertCancelButtonDialogImage,
      @NonNull Button alertCancelButtonLinkify, @NonNull TextView alertDescription,
      @NonNull TextView alertDescriptionAdvice, @NonNull TextView alertDescriptionDialogImage,
      @NonNull TextView alertDescriptionDual, @NonNull TextView alertDescriptionLinkify,
      @NonNull TextView alertDescriptionOobe, @NonNull Button alertOkButton,
      @NonNull AppCompatButton alertOkButtonAdvice, @NonNull Button alertOkButtonDialogImage,
      @NonNull Button alertOkButtonDual, @NonNull Button alertOkButtonLinkify,
      @NonNull Button alertOkButtonOobe, @NonNull Button alertOkListButton,
      @NonNull RecyclerView alertRecyclerView, @NonNull TextView alertTitle,
      @NonNull TextView alertTitleAdvice, @NonNull TextView alertTitleDialogImage,
      @NonNull TextView alertTitleDual, @NonNull TextView alertTitleLinkify,
      @NonNull TextView alertTitleList, @NonNull TextView alertTitleOobe,
      @NonNull RelativeLayout bottomBlock, @NonNull RelativeLayout bottomBlockDual,
      @NonNull ConstraintLayout dualSharedAlertDialog, @NonNull Guideline guidelineLoginFadinglogo,
      @NonNull ImageView imageAdvice, @NonNull ImageView imageviewAlertdialogIcon,
      @NonNull ImageView imageviewDialogImage, @NonNull View line,
      @NonNull ConstraintLayout listSharedAlertDialog, @NonNull ViewFlipper myViewFlipper,
      @NonNull AppCompatCheckBox oobeDialogCheckmark,
      @NonNull ConstraintLayout sharedAlertDialogImage,
      @NonNull RelativeLayout sharedAlertDialogLinkify,
      @NonNull ConstraintLayout singleSharedAlertDialog, @NonNull TextView topTextDialogImage,
      @NonNull WebView webView, @NonNull WebView webViewDual) {
    this.rootView = rootView;
    this.OobeAlertDialog = OobeAlertDialog;
    this.OobeSharedAlertDialogScrollView = OobeSharedAlertDialogScrollView;
    this.adviceSharedAlertDialog = adviceSharedAlertDialog;
    this.adviceTitle = adviceTitle;
    this.alertCancelButton = alertCancelButton;
    this.alertCancelButtonDialogImage = alertCancelButtonDialogImage;
    this.alertCancelButtonLinkify = alertCancelButtonLinkify;
    this.alertDescription = alertDescription;
    this.alertDescriptionAdvice = alertDescriptionAdvice;
    this.alertDescriptionDialogImage = alertDescriptionDialogImage;
    this.alertDescriptionDual = alertDescriptionDual;
    this.alertDescriptionLinkify = alertDescriptionLinkify;
    this.alertDescriptionOobe = alertDescriptionOobe;
    this.alertOkButton = alertOkButton;
    this.alertOkButtonAdvice = alertOkButtonAdvice;
    this.alertOkButtonDialogImage = alertOkButtonDialogImage;
    this.alertOkButtonDual = alertOkButtonDual;
    this.alertOkButtonLinkify = alertOkButtonLinkify;
    this.alertOkButtonOobe = alertOkButtonOobe;
    this.alertOkListButton = alertOkListButton;
    this.alertRecyclerView = alertRecyclerView;
    this.alertTitle = alertTitle;
    this.alertTitleAdvice = alertTitleAdvice;
    this.alertTitleDialogImage = alertTitleDialogImage;
    this.alertTitleDual = alertTitleDual;
    this.alertTitleLinkify = alertTitleLinkify;
    this.alertTitleList = alertTitleList;
    this.alertTitleOobe = alertTitleOobe;
    this.bottomBlock = bottomBlock;
    this.bottomBlockDual = bottomBlockDual;
    this.dualSharedAlertDialog = dualSharedAlertDialog;
    this.guidelineLoginFadinglogo = guidelineLoginFadinglogo;
    this.imageAdvice = imageAdvice;
    this.imageviewAlertdialogIcon = imageviewAlertdialogIcon;
    this.imageviewDialogImage = imageviewDialogImage;
    this.line = line;
    this.listSharedAlertDialog = listSharedAlertDialog;
    this.myViewFlipper = myViewFlipper;
    this.oobeDialogCheckmark = oobeDialogCheckmark;
    this.sharedAlertDialogImage = sharedAlertDialogImage;
    this.sharedAlertDialogLinkify = sharedAlertDialogLinkify;
    this.singleSharedAlertDialog = singleSharedAlertDialog;
    this.topTextDialogImage = topTextDialogImage;
    this.webView = webView;
    this.webViewDual = webViewDual;
  }

  /**
   * The narrowed return type lets callers use ViewFlipper methods on the root without a cast.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the root's layout attributes are not turned into
   * LayoutParams, so whoever later adds getRoot() to a container supplies them.
   */
  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that fit parent
    // while still returning the inflated root. With true it would return parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree is checked exactly like a tree a caller supplies, so a layout
    // lacking any id fails here with the same exception.
    return bind(root);
  }

  /**
   * Accepts any already-built tree whose root is a ViewFlipper and which holds all of the ids
   * below.
   */
  @NonNull
  public static LayoutCustomAlertDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup fails, it still names that view for the
    // exception thrown after the block.
    int id;
    // Each break leaves this labelled block at once, skipping the remaining lookups and the
    // return. Only a run in which every lookup is non-null reaches the constructor.
    missingId: {
      id = R.id.OobeAlertDialog;
      // findChildViewById searches each direct child of rootView, and that child's subtree, in
      // child order and returns the first match, so a duplicated id binds the earliest one. The
      // result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout OobeAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (OobeAlertDialog == null) {
        break missingId;
      }

      id = R.id.OobeSharedAlertDialogScrollView;
      ScrollView OobeSharedAlertDialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (OobeSharedAlertDialogScrollView == null) {
        break missingId;
      }

      id = R.id.adviceSharedAlertDialog;
      ConstraintLayout adviceSharedAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (adviceSharedAlertDialog == null) {
        break missingId;
      }

      id = R.id.adviceTitle;
      TextView adviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (adviceTitle == null) {
        break missingId;
      }

      id = R.id.alertCancelButton;
      Button alertCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelButton == null) {
        break missingId;
      }

      id = R.id.alertCancelButtonDialogImage;
      Button alertCancelButtonDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelButtonDialogImage == null) {
        break missingId;
      }

      id = R.id.alertCancelButtonLinkify;
      Button alertCancelButtonLinkify = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelButtonLinkify == null) {
        break missingId;
      }

      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertDescriptionAdvice;
      TextView alertDescriptionAdvice = ViewBindings.findChildViewById(rootView, id);
      if (alertDescriptionAdvice == null) {
        break missingId;
      }

      id = R.id.alertDescriptionDialogImage;
      TextView alertDescriptionDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (alertDescriptionDialogImage == null) {
        break missingId;
      }

      id = R.id.alertDescriptionDual;
      TextView alertDescriptionDual = ViewBindings.findChildViewById(rootView, id);
      if (alertDescriptionDual == null) {
        break missingId;
      }

      id = R.id.alertDescriptionLinkify;
      TextView alertDescriptionLinkify = ViewBindings.findChildViewById(rootView, id);
      if (alertDescriptionLinkify == null) {
        break missingId;
      }

      id = R.id.alertDescriptionOobe;
      TextView alertDescriptionOobe = ViewBindings.findChildViewById(rootView, id);
      if (alertDescriptionOobe == null) {
        break missingId;
      }

      id = R.id.alertOkButton;
      Button alertOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButton == null) {
        break missingId;
      }

      id = R.id.alertOkButtonAdvice;
      AppCompatButton alertOkButtonAdvice = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButtonAdvice == null) {
        break missingId;
      }

      id = R.id.alertOkButtonDialogImage;
      Button alertOkButtonDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButtonDialogImage == null) {
        break missingId;
      }

      id = R.id.alertOkButtonDual;
      Button alertOkButtonDual = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButtonDual == null) {
        break missingId;
      }

      id = R.id.alertOkButtonLinkify;
      Button alertOkButtonLinkify = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButtonLinkify == null) {
        break missingId;
      }

      id = R.id.alertOkButtonOobe;
      Button alertOkButtonOobe = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButtonOobe == null) {
        break missingId;
      }

      id = R.id.alertOkListButton;
      Button alertOkListButton = ViewBindings.findChildViewById(rootView, id);
      if (alertOkListButton == null) {
        break missingId;
      }

      id = R.id.alertRecyclerView;
      RecyclerView alertRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertRecyclerView == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alertTitleAdvice;
      TextView alertTitleAdvice = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleAdvice == null) {
        break missingId;
      }

      id = R.id.alertTitleDialogImage;
      TextView alertTitleDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleDialogImage == null) {
        break missingId;
      }

      id = R.id.alertTitleDual;
      TextView alertTitleDual = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleDual == null) {
        break missingId;
      }

      id = R.id.alertTitleLinkify;
      TextView alertTitleLinkify = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleLinkify == null) {
        break missingId;
      }

      id = R.id.alertTitleList;
      TextView alertTitleList = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleList == null) {
        break missingId;
      }

      id = R.id.alertTitleOobe;
      TextView alertTitleOobe = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleOobe == null) {
        break missingId;
      }

      id = R.id.bottomBlock;
      RelativeLayout bottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.bottomBlockDual;
      RelativeLayout bottomBlockDual = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlockDual == null) {
        break missingId;
      }

      id = R.id.dualSharedAlertDialog;
      ConstraintLayout dualSharedAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (dualSharedAlertDialog == null) {
        break missingId;
      }

      // Ids written with underscores map to camel-case field names, for example
      // guideline_login_fadinglogo to guidelineLoginFadinglogo. Search the layout by the id used
      // here, not by the field name.
      id = R.id.guideline_login_fadinglogo;
      Guideline guidelineLoginFadinglogo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLoginFadinglogo == null) {
        break missingId;
      }

      id = R.id.imageAdvice;
      ImageView imageAdvice = ViewBindings.findChildViewById(rootView, id);
      if (imageAdvice == null) {
        break missingId;
      }

      id = R.id.imageview_alertdialog_icon;
      ImageView imageviewAlertdialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAlertdialogIcon == null) {
        break missingId;
      }

      id = R.id.imageview_dialog_image;
      ImageView imageviewDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDialogImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listSharedAlertDialog;
      ConstraintLayout listSharedAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (listSharedAlertDialog == null) {
        break missingId;
      }

      // The root is taken as the flipper directly. This cast throws ClassCastException if rootView
      // is of another class, but only after every lookup above it has passed.
      ViewFlipper myViewFlipper = (ViewFlipper) rootView;

      id = R.id.oobeDialogCheckmark;
      AppCompatCheckBox oobeDialogCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (oobeDialogCheckmark == null) {
        break missingId;
      }

      id = R.id.sharedAlertDialogImage;
      ConstraintLayout sharedAlertDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (sharedAlertDialogImage == null) {
        break missingId;
      }

      id = R.id.sharedAlertDialogLinkify;
      RelativeLayout sharedAlertDialogLinkify = ViewBindings.findChildViewById(rootView, id);
      if (sharedAlertDialogLinkify == null) {
        break missingId;
      }

      id = R.id.singleSharedAlertDialog;
      ConstraintLayout singleSharedAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (singleSharedAlertDialog == null) {
        break missingId;
      }

      id = R.id.topTextDialogImage;
      TextView topTextDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (topTextDialogImage == null) {
        break missingId;
      }

      // web_view and web_viewDual become the fields webView and webViewDual. Both must be WebView
      // instances.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_viewDual;
      WebView webViewDual = ViewBindings.findChildViewById(rootView, id);
      if (webViewDual == null) {
        break missingId;
      }

      // The rootView and myViewFlipper arguments are the same cast root object.
      return new LayoutCustomAlertDialogBinding((ViewFlipper) rootView, OobeAlertDialog,
          OobeSharedAlertDialogScrollView, adviceSharedAlertDialog, adviceTitle, alertCancelButton,
          alertCancelButtonDialogImage, alertCancelButtonLinkify, alertDescription,
          alertDescriptionAdvice, alertDescriptionDialogImage, alertDescriptionDual,
          alertDescriptionLinkify, alertDescriptionOobe, alertOkButton, alertOkButtonAdvice,
          alertOkButtonDialogImage, alertOkButtonDual, alertOkButtonLinkify, alertOkButtonOobe,
          alertOkListButton, alertRecyclerView, alertTitle, alertTitleAdvice,
          alertTitleDialogImage, alertTitleDual, alertTitleLinkify, alertTitleList, alertTitleOobe,
          bottomBlock, bottomBlockDual, dualSharedAlertDialog, guidelineLoginFadinglogo,
          imageAdvice, imageviewAlertdialogIcon, imageviewDialogImage, line, listSharedAlertDialog,
          myViewFlipper, oobeDialogCheckmark, sharedAlertDialogImage, sharedAlertDialogLinkify,
          singleSharedAlertDialog, topTextDialogImage, webView, webViewDual);
    }
    // getResourceName gives the full package:id/name form. For example, if alertTitle is absent,
    // id still equals R.id.alertTitle and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first failure are never tried, so each call reports only one absent id
    // even if several are gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
