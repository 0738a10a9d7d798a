/* Stand-in for an obfuscated listener of MaterialSearchBar (not served). */
package com.mancj.materialsearchbar;

public interface b_2 {
}
