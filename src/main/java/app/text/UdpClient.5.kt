package app.text

import java.io.IOException
import java.io.InterruptedIOException
import java.net.DatagramPacket
import java.net.DatagramSocket

// UDP client. Its receive thread reads datagrams in a loop and hands them on,
// and reports errors or reopens the socket when it was closed.
open class UdpClient : Connection() {

    @JvmField var socket: DatagramSocket?    = null
    @JvmField var receiveBufferSize          = 2048
    @JvmField var blocking                   = true
    @JvmField var closed                     = false

    inner class ReceiveThread(daemon: Boolean) : Thread() {

        @JvmField var running = true

        init {
            this.isDaemon = daemon
        }

        override fun run() {

            var packetSize: Int
            val packet:     DatagramPacket
            var socket:     DatagramSocket?

            synchronized(lock) {
                if (!running) {
                    return
                }
                packetSize = receiveBufferSize
                packet     = DatagramPacket(ByteArray(receiveBufferSize), receiveBufferSize)
                socket     = this@UdpClient.socket
            }

            while (true) {
                try {
                    while (true) {

                        // follow changes of the receive buffer size
                        synchronized(lock) {
                            val newPacketSize = receiveBufferSize
                            when {
                                newPacketSize < packetSize -> {
                                    packet.length = newPacketSize
                                }
                                newPacketSize > packetSize -> {
                                    packet.data = ByteArray(newPacketSize)
                                    packetSize  = receiveBufferSize
                                }
                            }
                        }

                        socket!!.receive(packet)

                        var length = packet.length
                        val buffer = ByteArray(length).apply {
                            System.arraycopy(packet.data, 0, this, 0, length)
                        }
                        onPacketReceived()
                        packet.length = receiveBufferSize

                        synchronized(lock) {
                            // hold the packet back until delivery is allowed again
                            while (running && !blocking) {
                                try {
                                    (lock as java.lang.Object).wait(100L)
                                } catch (ignored: InterruptedException) {
                                }
                            }
                            send(buffer, packet.address.hostAddress, packet.port)
                            if (!running) {
                                return
                            }
                        }
                    }
                } catch (exception: InterruptedIOException) {
                    // receive was interrupted; keep listening
                } catch (exception: IOException) {
                    synchronized(lock) {
                        if (!running) {
                            return
                        }
                        with (
                                ProtocolException(
                                exception,
                                ProtocolException.codeOf(exception),
                                ProtocolException.messageOf(exception)
                        )
                        ) {
                            report(code, message)
                            if (closed) {
                                if (code == 700 &&
                                        message!!.equals(StringDecoder.decode("",
                                                768, 27, 49), ignoreCase = true)) {
                                    try {
                                        open()
                                        socket = this@UdpClient.socket
                                    } catch (ignored: IOException) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
