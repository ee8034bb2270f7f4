package com.tuya.sdk.bluetooth;

import com.tuya.smart.android.network.CloudData;

import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

/** Copies the BLE test data folder to a fresh folder, so each test starts with no device linked. */
public final class BleCloud {
    private BleCloud() {
    }

    public static void use(TemporaryFolder folder) throws Exception {
        File source = new File(BleCloud.class.getResource("/cloud/devices/ble").toURI());
        File dir = folder.newFolder("cloud");
        for (File file : source.listFiles()) {
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
        }
        System.setProperty(CloudData.PROPERTY, dir.getPath());
    }
}
