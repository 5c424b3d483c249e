/*
 * Turns the fragment_article_details layout into an object that holds its five child views as
 * typed fields. The inflate methods build the view tree and pass its root to bind. bind looks up
 * each child by id, in a fixed order. If all five are found, it builds the binding. Otherwise it
 * throws, naming the first id it could not find. A built binding has every field final and
 * non-null, so callers can use the views without checking for null.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentArticleDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind fills it by casting the view it was given, so a layout whose root
   * is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewArticledetailsBackbutton;

  @NonNull
  public final ImageView imageviewArticledetailsImage;

  @NonNull
  public final ImageView imageviewArticledetailsSharebutton;

  @NonNull
  public final TextView textviewArticledetailsTitle;

  /**
   * Like the other child fields, it is looked up by id once, in bind(), and never changes. This
   * class loads no URL and sets no WebView settings.
   */
  @NonNull
  public final WebView webviewArticledetailsWebview;

  /**
   * The constructor is private, so bind() is the only way to get an instance. bind() passes a view
   * it has already null-checked for every parameter.
   */
  private FragmentArticleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewArticledetailsBackbutton,
      @NonNull ImageView imageviewArticledetailsImage,
      @NonNull ImageView imageviewArticledetailsSharebutton,
      @NonNull TextView textviewArticledetailsTitle,
      @NonNull WebView webviewArticledetailsWebview) {
    this.rootView = rootView;
    this.imageviewArticledetailsBackbutton = imageviewArticledetailsBackbutton;
    this.imageviewArticledetailsImage = imageviewArticledetailsImage;
    this.imageviewArticledetailsSharebutton = imageviewArticledetailsSharebutton;
    this.textviewArticledetailsTitle = textviewArticledetailsTitle;
    this.webviewArticledetailsWebview = webviewArticledetailsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no layout params built from a
    // parent. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call below, so calling this with attachToParent true and a null parent
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id it could not
    // find. The block never runs off its end, because its last statement returns.
    missingId: {
      id = R.id.imageview_articledetails_backbutton;
      ImageView imageviewArticledetailsBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArticledetailsBackbutton == null) {
        break missingId;
      }

      id = R.id.imageview_articledetails_image;
      ImageView imageviewArticledetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArticledetailsImage == null) {
        break missingId;
      }

      id = R.id.imageview_articledetails_sharebutton;
      ImageView imageviewArticledetailsSharebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArticledetailsSharebutton == null) {
        break missingId;
      }

      id = R.id.textview_articledetails_title;
      TextView textviewArticledetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewArticledetailsTitle == null) {
        break missingId;
      }

      id = R.id.webview_articledetails_webview;
      WebView webviewArticledetailsWebview = ViewBindings.findChildViewById(rootView, id);
      if (webviewArticledetailsWebview == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new FragmentArticleDetailsBinding((ConstraintLayout) rootView, imageviewArticledetailsBackbutton,
          imageviewArticledetailsImage,
          imageviewArticledetailsSharebutton,
          textviewArticledetailsTitle,
          webviewArticledetailsWebview);
    }
    // getResourceName returns a name of the form package:type/entry. A missing back button
    // therefore gives "Missing required view with ID:
    // <package>:id/imageview_articledetails_backbutton". Only the first missing id is reported,
    // even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
