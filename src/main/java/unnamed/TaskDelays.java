package unnamed;

import org.jetbrains.annotations.NotNull;
public final class TaskDelays {

    @NotNull
    public static final TaskDelays INSTANCE = new TaskDelays();

    /**
     * 任务延迟
     * @param taskType 任务类型
     * @return delay in ms, 0 means no delay.
     */
    public final long getTaskDelay(@TaskType int taskType) {
        // Only task type 1 is delayed, by 150 ms. Every other type gets 0.
        switch (taskType) {
            case 1: {
                return 150L;
            }
        }
        return 0L;
    }

}
