/* Stand-in for the awesomedialog library's action interface (the library is not served). */
package com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces;

public interface Closure {
    void exec();
}
