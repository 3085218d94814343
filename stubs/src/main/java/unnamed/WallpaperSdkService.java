// Stand-in for the wallpaper daemon SDK's service (the route "/export/sdk/d", the app's SdkBridge): activity jumps start the intent; its wallpaper setting page is a plain page with the daemon callback's preview and a button that applies it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/** The wallpaper service counts as alive once a wallpaper was applied through its setting page. */
@Route(path = "/export/sdk/d")
public final class WallpaperSdkService implements SdkBridge, IProvider {
    private static volatile boolean applied;

    @Override
    public void init(Context context) {
    }

    @Override
    public void registerLockCallback() {
    }

    @Override
    public void jumpActivity(Context context, Intent intent) {
        start(context, intent);
    }

    @Override
    public void jumpActivityForHome(Context context, Intent intent) {
        start(context, intent);
    }

    @Override
    public void gotoSetWallPaper(Context context) {
        start(context, new Intent(context, SettingPage.class));
    }

    @Override
    public void registerHmCallback(HmCallback cb) {
    }

    @Override
    public void unregisterHmCallback(HmCallback cb) {
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public boolean isWallpaperServiceAlive() {
        return applied;
    }

    @Override
    public String dump() {
        return "wallpaper SDK stand-in, wallpaper applied: " + applied;
    }

    private static void start(Context context, Intent intent) {
        // A non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The wallpaper setting page: the preview, and a button that applies it and closes the page. */
    public static final class SettingPage extends Activity {
        private final DaemonCallback callback = ProcessDaemon.getInstance().getCallback();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ImageView preview = new ImageView(this);
            preview.setImageResource(callback.getWallPaperPreviewRes());
            preview.setScaleType(ImageView.ScaleType.FIT_XY);
            Button apply = new Button(this);
            apply.setText("设为壁纸");
            apply.setOnClickListener(v -> {
                applied = true;
                callback.onWallPaperSurfaceCreated(false);
                finish();
            });
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1f));
            page.addView(apply);
            setContentView(page);
        }

        @Override
        protected void onStart() {
            super.onStart();
            callback.onWallPaperSurfaceCreated(true);
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            callback.onWallPaperSurfaceDestroyed(true);
        }
    }
}
