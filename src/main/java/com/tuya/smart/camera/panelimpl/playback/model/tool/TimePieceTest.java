/*
 * Drives TimePieceTool by hand with fixed sets of TimePieceBean pieces that have small integer
 * bounds. Each public method starts its own background thread, builds its input lists, and passes
 * them to filterEventRecord or filterTimes. It then logs the call's wall-clock duration and the
 * returned list at error level through L. Nothing is asserted, so the outcome is judged by reading
 * the log. Every method returns as soon as its thread starts, and all threads use the one tool
 * instance held by this object.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 录像时间片段的测试类
 */
public class TimePieceTest {
    /**
     * Log tag for every message here; it resolves to the simple class name, "TimePieceTest".
     */
    private String TAG = TimePieceTest.class.getSimpleName();
    /**
     * One tool per harness object, shared by every thread the methods start; calling several
     * methods back to back runs their filter calls against this same instance at once.
     */
    private TimePieceTool tool = new TimePieceTool();

    /**
     * Feeds filterEventRecord a list in which most pieces chain together through partial overlaps,
     * with one isolated piece at each end.
     */
    public void testEventFilter1() {
        // The work runs on a new thread, so the caller returns at once and the result only ever
        // appears in the log.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> evenTimePieceBeanList = new ArrayList<>();
                // Layout: 0-5 stands alone; 10-20 overlaps 15-45, which overlaps 22-30 and 28-35
                // and reaches 40-52, which overlaps 50-55, so one chain runs from 10 to 55; 60-65
                // stands alone after a gap.
                evenTimePieceBeanList.add(new TimePieceBean(0, 5));
                evenTimePieceBeanList.add(new TimePieceBean(10, 20));
                evenTimePieceBeanList.add(new TimePieceBean(15, 45));
                evenTimePieceBeanList.add(new TimePieceBean(22, 30));
                evenTimePieceBeanList.add(new TimePieceBean(28, 35));
                evenTimePieceBeanList.add(new TimePieceBean(40, 52));
                evenTimePieceBeanList.add(new TimePieceBean(50, 55));
                evenTimePieceBeanList.add(new TimePieceBean(60, 65));
                // Timing starts after the list is built, so only the filter call itself is
                // measured.
                long startTime = System.currentTimeMillis();
                L.e(TAG, "testEventFilter1:startTime= " + startTime);
                List<TimePieceBean> filterEventTimePieceBeanList = tool.filterEventRecord(evenTimePieceBeanList);
                long endTime = System.currentTimeMillis();
                // filterTime is endTime minus startTime in milliseconds, e.g. 1000 and 1003 log 3.
                L.e(TAG, "testEventFilter1:endTime= " + endTime + " filterTime=" + (endTime - startTime));
                L.e(TAG, "testEventFilter1: " + filterEventTimePieceBeanList);
            }
        }).start();
    }

    /**
     * Event case with containment as well as overlap at the start of the chain.
     */
    public void testEventFilter2() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> evenTimePieceBeanList = new ArrayList<>();
                // 0-25 contains 2-15 and overlaps 22-50, which contains 27-35 and 32-45; 48-55 and
                // 53-60 extend the chain to 60, and 65-70 stands alone.
                evenTimePieceBeanList.add(new TimePieceBean(0, 25));
                evenTimePieceBeanList.add(new TimePieceBean(2, 15));
                evenTimePieceBeanList.add(new TimePieceBean(22, 50));
                evenTimePieceBeanList.add(new TimePieceBean(27, 35));
                evenTimePieceBeanList.add(new TimePieceBean(32, 45));
                evenTimePieceBeanList.add(new TimePieceBean(48, 55));
                evenTimePieceBeanList.add(new TimePieceBean(53, 60));
                evenTimePieceBeanList.add(new TimePieceBean(65, 70));
                long startTime = System.currentTimeMillis();
                L.e(TAG, "testEventFilter2:startTime= " + startTime);
                List<TimePieceBean> filterEventTimePieceBeanList = tool.filterEventRecord(evenTimePieceBeanList);
                long endTime = System.currentTimeMillis();
                L.e(TAG, "testEventFilter2:endTime= " + endTime + " filterTime=" + (endTime - startTime));
                L.e(TAG, "testEventFilter2: " + filterEventTimePieceBeanList);
            }
        }).start();
    }

    /**
     * Event case where a long piece near the end swallows a later, shorter one.
     */
    public void testEventFilter3() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> evenTimePieceBeanList = new ArrayList<>();
                // 0-27 contains 2-15 and overlaps 22-52, which contains 30-38 and 35-45; 50-58 and
                // 55-72 extend the chain, 65-70 lies inside 55-72, and 75-80 stands alone.
                evenTimePieceBeanList.add(new TimePieceBean(0, 27));
                evenTimePieceBeanList.add(new TimePieceBean(2, 15));
                evenTimePieceBeanList.add(new TimePieceBean(22, 52));
                evenTimePieceBeanList.add(new TimePieceBean(30, 38));
                evenTimePieceBeanList.add(new TimePieceBean(35, 45));
                evenTimePieceBeanList.add(new TimePieceBean(50, 58));
                evenTimePieceBeanList.add(new TimePieceBean(55, 72));
                evenTimePieceBeanList.add(new TimePieceBean(65, 70));
                evenTimePieceBeanList.add(new TimePieceBean(75, 80));
                long startTime = System.currentTimeMillis();
                L.e(TAG, "testEventFilter3:startTime= " + startTime);
                List<TimePieceBean> filterEventTimePieceBeanList = tool.filterEventRecord(evenTimePieceBeanList);
                long endTime = System.currentTimeMillis();
                L.e(TAG, "testEventFilter3:endTime= " + endTime + " filterTime=" + (endTime - startTime));
                L.e(TAG, "testEventFilter3: " + filterEventTimePieceBeanList);
            }
        }).start();
    }

    /**
     * Event case that yields three separate groups instead of one long chain.
     */
    public void testEventFilter4() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> evenTimePieceBeanList = new ArrayList<>();
                // 0-12 contains 5-10; after a gap, 15-40 contains 20-30 and overlaps 25-55, which
                // contains 35-47 and 45-50; 53-60 overlaps 55, and 75-80 stands alone.
                evenTimePieceBeanList.add(new TimePieceBean(0, 12));
                evenTimePieceBeanList.add(new TimePieceBean(5, 10));
                evenTimePieceBeanList.add(new TimePieceBean(15, 40));
                evenTimePieceBeanList.add(new TimePieceBean(20, 30));
                evenTimePieceBeanList.add(new TimePieceBean(25, 55));
                evenTimePieceBeanList.add(new TimePieceBean(35, 47));
                evenTimePieceBeanList.add(new TimePieceBean(45, 50));
                evenTimePieceBeanList.add(new TimePieceBean(53, 60));
                evenTimePieceBeanList.add(new TimePieceBean(75, 80));
                long startTime = System.currentTimeMillis();
                L.e(TAG, "testEventFilter4:startTime= " + startTime);
                List<TimePieceBean> filterEventTimePieceBeanList = tool.filterEventRecord(evenTimePieceBeanList);
                long endTime = System.currentTimeMillis();
                L.e(TAG, "testEventFilter4:endTime= " + endTime + " filterTime=" + (endTime - startTime));
                L.e(TAG, "testEventFilter4: " + filterEventTimePieceBeanList);
            }
        }).start();
    }

    /**
     * Passes filterTimes a list of pieces to filter first and a batch list second; the batch
     * pieces are ascending and disjoint.
     */
    public void testRecordFilter1() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> batchRecord = new ArrayList<>();
                // Batch pieces are built with the four-argument constructor, all with 1L and true,
                // while the pieces to filter below use the three-argument one with -1L.
                batchRecord.add(new TimePieceBean(0, 5, 1L, true));
                batchRecord.add(new TimePieceBean(7, 15, 1L, true));
                batchRecord.add(new TimePieceBean(17, 20, 1L, true));
                batchRecord.add(new TimePieceBean(35, 45, 1L, true));
                batchRecord.add(new TimePieceBean(55, 60, 1L, true));
                batchRecord.add(new TimePieceBean(62, 73, 1L, true));
                batchRecord.add(new TimePieceBean(75, 80, 1L, true));

                List<TimePieceBean> needFilterList = new ArrayList<>();
                // 10-25 spans the gap between batch pieces 7-15 and 17-20, 30-40 overlaps the
                // start of 35-45, 42-50 overlaps its end, and 65-70 lies inside 62-73.
                needFilterList.add(new TimePieceBean(10, 25, -1L));
                needFilterList.add(new TimePieceBean(30, 40, -1L));
                needFilterList.add(new TimePieceBean(42, 50, -1L));
                needFilterList.add(new TimePieceBean(65, 70, -1L));
                long startTime = System.currentTimeMillis();
                L.e(TAG, "testRecordFilter1:startTime= " + startTime);
                // Argument order matters: the list to filter comes first, the batch list second.
                List<TimePieceBean> filterList = tool.filterTimes(needFilterList, batchRecord);
                long endTime = System.currentTimeMillis();
                L.e(TAG, "testRecordFilter1:endTime= " + endTime + " filterTime=" + (endTime - startTime));
                L.e(TAG, "testRecordFilter1: " + filterList);
            }
        }).start();
    }

    /**
     * Same shape as testRecordFilter1, with more batch pieces, several of them untouched by any
     * piece to filter.
     */
    public void testRecordFilter2() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> batchRecord = new ArrayList<>();
                batchRecord.add(new TimePieceBean(0, 5, 1L, true));
                batchRecord.add(new TimePieceBean(7, 15, 1L, true));
                batchRecord.add(new TimePieceBean(17, 20, 1L, true));
                batchRecord.add(new TimePieceBean(35, 45, 1L, true));
                batchRecord.add(new TimePieceBean(55, 60, 1L, true));
                batchRecord.add(new TimePieceBean(65, 75, 1L, true));
                batchRecord.add(new TimePieceBean(78, 88, 1L, true));
                batchRecord.add(new TimePieceBean(90, 95, 1L, true));
                batchRecord.add(new TimePieceBean(100, 105, 1L, true));

                List<TimePieceBean> needFilterList = new ArrayList<>();
                needFilterList.add(new TimePieceBean(10, 25, -1L));
                needFilterList.add(new TimePieceBean(30, 40, -1L));
                needFilterList.add(new TimePieceBean(42, 50, -1L));
                // 63-70 starts in the 60-65 gap and runs into 65-75, and 80-85 lies inside 78-88;
                // batch pieces 0-5, 55-60, 90-95 and 100-105 overlap nothing.
                needFilterList.add(new TimePieceBean(63, 70, -1L));
                needFilterList.add(new TimePieceBean(80, 85, -1L));
                long startTime = System.currentTimeMillis();
                L.e(TAG, "testRecordFilter2:startTime= " + startTime);
                List<TimePieceBean> filterList = tool.filterTimes(needFilterList, batchRecord);
                long endTime = System.currentTimeMillis();
                L.e(TAG, "testRecordFilter2:endTime= " + endTime + " filterTime=" + (endTime - startTime));
                L.e(TAG, "testRecordFilter2: " + filterList);
            }
        }).start();
    }

    /**
     * Record case with two pieces inside one batch piece and one piece beyond the last batch
     * piece.
     */
    public void testRecordFilter3() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> batchRecord = new ArrayList<>();
                batchRecord.add(new TimePieceBean(0, 5, 1L, true));
                batchRecord.add(new TimePieceBean(7, 15, 1L, true));
                batchRecord.add(new TimePieceBean(17, 20, 1L, true));
                batchRecord.add(new TimePieceBean(27, 42, 1L, true));
                batchRecord.add(new TimePieceBean(45, 50, 1L, true));
                batchRecord.add(new TimePieceBean(55, 65, 1L, true));
                batchRecord.add(new TimePieceBean(70, 78, 1L, true));
                batchRecord.add(new TimePieceBean(80, 85, 1L, true));

                List<TimePieceBean> needFilterList = new ArrayList<>();
                // 10-25 crosses 7-15 and 17-20 and the gap between them, while 30-35 and 37-40
                // both lie inside 27-42.
                needFilterList.add(new TimePieceBean(10, 25, -1L));
                needFilterList.add(new TimePieceBean(30, 35, -1L));
                needFilterList.add(new TimePieceBean(37, 40, -1L));
                // 53-60 overlaps the start of 55-65, 72-75 lies inside 70-78, and 90-100 begins
                // after the last batch piece ends at 85.
                needFilterList.add(new TimePieceBean(53, 60, -1L));
                needFilterList.add(new TimePieceBean(72, 75, -1L));
                needFilterList.add(new TimePieceBean(90, 100, -1L));
                long startTime = System.currentTimeMillis();
                L.e(TAG, "testRecordFilter3:startTime= " + startTime);
                List<TimePieceBean> filterList = tool.filterTimes(needFilterList, batchRecord);
                long endTime = System.currentTimeMillis();
                L.e(TAG, "testRecordFilter3:endTime= " + endTime + " filterTime=" + (endTime - startTime));
                L.e(TAG, "testRecordFilter3: " + filterList);
            }
        }).start();
    }

    /**
     * Record case probing the edges: pieces before the first and after the last batch piece, and
     * shared endpoints.
     */
    public void testRecordFilter4() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TimePieceBean> batchRecord = new ArrayList<>();
                batchRecord.add(new TimePieceBean(7, 10, 1L, true));
                batchRecord.add(new TimePieceBean(15, 20, 1L, true));
                batchRecord.add(new TimePieceBean(23, 25, 1L, true));
                batchRecord.add(new TimePieceBean(30, 42, 1L, true));
                batchRecord.add(new TimePieceBean(45, 50, 1L, true));
                batchRecord.add(new TimePieceBean(55, 63, 1L, true));
                batchRecord.add(new TimePieceBean(65, 72, 1L, true));
                batchRecord.add(new TimePieceBean(75, 80, 1L, true));

                List<TimePieceBean> needFilterList = new ArrayList<>();
                // 0-5 ends before the first batch piece starts at 7.
                needFilterList.add(new TimePieceBean(0, 5, -1L));
                // 15-25 starts exactly at 15-20 and ends exactly at the end of 23-25, covering
                // both and the gap between them.
                needFilterList.add(new TimePieceBean(15, 25, -1L));
                needFilterList.add(new TimePieceBean(32, 35, -1L));
                needFilterList.add(new TimePieceBean(37, 40, -1L));
                // 55-60 shares its start with 55-63, 68-70 lies inside 65-72, and 85-90 begins
                // after the last batch piece ends at 80.
                needFilterList.add(new TimePieceBean(55, 60, -1L));
                needFilterList.add(new TimePieceBean(68, 70, -1L));
                needFilterList.add(new TimePieceBean(85, 90, -1L));
                long startTime = System.currentTimeMillis();
                L.e(TAG, "testRecordFilter4:startTime= " + startTime);
                List<TimePieceBean> filterList = tool.filterTimes(needFilterList, batchRecord);
                long endTime = System.currentTimeMillis();
                L.e(TAG, "testRecordFilter4:endTime= " + endTime + " filterTime=" + (endTime - startTime));
                // The result is only logged; comparing it with the layout described above is left
                // to whoever reads the log.
                L.e(TAG, "testRecordFilter4: " + filterList);
            }
        }).start();
    }
}
