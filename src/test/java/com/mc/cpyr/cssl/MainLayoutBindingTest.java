package com.mc.cpyr.cssl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.mc.cpyr.cssl.databinding.ActivityMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource pipeline (aapt's R and resources apk) and the checked-in main-layout binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainLayoutBindingTest {

  @Test
  public void mainLayoutInflatesAndBindsItsViews() {
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        R.style.Theme_AppCompat_Light_NoActionBar);
    View root = LayoutInflater.from(context).inflate(R.layout.activity_main, null, false);
    // Data binding tags an inflated root "layout/<name>_0"; the binding's constructor reads that
    // tag and then clears it, as the last assertion checks.
    assertEquals("layout/activity_main_0", root.getTag());

    // A null component builds the binding straight from the already inflated root.
    ActivityMainBindingImpl binding = new ActivityMainBindingImpl(null, root);

    assertSame(root, binding.getRoot());
    assertSame(root.findViewById(R.id.main_viewpager), binding.mainViewpager);
    assertSame(root.findViewById(R.id.main_divider), binding.mainDivider);
    assertSame(root.findViewById(R.id.main_bottom_layout), binding.mainBottomLayout);
    // The constructor takes the layout tag off the root once its views are bound.
    assertNull(root.getTag());
  }

  @Test
  public void fixedIdsOfTheFirstCommitResolve() {
    Application app = RuntimeEnvironment.getApplication();
    // Both R classes must give the same text, so the app's merged R carries the library's ids.
    assertEquals(app.getString(R.string.loading_empty),
        app.getString(z.hol.loadingstate.R.string.loading_empty));
    assertEquals("ls__inc_error", app.getResources().getResourceEntryName(z.hol.loadingstate.R.layout.ls__inc_error));
  }
}
