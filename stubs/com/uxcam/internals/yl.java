/* Stand-in for the session recorder SDK's log sink (obfuscated name): the recorder only keeps a reference. */
package com.uxcam.internals;

public class yl {
}
