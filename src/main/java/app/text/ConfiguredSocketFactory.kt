/*
 * Wraps an SSLSocketFactory so that each socket it creates gets a configured set of cipher suites
 * and a protocol subset chosen by a bit mask. The constructor stores the delegate, parses the
 * cipher suite text into an array and keeps the flags. Each createSocket overload lets the
 * delegate build the socket, casts it to SSLSocket and runs configureSocket before returning it.
 * Default and supported cipher suite queries go straight to the delegate.
 */
package app.text

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.util.Vector
import java.util.regex.Pattern

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

import kotlin.jvm.internal.s

class ConfiguredSocketFactory(cipherSuiteChars: String?, flags: Int, factory: SSLSocketFactory?) : SSLSocketFactory() {

    /**
     * A null factory falls back to the JVM default factory. Because this is a var, replacing it
     * changes only sockets created afterwards.
     */
    var delegate: SSLSocketFactory = if (factory == null) SSLSocketFactory.getDefault() as SSLSocketFactory else factory

    /**
     * Stays null for null or blank input, and configureSocket then leaves the socket's own cipher
     * suites in place.
     */
    var cipherSuites: Array<String>? = null

    /**
     * Each bit is tested against TlsProtocols.protocolBits. Zero skips protocol configuration
     * entirely.
     */
    var protocolFlags: Int = 0

    init {
        if (cipherSuiteChars != null) {
            if (cipherSuiteChars.length > 0 && !cipherSuiteChars.equals("", ignoreCase = true)) {
                // Same regex split as java.lang.String.split
                cipherSuites = Pattern.compile("").split(cipherSuiteChars)
            }
        }
        protocolFlags = flags
    }

    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String?, port: Int, autoClose: Boolean): Socket {
        // The cast throws ClassCastException if the delegate returns a socket that is not an
        // SSLSocket.
        val socket = delegate.createSocket(s, host, port, autoClose) as SSLSocket
        configureSocket(socket)
        return socket
    }

    /**
     * Reports the delegate's lists, not the configured cipherSuites.
     */
    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    // Applies the configured cipher suites and enables only the supported protocols selected by protocolFlags.
    fun configureSocket(socket: SSLSocket) {
        // An empty parsed array is treated like null.
        if (cipherSuites != null && cipherSuites!!.size > 0) {
            socket.enabledCipherSuites = cipherSuites
        }
        if (protocolFlags != 0) {
            // Only names the socket actually supports can be enabled, so a flagged protocol it
            // lacks is dropped.
            val protocols = socket.supportedProtocols
            val usableProtocols: Vector<String?> = Vector<String?>()
            val enabledProtocolList = StringBuilder()
            // protocolNames[p] is read for each index of protocolBits, so the two arrays act as
            // parallel tables. For example, with bits [1, 2, 4] and flags 5, indices 0 and 2 are
            // tried.
            for (p in TlsProtocols.protocolBits.indices) {
                val protocolMatch = protocolFlags and TlsProtocols.protocolBits[p]
                if (protocolMatch != 0) {
                    for (j in protocols.indices) {
                        if (TlsProtocols.protocolNames[p] == protocols[j]) {
                            usableProtocols.addElement(TlsProtocols.protocolNames[p])
                            enabledProtocolList.append(if (enabledProtocolList.length > 0) "" + TlsProtocols.protocolNames[p] else TlsProtocols.protocolNames[p])
                            // Stopping at the first match keeps a name from being added twice.
                            break
                        }
                    }
                }
            }
            // If no flagged protocol is supported, the exception is passed to s.q rather than
            // thrown, and the socket keeps its current protocols.
            if (enabledProtocolList.length == 0) {
                val sockEx = Exception(StringCodec.decode("", 11212, 73, 73))
                s.q(ErrorMessages.formatException(sockEx), sockEx)
                return
            }
            val enabledProtocols: Array<String?>? = usableProtocols.toTypedArray()
            if (enabledProtocols != null && enabledProtocols.size > 0) {
                // Enables the matched names in protocolBits order.
                socket.enabledProtocols = enabledProtocols
            }
        }
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String?, port: Int): Socket {
        // Errors from the delegate propagate before any configuration happens.
        val socket = delegate.createSocket(host, port) as SSLSocket
        configureSocket(socket)
        return socket
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket {
        val socket = delegate.createSocket(host, port, localHost, localPort) as SSLSocket
        configureSocket(socket)
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress?, port: Int): Socket {
        val socket = delegate.createSocket(host, port) as SSLSocket
        configureSocket(socket)
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket {
        val socket = delegate.createSocket(address, port, localAddress, localPort) as SSLSocket
        configureSocket(socket)
        return socket
    }
}
