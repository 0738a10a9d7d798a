package app.text

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.UnknownHostException

class UdpClient(source: Any?, parent: Any?) : BaseConnection(parent) {
    @JvmField var packet: DatagramPacket? = null
    @JvmField var receiver: ReceiveThread? = null
    @JvmField var state: Int = 1
    @JvmField var socket: DatagramSocket? = null
    @JvmField var host: String = ""
    @JvmField var port = 0
    @JvmField var address = ""
    @JvmField var timeout = 0
    @JvmField var receiveBufferSize = 2048
    @JvmField var sendBufferSize = 2048
    @JvmField var blocking = true
    @JvmField var connected = false
    @JvmField var maxPacketSize: Int = 2048
    @JvmField var ttl: Int = 1
    @JvmField var broadcast = false
    @JvmField var closed = false
    @JvmField var addressSet = false
    @JvmField var listener: ConnectionListener? = null

    /** Started state.  */
    private val STARTED = 2

    init {
        // the first argument is only kept when it is a listener
        if (source is ConnectionListener) {
            listener = source
        }
    }

    @Throws(ProtocolException::class)
    fun setRunning(
        on: Boolean 
    ) {
        synchronized(lock) {
            val oldState = state
            if (on) {
                if (oldState == STARTED)             throw ProtocolException(null, 104, StringDecoder.xorDecodeString("", 247, 26, 21) )
                
                try {
                    open() // throws IOException
                    val newReceiver = ReceiveThread(owner)
                    receiver = newReceiver
                    newReceiver.start()
                }
                catch (e : IOException) {
                    // failed to open socket
                    reset()
                    throw ProtocolException(e, ProtocolException.getErrorCode(e))
                }
                
                
                // okay, set the state
                state = STARTED
            }
            else if (oldState == STARTED) {
                // turn off
                reset()
            }

        }
    }

    @Throws(ProtocolException::class)
    fun setHost(
        host: String?
    ) {
        synchronized(lock) {
            addressSet = false
            var host1 = host
            if (host1 == null) host1 = ""
            if (state == STARTED) {
                if (connected)
                    throw ProtocolException(null, 114, StringDecoder.xorDecodeString("", 660, 52, 83))
                
                // find host now
                try {
                    packet!!.address = InetAddress.getByName(host1)
                    addressSet = true
                }
                catch (e: UnknownHostException) {
                    throw ProtocolException(e, ProtocolException.getErrorCode(e))
                }
                
            }
            this.host = host1
        }
    }

}
