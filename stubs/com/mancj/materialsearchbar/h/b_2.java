/* Stand-in for an obfuscated name inside MaterialSearchBar (not served): the suggestions list's row listener, a_2 with a (delete) and b (tap). */
package com.mancj.materialsearchbar.h;

import android.view.View;

public interface b_2 {
    interface a_2 {
        void a(int position, View row);

        void b(int position, View row);
    }
}
