package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录发送错误报告.
 */
public final class CrashHandler {
    /**
     * Handler installed before init() ran; stays null until init() runs or when no handler was
     * installed.
     */
    public static
    Thread.UncaughtExceptionHandler defaultHandler;

    @NotNull
    public static final CrashHandler INSTANCE = new CrashHandler();

    /**
     * Shares ReportingExceptionHandler's single instance, which is what init() installs.
     */
    public static final Thread.UncaughtExceptionHandler crashHandler = ReportingExceptionHandler.INSTANCE;

    private String buildDeviceInfo() throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = AppComponentHolder.INSTANCE.getApp().getPackageManager().getPackageInfo(AppComponentHolder.INSTANCE.getApp().getPackageName(), 1);
        final String build = "手机型号:"
                + Build.MODEL + "\n"
                + "手机制造商:" + Build.MANUFACTURER + "\n"
                + "Android版本号:" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT + "\n"
                + "APP版本号:" + packageInfo.versionCode + "\n"
                + "APP版本:" + packageInfo.versionName + "\n"
                + "时间:" + DateUtils.INSTANCE.getDateText(new Date(), "yyyy年MM月dd日 HH:mm:ss") + "\n"
                + "\n";
        return build;
    }

    final boolean writeCrashLog(Thread t, Throwable e) throws IOException {
        BufferedWriter fw = null;
        File file;
        String crashSDPath;
        // Internal storage is used only when external storage is unmounted and removable;
        // otherwise the log goes under the app's external files directory.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
            && Environment.isExternalStorageRemovable()) {
            crashSDPath = AppComponentHolder.INSTANCE.getApp().getFilesDir().getAbsolutePath() + "/crash";
        } else {
            String crash = "/crash";
            File externalFilesDir = AppComponentHolder.INSTANCE.getApp().getExternalFilesDir("");
            crashSDPath = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + crash;
        }
        file = new File(crashSDPath);
        if (!file.exists())
            file.mkdirs();
        // The date in the name gives one file per day, and FileWriter's append flag adds each
        // crash to it.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String fileName = crashSDPath + File.separator
                + "crash_" + date + ".log";
        Log.i(TAG, "writeToFile: file:" + new File(fileName).getPath());
        PrintWriter pw = null;
        try {
            fw = new BufferedWriter(
                    new FileWriter(
                            new File(fileName), true)
            );
            pw = new PrintWriter(fw);
            pw.print(buildDeviceInfo());
            e.printStackTrace(pw);
            pw.write("\n\n\n");
            // The finally block still closes the writers after this return.
            return true;
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (fw != null) {
                fw.close();
            }
            if (pw != null) {
                pw.close();
            }
        }
        return false;
    }

    /**
     * Call once: a second call would record this handler as the previous one, so it would invoke
     * itself.
     */
    public final void init() {
        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    public static final String TAG = "CrashUtils";
}
