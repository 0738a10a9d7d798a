package app.text

import java.net.DatagramSocket
import java.net.SocketException
import kotlin.jvm.internal.s

open class UdpClient() : BaseConnection() {
	var state = 1
	var socket: DatagramSocket? = null

	var receiveBufferSize = 2048
	var sendBufferSize = 2048

	var blocking = true

	var connected = false
	var maxPacketSize = 2048
	var ttl = 1
	var broadcast = false
	var closed = false

	// Reads or writes one of the client's settings; unknown commands go to the base class.
	@Throws(ProtocolException::class)
	override fun processCommand(msg: Message): String? {
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 0, 8, 37))) {
			if (msg.isQuery) {
				return ""
			}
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
				if (closed) ThreeDsUtils.xorDecodeString("", 126, 4, 45) else ThreeDsUtils.xorDecodeString("", 130, 5, 114)
			} else {
				closed = msg.readBoolean()
				""
			}
		}
		if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 135, 9, 108))) {
			if (msg.isQuery) return getLocalHost()
			setAddress(msg.value)
		} else if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 144, 9, 75))) {
			if (msg.isQuery) return getLocalPort().toString()
			setTimeout(msg.readInt())
		} else if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 153, 8, 99))) {
			if (msg.isQuery) return ttl.toString()
			ttl = msg.readInt()
		} else if (msg.isCommand(ThreeDsUtils.xorDecodeString("", 161, 10, 34))) {
			if (msg.isQuery) return blocking.toString()
			setActive(msg.readBoolean())
		} else {
			if (!msg.isCommand(ThreeDsUtils.xorDecodeString("", 171, 10, 64)) || msg.isQuery) {
				return super.processCommand(msg)
			}
			val data = ByteUtils.toBytes(msg.value)
			if (data != null && data.size != 0) {
				send(data, 0, data.size)
			}
		}
		return ""
	}

}
