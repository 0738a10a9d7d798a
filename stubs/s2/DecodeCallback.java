/* Stand-in for the code-scanner library's decode callback (obfuscated package s2). */
package s2;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
