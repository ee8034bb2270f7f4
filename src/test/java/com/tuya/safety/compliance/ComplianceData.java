/*
 * Copies the files directly inside the compliance resource folder into a given directory, without
 * descending into subfolders. It then points CloudData.PROPERTY at that copy, so a test can
 * rewrite answers there while the resources stay as they are.
 */
package com.tuya.safety.compliance;

import com.tuya.smart.android.network.CloudData;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * The cloud data of the personal-data tests: a copy of src/test/resources/cloud/compliance (Alice signed in).
 */
public final class ComplianceData {
    private ComplianceData() {
    }

    public static void use(File dir) throws IOException, URISyntaxException {
        Path source = new File(ComplianceData.class.getResource("/cloud/compliance").toURI()).toPath();
        try (Stream<Path> files = Files.list(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.copy fails if the target already exists, so dir must not already hold any
                // of these names.
                Files.copy(file, dir.toPath().resolve(file.getFileName()));
            }
        }
        System.setProperty(CloudData.PROPERTY, dir.getPath());
    }
}
