/*
 * Runs one of many unrelated actions chosen by an integer tag, using two untyped slots, key and
 * value, which run() casts to whatever that tag expects. The actions include starting a layout
 * lift animation, completing a coroutine from a ListenableFuture, registering a pre-draw callback,
 * finishing a snapshot, building and sending a JSON payload, and unregistering network callbacks.
 * Others forward events to gRPC objects, resolve DNS, update subchannel addresses and schedule
 * hedged substreams. Callers must pair each tag with the key and value types its branch casts to,
 * or run() throws ClassCastException. Tags 25 and 26 chain: a 26 task creates a substream and
 * posts a 25 task wrapping itself, and that 25 task may schedule another 26 after a delay.
 */
package com.skydoves.doublelift

import android.animation.ValueAnimator
import android.view.View
import android.view.Window
import com.bumptech.glide.load.resource.bitmap.x_2
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.ListenableFuture
import com.squareup.picasso.Transformation
import common.ConnectivityCallback
import common.FlaggedTask
import common.FutureCanceller
import common.SnapshotResult
import events.ListenerEvent
import app.helpers.CheckoutHelpers
import io.grpc.ConnectivityState
import io.grpc.b0_2
import io.grpc.c0_2
import io.grpc.i2_2
import io.grpc.internal.SimpleDisconnectError
import io.grpc.internal.a3_2
import io.grpc.internal.d2
import io.grpc.internal.d3_2
import io.grpc.internal.e3_2
import io.grpc.internal.h2_2
import io.grpc.internal.h3_2
import io.grpc.internal.h5_2
import io.grpc.internal.j5_2
import io.grpc.internal.k5_2
import io.grpc.internal.l0_2
import io.grpc.internal.o0_2
import io.grpc.internal.p0_2
import io.grpc.internal.s0
import io.grpc.internal.v
import io.grpc.internal.v0_2
import io.grpc.internal.v2_2
import io.grpc.internal.w0_2
import io.grpc.internal.z0_2
import io.grpc.j2_2
import io.grpc.s1_2
import io.grpc.y1_2
import io.grpc.z1_2
import io.grpc.z_2
import java.io.IOException
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import lib.android.paypal.com.magnessdk.c
import logging.ExceptionLogger
import app.callbacks2.CampaignErrorListener
import network.JsonRequest
import org.json.JSONObject
import payload.PayloadBuilder
import app.cart.PendingVerificationTask
import util.Threads

/**
 * Runnable whose work is selected by [taskId].
 */
class DispatchTask : Runnable {

  /**
   * Picks the branch in run(): 0 to 28 are handled by name, and any other number falls into the
   * last branch, which treats key as j5_2.
   */
  @JvmField
  val taskId: Int

  /**
   * Holds the branch's main object; its type changes with taskId and is checked only by the casts
   * in run().
   */
  @JvmField
  val key: Any?

  @JvmField
  val value: Any?

  constructor(resolver: z0_2?, savedListener: y1_2?) {
    // Fixes the task to the DNS branch; a null savedListener makes checkNotNull throw
    // NullPointerException with the message "savedListener" before the object is usable.
    taskId = 20
    key = resolver
    value = Preconditions.checkNotNull(savedListener, "savedListener")
  }

  /**
   * Takes its arguments in the order value, key, taskId, unlike the four-argument constructor,
   * which starts with taskId.
   */
  constructor(value: Any?, key: Any?, taskId: Int) {
    this.taskId = taskId
    this.value = value
    this.key = key
  }

  // The flag only keeps this constructor's signature apart from the others.
  constructor(taskId: Int, key: Any?, flag: Boolean, value: Any?) {
    this.taskId = taskId
    this.key = key
    this.value = value
  }

