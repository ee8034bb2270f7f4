package unnamed;

/**
 * Keeps a counter together with a token that is picked at random once per instance.
 */
public class SessionCounter {
    private volatile int counter = 2;

    /**
     * Ranges from 1000 to 1000999; for example, a random value of 0.25 gives 251000.
     */
    private final int token = (int) (Math.random() * 1E06) + 1000;

    public void increment() {
        counter++;
    }

    public int getToken() {
        return token;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
