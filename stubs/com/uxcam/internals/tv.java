// Stand-in for the session recorder SDK's upload file kinds (internal SDK enum).
package com.uxcam.internals;

public enum tv { DATA, VIDEO }
