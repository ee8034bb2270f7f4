/*
 * One-shot gate: awaitOpen blocks callers until open is first called, after which it never blocks
 * again.
 */
package unnamed;

public class SignalGate {
    public int counter=0;
    private boolean blocked = true;
    public synchronized void open() {
        if (blocked) {
            blocked = false;
            notifyAll();
        }
    }

    public synchronized void awaitOpen() {
        // The loop rechecks blocked after each wakeup.
        while (blocked) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Interrupts are swallowed, so waiting resumes.
                ;
            }
        }
    }
}
