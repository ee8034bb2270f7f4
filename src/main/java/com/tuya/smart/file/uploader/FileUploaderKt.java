/*
 * Static factories that return an IFileUploader backed by ImageUploader. One forwards just the URL
 * string and the file. The other also forwards a nullable Float scale and an int quality, so
 * callers depend only on the interface.
 */
package com.tuya.smart.file.uploader;

import com.tuya.smart.file.uploader.impl.ImageUploader;
import com.tuya.smart.file.uploader.interf.IFileUploader;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileUploaderKt {
    @NotNull
    public static final IFileUploader createUploader(@Nullable String fileUrl, @Nullable File file) {
        return new ImageUploader(fileUrl, file);
    }

    @NotNull
    public static final IFileUploader createUploaderWithOptions(@Nullable String fileUrl,
                                                                @Nullable File file, @Nullable Float scale,
                                                                @Nullable int quality) {
        return new ImageUploader(fileUrl, file, scale, quality);
    }
}
