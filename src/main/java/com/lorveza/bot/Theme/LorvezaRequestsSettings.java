/*
 * Holds network and speech options: proxy type, host and port, and whether speech recognition runs
 * offline. Defaults are an HTTP proxy type, port 0 and online recognition.
 */
package com.lorveza.bot.Theme;

import java.net.Proxy;

public class LorvezaRequestsSettings {
    private Proxy.Type proxyType = Proxy.Type.HTTP;
    private String proxyHost = "";
    private int proxyPort = 0;
    private boolean speechRecognizerOffline = false;

    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public Proxy.Type getProxyType() {
        return proxyType;
    }

    public boolean isSpeechRecognizerOffline() {
        return speechRecognizerOffline;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    /**
     * Stored as given; nothing here checks the value against the valid port range.
     */
    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setProxyType(Proxy.Type proxyType) {
        this.proxyType = proxyType;
    }

    public void setSpeechRecognizerOffline(boolean speechRecognizerOffline) {
        this.speechRecognizerOffline = speechRecognizerOffline;
    }
}
