/*
 * Parks two threads in SignalGate.awaitOpen and checks that a single open() releases both.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SignalGateTest {
    @Test
    public void openingTheGateLetsEveryWaiterThrough() throws InterruptedException {
        SignalGate gate = new SignalGate();
        Thread first = new Thread(gate::awaitOpen);
        Thread second = new Thread(gate::awaitOpen);
        first.setDaemon(true);
        second.setDaemon(true);
        first.start();
        second.start();
        // Waits until both threads are really blocked, so open() meets real waiters instead of
        // racing their start. Daemon threads keep a failing gate from holding up JVM exit.
        while (first.getState() != Thread.State.WAITING || second.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }
        gate.open();
        first.join(2000);
        second.join(2000);
        assertFalse(first.isAlive() || second.isAlive());
    }
}
