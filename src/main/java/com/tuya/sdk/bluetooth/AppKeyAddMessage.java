/*
 * Builds the parameters of a message that adds an application key bound to a network key at a
 * destination address. The constructor stores both keys, and buildPayload packs their two indexes
 * into three octets followed by the application key bytes.
 */
package com.tuya.sdk.bluetooth;

import com.tuya.sdk.sigmesh.bean.NetworkKey;
import com.tuya.sdk.sigmesh.transport.ApplicationKey;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Adds an application key bound to a network key.
 */
public class AppKeyAddMessage extends BleMessage {

    public static final int MIN_LENGTH = 0;

    public NetworkKey networkKey;

    public ApplicationKey applicationKey;

    /**
     * Constructs the AppKeyAdd message.
     */
    public AppKeyAddMessage(String destAddress, NetworkKey networkKey, ApplicationKey applicationKey, BleDeviceContext deviceContext, BleKeyHelper.KeyInfo key) {
        super(destAddress, key, deviceContext);
        this.networkKey = networkKey;
        this.applicationKey = applicationKey;
    }

    @Override
    public int getOpcode() {
        return OPCODE;
    }

    @Override
    public int getMinLength() {
        return 0;
    }

    @Override
    public byte[] buildPayload() {
        final byte[] netKeyIndexBytes = NumberBytes.toBytes(networkKey.getKeyIndex());
        final byte[] appKeyIndexBytes = NumberBytes.toBytes(applicationKey.getKeyIndex());
        // Fixed at 19 octets: 3 for the packed indexes and 16 for the key. A longer key makes put
        // throw BufferOverflowException, and a shorter one leaves trailing zeros.
        final ByteBuffer paramsBuffer = ByteBuffer.allocate(19).order(ByteOrder.BIG_ENDIAN);

        // Both key indexes are packed into three octets, followed by the application key
        paramsBuffer.put(netKeyIndexBytes[1]);
        // Example: net index bytes {0x01, 0x23} and app index bytes {0x04, 0x56} give octets 0x23,
        // 0x61, 0x45.
        paramsBuffer.put((byte) ((netKeyIndexBytes[0] & 0x0F) | (appKeyIndexBytes[1] << 4)));
        paramsBuffer.put((byte) ((appKeyIndexBytes[0] << 4) | ((appKeyIndexBytes[1] & 0xFF) >> 4)));

        paramsBuffer.put(applicationKey.getKey());

        return paramsBuffer.array();
    }

    static final int OPCODE = 0x00;
}
