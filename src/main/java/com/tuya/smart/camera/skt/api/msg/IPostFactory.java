/*
 * Picks the IPostMan that will handle a given EventMsg.
 */
package com.tuya.smart.camera.skt.api.msg;

public interface IPostFactory {

    IPostMan getPostman(EventMsg msg);
}
