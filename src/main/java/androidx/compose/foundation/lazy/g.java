/*
 * Bundles up to three captured objects with a kind and, on invoke, runs one of fourteen unrelated
 * zero-argument bodies. Most are thin forwards into lazy list, pager, relocation, runtime,
 * lifecycle, Room, WorkManager and OkHttp helpers. Four bodies are written out here: starting a
 * card scan, combining two current values with a two-argument function, building a
 * conflicting-assignment message, and cancelling a pending session upload. Each kind expects
 * specific types in b, c and d, so the kind passed to the constructor must match the objects
 * given.
 */
package androidx.compose.foundation.lazy;

import app.analytics.SessionStore;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.ToStringParts;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.room.BaseRoomConnectionManager;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.WorkProgressUpdater;

import cardscan.CardScanController;

import com.stripe.android.ui.core.elements.s;
import com.stripe.android.ui.core.elements.z0_2;
import com.uxcam.screenaction.log.Verbose;

import functions.ConfirmationRequest;
import functions.TwoArgFunction;

import app.cart.z2_2;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import kotlinx.coroutines.flow.w2_2;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

import app.recording.ModularFileUploader;
import app.recording.SessionUploadManager;
import app.recording.VideoUtils;

public final class g implements ConfirmationRequest {
    // Selects which body invoke runs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * kind is the second parameter, not the first. first, second and third go into b, c and d in
     * that order.
     */
    public g(Object first, int kind, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return LazyListItemProviderKt.b((State) this.b, (LazyListState) this.c, (LazyItemScopeImpl) this.d);
            case 1:
                return LazyLayoutPagerKt.c((State) this.b, (State) this.c, (ConfirmationRequest) this.d);
            case 2:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) this.b, (LayoutCoordinates) this.c, (ConfirmationRequest) this.d);
            case 3:
                return OperationKt.a((Anchor) this.b, (SlotWriter) this.c, (OperationErrorContext) this.d);
            case 4:
                return DropUnlessLifecycleKt.a((LifecycleOwner) this.b, (Lifecycle.State) this.c, (ConfirmationRequest) this.d);
            case 5:
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) this.b, (BaseRoomConnectionManager.DriverWrapper) this.c, (String) this.d);
            case 6:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.b;
                // This forward reorders its arguments: the third object comes first, then the
                // first, then the second.
                return WorkerUpdater.a((WorkRequest) this.d, workManagerImpl, (String) this.c);
            case 7:
                return WorkProgressUpdater.a((WorkProgressUpdater) this.b, (UUID) this.c, (Data) this.d);
            case 8:
                z0_2 scanElement = (z0_2) this.b;
                CardScanController cardScanController = (CardScanController) this.c;
                Context context = (Context) this.d;
                s scanState = scanElement.b;
                // The flag is written before the scan starts, and only when the element has a
                // state object. Without one, the scan still starts.
                if (scanState != null) {
                    scanState.c.set("KEY_HAS_AUTOMATICALLY_LAUNCHED_CARD_SCAN", Boolean.TRUE);
                }
                cardScanController.startScan(context);
                return Unit.INSTANCE;
            case 9:
                // Both values are read each time invoke runs, not when the object is built.
                return ((TwoArgFunction) this.b).invoke(((w2_2) this.c).getValue(), ((w2_2) this.d).getValue());
            case 10:
                z2_2 assignment = (z2_2) this.d;
                // b and c are the two conflicting values, and the field name is read from the
                // assignment. For values 1 and 2, the builder holds "Attempting to assign
                // conflicting values '1' and '2' to field '" before the name and a closing quote
                // are passed on.
                return ToStringParts.closeWithText(new StringBuilder("Attempting to assign conflicting values '").append(this.b).append("' and '").append(this.c).append("' to field '"), ((kotlinx.datetime.internal.format.n) assignment.b).c, '\'');
            case 11:
                return CertificatePinner.a((CertificatePinner) this.b, (List) this.c, (String) this.d);
            case 12:
                return ConnectPlan.a((CertificatePinner) this.b, (Handshake) this.c, (Address) this.d);
            default:
                ModularFileUploader modularFileUploader = (ModularFileUploader) this.b;
                String str = (String) this.c;
                SessionStore sessionStore = (SessionStore) this.d;
                // Cleanup runs in this order: the upload file is deleted from disk, then dropped
                // from the file manager, then session c is cleared from the store. Finally, its
                // key is removed from preferences if the store has any.
                SessionUploadManager.deleteQuietly(modularFileUploader.uploadFile);
                modularFileUploader.fileManager.remove(modularFileUploader.uploadFile);
                sessionStore.clearSession(str);
                SharedPreferences sharedPreferences = (SharedPreferences) sessionStore.sharedPreferences;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().remove(str).apply();
                }
                Verbose.LogTag logTag = Verbose.LogTag.SESSION_UPLOAD;
                Verbose.i("cancel session deleted from preference", logTag);
                Verbose.i("Successfully Cancelled Session", logTag);
                // Replacing #method# first and #status# second gives "[SUCCESS] File Cancelled:
                // success".
                String message = "[#status#] #method#".replace("#method#", "File Cancelled: success").replace("#status#", "SUCCESS");
                String absolutePath = modularFileUploader.uploadFile.getAbsolutePath();
                HashMap map = new HashMap<>();
                map.put("file_name", absolutePath);
                map.put("is_offline", "false");
                VideoUtils.logInfo(message, map);
                // Returns null, unlike the other bodies, which return Unit or a forwarded result.
                return null;
        }
    }
}
