package unnamed;

/**
 * Two values handed back together (a result flag and its value, mostly).
 */
public class ResultPair<F, S> {
    public final F first;
    public final S second;

    public ResultPair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
