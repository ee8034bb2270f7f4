/*
 * Holds the four edge coordinates of a rectangle, set once in the constructor and read through
 * getters, with no ordering check between opposite edges.
 */
package unnamed;

/**
 * 矩形的四条边坐标。
 */
public class Bounds {

    private int left, top, right, bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

}
