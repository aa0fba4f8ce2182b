package com.dravirix.taskidriver.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.dravirix.taskidriver.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every view binding's layout through the binding's own static inflate method, so a
 * layout that lacks a view the binding requires (or holds it under another class) fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    String pkg = BindingsInflateTest.class.getPackage().getName();
    // The bindings sit beside SplashBinding in the main classes, not in this test's folder.
    URL splash = SplashBinding.class.getResource("SplashBinding.class");
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (File file : new File(splash.toURI()).getParentFile().listFiles()) {
      String name = file.getName();
      if (!name.endsWith("Binding.class")) {
        continue;
      }
      Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
      if (!ViewBinding.class.isAssignableFrom(cls)) {
        continue;
      }
      try {
        ViewBinding binding;
        try {
          Method inflate = cls.getMethod("inflate", LayoutInflater.class);
          binding = (ViewBinding) inflate.invoke(null, inflater);
        } catch (NoSuchMethodException merge) {
          // A <merge> layout's binding inflates only into a parent.
          Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
          binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
        }
        assertTrue(binding.getRoot() != null);
        checked++;
      } catch (InvocationTargetException e) {
        failures.add(cls.getSimpleName() + ": " + e.getCause());
      }
    }
    assertEquals("bindings that failed to inflate: " + failures, 0, failures.size());
    assertTrue("found only " + checked + " bindings", checked >= 100);
  }
}
