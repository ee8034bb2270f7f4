/*
 * Reshapes lists of TimePieceBean time ranges. It merges overlapping pieces, clips pieces to a
 * selected window, looks up the piece that covers a given time, and splits normal records around
 * event pieces. Most methods first order pieces by start time through sortTime, which sorts the
 * given list in place, and the binary searches assume that order. Both filterTimes overloads sweep
 * the merged list while holding one piece, lastTimePiece, and compare each next piece against it.
 * They emit split parts into a result list after checking each part with checkRecordValid. Many of
 * these methods change start and end times on the caller's bean objects rather than on copies.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TimePieceTool {
    private String TAG = "PlayBackDataTool";

    /**
     * 处理后的分段数据
     */
    private Map<String, List<TimePieceBean>> recordMap = new ConcurrentHashMap<String, List<TimePieceBean>>();
    private Map<String, List<TimePieceBean>> eventRecordMap = new ConcurrentHashMap<String, List<TimePieceBean>>();

    /**
     * 描述：重叠时间过滤
     *
     * @param timePieceList 时间片段列表
     * @return 合并重叠区域后的时间片段列表
     */
    public List<TimePieceBean> filterEventRecord(List<TimePieceBean> timePieceList) {
        List<TimePieceBean> resultList = new ArrayList<>();

        // Null or empty input gives an empty list. The input list itself is reordered by sortTime.
        if (timePieceList != null && timePieceList.size() > 0) {
            List<TimePieceBean> orderList = sortTime(timePieceList);
            // t1 is the merged piece being grown. It is the same object as in the input, so
            // extending its end changes the caller's bean.
            TimePieceBean t1 = orderList.get(0);
            resultList.add(t1);

            // The loop starts at 0, so the first pass compares t1 with itself and only sets its
            // end to its own value. Example: [0,10],[5,20],[20,25],[30,40] gives [0,25],[30,40].
            for (int i = 0; i < orderList.size(); i++) {
                TimePieceBean currentInfo = orderList.get(i);

                //不重叠区域，添加
                if (t1.getEndTime() < currentInfo.getStartTime()) {
                    // Only a strict gap starts a new piece. A piece starting exactly at t1's end,
                    // such as [20,25] after [5,20], is merged into t1 instead.
                    resultList.add(currentInfo);
                    t1 = currentInfo;
                } else {
                    //重叠区域，过滤
                    if (currentInfo.getEndTime() < t1.getEndTime()) {
                        // A piece lying wholly inside t1 is dropped without changing t1.
                        continue;
                    } else {
                        //当前结束时间，往前走
                        t1.setEndTime(currentInfo.getEndTime());
                    }
                }
            }
        }

        return resultList;
    }

    /**
     * 按开始时间升序排序
     *
     * @param timePieceList 时间片段列表
     * @return 排序后的同一列表
     */
    private List<TimePieceBean> sortTime(List<TimePieceBean> timePieceList) {
        // Sorts in place by the sign of the start time difference. Collections.sort is stable, so
        // pieces with equal starts keep their input order.
        Collections.sort(timePieceList, new Comparator<TimePieceBean>() {
            public int compare(TimePieceBean arg0, TimePieceBean arg1) {
                if ((arg0.getStartTime() - arg1.getStartTime()) > 0) {
                    return 1;
                } else if ((arg0.getStartTime() - arg1.getStartTime()) < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        return timePieceList;
    }


    /**
     * Returns a new list of the pieces overlapping the window, with the first and last trimmed to
     * it. Example: pieces [0,10],[20,30],[40,50] and window 25..45. startIndex is 1, the first end
     * after 25, and endIndex is 3, since no start is at or after 45. So [20,30],[40,50] are taken
     * and clipped to [25,30],[40,45].
     */
    public List<TimePieceBean> filterTimePieceBySelectTime(List<TimePieceBean> timePieceList, long startTime, long endTime) {
        // Both searches need the list sorted by start time. If no piece matches, the index is
        // size. subList excludes endIndex, so the piece at that index is not in the result.
        int startIndex = binarySearch(timePieceList, false, startTime);
        int endIndex = binarySearch(timePieceList, true, endTime);
        List<TimePieceBean> timePieceArrayList = new ArrayList<>();
        // The new ArrayList holds the same bean objects, so the trimming below also changes the
        // pieces in the caller's list.
        timePieceArrayList.addAll(timePieceList.subList(startIndex, endIndex));
        if (!timePieceArrayList.isEmpty()) {
            TimePieceBean firstTinePieceBean = timePieceArrayList.get(0);
            if (firstTinePieceBean.getStartTime() < startTime) {
                // The window bounds are long but the bean stores int, so they are narrowed with a
                // cast.
                firstTinePieceBean.setStartTime((int) startTime);
            }
            // When one piece spans the whole window, first and last are the same bean and both
            // trims apply to it.
            TimePieceBean lastTimePieceBean = timePieceArrayList.get(timePieceArrayList.size() - 1);
            if (lastTimePieceBean.getEndTime() > endTime) {
                lastTimePieceBean.setEndTime((int) endTime);
            }
        }
        return timePieceArrayList;
    }

    /**
     * Requires the list sorted by start time. The start search returns the first piece ending after
     * time; the end search returns the first piece starting at or after time.
     */
    private static int binarySearch(List<TimePieceBean> timePieceList, boolean isEnd, long time) {
        int startPosition = 0;
        int endPosition = timePieceList.size() - 1;
        int middlePosition;
        while (startPosition <= endPosition) {
            middlePosition = (startPosition + endPosition) / 2;
            int rangeStartTime = timePieceList.get(middlePosition).getStartTime();
            int rangeEndTime = timePieceList.get(middlePosition).getEndTime();
            // Lower-bound search: a probe that already meets the condition moves the upper bound
            // left, so startPosition ends on the first match. The start branch also relies on end
            // times rising with start times. Example: ends 10,30,50 and time 30. Index 1 ends at
            // 30, which is not after 30, so the search moves right and returns 2.
            if (isEnd) {
                if (rangeStartTime >= time) {
                    endPosition = middlePosition - 1;
                } else {
                    startPosition = middlePosition + 1;
                }
            } else {
                if (rangeEndTime <= time) {
                    startPosition = middlePosition + 1;
                } else {
                    endPosition = middlePosition - 1;
                }
            }
        }
        // When nothing matched, startPosition is the list size.
        return startPosition;
    }

    /**
     * 处理时间片段
     *
     * @param records      普通视频列表
     * @param eventRecords 动检视频列表
     * @return 拆分后的时间片段列表
     */
    public List<TimePieceBean> filterTimes(List<TimePieceBean> records, List<TimePieceBean> eventRecords) {
        //存放录像列表
        List<TimePieceBean> dividedRecordList = new CopyOnWriteArrayList<>();

        // Both lists must be non-null. When both hold pieces, they are merged, sorted and swept.
        // When only records hold pieces, that list is returned. When records is empty, the result
        // is empty even if events exist.
        if (records.size() > 0 && eventRecords.size() > 0) {//录像和动检都不为空
            List<TimePieceBean> timePieceBeanArrayList = new ArrayList<TimePieceBean>();
            timePieceBeanArrayList.addAll(records);
            timePieceBeanArrayList.addAll(eventRecords);
            // Records are added before events, so after the stable sort a record precedes an event
            // that starts at the same time.
            timePieceBeanArrayList = sortTime(timePieceBeanArrayList);
            int timePieceBeanArrayListSize = timePieceBeanArrayList.size();
            // lastTimePiece is the piece waiting to be compared with the next one, and null means
            // nothing is held. Nothing still held when the loop ends is added, so branches check
            // for the final index themselves.
            TimePieceBean lastTimePiece = null;
            for (int i = 0; i < timePieceBeanArrayListSize; i++) {
                TimePieceBean currentTimePiece = timePieceBeanArrayList.get(i);
                if (lastTimePiece != null) {
                    // A held event is not itself added when the next piece starts at or after its
                    // end. Event pieces enter the list only through the overlap splits below.
                    if (lastTimePiece.isEvent()) {//假如最后一个是动检
                        if (lastTimePiece.getEndTime() <= (currentTimePiece.getStartTime())) { //假如不重叠
                            if (i == timePieceBeanArrayListSize - 1) {//最后一个
                                if (!currentTimePiece.isEvent()) {
                                    dividedRecordList.add(currentTimePiece);//直接添加到录像列表末尾
                                }
                                // At the final index after a non-overlapping held event, a record
                                // is emitted and an event is dropped.
                                continue;
                            }
                        } else {//假如重叠

                            if (!currentTimePiece.isEvent()) {//后一个录像
                                if (lastTimePiece.getStartTime() <= currentTimePiece.getStartTime() && lastTimePiece.getEndTime() >= currentTimePiece.getEndTime()) {//被包含
                                    // Example: event [0,100] held and record [20,40]. A piece
                                    // [20,40] built with the event's type and flag true is
                                    // emitted. The event is cut to [40,100] and stays held for the
                                    // next comparison, because lastTimePiece is not reassigned.
                                    TimePieceBean timePieceBean1 = new TimePieceBean(currentTimePiece.getStartTime(), currentTimePiece.getEndTime(), lastTimePiece.getType(), true);
                                    lastTimePiece.setStartTime(currentTimePiece.getEndTime());
                                    dividedRecordList.add(timePieceBean1);
                                    // When the record ends where the event ends, the cut event has
                                    // zero length and is released instead of held.
                                    if (!checkRecordValid(lastTimePiece)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    } else {
                                        continue;//对于包含前一个节点需要重新比较
                                    }
                                } else if (lastTimePiece.getStartTime() <= currentTimePiece.getStartTime() && lastTimePiece.getEndTime() < currentTimePiece.getEndTime()) {//部分被包含,进行拆分
                                    // Example: event [0,50] held and record [30,80]. The whole
                                    // event is emitted, and the record becomes [50,80] and is held
                                    // next.
                                    dividedRecordList.add(lastTimePiece);
                                    currentTimePiece.setStartTime(lastTimePiece.getEndTime());
                                    if (!checkRecordValid(currentTimePiece)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    }

                                } else if (lastTimePiece.getStartTime() < currentTimePiece.getStartTime() && lastTimePiece.getEndTime() <= currentTimePiece.getEndTime()) {//大比小的跨度大
                                    lastTimePiece.setStartTime(currentTimePiece.getStartTime());
                                    dividedRecordList.add(lastTimePiece);
                                    currentTimePiece.setStartTime(lastTimePiece.getEndTime());
                                    if (!checkRecordValid(currentTimePiece)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    }
                                } else {
                                    // Other overlap shapes skip the record and keep the event
                                    // held.
                                    continue;
                                }
                            }
                        }
                    } else { //假如最后一个是录像
                        if (lastTimePiece.getEndTime() <= currentTimePiece.getStartTime()) { //假如不重叠
                            // A held record that ends at or before the next start is emitted
                            // unchanged.
                            dividedRecordList.add(lastTimePiece);
                            if (i == timePieceBeanArrayListSize - 1) {//最后一个
                                if (!currentTimePiece.isEvent()) {
                                    dividedRecordList.add(currentTimePiece);//后一个直接存
                                }
                                continue;
                            }
                        } else {//假如重叠
                            if (!currentTimePiece.isEvent()) {
                                // Two overlapping records are both kept whole, and the current one
                                // becomes held.
                                dividedRecordList.add(lastTimePiece);//前一个直接存
                                if (i == timePieceBeanArrayListSize - 1) {//最后一个
                                    // At the final index the current record must be emitted here,
                                    // because nothing after the loop emits it.
                                    dividedRecordList.add(currentTimePiece);
                                    continue;
                                }
                            } else {
                                if (currentTimePiece.getStartTime() >= lastTimePiece.getStartTime() && currentTimePiece.getEndTime() <= lastTimePiece.getEndTime()) {//被包含
                                    // Example: record [0,100] held and event [30,40]. It emits
                                    // [0,30], then the event [30,40]. The remainder [40,100]
                                    // becomes held, or is emitted now at the final index. Empty
                                    // before or after parts are dropped by checkRecordValid.
                                    TimePieceBean timePieceBean1 = new TimePieceBean(lastTimePiece.getStartTime(), currentTimePiece.getStartTime(), lastTimePiece.getType(), false);
                                    TimePieceBean timePieceBean2 = new TimePieceBean(currentTimePiece.getEndTime(), lastTimePiece.getEndTime(), lastTimePiece.getType(), false);

                                    if (checkRecordValid(timePieceBean1)) {
                                        dividedRecordList.add(timePieceBean1);
                                    }
                                    dividedRecordList.add(currentTimePiece);
                                    if (!checkRecordValid(timePieceBean2)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    } else {
                                        lastTimePiece = timePieceBean2;
                                        if (i == timePieceBeanArrayListSize - 1) {//最后一个
                                            dividedRecordList.add(timePieceBean2);
                                        }
                                        continue;
                                    }
                                } else if (lastTimePiece.getStartTime() <= currentTimePiece.getStartTime() && lastTimePiece.getEndTime() < currentTimePiece.getEndTime()) {//部分被包含
                                    TimePieceBean timePieceBean1 = new TimePieceBean(lastTimePiece.getStartTime(), currentTimePiece.getStartTime(), lastTimePiece.getType(), false);
                                    // Example: record [0,50] held and event [30,80]. It emits
                                    // [0,30] with the record's type and [30,50] with the event's
                                    // type and flag true. It then cuts the event to [50,80], which
                                    // becomes held.
                                    TimePieceBean timePieceBean2 = new TimePieceBean(currentTimePiece.getStartTime(), lastTimePiece.getEndTime(), currentTimePiece.getType(), true);
                                    currentTimePiece.setStartTime(lastTimePiece.getEndTime());

                                    if (checkRecordValid(timePieceBean1)) {
                                        dividedRecordList.add(timePieceBean1);
                                    }
                                    dividedRecordList.add(timePieceBean2);
                                    if (!checkRecordValid(currentTimePiece)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    }
                                } else {
                                    // Any other overlap shape skips the event and keeps the record
                                    // held.
                                    continue;
                                }
                            }
                        }
                    }
                } else {
                    //还没有前一个片段
                    if (i == timePieceBeanArrayListSize - 1) {//最后一个
                        // With no held piece at the final index, a record is emitted and an event
                        // is dropped.
                        if (!currentTimePiece.isEvent()) {
                            dividedRecordList.add(currentTimePiece);//直接添加到录像列表末尾
                        }
                        continue;
                    }
                }
                //当前片段作为下一轮的前一个片段
                lastTimePiece = currentTimePiece;
            }
        } else if (records.size() > 0) {
            // This assigns the caller's records list object itself, so the result is not a new
            // list in this case.
            dividedRecordList = records;
        }
        return dividedRecordList;
    }

    /**
     * 检查分割好的视频数据是否有效
     */
    private boolean checkRecordValid(TimePieceBean timePieceBean) {
        // Null, zero-length and reversed pieces fail. For example [40,40] gives false and [40,41]
        // gives true.
        if (timePieceBean != null) {
            int startTime = timePieceBean.getStartTime();
            int endTime = timePieceBean.getEndTime();
            if (startTime < endTime) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Finds a piece whose range contains startTime, both ends inclusive. It assumes the list is
     * sorted by start with non-overlapping pieces and returns null when the time falls in a gap.
     * Example: with [0,10],[20,30], 25 returns [20,30] and 15 returns null. Where two pieces share
     * an endpoint, whichever is probed first is returned.
     */
    public static TimePieceBean binarySearch(List<TimePieceBean> timePieceBeanList, int startTime) {
        int startPosition = 0;
        int endPosition = timePieceBeanList.size() - 1;
        int middlePosition;

        while (startPosition <= endPosition) {
            middlePosition = (startPosition + endPosition) / 2;
            int rangeStartTime = timePieceBeanList.get(middlePosition).getStartTime();
            int rangeEndTime = timePieceBeanList.get(middlePosition).getEndTime();
            if (startTime >= rangeStartTime && startTime <= rangeEndTime) {
                return timePieceBeanList.get(middlePosition);
            } else if (startTime > rangeEndTime) {
                startPosition = middlePosition + 1;
            } else if (startTime < rangeStartTime) {
                endPosition = middlePosition - 1;
            }
        }

        return null;
    }


    /**
     * 处理时间片段，只返回拆分后的动检片段
     *
     * @param records      普通视频列表
     * @param eventRecords 动检视频列表
     * @return 动检片段列表
     */
    public List<TimePieceBean> filterTimes(List<TimePieceBean> records, List<TimePieceBean> eventRecords, boolean isSupportPlayBackScale) {
        //存放录像列表
        List<TimePieceBean> dividedRecordList = new CopyOnWriteArrayList<>();

        // Runs the same sweep as the two-argument overload, then keeps only split pieces. There is
        // no records-only branch here, so an empty records or eventRecords list gives an empty
        // result.
        if (records.size() > 0 && eventRecords.size() > 0) {//录像和动检都不为空
            List<TimePieceBean> timePieceBeanArrayList = new ArrayList<TimePieceBean>();
            timePieceBeanArrayList.addAll(records);
            timePieceBeanArrayList.addAll(eventRecords);
            timePieceBeanArrayList = sortTime(timePieceBeanArrayList);
            int timePieceBeanArrayListSize = timePieceBeanArrayList.size();
            TimePieceBean lastTimePiece = null;
            for (int i = 0; i < timePieceBeanArrayListSize; i++) {
                TimePieceBean currentTimePiece = timePieceBeanArrayList.get(i);
                if (lastTimePiece != null) {
                    if (lastTimePiece.isEvent()) {//假如最后一个是动检
                        if (lastTimePiece.getEndTime() <= (currentTimePiece.getStartTime())) { //假如不重叠
                            if (i == timePieceBeanArrayListSize - 1) {//最后一个
                                if (!currentTimePiece.isEvent()) {
                                    dividedRecordList.add(currentTimePiece);//直接添加到录像列表末尾
                                }
                                continue;
                            }
                        } else {//假如重叠

                            if (!currentTimePiece.isEvent()) {//后一个录像
                                if (lastTimePiece.getStartTime() <= currentTimePiece.getStartTime() && lastTimePiece.getEndTime() >= currentTimePiece.getEndTime()) {//被包含
                                    TimePieceBean timePieceBean1 = new TimePieceBean(currentTimePiece.getStartTime(), currentTimePiece.getEndTime(), lastTimePiece.getType(), true);
                                    lastTimePiece.setStartTime(currentTimePiece.getEndTime());
                                    dividedRecordList.add(timePieceBean1);
                                    if (!checkRecordValid(lastTimePiece)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    } else {
                                        continue;//对于包含前一个节点需要重新比较
                                    }
                                } else if (lastTimePiece.getStartTime() <= currentTimePiece.getStartTime() && lastTimePiece.getEndTime() < currentTimePiece.getEndTime()) {//部分被包含,进行拆分
                                    dividedRecordList.add(lastTimePiece);
                                    currentTimePiece.setStartTime(lastTimePiece.getEndTime());
                                    if (!checkRecordValid(currentTimePiece)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    }

                                } else if (lastTimePiece.getStartTime() < currentTimePiece.getStartTime() && lastTimePiece.getEndTime() <= currentTimePiece.getEndTime()) {//大比小的跨度大
                                    lastTimePiece.setStartTime(currentTimePiece.getStartTime());
                                    dividedRecordList.add(lastTimePiece);
                                    currentTimePiece.setStartTime(lastTimePiece.getEndTime());
                                    if (!checkRecordValid(currentTimePiece)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    }
                                } else {
                                    continue;
                                }
                            }
                        }
                    } else { //假如最后一个是录像
                        if (lastTimePiece.getEndTime() <= currentTimePiece.getStartTime()) { //假如不重叠
                            dividedRecordList.add(lastTimePiece);
                            if (i == timePieceBeanArrayListSize - 1) {//最后一个
                                if (!currentTimePiece.isEvent()) {
                                    dividedRecordList.add(currentTimePiece);//后一个直接存
                                }
                                continue;
                            }
                        } else {//假如重叠


                            if (!currentTimePiece.isEvent()) {
                                dividedRecordList.add(lastTimePiece);//前一个直接存
                                if (i == timePieceBeanArrayListSize - 1) {//最后一个
                                    dividedRecordList.add(currentTimePiece);
                                    continue;
                                }
                            } else {
                                if (currentTimePiece.getStartTime() >= lastTimePiece.getStartTime() && currentTimePiece.getEndTime() <= lastTimePiece.getEndTime()) {//被包含
                                    TimePieceBean timePieceBean1 = new TimePieceBean(lastTimePiece.getStartTime(), currentTimePiece.getStartTime(), lastTimePiece.getType(), false);
                                    TimePieceBean timePieceBean2 = new TimePieceBean(currentTimePiece.getEndTime(), lastTimePiece.getEndTime(), lastTimePiece.getType(), false);

                                    if (checkRecordValid(timePieceBean1)) {
                                        dividedRecordList.add(timePieceBean1);
                                    }
                                    dividedRecordList.add(currentTimePiece);
                                    if (!checkRecordValid(timePieceBean2)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    } else {
                                        // Unlike the two-argument overload, the remainder is held
                                        // but not emitted even at the final index.
                                        lastTimePiece = timePieceBean2;
                                        continue;
                                    }
                                } else if (lastTimePiece.getStartTime() <= currentTimePiece.getStartTime() && lastTimePiece.getEndTime() < currentTimePiece.getEndTime()) {//部分被包含
                                    TimePieceBean timePieceBean1 = new TimePieceBean(lastTimePiece.getStartTime(), currentTimePiece.getStartTime(), lastTimePiece.getType(), false);
                                    TimePieceBean timePieceBean2 = new TimePieceBean(currentTimePiece.getStartTime(), lastTimePiece.getEndTime(), currentTimePiece.getType(), true);
                                    currentTimePiece.setStartTime(lastTimePiece.getEndTime());

                                    if (checkRecordValid(timePieceBean1)) {
                                        dividedRecordList.add(timePieceBean1);
                                    }
                                    dividedRecordList.add(timePieceBean2);
                                    if (!checkRecordValid(currentTimePiece)) {//检查是否有效数据
                                        lastTimePiece = null;
                                        continue;//无效数据
                                    }
                                } else {
                                    continue;
                                }
                            }

                        }
                    }
                } else {
                    //还没有前一个片段
                    if (i == timePieceBeanArrayListSize - 1) {//最后一个
                        if (!currentTimePiece.isEvent()) {
                            dividedRecordList.add(currentTimePiece);//直接添加到录像列表末尾
                        }
                        continue;
                    }
                }
                //当前片段作为下一轮的前一个片段
                lastTimePiece = currentTimePiece;
            }
        }

        // Keeps only pieces whose isEvent is true, in sweep order. Example: record [0,100] with
        // event [30,40] keeps the event bean [30,40], which was taken from eventRecords in the
        // contained-event branch.
        List<TimePieceBean> eventList = new CopyOnWriteArrayList<>();
        for (int i = 0; i < dividedRecordList.size(); i++) {
            TimePieceBean timePieceBean = dividedRecordList.get(i);
            if (timePieceBean.isEvent()) {
                eventList.add(timePieceBean);
            }
        }

        return eventList;
    }

}
