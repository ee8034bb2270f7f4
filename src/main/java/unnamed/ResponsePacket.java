/*
 * Pairs any payload object with a Response in two public, mutable fields.
 */
package unnamed;

import com.tuya.smart.dynamicrouter.Response;

public class ResponsePacket {
    public Object payload;
    public Response response;

    public ResponsePacket(Object payload, Response response) {
        this.payload = payload;
        this.response = response;
    }
}
