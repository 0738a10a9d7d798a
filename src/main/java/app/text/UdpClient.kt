/*
 * Runs a UDP endpoint: setRunning(true) opens a datagram socket from the stored settings and
 * starts a ReceiveThread, and reset tears both down again. Settings live in plain fields. Some are
 * refused while the socket is open, others are pushed to the open socket at once, and the rest are
 * read by the next open. processCommand exposes these settings as query or set commands. All
 * shared fields are read and written under lock. The receive thread copies each datagram and hands
 * it to send(data, host, port), pausing while blocking is false.
 */
package app.text

import java.io.IOException
import java.io.InterruptedIOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException
import kotlin.jvm.internal.s

// UDP client: holds the socket state, opens and closes the socket, and keeps
// the buffer, timeout and TTL settings.
// UDP client. Its receive thread reads datagrams in a loop and hands them on,
// and reports errors or reopens the socket when it was closed.
class UdpClient(source: Any?, parent: Any?) : BaseConnection(parent) {
    /**
     * Outgoing packet template built by open with the remote address and port. send fills in its
     * data, and setHost and setRemotePort retarget it while open. It is null after reset.
     */
    @JvmField var packet: DatagramPacket? = null
    /**
     * Current receive thread. reset stops it and clears this field.
     */
    @JvmField var receiver: ReceiveThread? = null
    // 2 while the socket is open, 1 otherwise
    @JvmField var state: Int = 1
    /**
     * Null while closed. The receive thread keeps its own copy, taken when it starts or after a
     * reopen.
     */
    @JvmField var socket: DatagramSocket? = null
    /**
     * Remote host name. open resolves it, and setHost resolves it at once only while open.
     */
    @JvmField var host: String = ""
    @JvmField var port = 0
    /**
     * Local bind address. An empty value makes open pass a null local address to createSocket.
     */
    @JvmField var address = ""
    @JvmField var timeout = 0
    @JvmField var receiveBufferSize = 2048
    @JvmField var sendBufferSize = 2048
    /**
     * When false, the receive thread holds each received datagram until setActive(true) or reset
     * wakes it.
     */
    @JvmField var blocking = true
    /**
     * When true, open connects the socket to host and port, and setHost and setRemotePort are
     * refused while open.
     */
    @JvmField var connected = false
    @JvmField var maxPacketSize: Int = 2048
    @JvmField var ttl: Int = 1
    @JvmField var broadcast = false
    /**
     * When true, the receive thread may reopen the socket after a matching I/O error.
     */
    @JvmField var closed = false
    /**
     * Cleared at the start of setHost and set only after a successful lookup while open, so a
     * failed lookup leaves it false.
     */
    @JvmField var addressSet = false
    @JvmField var listener: ConnectionListener? = null

    /** Started state.  */
    private val STARTED = 2
    private val STATE_OPEN = 2
    private val STATE_CLOSED = 1

    init {
        // the first argument is only kept when it is a listener
        if (source is ConnectionListener) {
            listener = source
        }
    }

