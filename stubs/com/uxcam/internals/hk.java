// Stand-in for the session recorder SDK's upload failure kinds (internal SDK enum): a bad upload
// configuration, a server (5xx) or a client (other) reply.
package com.uxcam.internals;

public enum hk { CONFIG, SERVER, CLIENT }
