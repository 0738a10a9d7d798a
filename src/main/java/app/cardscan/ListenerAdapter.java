/*
 * Acts as one adapter for many unrelated single-method callback interfaces from AndroidX, Media3,
 * Material, Play services and Firebase. Each interface method casts target to the type that
 * callback needs and forwards the call, usually to a static helper, then returns that helper's
 * result. Methods shared by several uses switch on kind. The kind values tested differ from method
 * to method, and any value a method does not test takes its default branch. Target must match the
 * interface the adapter is registered under, or the cast throws ClassCastException.
 */
package app.cardscan;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import delegates.ReadOnlyDelegate;

import java.util.List;

import kotlin.reflect.x_2;

public final class ListenerAdapter implements OnSuccessListener, Function, InputConnectionCompat.OnCommitContentListener, ReadOnlyDelegate,
        DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Consumer,
        NavigationBarView.OnItemSelectedListener, WebViewCompat.WebViewStartUpCallback, SupportSQLiteOpenHelper.Factory,
        SynchronizationGuard.CriticalSection, AccessibilityViewCommand,
        MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, Deferred.DeferredHandler,
        Continuation {
    // Selects which callback body the shared methods run.
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // Kind 9 hands each cue to SubtitleExtractor.a. Any other kind appends the cue to an
        // ImmutableList.Builder target, so cues collect in arrival order.
        switch (kind) {
            case 9:
                SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) o);
                return;
            default:
                ((ImmutableList.Builder) target).add((CuesWithTiming) o);
                return;
        }
    }

    @Override
    public Object apply(Object o) {
        // Kind 1 forwards target and input to the LifecycleCameraProvider companion helper; every
        // other kind uses the ProcessCameraProvider companion helper.
        switch (kind) {
            case 1:
                return LifecycleCameraProvider.Companion.b((androidx.camera.core.impl.utils.a_2) target, o);
            default:
                return ((ProcessCameraProvider.Companion) null).a((androidx.camera.lifecycle.b_2) target, o);
        }
    }

    @Override
    public void consume(long presentationTimeUs, ParsableByteArray array) {
        // Ignores kind and passes the sample time in microseconds, with its data, to
        // FragmentedMp4Extractor.c.
        FragmentedMp4Extractor.c((FragmentedMp4Extractor) target, presentationTimeUs, array);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Ignores kind; target must be a Context, which is passed with the configuration to the
        // WorkDatabase companion helper.
        return ((WorkDatabase.Companion) null).a((Context) target, configuration);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Forwards the track definition to RandomTrackSelection.Factory.a, with the factory as
        // target.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }

    @Override
    public Object execute() {
        // Returns the value of one storage or upload step: 14 cleans up the event store, 15 loads
        // client health metrics, 16 calls Uploader.c, and any other kind calls WorkInitializer.a.
        switch (kind) {
            case 14:
                return ((EventStore) target).cleanUp();
            case 15:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 16:
                return Uploader.c((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override
    public Object getValue(Object o, x_2 property) {
        // Ignores kind and forwards target, the receiver and the property to
        // SavedStateHandleSaverKt.b.
        return SavedStateHandleSaverKt.b(target, o, property);
    }

    @Override
    public void handle(Provider provider) {
        // Hands the provider to one Firebase component: 22 to the Crashlytics native component
        // proxy, 23 to the remote config listener, 27 to the App Check token provider, 28 to the
        // database auth token provider, and any other kind to the Firestore auth credentials
        // provider.
        switch (kind) {
            case 22:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
                return;
            case 23:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
                return;
            case 27:
                AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider) target, provider);
                return;
            case 28:
                AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) target, provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) target, provider);
                return;
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat compat, int flags, Bundle bundle) {
        // Target must be a View; the returned value tells the input connection whether the
        // committed content was handled.
        return InputConnectionCompat.a((View) target, compat, flags, bundle);
    }

    @Override
    public void onCornerSizeChange(float f) {
        // Passes the new corner size to MaterialButton.b, with the button as target.
        MaterialButton.b((MaterialButton) target, f);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The returned value decides whether the navigation bar shows the tapped item as selected.
        return NavigationUI.e((NavController) target, item);
    }

    @Override
    public void onSuccess(WebViewStartUpResult result) {
        // This overload serves WebView start-up; a Task success result instead reaches
        // onSuccess(Object), because the raw listener type erases to Object.
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) target, result);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Runs the accessibility command through BottomSheetDragHandleView.a and returns whether
        // it was performed.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, arguments);
    }

    @Override
    public void run(Canvas canvas) {
        // Kind 20 draws through MaskableFrameLayout.b; any other kind draws through
        // NavigationView.a.
        switch (kind) {
            case 20:
                MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) target, canvas);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Kind 24 continues through SessionReportingCoordinator.b, kind 25 runs a Runnable target
        // through CrashlyticsWorker.d, and any other kind chains a SuccessContinuation target
        // through CrashlyticsWorker.e.
        switch (kind) {
            case 24:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 25:
                return CrashlyticsWorker.d((Runnable) target, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) target, task);
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Converts microseconds to a FLAC sample number, so the binary search seeker works in
        // samples rather than in time.
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] formatSupport) {
        // Builds track info for one renderer and track group from the selector parameters and the
        // support flags for each format.
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) target, rendererIndex, group, formatSupport);
    }

    /**
     * This is the success path WalletScanService uses: target must be a ResultDispatcher, which
     * receives the task result unchanged, and kind is ignored.
     */
    @Override
    public void onSuccess(Object o) {
        ((ResultDispatcher) target).invoke(o);
    }
}
