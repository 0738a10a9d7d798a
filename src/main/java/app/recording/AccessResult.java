/*
 * Immutable value pairing an allow flag with an optional reason: the no-argument constructor
 * builds an allowing result with no reason, and the other builds a denying result that carries the
 * given reason.
 */
package app.recording;

import com.uxcam.internals.vj_2;

public final class AccessResult {
   public final boolean allow;
   public final vj_2 reason;

   public AccessResult() {
      this.allow = true;
      this.reason = null;
   }

   public AccessResult(vj_2 reason) {
      this.allow = false;
      this.reason = reason;
   }

   @Override
   public boolean equals(Object that) {
      if (this == that) {
         return true;
      } else {
         if (that instanceof AccessResult) {
            AccessResult other = (AccessResult)that;
            // The reason is compared by reference, so two results whose reasons are equal but
            // distinct objects are unequal.
            if (this.allow == other.allow && this.reason == other.reason) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int allowHash = Boolean.hashCode(this.allow);
      int reasonHash = 0;
      // For allow true and a null reason: 1231 * 31 + 0 = 38161.
      int result = allowHash * 31;
      vj_2 reason = this.reason;
      if (reason != null) {
         reasonHash = reason.hashCode();
      }

      return result + reasonHash;
   }

   @Override
   public String toString() {
      return "Result(allow=" + this.allow + ", reason=" + this.reason + ")";
   }
}
