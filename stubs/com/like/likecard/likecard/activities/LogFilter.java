/* Stand-in for the session recorder SDK's log filter: decides whether an entry of a level is written. */
package com.like.likecard.likecard.activities;

import com.uxcam.internals.lp;

public interface LogFilter {
    boolean accept(lp entry);
}
