/*
 * Holds three strings set once in the constructor; only the second and third have getters.
 */
package unnamed;

public class StringTriple {
    private String first;
    private String second;
    private String third;


    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }
}
