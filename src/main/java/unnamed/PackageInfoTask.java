/*
 * Records the package name of the loader's context, schedules the loader's task and completes it
 * through the callback. If no context is set, it reports error -3 instead.
 */
package unnamed;

public final class PackageInfoTask implements Runnable {
    public AppInfoLoader owner;

    public PackageInfoTask(AppInfoLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void run() {
        try {
            if (null == AppInfoLoader.getContext(owner)) {
                AppInfoLoader.getCallback(owner).onError(-3, "parameter error");
            } else {
                AppInfoLoader.setPackageName(owner, AppInfoLoader.getContext(owner).getPackageName());
                TaskScheduler.getInstance().schedule(AppInfoLoader.getTask(owner));
                AppInfoLoader.complete(owner, AppInfoLoader.getCallback(owner));
            }
        } catch (Throwable e) {
            // Any throwable is logged and swallowed, so run never propagates an error to the
            // thread that executes it.
            ErrorLogger.log(e);
        }

    }
}
