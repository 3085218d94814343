package com.mc.cpyr.cssl;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dn.vi.app.repo.kv.KvLite;
import com.tz.gg.appproxy.config.OnlineConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.OnlineConfigServer;

/**
 * The start command (README): runs the app in Robolectric as a device would, the App from the
 * manifest, then the manifest's launcher activity, then each screen the app itself opens. For each
 * screen it prints the activity, its fragments and the visible texts, and writes a PNG of it to
 * target/screens/. Not a test: surefire runs it only when named (-Dtest=AppStartRun).
 */
@RunWith(AppStartRun.DeviceRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {

  /**
   * Installs the manifest's content providers before the App is created and names the app's process,
   * as the OS does, plays the system's permission page (PermissionPage), and gives each test a
   * sandbox of its own, as a process of its own: the app's singletons start afresh.
   */
  public static class DeviceRunner extends RobolectricTestRunner {
    public DeviceRunner(Class<?> testClass) throws InitializationError {
      super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
      // A name unique to each test method makes every method's configuration differ, so
      // Robolectric builds a separate sandbox per method. The named class need not exist.
      return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
          .doNotAcquireClass("process." + method.getDeclaringClass().getName() + "." + method.getName())
          .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped)
        throws Throwable {
      // The setter is called reflectively on the environment's runtime class. It must precede
      // super.beforeTest, which sets up the application state, so providers are installed before
      // the App is created.
      Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
      environment.getClass().getMethod("setInstallContentProviders", boolean.class)
          .invoke(environment, true);
      super.beforeTest(sandbox, method, bootstrapped);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
      // The shadows the config already asks for are kept, and these two are added.
      List<Class<?>> shadows = new ArrayList<>(Arrays.asList(super.getExtraShadows(method)));
      shadows.add(InstalledPackageParser.class);
      shadows.add(PermissionPage.class);
      return shadows.toArray(new Class<?>[0]);
    }
  }

  /**
   * Names the app's process after its package when the manifest names none, as the system does on
   * install: WorkManager schedules only in the process of that name.
   */
  @Implements(value = PackageParser.class, isInAndroidSdk = false)
  public static class InstalledPackageParser {
    @RealObject private PackageParser parser;

    @Implementation
    protected PackageParser.Package parsePackage(File file, int flags) {
      // @Direct calls the real parser rather than this shadow, so the call does not recurse.
      PackageParser.Package pkg = reflector(DirectParser.class, parser).parsePackage(file, flags);
      // Only a missing name is filled in. A process named in the manifest keeps its name.
      if (pkg.applicationInfo.processName == null) {
        pkg.applicationInfo.processName = pkg.packageName;
      }
      return pkg;
    }

    @ForType(PackageParser.class)
    interface DirectParser {
      @Direct
      PackageParser.Package parsePackage(File file, int flags);
    }
  }

  /**
   * The system's permission page, played as a user who grants: the page the request opens is taken
   * off the started activities, the asked permissions are granted and the answer comes back to the
   * activity when the main looper runs, as from the page.
   */
  @Implements(Activity.class)
  public static class PermissionPage extends ShadowActivity {
    @RealObject private Activity activity;

    @Implementation
    @Override
    protected void requestPermissions(String[] permissions, int requestCode) {
      // super records the request as ShadowActivity does.
      super.requestPermissions(permissions, requestCode);
      getNextStartedActivity(); // the page the system opened, answered here
      shadowOf(activity.getApplication()).grantPermissions(permissions);
      // PERMISSION_GRANTED is 0, so the zero-filled array grants each permission. Posting delivers
      // the answer after this call returns, as from the real page.
      new Handler(Looper.getMainLooper()).post(() -> activity.onRequestPermissionsResult(
          requestCode, permissions, new int[permissions.length]));
    }
  }

  /**
   * Starts the online config server stand-in with [config] for any app, points the started app at
   * it (its manifest setting) and has the app fetch it, in place of any config the start had
   * fetched and cached; stop the server after the test.
   */
  public static OnlineConfigServer serveOnlineConfig(String config) throws Exception {
    // The config is served under "*". Example: config {"a":1} is served as {"*": {"a":1}}.
    OnlineConfigServer server = OnlineConfigServer.start("{\"*\": " + config + "}");
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData.putString("OL_CONFIG_BASE_URL", server.baseUrl());
    // The cached config is dropped first so the app fetches rather than reusing it.
    KvLite.INSTANCE.getAsync().delete("app:ol:param").blockingAwait();
    OnlineConfig.INSTANCE.clearOnline();
    OnlineConfig.INSTANCE.update(false);
    // This waits up to about 3 s (300 x 10 ms), idling the main looper so posted callbacks run. It
    // stops once the server was asked and the data is in. It returns either way, so callers check
    // the data themselves.
    for (int i = 0; i < 300
        && (server.requestCount() == 0 || OnlineConfig.INSTANCE.getOlData() == null); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return server;
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("== application " + app.getClass().getName());
    // This is the manifest's launcher intent. When it is null, the loop only waits.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    int screen = 0;
    // The loop runs while screens keep opening and for 10 quiet simulated seconds after the last
    // one. Each new screen resets the count.
    for (int seconds = 0; intent != null || seconds < 10; seconds++) {
      if (intent != null) {
        // The started intent must name its component, since its class is loaded by that name.
        Class<? extends Activity> type =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, ++screen);
        seconds = 0;
      }
      // Advancing the main looper by one simulated second lets delayed posts fire.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      // This is null when nothing was started, and then the quiet count goes on.
      intent = shadowOf(app).getNextStartedActivity();
    }
  }

  /** Gives the manifest's meta-data [key] the [value] a run's manifest would hold. */
  public static void setMetaData(String key, String value) {
    // This writes into the installed package's meta-data, so it must run before the app reads the
    // key.
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData.putString(key, value);
  }

  private static void show(Activity activity, int screen) throws Exception {
    System.out.println("== screen " + screen + ": " + activity.getClass().getName());
    if (activity instanceof FragmentActivity) {
      for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
        System.out.println("   fragment " + f.getClass().getName());
      }
    }
    View root = activity.getWindow().getDecorView();
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    System.out.println("   texts " + texts);
    // The decor view must be laid out, because a zero width or height makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    // The result is ignored, and an existing directory is fine.
    dir.mkdirs();
    // Example: screen 2 of an activity named SomeActivity writes
    // target/screens/2-SomeActivity.png.
    File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so quality 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("   png " + png.getAbsolutePath());
  }

  /** The first TextView under view that shows text, or null: tests click the app's views by text. */
  public static TextView findText(View view, String text) {
    // The whole text must match exactly. Hidden views are searched too, unlike in collectTexts.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void collectTexts(View view, List<String> texts) {
    // A hidden group hides its children, so their texts are skipped as well.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty texts are left out.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }
}
