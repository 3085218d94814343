package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Installs a downloaded apk, given its path or file URI.
 */
public interface Installer {

    void install(@NonNull Context context, @NonNull String apkPath);

    /**
     * The installer the app uses: a PackageInstaller session, whose status ContainerActivity
     * receives.
     */
    @NonNull
    static Installer getInstance() {
        // Creates a new ApkInstaller2 on every call; no instance is cached here.
        return new ApkInstaller2();
    }
}
