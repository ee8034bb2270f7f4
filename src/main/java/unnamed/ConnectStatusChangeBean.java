/*
 * Holds a device id and its connection status code, both set once in the constructor, with a
 * toString for logging.
 */
package unnamed;

public class ConnectStatusChangeBean {

    private int connectStatus;
    private String devId;

    public ConnectStatusChangeBean(int connectStatus, String devId) {
        this.connectStatus = connectStatus;
        this.devId = devId;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public String getDevId() {
        return devId;
    }

    @Override
    public String toString() {
        // The label prefix here is fixed text and is not derived from the class name.
        return "MQ_1_ConnectStatusChangeBean{" +
                "connectStatus=" + connectStatus +
                ", devId='" + devId + '\'' +
                '}';
    }
}
