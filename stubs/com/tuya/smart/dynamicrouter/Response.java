// Stand-in for the vendor dynamic router's answer (com.tuya.smart.dynamicrouter.Response); no member is called.
package com.tuya.smart.dynamicrouter;

public class Response {
}
