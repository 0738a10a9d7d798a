/*
 * Stand-in for the cancel body of the transition library's FragmentTransitionSupport (kept private
 * there, and Transition.cancel is only open to this package): the app's merged class h runs it when
 * a fragment transition's signal is cancelled.
 */
package androidx.transition;

public final class FragmentTransitionCancel {
    public static void a(Runnable cancelRunnable, Transition transition, Runnable transitionCompleteRunnable) {
        if (cancelRunnable == null) {
            transition.cancel();
            transitionCompleteRunnable.run();
        } else {
            cancelRunnable.run();
        }
    }
}