    /**
     * Starting when already started throws code 104. Stopping when already stopped does nothing.
     * The whole switch runs under lock.
     */
    @Throws(ProtocolException::class)
    fun setRunning(
        on: Boolean 
    ) {
        synchronized(lock) {
            val oldState = state
            if (on) {
                if (oldState == STARTED)             throw ProtocolException(null, 104, StringDecoder.xorDecodeString("", 247, 26, 21) )
                
                try {
                    // The socket is opened before the thread starts. The thread's first step also
                    // takes lock, so it only reads socket after this method has set state and
                    // released the lock.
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
        // With a null host the stored value becomes empty. While closed the name is only stored
        // and is resolved at the next open.
        synchronized(lock) {
            addressSet = false
            var host1 = host
            if (host1 == null) host1 = ""
            if (state == STARTED) {
                if (connected)
                    // A connected socket is tied to its remote peer, so changing the host while
                    // open is refused with code 114.
                    throw ProtocolException(null, 114, StringDecoder.xorDecodeString("", 660, 52, 83))
                
                // find host now
                try {
                    // Retargets later sends without reopening the socket.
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
            // A null address is stored as empty, which later means no specific local address.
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
        // A null or zero-length send returns before taking the lock, so it does not throw even
        // while closed.
        if (data == null || len == 0) return
        synchronized(lock) {
            if (state != STATE_OPEN) {
                throw ProtocolException(null, 109,
                    ThreeDsUtils.xorDecodeString("", 450, 42, 42))
            }
            try {
                // Copies data[start, start+len) into the shared packet. The packet already carries
                // the remote address and port, then socket.send sends it.
                BaseConnection.codec.encode(packet!!, data, start, len)
                socket!!.send(packet)
                flush()
            } catch (e: IOException) {
                throw ProtocolException(e, ProtocolException.errorCodeOf(e))
            }
        }
    }

	// Reads or writes one of the client's settings; unknown commands go to the base class.
	@Throws(ProtocolException::class)
	override fun processCommand(msg: Message): String? {
		// Each branch answers a query with the current value as text, or reads an argument and
		// applies it, returning an empty string. Broadcast, connected and maxPacketSize changes
		// are refused while open, with codes 113, 117 and 112. Commands not matched here go to the
		// base class.
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 0, 8, 37))) {
			if (msg.isQuery) {
				return ""
			}
			// The argument is consumed even though no field is changed.
			msg.readInt()
			s.s(null, 702, ThreeDsUtils.xorDecodeString("", 215, 32, 103))
			return null
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 8, 14, 108))) {
			return if (msg.isQuery) {
				broadcast.toString()
			} else {
				val broadcast = msg.readBoolean()
				synchronized(lock) {
					if (state == 2) throw ProtocolException(null, 113, ThreeDsUtils.xorDecodeString("", 492, 64, 27))
					this.broadcast = broadcast
				}
				""
			}
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 22, 13, 103))) {
			return if (msg.isQuery) {
				connected.toString()
			} else {
				val connected = msg.readBoolean()
				synchronized(lock) {
					if (state == 2) throw ProtocolException(null, 117, ThreeDsUtils.xorDecodeString("", 342, 52, 40))
					this.connected = connected
				}
				""
			}
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 35, 13, 25))) {
			return if (msg.isQuery) {
				maxPacketSize.toString()
			} else {
				val size = msg.readInt()
				synchronized(lock) {
					if (state == 2) throw ProtocolException(null, 112, ThreeDsUtils.xorDecodeString("", 394, 56, 9))
					maxPacketSize = size
				}
				""
			}
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 48, 12, 71))) {
			return if (msg.isQuery) {
				receiveBufferSize.toString()
			} else {
				val size = msg.readInt()
				synchronized(lock) {
					// An open socket gets the new size at once
					if (state == 2) {
						try {
							BaseConnection.socketOptions.setReceiveBufferSize(socket, size)
						} catch (e: SocketException) {
							val message = ProtocolException.messageOf(e)
							val code = ProtocolException.codeOf(e)
							throw ProtocolException(e, code, message)
						}
					}
					receiveBufferSize = size
				}
				""
			}
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 60, 13, 92))) {
			return if (msg.isQuery) {
				sendBufferSize.toString()
			} else {
				setSendBufferSize(msg.readInt())
				""
			}
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 73, 15, 121))) {
			return ""
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 88, 10, 1))) {
			return if (msg.isQuery) {
				socket.toString()
			} else {
				// Stores the message value directly as the socket.
				socket = msg.value as DatagramSocket?
				""
			}
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 100, 10, 25))) {
			if (msg.isQuery) {
				return ""
			}
			msg.readInt()
			s.s(null, 702, ThreeDsUtils.xorDecodeString("", 181, 34, 49))
			return null
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 110, 16, 39))) {
			return if (msg.isQuery) {
				// The query answers with one of two fixed strings, chosen by closed.
				if (closed) ThreeDsUtils.xorDecodeString("", 126, 4, 45) else ThreeDsUtils.xorDecodeString("", 130, 5, 114)
			} else {
				closed = msg.readBoolean()
				""
			}
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 135, 9, 108))) {
			if (msg.isQuery) return localHost
			setAddress(msg.value)
		} else if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 144, 9, 75))) {
			if (msg.isQuery) return localPort.toString()
			setTimeout(msg.readInt())
		} else if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 153, 8, 99))) {
			if (msg.isQuery) return ttl.toString()
			ttl = msg.readInt()
		} else if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 161, 10, 34))) {
			if (msg.isQuery) return blocking.toString()
			setActive(msg.readBoolean())
		} else {
			// The last command here sends its value as bytes. A query of it, or any unknown
			// command, falls to the base class.
			if (!msg.isCommand(ThreeDsUtils.xorDecodeString("", 171, 10, 64)) || msg.isQuery) {
				return super.processCommand(msg)
			}
			val data = ByteUtils.toBytes(msg.value)
			// Empty or unconvertible values send nothing.
			if (data != null && data.size != 0) {
				send(data, 0, data.size)
			}
		}
		return ""
	}

    override fun setTtl(value: Int) {
        ttl = value
    }
    override fun getTtl(): Int = ttl

    /**
     * While open this is the address the socket is actually bound to. Otherwise it is the
     * configured address.
     */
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

    /**
     * Any earlier socket is closed first, so calling open again replaces it. Callers must hold
     * lock, as setRunning and the receive thread do.
     */
    @Throws(IOException::class)
    fun open() {
        socket?.apply { close(); socket = null }

        val localAddr = if (address.isEmpty()) null else InetAddress.getByName(address)
        val remoteAddr = InetAddress.getByName(host)

        socket = BaseConnection.socketHelper.createSocket(localAddr, timeout, broadcast)
        // configure returns the broadcast setting that the socket actually ended up with, and that
        // result overwrites the field.
        broadcast = BaseConnection.socketHelper.configure(socket!!)
        // A 100 ms read timeout makes receive wake regularly. The timeout surfaces as an
        // InterruptedIOException, so the receive loop can pick up buffer size changes.
        socket!!.soTimeout = DEFAULT_TIMEOUT

        if (connected) {
            // With connected set but no port, open returns before the buffers and the packet are
            // set up.
            if (port == 0) {
                s.s(null, 116, TextCodec.decode("", 273, 69, 29))
                return
            }
            BaseConnection.socketHelper.connect(socket!!, remoteAddr, port)
        }

        BaseConnection.socketHelper.setSendBuffer(socket!!, sendBufferSize)
        BaseConnection.socketHelper.setReceiveBuffer(socket!!, receiveBufferSize)

        // Starts with an empty buffer. send supplies the real data for each datagram.
        packet = DatagramPacket(Buffers.EMPTY_BYTES, 0, remoteAddr, port)
    }

    /**
     * Runs the base close, then stops the socket and thread. A ProtocolException from stopping is
     * dropped so close itself does not throw.
     */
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
            // While open and unconnected, the new port retargets the packet at once. If connected,
            // code 115 is thrown.
            if (state == 2) {
                if (connected) throw ProtocolException(null, 115, TextCodec.decode("", 712, 56, 119))
                packet!!.port = port
            }
            this.port = port
        }
    }

    /**
     * notifyAll wakes a receive thread waiting in its hold loop so it rechecks blocking.
     */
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

    /**
     * Does no locking of its own, and notifyAll requires the caller to hold lock. Closing the
     * socket makes a blocked receive fail, and the thread then sees running false and returns.
     */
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

    companion object {
        private const val DEFAULT_TTL = 1
        private const val DEFAULT_TIMEOUT = 100
    }

    /**
     * The flag passed in decides whether the thread is a daemon.
     */
    inner class ReceiveThread(daemon: Boolean) : Thread() {

        @JvmField var running = true

        init {
            this.isDaemon = daemon
        }

        /**
         * Takes the buffer size, a fresh packet and the socket under lock. After that it loops,
         * receiving and delivering one datagram per pass until running goes false.
         */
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
                            // A smaller size only shortens the packet length and keeps the array,
                            // and packetSize stays at the array length. Example: 2048 then 1024
                            // gives length 1024. A larger size, say 4096, allocates a new array.
                            when {
                                newPacketSize < packetSize -> {
                                    packet.length = newPacketSize
                                }
                                newPacketSize > packetSize -> {
                                    // setData resets the packet length to the new array's length.
                                    packet.data = ByteArray(newPacketSize)
                                    packetSize  = receiveBufferSize
                                }
                            }
                        }

                        socket!!.receive(packet)

                        // The datagram is copied out because the packet's array is reused on the
                        // next receive.
                        var length = packet.length
                        val buffer = ByteArray(length).apply {
                            System.arraycopy(packet.data, 0, this, 0, length)
                        }
                        onPacketReceived()
                        // receive shrinks length to the datagram just read, so it is restored
                        // before the next read.
                        packet.length = packetSize

                        synchronized(lock) {
                            // hold the packet back until delivery is allowed again
                            while (running && !blocking) {
                                try {
                                    (lock as java.lang.Object).wait(100L)
                                } catch (ignored: InterruptedException) {
                                }
                            }
                            // Hands on the copy together with the sender's address and port.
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
                        // When reset has closed the socket, running is already false and the
                        // thread exits without reporting.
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
                            // Every other I/O error is reported with its code and message before
                            // any reopen attempt.
                            report(code, message)
                            if (closed) {
                                // Reopens only when closed is set and the error has code 700 with
                                // one specific message. On success the thread switches to the new
                                // socket, and on failure it keeps the old reference and receives
                                // again.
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
