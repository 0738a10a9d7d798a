/*
 * Stand-in for the Play services credential provider (credentials-play-services-auth): the app's
 * code calls it by an R8 lambda name that the served library does not have. A failed sign-in
 * request reaches the caller's callback on its executor, unless it was cancelled.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;

import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl {

    public static void $r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE(CredentialProviderPlayServicesImpl provider, CancellationSignal signal,
            Executor executor, CredentialManagerCallback callback, Exception e) {
        if (signal != null && signal.isCanceled()) return;
        executor.execute(() -> callback.onError(new GetCredentialUnknownException(e.getMessage())));
    }
}
