package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended emit call on owner: the resumed result, the label, and
 * the handler and value fields.
 */
public final class ExamineCollectorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ExamineCollector owner;
   public ExamineCollector handler;
   public k5.V_2 value;

   public ExamineCollectorContinuation(ExamineCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend call
      this.label |= Integer.MIN_VALUE;
      // Re-enters emit with this continuation, so it resumes from label instead of
      // starting over.
      return this.owner.emit(null, this);
   }
}
