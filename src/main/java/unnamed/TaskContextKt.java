/*
 * Static helpers: afterTask calls the context's own afterTask, and getTaskContext reads an Item's
 * taskContext field.
 */
package unnamed;

public final class TaskContextKt {

    public static final void afterTask(@NotNull TaskContext $this$afterTask) {
        $this$afterTask.afterTask();
    }

    @NotNull
    public static final TaskContext getTaskContext(@NotNull Item $this$taskContext) {
        return $this$taskContext.taskContext;
    }

    public static void taskContext$annotations(Item $this$taskContext) {
    }
}
