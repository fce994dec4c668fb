/*
 * Wraps a Function0 and runs it in one of two modes chosen by $r8$classId. Id 0 calls block for
 * its side effect and returns Unit. Any other id returns block's result cast to List, and gives an
 * empty list instead when an SSLPeerUnverifiedException is raised.
 */
package app.remote;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SafeListInvoker extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Function0 block;

    public SafeListInvoker(Function0 function0, int i5) {
        super(0);
        this.$r8$classId = i5;
        this.block = function0;
    }

    public final Object invoke() {
        List list;
        Unit unit = Unit.INSTANCE;
        int i5 = this.$r8$classId;
        Function0 function0 = this.block;
        switch (i5) {
            case 0:
                function0.invoke();
                return unit;
            default:
                try {
                    // Function0 declares no checked exceptions; this lets the catch below compile.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A result that is not a List throws ClassCastException here, and the catch
                    // below does not handle it.
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only SSLPeerUnverifiedException is turned into EmptyList.INSTANCE; any other
                    // exception from block propagates to the caller.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
