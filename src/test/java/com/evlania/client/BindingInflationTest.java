/*
 * Scans the compiled class directories of three packages for classes whose file names end in
 * Binding. It calls each one's static inflate(LayoutInflater) by reflection under a themed context
 * and collects every failure before asserting, so one run reports all broken bindings together.
 * The app statics and Fresco are set up first because inflated views use them. A custom inflater
 * factory swaps FragmentContainerView elements that name a fragment for plain ones.
 */
package com.evlania.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every view-binding class of the app, shared_ui and the inquiry SDK inflates its layout through
 * its own inflate(LayoutInflater): a layout that lacks a view its binding binds, or holds it with
 * another class, makes bind() throw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {
  private static final String[] PACKAGES = {
      "com.evlania.client.databinding",
      "net.evlania.shared_ui.databinding",
      "com.jalrador.sdk2.inquiry.shared.databinding",
  };

  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // custom views read the app's context (CustomTimePicker's 24-hour check)
    CoreTestSupport.INSTANCE.installAppStatics(app);
    Context context = new ContextThemeWrapper(app, R.style.AppThemeLight);
    Fresco.initialize(context);
    LayoutInflater inflater = LayoutInflater.from(context);
    // a FragmentContainerView naming its fragment (the sign-in screens' nav host) is made plain
    // here: the fragment is added by an activity's fragment manager, which this test has none of
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
        // Returning null lets the inflater build every other element as usual. Only a
        // FragmentContainerView carrying android:name is replaced.
        if (!name.equals(FragmentContainerView.class.getName())
            || attrs.getAttributeValue(ANDROID, "name") == null) return null;
        FragmentContainerView view = new FragmentContainerView(c);
        // The id is copied so bind() can still find the view by it; without an android:id
        // attribute the view gets NO_ID.
        view.setId(attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID));
        return view;
      }

      @Override
      public View onCreateView(String name, Context c, AttributeSet attrs) {
        // The parentless variant goes through the same check with a null parent.
        return onCreateView(null, name, c, attrs);
      }
    });

    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (Class<?> binding : bindingClasses()) {
      try {
        ViewBinding result =
            (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        if (result.getRoot() == null) {
          failures.add(binding.getSimpleName() + ": no root");
        }
        inflated++;
      } catch (InvocationTargetException e) {
        // Exceptions thrown inside inflate arrive wrapped, and getCause gives the real one, such
        // as bind()'s missing-view NullPointerException.
        failures.add(binding.getSimpleName() + ": " + e.getCause());
      }
    }
    assertEquals(failures.size() + " of " + (inflated + failures.size()) + " bindings fail:\n"
        + String.join("\n", failures), 0, failures.size());
    // A scan that finds no classes would otherwise pass with zero failures, so a minimum count is
    // required as well.
    assertTrue("only " + inflated + " bindings found", inflated > 300);
  }

  private static List<Class<?>> bindingClasses() throws Exception {
    ClassLoader loader = BindingInflationTest.class.getClassLoader();
    List<Class<?>> found = new ArrayList<>();
    for (String pkg : PACKAGES) {
      URL dir = loader.getResource(pkg.replace('.', '/'));
      // Only packages reached through a file: URL are listed; a package served from a jar is
      // skipped without error.
      if (dir == null || !"file".equals(dir.getProtocol())) {
        continue;
      }
      for (File file : new File(dir.toURI()).listFiles()) {
        String name = file.getName();
        if (name.endsWith("Binding.class")) {
          // Stripping ".class" turns FooBinding.class into pkg.FooBinding for Class.forName.
          found.add(Class.forName(pkg + "." + name.substring(0, name.length() - ".class".length())));
        }
      }
    }
    return found;
  }
}
