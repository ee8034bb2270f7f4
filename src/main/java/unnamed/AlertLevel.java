package unnamed;

/**
 * Alert levels by the degree the cloud sends.
 */
public enum AlertLevel {
    SLIGHT(1),
    MEDIUM(2),
    SERIOUS(3),
    VERY_SERIOUS(4);

    private final int degree;

    AlertLevel(int degree) {
        this.degree = degree;
    }

    public int getDegree() {
        return degree;
    }
}
