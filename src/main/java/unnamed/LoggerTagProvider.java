/*
 * Declares a provider of a logging tag, plus a helper that derives the tag from the provider's
 * runtime class via LogTags.forClass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public interface LoggerTagProvider {
    @NotNull
    String getLoggerTag();

    public final class LoggerTagHelper {

        // 'instance' 参数的类型为 LoggerTagProvider
        @NotNull
        public static String getLoggerTag(LoggerTagProvider instance) {
            // 使用传入的实例的类
            Class<?> clazz = instance.getClass();
            // 获取并返回日志标签
            return LogTags.forClass(clazz);
        }
    }
}
