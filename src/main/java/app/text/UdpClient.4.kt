package app.text

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import kotlin.jvm.internal.s

// UDP client: holds the socket state, opens and closes the socket, and keeps
// the buffer, timeout and TTL settings.
open class UdpClient(callback: PacketCallback, handler: Handler) : BaseConnection(callback, handler) {

    override fun setTtl(value: Int) {
        ttl = value
    }
    override fun getTtl(): Int = ttl

    open val localHost: String
        get() = synchronized(lock) {
            if (state != 2) return address
            socket!!.localAddress.hostAddress
        }

    open val localPort: Int
        get() = synchronized(lock) {
            if (state != 2) return timeout
            socket!!.localPort
        }

    @Throws(IOException::class)
    fun open() {
        socket?.apply { close(); socket = null }

        val localAddr = if (address.isEmpty()) null else InetAddress.getByName(address)
        val remoteAddr = InetAddress.getByName(host)

        socket = BaseConnection.socketHelper.createSocket(localAddr, timeout, broadcast)
        broadcast = BaseConnection.socketHelper.configure(socket!!)
        socket!!.soTimeout = DEFAULT_TIMEOUT

        if (connected) {
            if (port == 0) {
                s.s(null, 116, TextCodec.decode("", 273, 69, 29))
                return
            }
            BaseConnection.socketHelper.connect(socket!!, remoteAddr, port)
        }

        BaseConnection.socketHelper.setSendBuffer(socket!!, sendBufferSize)
        BaseConnection.socketHelper.setReceiveBuffer(socket!!, receiveBufferSize)

        packet = DatagramPacket(Buffers.EMPTY_BYTES, 0, remoteAddr, port)
    }

    override fun close() {
        synchronized(lock) {
            super.close()
            try {
                setRunning(false)
            } catch (e: ProtocolException) {}
        }
    }

    @Throws(ProtocolException::class)
    open fun setRemotePort(port: Int) {
        synchronized(lock) {
            if (state == 2) {
                if (connected) throw ProtocolException(null, 115, TextCodec.decode("", 712, 56, 119))
                packet!!.port = port
            }
            this.port = port
        }
    }

    open fun setActive(active: Boolean) {
        synchronized(lock) {
            blocking = active
            (lock as Object).notifyAll()
        }
    }

    @Throws(ProtocolException::class)
    open fun setSendBufferSize(size: Int) {
        synchronized(lock) {
            if (state == 2) {
                try { BaseConnection.socketHelper.setSendBuffer(socket!!, size) }
                catch (e: SocketException) { throw ProtocolException(e, ProtocolException.codeOf(e)) }
            }
            sendBufferSize = size
        }
    }

    fun reset() {
        state = 1
        receiver?.let {
            it.running = false
            (lock as Object).notifyAll()
            receiver = null
        }
        socket?.close()
        socket = null
        packet = null
    }

    open fun send(data: ByteArray, host: String, port: Int) {
        throw NullPointerException()
    }

    override fun report(code: Int, message: String) {
        throw NullPointerException()
    }

    @JvmField var packet: DatagramPacket? = null
    @JvmField var receiver: ReceiveThread? = null
    // 2 while the socket is open, 1 otherwise
    @JvmField var state = 1
    @JvmField var socket: DatagramSocket? = null
    @JvmField var host = ""
    @JvmField var port = 0
    @JvmField var address = ""
    @JvmField var timeout = 0
    @JvmField var receiveBufferSize = 2048
    @JvmField var sendBufferSize = 2048
    @JvmField var blocking = true
    @JvmField var connected = false
    @JvmField var ttl = DEFAULT_TTL
    @JvmField var broadcast = false

    companion object {
        private const val DEFAULT_TTL = 1
        private const val DEFAULT_TIMEOUT = 100
    }
}
