package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is a task type (see TaskDelays).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TaskType {
}
