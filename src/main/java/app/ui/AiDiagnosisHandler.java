/*
 * Reacts to responses in PatientDetailFragment2. When an AI check has been created, it shows a
 * waiting dialog, builds a diagnostic prompt from patient data held in AppGlobals, and sends it as
 * JSON over the shared WebSocket in ResourceUtil. Responses of any other type pass through with no
 * effect. The state it touches on the fragment is aiWaitFragment, lastClickTime and the
 * keyboard-hide task.
 */
package app.ui;

import android.os.Bundle;

import app.common.ResourceUtil;
import app.remote.ApiResponse;
import app.remote.ResponseCreateAiCheck2;
import com.blankj.utilcode.util.GsonUtils;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.RequestWebSocket;
import com.ixnerix.yxt.bean.ResponsePatientList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.WebSocket;

public final class AiDiagnosisHandler implements FlowCollector<Object> {
    public final PatientDetailFragment2 fragment;

    public AiDiagnosisHandler(PatientDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Every emitted value must be an ApiResponse, or this cast throws ClassCastException.
        ApiResponse res = (ApiResponse) value;
        if (res instanceof ResponseCreateAiCheck2) {
            Bundle bundleJs = new Bundle();
            // The title is looked up as a string resource with requireContext(), so the fragment
            // must still be attached when this response arrives.
            bundleJs.putString("KEY_TITLE", ResourceUtil.getString(this.fragment.requireContext(), 2131952241));
            PatientDetailFragment2 patientDetailFragment22 = this.fragment;
            ImageDialogFragment imageDialogFragment2 = new ImageDialogFragment();
            imageDialogFragment2.setArguments(bundleJs);
            patientDetailFragment22.aiWaitFragment = imageDialogFragment2;
            PatientDetailFragment2 patientDetailFragment23 = this.fragment;
            ImageDialogFragment imageDialogFragment3 = patientDetailFragment23.aiWaitFragment;
            if (imageDialogFragment3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aiWaitFragment");
                throw null;
            }
            // The dialog is kept in aiWaitFragment so other code in the fragment can reach it. It
            // is shown in the child fragment manager under the tag TAG_AI_WAIT.
            imageDialogFragment3.callback = new CallbackAdapter(patientDetailFragment23, 1);
            imageDialogFragment3.show(patientDetailFragment23.getChildFragmentManager(), "TAG_AI_WAIT");
            // AppGlobals.patientJson must parse to a non-null object, since p is dereferenced on
            // the next line.
            ResponsePatientList.DataDTOX.DataDTO p = GsonUtils.fromJson(AppGlobals.patientJson, ResponsePatientList.DataDTOX.DataDTO.class);
            Integer num = p.getSex();
            // Sex 1 picks the first label; any other value, null included, picks the second.
            String js = (num != null && num.intValue() == 1) ? "\u7537" : "\u5973";
            RequestWebSocket.DataDTO webSocketSend = new RequestWebSocket.DataDTO();
            // The globals are joined with +, so a null field shows up as the text null inside the
            // prompt. Each field sits on its own line.
            webSocketSend.setPrompt("\n" + 
            " \u60a3\u8005\uff1a" + js + "," + 
            p.getAge()  + "\u5c81\u3002\n" +
            " \u4e3b\u8bc9\uff1a" + AppGlobals.mainComplaint + "\n" +
            " \u73b0\u75c5\u53f2\uff1a" + AppGlobals.currentIllness + "\n" +
            " \u5176\u4ed6\u75c5\u53f2\uff08\u542b\u65e2\u5f80\u75c5\u53f2\uff09\uff1a" + AppGlobals.otherMedicalHistory + "\n" +
            " \u68c0\u67e5\uff08\u5305\u62ec\u67e5\u4f53\u548c\u8f85\u52a9\u68c0\u67e5\uff09:" + AppGlobals.patientExamination + "\n" +
            " \u8bca\u65ad\uff1a" + AppGlobals.diagnosis + "\n" +
            " "             
            );
            // Every request built here has seq 1 and the action diagnostic.
            webSocketSend.setSeq(new Integer(1));
            RequestWebSocket requestWebSocket = new RequestWebSocket();
            requestWebSocket.setAction("diagnostic");
            requestWebSocket.setData(webSocketSend);
            String v = GsonUtils.toJson(requestWebSocket);
            Intrinsics.checkNotNullExpressionValue(v, "toJson(...)");
            WebSocket w = ResourceUtil.webSocket;
            // With no socket set the prompt is not sent, but the steps below still run.
            if (w != null) {
                // Queues the text frame unless the socket is closing; over the 16 MiB queue limit
                // the socket is closed with code 1001 and this message is dropped, not queued.
                w.send(v);
            }
            // lastClickTime is stamped after the send attempt, whether or not a socket was there.
            patientDetailFragment23.lastClickTime = System.currentTimeMillis();
            PatientDetailFragment2 patientDetailFragment24 = this.fragment;
            // The task is posted to the fragment's handler rather than run inline, so the keyboard
            // is hidden on a later turn of that handler's queue.
            patientDetailFragment24.handler.post(patientDetailFragment24.hideKeyboardTask);            
        }
        return Unit.INSTANCE;
    }
}
