/* Stand-in for the session recorder SDK's upload status of a session (obfuscated name). */
package com.uxcam.internals;

public enum ut { WAITING_FOR_DATA, READY, SCHEDULED, IN_PROGRESS, COMPLETED, FAILED }
