/*
 * Reports storage and memory figures as numbers and short text. Storage comes from StatFs over the
 * data directory: getAvailableStorageKb and getTotalStorageKb return kilobytes, and getStorageInfo
 * combines them into a text in GB. getMemoryInfo reads the MemTotal and MemAvailable lines of
 * /proc/meminfo and formats them the same way. No state is kept, so every call queries the system
 * again.
 */
package com.tuya.smart.statsdk.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import unnamed.Tracer;

public class SystemInfoUtil {

    /**
     * Multiplies the available block count by the block size, then divides by 1024. Example:
     * 4096-byte blocks with 1,000,000 available give 4,096,000,000 bytes, which is 4,000,000 KB.
     */
    public static long getAvailableStorageKb() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are already long here, so the product is computed in 64 bits and is not
        // limited to the int range on large partitions. The later division by 1024 truncates any
        // partial kilobyte.
        long availableSize = blockSize * availableBlocks;
        // 返回单位为KB的值
        long result = availableSize / 1024;
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        return result;
    }


    /**
     * Same calculation as getAvailableStorageKb but over the partition's total block count, so the
     * two results share units and can be compared directly; the division truncates any partial
     * kilobyte.
     */
    public static long getTotalStorageKb() {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long totalSize = blockSize * totalBlocks;
        // 返回单位为KB的值
        return totalSize / 1024;
    }

    /**
     * Both inputs are in KB, so dividing twice by 1024 gives GB, and the float cast keeps the
     * fraction. Example: 4,000,000 KB available and 16,000,000 KB total give about
     * Available:3.8146973/Total:15.258789 GB.
     */
    public static String getStorageInfo() {
        String memInfo = "";
        long storageAvaliable = getAvailableStorageKb();
        long storageTotal = getTotalStorageKb();
        memInfo = "Available:" + ((float)storageAvaliable/1024/1024) + "/Total:" + ((float)storageTotal/1024/1024) + " GB";
        return memInfo;
    }

    /**
     * Reads /proc/meminfo, whose values are kilobyte counts with a kB suffix, and builds
     * "Available:x/Total:yGB". Each figure defaults to "0", so a missing line or an IOException
     * yields 0.0; if parsing throws, the empty string is returned instead.
     */
    public static String getMemoryInfo() {
        String memTotal = "0";
        String memAiliable = "0";
        String info = "";
        try {
            File file = new File("/proc/meminfo");
            // try-with-resources closes both readers even when reading throws, before the outer
            // catch prints the IOException.
            try (FileReader fReader = new FileReader(file);
                 BufferedReader bReader = new BufferedReader(fReader)) {
            String line = "";
            while ((line = bReader.readLine()) != null) {
                if (line.contains("MemTotal:")) {
                    // Keeps everything after the first colon, including padding spaces and the
                    // unit, which are stripped after the loop.
                    memTotal = line.substring(line.indexOf(":")+1);
                }

                if (line.contains("MemAvailable:")) {
                    memAiliable = line.substring(line.indexOf(":")+1);
                    // Stops reading once MemAvailable is found; MemTotal comes earlier in
                    // /proc/meminfo and has already been captured by then.
                    break;
                }
            }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Example: "      3865308 kB" loses its spaces, becomes "3865308kb" in lower case,
            // then "3865308" once kb is removed, which parses to about 3.686 GB after two
            // divisions by 1024.
            memTotal = memTotal.replace(" ", "").toLowerCase().replace("kb", "");
            memAiliable = memAiliable.replace(" ", "").toLowerCase().replace("kb", "");
            info = "Available:" + ((float)Float.parseFloat(memAiliable)/1024/1024) + "/Total:" + ((float)Float.parseFloat(memTotal)/1024/1024) + "GB";
        } catch (Exception e) {

        }
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        return info;
    }

}
