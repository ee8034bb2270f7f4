/*
 * Immutable rectangle given by its left and top position and its size, plus a precomputed extent
 * equal to width plus height.
 */
package unnamed;

final class ScanRegion {
    private final int left;

    private final int top;

    private final int width;

    private final int height;

    private final int extent;
    /**
     * Arguments come in the order left, width, height, top; ScanRegion(10, 200, 100, 20) gives top
     * 20 and extent 300.
     */
    ScanRegion(int left, int width, int height, int top) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        extent = width + height;
    }

    int getLeft() {
        return left;
    }

    int getTop() {
        return top;
    }

    int getExtent() {
        return extent;
    }

    int getHeight() {
        return height;
    }

    int getWidth() {
        return width;
    }
}
