/* Stand-in for the session recorder SDK's log listener an app may install: gets every log entry. */
package com.like.likecard.likecard.activities;

import com.uxcam.internals.lp;
import java.util.HashMap;

public interface LogListener {
    void log(lp level, String message, HashMap<String, Object> params);
}
