package unnamed;

/** A start-up task: run() does its work. */
public abstract class BaseTask implements Runnable {
}
