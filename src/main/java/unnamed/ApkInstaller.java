/*
 * Starts the system package installer for an APK given either as a plain path or as a file URI
 * string. install first turns the argument into an absolute path, then toFileUri makes a content
 * URI through FileProvider on API 24 and up, or a raw file URI below that. The intent grants read
 * permission on that URI.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;

import java.io.File;

public final class ApkInstaller implements Installer {
    private final Uri toFileUri(Context context, String path) {
        File file;
        boolean useFileProvider = true;
        // The FileProvider authority is the package name plus ".fileapi", which has to match a
        // provider the app declares, or getUriForFile fails.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            useFileProvider = false;
        }
        if (useFileProvider) {
            file = new File(path);
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileapi", file);
        }
        file = new File(path);
        Uri fromFile = Uri.fromFile(file);
        Intrinsics.checkExpressionValueIsNotNull(fromFile, "Uri.fromFile(this)");
        return fromFile;
    }

    @Override
    public void install(@NonNull Context context, @NonNull String apkPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apkPath, "apkPath");
        VLog.i("want install apk: " + apkPath);
        File file = null;
        try {
            Uri parse = Uri.parse(apkPath);
            Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(this)");
            file = UriKt.toFile(parse);
        } catch (Exception ignored) {
        }
        if (file != null) {
            apkPath = file.getAbsolutePath();
        }
        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
        Intrinsics.checkNotNullExpressionValue(apkPath, "apkFilepath");
        intent.setDataAndType(toFileUri(context, apkPath), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK lets the install screen start when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
