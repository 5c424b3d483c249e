/*
 * Holds typed references to the two views of the webview layout: a close ImageView and a WebView.
 * inflate inflates the layout without attaching it, optionally adds it to the parent and passes
 * the root to bind. bind looks up the close button first, then the WebView, and throws a
 * NullPointerException naming the first id it cannot find; the root itself must be a
 * ConstraintLayout.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewWebviewfragmentClosebutton;

  @NonNull
  public final WebView webviewWebviewfragmentWebviewcontainer;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewWebviewfragmentClosebutton,
      @NonNull WebView webviewWebviewfragmentWebviewcontainer) {
    this.rootView = rootView;
    this.imageviewWebviewfragmentClosebutton = imageviewWebviewfragmentClosebutton;
    this.webviewWebviewfragmentWebviewcontainer = webviewWebviewfragmentWebviewcontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root itself; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // If the close button is missing, id still holds its id when the block is left, so the WebView
    // is never looked up and only the close button is named.
    missingId: {
      id = R.id.imageview_webviewfragment_closebutton;
      ImageView imageviewWebviewfragmentClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWebviewfragmentClosebutton == null) {
        break missingId;
      }

      id = R.id.webview_webviewfragment_webviewcontainer;
      WebView webviewWebviewfragmentWebviewcontainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebviewfragmentWebviewcontainer == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, imageviewWebviewfragmentClosebutton,
          webviewWebviewfragmentWebviewcontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
