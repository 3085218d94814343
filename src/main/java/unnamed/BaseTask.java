package unnamed;

/**
 * A start-up task: run() performs the subclass's work once, on the calling thread.
 */
public abstract class BaseTask implements Runnable {

    @Override
    public final void run() {
        // run is final, so a subclass's work goes only in running.
        running();
    }

    public abstract void running();
}
