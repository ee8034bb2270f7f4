package com.tuya.smart.community.choose_pic;

import android.graphics.Rect;

/**
 * How the picture chooser looks and where its pictures are uploaded. The source names the upload
 * business type.
 */
public class ChoosePicConfig {
    private String uploadBizType;
    private boolean showCamera;
    private boolean allowDrop;
    private int addIcon;
    private int closeIcon;
    private int horizontalMargin;
    private int itemSize;
    private int spacing;
    private int columnCount = 3;
    private int maxCount = 9;
    private int dividerWidth;
    private Rect cropArea;
    private boolean skipCrop = true;
    private boolean uploadWithToken;

    public String getUploadBizType() {
        return uploadBizType;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isAllowDrop() {
        return allowDrop;
    }

    public int getAddIcon() {
        return addIcon;
    }

    public int getCloseIcon() {
        return closeIcon;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getItemSize() {
        return itemSize;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public Rect getCropArea() {
        return cropArea;
    }

    /** Picked pictures are used as they are, without the crop screen. */
    public boolean isSkipCrop() {
        return skipCrop;
    }

    /** Upload in two steps (token request, then the file) instead of through the uploader SDK. */
    public boolean isUploadWithToken() {
        return uploadWithToken;
    }

    public static class Builder {
        private final ChoosePicConfig config = new ChoosePicConfig();

        public Builder setSource(String source) {
            config.uploadBizType = source;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            config.showCamera = showCamera;
            return this;
        }

        /** The preview screen offers to drop the shown picture. */
        public Builder setShowPreview(boolean showPreview) {
            config.allowDrop = showPreview;
            return this;
        }

        public Builder setAddIcon(int addIcon) {
            config.addIcon = addIcon;
            return this;
        }

        public Builder setCloseIcon(int closeIcon) {
            config.closeIcon = closeIcon;
            return this;
        }

        public Builder setHorizontalMargin(int horizontalMargin) {
            config.horizontalMargin = horizontalMargin;
            return this;
        }

        public Builder setItemSize(int itemSize) {
            config.itemSize = itemSize;
            return this;
        }

        public Builder setSpacing(int spacing) {
            config.spacing = spacing;
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            config.columnCount = columnCount;
            return this;
        }

        /** The chooser always offers the album. */
        public Builder setAlbumEnabled(boolean albumEnabled) {
            return this;
        }

        /** The close icon takes the size its layout gives it. */
        public Builder setCloseIconSize(int closeIconSize) {
            return this;
        }

        /** Picked pictures are always uploaded. */
        public Builder setUploadEnabled(boolean uploadEnabled) {
            return this;
        }

        /** The scene names the upload business type, as the source does. */
        public Builder setScene(String scene) {
            return setSource(scene);
        }

        /** A picked picture can be dropped again (from its preview). */
        public Builder setDeletable(boolean deletable) {
            return setShowPreview(deletable);
        }

        public Builder setAddIconRes(int addIcon) {
            return setAddIcon(addIcon);
        }

        public Builder setCloseIconRes(int closeIcon) {
            return setCloseIcon(closeIcon);
        }

        public Builder setItemWidth(int itemWidth) {
            return setItemSize(itemWidth);
        }

        /** The items keep the corners their layout gives them. */
        public Builder setCornerRadius(int cornerRadius) {
            return this;
        }

        /** The chooser shows no picked/maximum counter. */
        public Builder setShowCounter(boolean showCounter) {
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            config.maxCount = maxCount;
            return this;
        }

        public Builder maxPicCount(int maxCount) {
            return setMaxCount(maxCount);
        }

        public Builder uploadType(String source) {
            return setSource(source);
        }

        public Builder itemSize(int itemSize) {
            return setItemSize(itemSize);
        }

        public Builder edgeMargin(int margin) {
            return setHorizontalMargin(margin);
        }

        public Builder itemSpacing(int spacing) {
            return setSpacing(spacing);
        }

        public Builder cornerRadius(int cornerRadius) {
            return setCornerRadius(cornerRadius);
        }

        public Builder addIcon(int addIcon) {
            return setAddIcon(addIcon);
        }

        public Builder deleteIcon(int closeIcon) {
            return setCloseIcon(closeIcon);
        }

        public Builder showDelete(boolean deletable) {
            return setDeletable(deletable);
        }

        public Builder enablePreview(boolean preview) {
            return setShowPreview(preview);
        }

        public Builder enableCamera(boolean showCamera) {
            return setShowCamera(showCamera);
        }

        public ChoosePicConfig build() {
            return config;
        }
    }
}