  override fun run() {
    when (taskId) {
      0 -> {
        val layout = value as DoubleLiftLayout
        // Both flags are set before any animation starts, so running this branch again mid-lift or
        // after expanding does nothing.
        if (!layout.isExpanded && !layout.isLifting) {
          layout.isExpanded = true
          layout.isLifting = true
          val doAfterLift = key as () -> Unit
          // Called with false before lifting; for the vertical path, LiftAnimatorListener kind 0
          // calls it again with true when the animation ends.
          DoubleLiftLayout.setMaximumDrawWidth(layout, false)
          when (layout.liftStartOrientation) {
            LiftStartOrientation.HORIZONTAL -> {
              // The animator goes from 0 to 1 over liftHorizontalDuration, and its listener
              // receives doAfterLift to run later.
              val animator = ValueAnimator.ofFloat(0f, 1f)
              animator.duration = layout.liftHorizontalDuration
              animator.addListener(HorizontalLiftListener(layout, doAfterLift))
              CheckoutHelpers.setAnimationInterpolator(animator, layout.liftAnimation)
              animator.addUpdateListener(com.mancj.materialsearchbar.a_2(layout, doAfterLift, 1))
              animator.start()
            }
            LiftStartOrientation.VERTICAL ->
              DoubleLiftLayout.liftVertically(layout, `DoubleLiftLayout$lift$3`(layout, doAfterLift))
            else -> {
            }
          }
        }
      }
      1 -> {
        // Wraps the RuntimeException held in key with a message naming the transformation's key(),
        // and throws it on whatever thread runs this task.
        throw RuntimeException("Transformation ${(value as Transformation).key()} crashed with exception.", key as RuntimeException)
      }
      2 -> {
        val continuation = value as kotlinx.coroutines.k<Any?>
        try {
          // get() blocks this thread until the future completes.
          continuation.resumeWith(Result.success((key as ListenableFuture<*>).get()))
        } catch (throwable: Throwable) {
          // get() reports a failure as an exception whose cause is the real error, so that cause
          // is passed on. For example, a future that failed with IOException resumes the
          // continuation with the IOException itself; a cause-less exception is passed as is.
          val cause = throwable.cause ?: throwable
          if (throwable is CancellationException) {
            // Cancellation is routed to continuation.a rather than resumed as an ordinary failure.
            continuation.a(cause)
          } else {
            continuation.resumeWith(Result.failure(cause))
          }
        }
      }
      3 -> {
        // Errors while registering the pre-draw callback are ignored.
        try {
          // An unset reference throws UninitializedPropertyAccessException, which the outer catch
          // swallows, so no callback is registered.
          val element = (value as Ref.ObjectRef<*>).element
            ?: throw UninitializedPropertyAccessException("lateinit property registerPreDraw has not been initialized")
          val registerPreDraw = element as (View?) -> Unit
          val window = key as Window
          var decorView: View? = null
          try {
            // peekDecorView() returns null while no decor view exists, and decorView then creates
            // it; if either call throws, registerPreDraw receives null.
            decorView = window.peekDecorView() ?: window.decorView
          } catch (exception: Exception) {
          }
          registerPreDraw.invoke(decorView)
        } catch (exception: Exception) {
        }
      }
      4 -> {
        val hardwareState = x_2.a()
        // The assertion comes after x_2.a() is fetched but before any state changes, so
        // off-main-thread calls fail before the snapshot is touched.
        Threads.assertMainThread()
        hardwareState.d.set(true)
        (key as SnapshotResult).state.finished = true
        val view = (key as SnapshotResult).view
        // Detaches the SnapshotResult held in value as the draw listener of key's view, after
        // which the pending entries are cleared.
        view.viewTreeObserver.removeOnDrawListener(value as SnapshotResult)
        (key as SnapshotResult).state.pending.clear()
      }
      5 -> {
        val options = value as JSONObject
        val collector = key as lib.android.paypal.com.magnessdk.j
        // Each of the three optional sources adds its b() result to l_2 only when it exists and
        // its option is true; a missing option counts as false.
        if (collector.o != null && options.optBoolean(c.l.AC.toString(), false)) {
          collector.l_2.put(collector.o.b())
        }
        if (collector.p != null && options.optBoolean(c.l.GY.toString(), false)) {
          collector.l_2.put(collector.p.b())
        }
        if (collector.q != null && options.optBoolean(c.l.MG.toString(), false)) {
          collector.l_2.put(collector.q.b())
        }

        // Stays true only when the "s" settings object exists and its RAMP_THRESHOLD is negative;
        // a missing threshold reads as 0, so -1 gives true while 0 or 5 give false.
        var doOverduePing = true
        try {
          val sdk = lib.android.paypal.com.magnessdk.a_2.b()
          // Created lazily on first use and then reused by later runs.
          if (sdk.f == null) {
            sdk.f = lib.android.paypal.com.magnessdk.b_2(sdk.b, sdk.c_4)
          }
          val settings = sdk.f.i_2.optJSONObject("s")
          if (settings == null || settings.optInt(c.i.RAMP_THRESHOLD.toString(), 0) >= 0) {
            doOverduePing = false
          }
        } catch (exception: Exception) {
          ExceptionLogger.log(lib.android.paypal.com.magnessdk.j::class.java, exception)
          // If the settings cannot be read, the error is logged and nothing is sent.
          return
        }

        val str = collector.i
        val jSONArray = collector.l_2

        try {
          val jSONObject: JSONObject
          // The flag chooses between PayloadBuilder output and a plain object with pairing_id and
          // s keys, and is also passed to JsonRequest.
          if (doOverduePing) {
            jSONObject = PayloadBuilder.build(str, jSONArray)
          } else {
            jSONObject = JSONObject()
            jSONObject.put("pairing_id", str)
            jSONObject.put("s", jSONArray)
          }
          val request = JsonRequest(c.h.d.PRODUCTION_JSON_URL, jSONObject, doOverduePing, collector.n, collector.m)
          request.send()
        } catch (exception: Exception) {
          // Failures while building or sending are logged, not rethrown.
          ExceptionLogger.log(lib.android.paypal.com.magnessdk.j::class.java, exception)
        }
      }
      // Branches 6 and 7 each undo one registration held by key: 6 unregisters a network callback,
      // 7 unregisters a broadcast receiver.
      6 -> {
        (key as io.grpc.android.b_2).c.unregisterNetworkCallback(value as ConnectivityCallback)
      }
      7 -> {
        (key as io.grpc.android.b_2).b.unregisterReceiver(value as io.grpc.android.a_2)
      }
      // Cancels key's call using the b and c fields of the status in value.
      8 -> {
        val call = (key as p0_2).g
        val status = value as i2_2
        call.cancel(status.b, status.c)
      }
      9 -> {
        (key as p0_2).g.sendMessage(value)
      }
      // Branches 10 and 11 forward headers and messages to key.a's onHeaders and onMessage.
      10 -> {
        (key as o0_2).a.onHeaders(value as s1_2)
      }
      11 -> {
        (key as o0_2).a.onMessage(value)
      }
      12 -> {
        (key as s0).h.b(value as i2_2, SimpleDisconnectError.SUBCHANNEL_SHUTDOWN)
      }
      // Branches 13 to 17 each pass value to a different method of key.d, chosen by value's type.
      13 -> {
        (key as w0_2).d.c(value as io.grpc.r)
      }
      14 -> {
        (key as w0_2).d.j(value as b0_2)
      }
      15 -> {
        (key as w0_2).d.l(value as z_2)
      }
      16 -> {
        (key as w0_2).d.d(value as ListenerEvent)
      }
      17 -> {
        (key as w0_2).d.h(value as i2_2)
      }
      18 -> {
        (key as v0_2).a.a(value as io.grpc.internal.k)
      }
      19 -> {
        (key as v0_2).a.b(value as s1_2)
      }
      20 -> {
        val resolver = key as z0_2
        val host = resolver.g
        val executor = resolver.k
        val logger = z0_2.s
        val level = Level.FINER
        if (logger.isLoggable(level)) {
          // Both log lines are built only when FINER logging is on.
          logger.finer("Attempting DNS resolution of $host")
        }

        var result: CampaignErrorListener? = null
        try {
          // createUnresolved does no lookup; it only pairs host and port so resolver.b.a can
          // return a proxy address for them.
          val unresolved = InetSocketAddress.createUnresolved(host, resolver.h_2)
          val proxiedAddress = resolver.b.a(unresolved)
          // With a proxy address, resolution is skipped and a single group holding only that
          // address is used.
          val proxiedAddresses = if (proxiedAddress != null) c0_2(proxiedAddress) else null
          val builder = z1_2.a()
          if (proxiedAddresses != null) {
            if (logger.isLoggable(level)) {
              logger.finer("Using proxy address $proxiedAddresses")
            }
            builder.a = Preconditions.checkNotNull(
              j2_2(null, Collections.singletonList(proxiedAddresses)),
              "StatusOr addresses cannot be null."
            )
          } else {
            val resolved = resolver.e()
            result = resolved
            // A resolution error is posted as task kind 6 and returns early; the finally block
            // still runs.
            if ((resolved.error as i2_2?) != null) {
              executor.execute(PendingVerificationTask(this, resolved, 6))
              return
            }
            val addresses = resolved.addresses as List<*>?
            if (addresses != null) {
              builder.a = Preconditions.checkNotNull(j2_2(null, addresses), "StatusOr addresses cannot be null.")
            }
            val config = resolved.config as io.grpc.x1_2?
            if (config != null) {
              builder.c = config
            }
          }
          // Every outcome goes through the executor: the builder as kind 7, an IOException as kind
          // 8.
          executor.execute(PendingVerificationTask(this, builder, 7))
        } catch (e: IOException) {
          executor.execute(PendingVerificationTask(this, e, 8))
        } finally {
          // Reports whether a resolution result without an error was obtained.
          val succeeded = result != null && (result.error as i2_2?) == null
          // Runs on every exit, including the early return, so a FlaggedTask(3) always follows the
          // result task; succeeded is false on the proxy path because result stays null.
          executor.execute(FlaggedTask(3, this, succeeded))
        }
      }
      21 -> {
        val index = (key as h2_2).m
        // Records the address currently in use before the groups are replaced, so it can be looked
        // for in the new list.
        val previousAddress =
          ((index.groups as List<*>)[index.groupIndex] as c0_2).a[index.addressIndex] as SocketAddress
        val updatedIndex = (key as h2_2).m
        updatedIndex.groups = value as List<c0_2>
        updatedIndex.reset()
        (key as h2_2).n = value as List<c0_2>

        var savedTransport: d2? = null
        val subchannel = key as h2_2
        // Only READY or CONNECTING subchannels are repositioned. For example, if the old address
        // is third in group 1, groupIndex becomes 1 and addressIndex 2, and the connection is
        // kept.
        if (subchannel.x.a == ConnectivityState.READY || subchannel.x.a == ConnectivityState.CONNECTING) {
          val currentIndex = subchannel.m
          var found = false
          val groups = currentIndex.groups as List<*>
          for (i in 0 until groups.size) {
            val addressIndex = (groups[i] as c0_2).a.indexOf(previousAddress)
            if (addressIndex != -1) {
              currentIndex.groupIndex = i
              currentIndex.addressIndex = addressIndex
              found = true
              break
            }
          }

          // If the old address is gone, a READY subchannel detaches its transport and goes IDLE,
          // while a CONNECTING one shuts its pending transport with a message and calls h2_2.g.
          if (!found) {
            if (subchannel.x.a == ConnectivityState.READY) {
              savedTransport = subchannel.w
              subchannel.w = null
              subchannel.m.reset()
              h2_2.f(subchannel, ConnectivityState.IDLE)
            } else {
              subchannel.v.e(i2_2.o.g("InternalSubchannel closed pending transport due to address change"))
              subchannel.v = null
              subchannel.m.reset()
              h2_2.g(subchannel)
            }
          }
        }

        // The detached transport is not closed at once: any transport already held in s is shut
        // down first and r.c() is called, so at most one is kept. The new one goes in s, with
        // l0_2(this, 3) scheduled via subchannel.l five seconds later and its handle kept in r.
        if (savedTransport != null) {
          if (subchannel.r != null) {
            subchannel.s.e(i2_2.o.g("InternalSubchannel closed transport early due to address change"))
            subchannel.r.c()
            subchannel.r = null
            subchannel.s = null
          }

          subchannel.s = savedTransport
          subchannel.r = subchannel.l.c(l0_2(this, 3), 5L, TimeUnit.SECONDS, subchannel.f)
        }
      }
      22 -> {
        (key as a3_2).b(value as i2_2)
      }
      23 -> {
        val substream = value as d3_2
        val callback = key as e3_2
        val stream = callback.d
        // When callback.a equals h3_2.i0, the substream is stored in stream.B, created on first
        // use along with one F0 call; otherwise substream.d() is called at once.
        if (callback.a.get() == h3_2.i0) {
          if (stream.B == null) {
            stream.B = LinkedHashSet()
            stream.Z.F0(stream.C, true)
          }
          stream.B.add(substream)
        } else {
          substream.d()
        }
      }
      24 -> {
        (value as v).run()
        val substream = key as d3_2
        substream.p.d.n.execute(l0_2(substream, 5))
      }
      25 -> {
        // Key is the branch-26 task that made this substream, and its value is the FutureCanceller
        // checked under stream.i's lock.
        var cancelled = true
        var scheduledHedging: FutureCanceller? = null
        synchronized(((key as DispatchTask).key as v2_2).i) {
          val hedgingTask = key as DispatchTask
          if (!(hedgingTask.value as FutureCanceller).cancelled) {
            val stream = hedgingTask.key as v2_2
            stream.o = stream.o.a(value as k5_2)
            val throttle = stream.m
            // A further hedge is scheduled only if stream.t accepts the new state and there is no
            // throttle or throttle.d exceeds throttle.b. Otherwise the state is copied with h set
            // to true and w is cleared.
            if (stream.t(stream.o) && (throttle == null || throttle.d.get() > throttle.b)) {
              scheduledHedging = FutureCanceller(stream.i)
              stream.w = scheduledHedging
            } else {
              val state = stream.o
              stream.o = if (!state.h) {
                h5_2(state.b, state.c, state.d, state.f, state.g, state.a, true, state.e)
              } else {
                state
              }
              stream.w = null
            }
            cancelled = false
          }
        }

        // When the canceller was already cancelled, the substream gets a j5_2 through a.m and then
        // a.h with the status "Unneeded hedging".
        if (cancelled) {
          val substream = value as k5_2
          substream.a.m(j5_2((key as DispatchTask).key as v2_2, substream))
          (value as k5_2).a.h(i2_2.f.g("Unneeded hedging"))
        } else {
          // Scheduling happens outside the lock: a new 26 task runs after stream.g_2.b
          // nanoseconds, and its future is kept in the canceller; the substream then goes to
          // stream.r.
          val canceller = scheduledHedging
          if (canceller != null) {
            val stream = (key as DispatchTask).key as v2_2
            canceller.setFuture(
              stream.d.schedule(DispatchTask(26, stream, false, canceller), stream.g_2.b, TimeUnit.NANOSECONDS)
            )
          }
          ((key as DispatchTask).key as v2_2).r(value as k5_2)
        }
      }
      26 -> {
        val stream = key as v2_2
        // A null substream means nothing is posted; otherwise this task becomes the 25 task's key,
        // so that branch can reach the canceller in this.value.
        val substream = stream.p(stream.o.e, false, true)
        if (substream != null) {
          (key as v2_2).b.execute(DispatchTask(25, this, false, substream))
        }
      }
      // Branches 27, 28 and the default branch forward value to methods reached through key.b.
      27 -> {
        (key as j5_2).b.u.b(value as s1_2)
      }
      28 -> {
        (key as j5_2).b.r(value as k5_2)
      }
      else -> {
        (key as j5_2).b.u.a(value as io.grpc.internal.k)
      }
    }
  }
}
