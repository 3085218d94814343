/*
 * On an uncaught exception, sends a custom log to UMCrash, has CrashHandler write the crash log,
 * and passes the throwable on to CrashHandler.defaultHandler if it is set; then it exits with
 * status 1.
 */
package unnamed;

import com.umeng.umcrash.UMCrash;

public final class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        //收集上报崩溃日志
        try {
            UMCrash.generateCustomLog(throwable, "自定义上报异常");
            CrashHandler.INSTANCE.writeCrashLog(thread, throwable);
            if (CrashHandler.defaultHandler != null)
                CrashHandler.defaultHandler.uncaughtException(thread, throwable);
        } catch (Exception e) {
            // A failure while reporting is printed and swallowed, so the process still reaches
            // System.exit.
            e.printStackTrace();
        }
        //退出程序
        System.exit(1);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static final ReportingExceptionHandler INSTANCE = new ReportingExceptionHandler();
}
