package app.text

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket

open class UdpClient : BaseConnection() {
    private val STATE_OPEN = 2
    private val STATE_CLOSED = 1
    var state: Int = STATE_CLOSED

    var address: String = ""
    var socket: DatagramSocket? = null
    var packet: DatagramPacket? = null
    var timeout: Int = 0
    /**
     * Sets the address. Not allowed while open.
     *
     * @param address Address, or null for an empty one
     */
    @Throws(ProtocolException::class)
    fun setAddress(address: String?) {
        synchronized(lock) {
            if (state == STATE_OPEN) {
                throw ProtocolException(null, 107,
                    ThreeDsUtils.xorDecodeString("", 556, 52, 33))
            }
            this.address = address ?: ""
        }
    }

    /**
     * Sets the timeout. Not allowed while open.
     *
     * @param timeout Timeout
     */
    @Throws(ProtocolException::class)
    fun setTimeout(timeout: Int) {
        synchronized(lock) {
            if (state == STATE_OPEN) {
                throw ProtocolException(null, 106,
                    ThreeDsUtils.xorDecodeString("", 608, 52, 95))
            }
            this.timeout = timeout
        }
    }

    /**
     * Sends data. Does nothing for null data or zero length.
     *
     * @param data  Byte array of data to send
     * @param start Start offset of data
     * @param len   Length of data
     */
    @Throws(ProtocolException::class)
    fun send(data: ByteArray?, start: Int, len: Int) {
        if (data == null || len == 0) return
        synchronized(lock) {
            if (state != STATE_OPEN) {
                throw ProtocolException(null, 109,
                    ThreeDsUtils.xorDecodeString("", 450, 42, 42))
            }
            try {
                BaseConnection.codec.encode(packet!!, data, start, len)
                socket!!.send(packet)
                flush()
            } catch (e: IOException) {
                throw ProtocolException(e, ProtocolException.errorCodeOf(e))
            }
        }
    }
}
