/*
 * Installs an APK through a platform PackageInstaller session. install resolves the path, opens a
 * full-install session, streams the file in through writeApkToSession, and commits with a
 * PendingIntent aimed at ContainerActivity as the status receiver. IO errors are rethrown as
 * unchecked exceptions; other runtime errors abandon an already opened session before being
 * rethrown.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.net.Uri;

import androidx.core.net.UriKt;

import com.dn.vi.app.base.app.ContainerActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public final class ApkInstaller2 implements Installer {

    /**
     * Copies the whole file into one session entry named after the file with a fixed prefix; the
     * length given to openWrite is read from the file before copying starts. The session stream
     * and the file source both close on exit, even when copying throws.
     */
    private final void writeApkToSession(String apkFilepath, PackageInstaller.Session session) throws IOException {
        File apkFile = new File(apkFilepath);
        try (
                OutputStream packageInSession = session.openWrite("piins:" + apkFile.getName(),
                        0,  // offsetBytes
                        apkFile.length() // lengthBytes
                );
                BufferedSource source = Okio.buffer(Okio.source(apkFile))
        ) {
            Sink sink = Okio.sink(packageInSession);
            source.readAll(sink);
        }
    }

    @Override
    public void install(@NotNull Context context,
            @NotNull String apkPath) {
        File apkFile;
        try {
            apkFile = UriKt.toFile(Uri.parse(apkPath));
        } catch (Exception e) {
            apkFile = null;
        }
        String apkFilepath = apkFile == null ? apkPath : apkFile.getAbsolutePath();
        PackageInstaller.Session session = null;
        try {
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            int sessionId = packageInstaller.createSession(params);
            session = packageInstaller.openSession(sessionId);
            writeApkToSession(apkFilepath, session);
            // Create an install status receiver.
            Intent intent = new Intent(context, ContainerActivity.class);
            intent.setAction("com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED");
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            IntentSender statusReceiver = pendingIntent.getIntentSender();
            // Commit the session (this actually installs it.)
            session.commit(statusReceiver);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't install package", e);
        } catch (RuntimeException e) {
            // session is still null if the failure came before openSession, so there is nothing to
            // abandon.
            if (session != null) {
                session.abandon();
            }
            throw e;
        }
    }
}
