package com.tuya.smart.community.bluetooth.opendoor.view.viewmodel

/**
 * Frames of the door lock: [0xAA, payload length, payload..., low byte of the payload sum]. The open
 * command is answered by a challenge, which goes back to the lock; the lock then answers one byte,
 * 0x00 when the door opened.
 */
class DoorCodec {

    fun encodeCommand(command: ByteArray): ByteArray {
        return byteArrayOf(HEAD, command.size.toByte()) + command + sum(command)
    }

    /** The reply to the lock's challenge frame: the challenge sent back in a frame of its own. */
    fun encode(challenge: ByteArray): ByteArray {
        return encodeCommand(payload(challenge) ?: ByteArray(0))
    }

    fun checkResult(reply: ByteArray?): Boolean {
        return payload(reply)?.contentEquals(byteArrayOf(RESULT_OPENED)) == true
    }

    private fun payload(frame: ByteArray?): ByteArray? {
        if (frame == null || frame.size < 3 || frame[0] != HEAD || frame[1].toInt() != frame.size - 3) {
            return null
        }
        val payload = frame.copyOfRange(2, frame.size - 1)
        return if (frame.last() == sum(payload)) payload else null
    }

    private fun sum(bytes: ByteArray): Byte = bytes.sum().toByte()

    companion object {
        private const val HEAD = 0xAA.toByte()
        private const val COMMAND_OPEN: Byte = 0x01
        private const val RESULT_OPENED: Byte = 0x00

        fun openCommand(): ByteArray = byteArrayOf(COMMAND_OPEN)
    }
}
