/*
 * Wraps the inflated article home layout in an object that holds a typed reference to each of its
 * views, so callers read fields instead of repeating lookups. Both inflate overloads inflate the
 * layout resource and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the instance through the private constructor. The root view also serves as the
 * container field, so the two refer to one object. An absent child stops binding with an exception
 * that names the first missing id.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evlania.client.R;

public final class FragmentArticleHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind passes the same
   * root for this field and for the container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root itself to ConstraintLayout for this field, so changing
   * its children or layout params changes the whole bound tree.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutArticleshomeContainer;

  @NonNull
  public final EditText edittextArticleshomeSearch;

  @NonNull
  public final ImageView imageviewArticleshomeBackbutton;

  @NonNull
  public final RecyclerView recyclerviewArticleshomeArticles;

  @NonNull
  public final RecyclerView recyclerviewArticleshomeSearcheditems;

  @NonNull
  public final TabLayout tablayoutArticleshomeCategories;

  @NonNull
  public final TextView textviewArticleshomeCancelbutton;

  @NonNull
  public final TextView textviewArticleshomeHeader;

  @NonNull
  public final TextView textviewArticleshomeSearchdescription;

  @NonNull
  public final TextView textviewArticleshomeSearchtitle;

  @NonNull
  public final TextView textviewArticleshomeToparticles;

  /**
   * Declared as a plain View, so only View methods are available here without a further cast.
   */
  @NonNull
  public final View viewArticleshomeCurtain;

  @NonNull
  public final ViewPager viewpagerArticleshomePager;

  /**
   * Private, so instances come only from bind, which has already checked every child is non-null;
   * the constructor only stores references, and the final fields are set once for the life of the
   * binding.
   */
  private FragmentArticleHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutArticleshomeContainer,
      @NonNull EditText edittextArticleshomeSearch,
      @NonNull ImageView imageviewArticleshomeBackbutton,
      @NonNull RecyclerView recyclerviewArticleshomeArticles,
      @NonNull RecyclerView recyclerviewArticleshomeSearcheditems,
      @NonNull TabLayout tablayoutArticleshomeCategories,
      @NonNull TextView textviewArticleshomeCancelbutton,
      @NonNull TextView textviewArticleshomeHeader,
      @NonNull TextView textviewArticleshomeSearchdescription,
      @NonNull TextView textviewArticleshomeSearchtitle,
      @NonNull TextView textviewArticleshomeToparticles, @NonNull View viewArticleshomeCurtain,
      @NonNull ViewPager viewpagerArticleshomePager) {
    this.rootView = rootView;
    this.constraintlayoutArticleshomeContainer = constraintlayoutArticleshomeContainer;
    this.edittextArticleshomeSearch = edittextArticleshomeSearch;
    this.imageviewArticleshomeBackbutton = imageviewArticleshomeBackbutton;
    this.recyclerviewArticleshomeArticles = recyclerviewArticleshomeArticles;
    this.recyclerviewArticleshomeSearcheditems = recyclerviewArticleshomeSearcheditems;
    this.tablayoutArticleshomeCategories = tablayoutArticleshomeCategories;
    this.textviewArticleshomeCancelbutton = textviewArticleshomeCancelbutton;
    this.textviewArticleshomeHeader = textviewArticleshomeHeader;
    this.textviewArticleshomeSearchdescription = textviewArticleshomeSearchdescription;
    this.textviewArticleshomeSearchtitle = textviewArticleshomeSearchtitle;
    this.textviewArticleshomeToparticles = textviewArticleshomeToparticles;
    this.viewArticleshomeCurtain = viewArticleshomeCurtain;
    this.viewpagerArticleshomePager = viewpagerArticleshomePager;
  }

  /**
   * Returns the top of the inflated tree, the same object that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static FragmentArticleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it can still
    // use parent to build layout params while the explicit addView does the attaching; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout file that lacks any required id makes bind throw here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentArticleHomeBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and control leaves the block, id
    // still holds the resource id that was not found.
    int id;
    // Labeled block used as a single exit: every failed lookup breaks out of it, skips the return
    // and falls through to the error code below.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout constraintlayoutArticleshomeContainer = (ConstraintLayout) rootView;

      id = R.id.edittext_articleshome_search;
      // findChildViewById returns null when no view below the root has this id; if a view has the
      // id but another type, the implied generic cast throws ClassCastException instead.
      EditText edittextArticleshomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextArticleshomeSearch == null) {
        break missingId;
      }

      id = R.id.imageview_articleshome_backbutton;
      // Lookups run in this fixed order, so when several ids are absent only the first is
      // reported, for example the search EditText ahead of this back button.
      ImageView imageviewArticleshomeBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArticleshomeBackbutton == null) {
        break missingId;
      }

      id = R.id.recyclerview_articleshome_articles;
      RecyclerView recyclerviewArticleshomeArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewArticleshomeArticles == null) {
        break missingId;
      }

      id = R.id.recyclerview_articleshome_searcheditems;
      RecyclerView recyclerviewArticleshomeSearcheditems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewArticleshomeSearcheditems == null) {
        break missingId;
      }

      id = R.id.tablayout_articleshome_categories;
      TabLayout tablayoutArticleshomeCategories = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutArticleshomeCategories == null) {
        break missingId;
      }

      id = R.id.textview_articleshome_cancelbutton;
      TextView textviewArticleshomeCancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewArticleshomeCancelbutton == null) {
        break missingId;
      }

      id = R.id.textview_articleshome_header;
      TextView textviewArticleshomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewArticleshomeHeader == null) {
        break missingId;
      }

      id = R.id.textview_articleshome_searchdescription;
      TextView textviewArticleshomeSearchdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewArticleshomeSearchdescription == null) {
        break missingId;
      }

      id = R.id.textview_articleshome_searchtitle;
      TextView textviewArticleshomeSearchtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewArticleshomeSearchtitle == null) {
        break missingId;
      }

      id = R.id.textview_articleshome_toparticles;
      TextView textviewArticleshomeToparticles = ViewBindings.findChildViewById(rootView, id);
      if (textviewArticleshomeToparticles == null) {
        break missingId;
      }

      id = R.id.view_articleshome_curtain;
      View viewArticleshomeCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewArticleshomeCurtain == null) {
        break missingId;
      }

      id = R.id.viewpager_articleshome_pager;
      ViewPager viewpagerArticleshomePager = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerArticleshomePager == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null; the root is passed twice,
      // once as rootView and once as the container.
      return new FragmentArticleHomeBinding((ConstraintLayout) rootView,
          constraintlayoutArticleshomeContainer, edittextArticleshomeSearch,
          imageviewArticleshomeBackbutton, recyclerviewArticleshomeArticles,
          recyclerviewArticleshomeSearcheditems, tablayoutArticleshomeCategories,
          textviewArticleshomeCancelbutton, textviewArticleshomeHeader,
          textviewArticleshomeSearchdescription, textviewArticleshomeSearchtitle,
          textviewArticleshomeToparticles, viewArticleshomeCurtain, viewpagerArticleshomePager);
    }
    // getResourceName turns the integer id into its full resource name (package, type and entry),
    // so the message names the view rather than a number; this local reuses the label's name,
    // which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches only inflation errors will not
    // catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
