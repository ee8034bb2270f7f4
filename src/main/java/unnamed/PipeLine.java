package unnamed;

/**
 * One step of a start-up pipeline: run() does the step's work.
 */
public abstract class PipeLine implements Runnable {
    @Override
    public abstract void run();
}
