package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended emit call on owner; result, label, handler
 * and value persist.
 */
public final class NotificationDetailPageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NotificationDetailPageHandler owner;
   public NotificationDetailPageHandler handler;
   public k5.V_2 value;

   public NotificationDetailPageContinuation(NotificationDetailPageHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend call
      this.label |= Integer.MIN_VALUE;
      // Re-enters emit with this continuation, so it resumes at label.
      return this.owner.emit(null, this);
   }
}
