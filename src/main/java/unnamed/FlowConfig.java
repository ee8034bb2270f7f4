/*
 * Built only through Builder: build copies the builder's current values into final fields. A
 * config therefore never changes, and a builder can be changed and built again without touching
 * earlier configs.
 */
package unnamed;

/**
 * How ImagePreviewHelper lays out pictures: the thumbnail size of the strip, the box of a single
 * picture, the corner radius and the divider. Built with {@link Builder}.
 */
public final class FlowConfig {

    private final boolean singleImageFlow;

    private final int imageSize;

    private final int wideImageWidth;

    private final int thumbnailSize;

    private final int cornerRadius;

    private final int dividerResId;

    private final int maxCount;

    private final int spacing;

    private FlowConfig(Builder builder) {
        this.singleImageFlow = builder.singleImageFlow;
        this.imageSize = builder.imageSize;
        this.wideImageWidth = builder.wideImageWidth;
        // The builder's itemSize becomes thumbnailSize, so setItemSize is how to change what
        // getThumbnailSize returns.
        this.thumbnailSize = builder.itemSize;
        this.cornerRadius = builder.cornerRadius;
        this.dividerResId = builder.dividerResId;
        this.maxCount = builder.maxCount;
        this.spacing = builder.spacing;
    }

    public boolean isSingleImageFlow() {
        return singleImageFlow;
    }

    public int getImageSize() {
        return imageSize;
    }

    public int getWideImageWidth() {
        return wideImageWidth;
    }

    public int getThumbnailSize() {
        return thumbnailSize;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getDividerResId() {
        return dividerResId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getSpacing() {
        return spacing;
    }

    public static final class Builder {

        /**
         * Only itemSize, maxCount and spacing have setters. The other fields keep these defaults
         * in every built config: singleImageFlow false, imageSize 300, wideImageWidth 900,
         * cornerRadius 0 and dividerResId 0.
         */
        private boolean singleImageFlow;

        private int imageSize = 300;

        private int wideImageWidth = 900;

        private int itemSize = 204;

        private int cornerRadius;

        private int dividerResId;

        private int maxCount = 9;

        private int spacing;

        /**
         * Setters return the builder for chaining and check nothing; a zero or negative size,
         * count or spacing is stored as given.
         */
        public Builder setItemSize(int itemSize) {
            this.itemSize = itemSize;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
