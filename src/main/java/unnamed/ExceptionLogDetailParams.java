/*
 * Immutable query object: the constructor takes every filter and paging value at once, and with no
 * setters the fields stay as built, so each page or filter change needs a new instance.
 */
package unnamed;

/**
 * Filter and page of the exception record list, in the order the exception-log service takes
 * them.
 */
public class ExceptionLogDetailParams {
    private String projectId;
    private String categoryCode;
    private int deviceId;
    private int alarmType;
    private String status;
    private String startTime;
    private String endTime;
    private String keyword;
    private int pageNo;
    private int pageSize;

    /**
     * Stores its arguments unchecked, so null strings, zero ids or a zero page size are kept as
     * given. Neighbouring parameters share types, so swapped arguments such as startTime and
     * endTime compile unnoticed.
     */
    public ExceptionLogDetailParams(String projectId, String categoryCode, int deviceId, int alarmType, String status, String startTime,
                                    String endTime, String keyword, int pageNo, int pageSize) {
        this.projectId = projectId;
        this.categoryCode = categoryCode;
        this.deviceId = deviceId;
        this.alarmType = alarmType;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.keyword = keyword;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }
}
