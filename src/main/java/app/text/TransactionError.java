/*
 * Immutable pairing of a transaction id with its ErrorInfo; getErrorMessage returns that ErrorInfo
 * through the interface's b_2 return type.
 */
package app.text;

import g9.b_2;
import g9.c_2;

public class TransactionError implements c_2 {
   public final String transactionId;
   public final ErrorInfo error;

   public TransactionError(String sdkTransactionId, ErrorInfo error) {
      this.transactionId = sdkTransactionId;
      this.error = error;
   }

   public String getSDKTransactionID() {
      return this.transactionId;
   }

   @Override
   public b_2 getErrorMessage() {
      return this.error;
   }
}
