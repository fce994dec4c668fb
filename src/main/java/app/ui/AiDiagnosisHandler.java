package app.ui;

import android.os.Bundle;

import app.common.ResourceUtil;
import app.remote.ApiResponse;
import app.remote.ResponseCreateAiCheck2;
import app.util.JsonUtils;
import com.ixnerix.yxt.bean.RequestWebSocket;
import com.ixnerix.yxt.bean.ResponsePatientList;

/**
 * Reacts only to ResponseCreateAiCheck2; any other ApiResponse is ignored and the unit value is
 * still returned.
 */
public final class AiDiagnosisHandler implements Y4.g_2 {
    public final PatientDetailFragment2 fragment;

    public AiDiagnosisHandler(PatientDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object value, E4.e_2 continuation) {
        ApiResponse res = (ApiResponse) value;
        if (res instanceof ResponseCreateAiCheck2) {
            Bundle bundleJs = new Bundle();
            bundleJs.putString("KEY_TITLE", ResourceUtil.getString(this.fragment.X(), 2131952241));
            PatientDetailFragment2 patientDetailFragment22 = this.fragment;
            // The wait dialog is stored on the fragment before its callback is set, so the
            // fragment can reach it later under the "TAG_AI_WAIT" tag.
            ImageDialogFragment imageDialogFragment2 = new ImageDialogFragment();
            imageDialogFragment2.a0(bundleJs);
            patientDetailFragment22.adapter = imageDialogFragment2;
            PatientDetailFragment2 patientDetailFragment23 = this.fragment;
            ImageDialogFragment imageDialogFragment3 = patientDetailFragment23.adapter;
            // The null branch always throws, so the lines below always have a dialog.
            if (imageDialogFragment3 == null) {
                O1.L_2.q("aiWaitFragment");
                throw null;
            }
            imageDialogFragment3.callback = new WaitDialogCallback(patientDetailFragment23, 1);
            imageDialogFragment3.i0(patientDetailFragment23.o(), "TAG_AI_WAIT");
            // The patient record is parsed from JSON held in a static field. Sex code 1 picks the
            // first label; any other value or null picks the second.
            ResponsePatientList.DataDTOX.DataDTO p = (ResponsePatientList.DataDTOX.DataDTO) JsonUtils.fromJson(ResponsePatientList.DataDTOX.DataDTO.class, com.bumptech.glide.d_2.c);
            Integer num = p.getSex();
            String js = (num != null && num.intValue() == 1) ? "\u7537" : "\u5973";
            RequestWebSocket.DataDTO webSocketSend = new RequestWebSocket.DataDTO();
            // Every field below is joined as text, so a null field becomes the word "null" in the
            // prompt.
            webSocketSend.setPrompt("\n" + 
            " \u60a3\u8005\uff1a" + js + "," + 
            p.getAge()  + "\u5c81\u3002\n" +
            " \u4e3b\u8bc9\uff1a" + com.bumptech.glide.d_2.d + "\n" +
            " \u73b0\u75c5\u53f2\uff1a" + com.bumptech.glide.d_2.e + "\n" +
            " \u5176\u4ed6\u75c5\u53f2\uff08\u542b\u65e2\u5f80\u75c5\u53f2\uff09\uff1a" + com.bumptech.glide.d_2.f + "\n" +
            " \u68c0\u67e5\uff08\u5305\u62ec\u67e5\u4f53\u548c\u8f85\u52a9\u68c0\u67e5\uff09:" + com.bumptech.glide.d_2.g + "\n" +
            " \u8bca\u65ad\uff1a" + com.bumptech.glide.d_2.k + "\n" +
            " "             
            );
            webSocketSend.setSeq(new Integer(1));
            RequestWebSocket requestWebSocket = new RequestWebSocket();
            requestWebSocket.setAction("diagnostic");
            requestWebSocket.setData(webSocketSend);
            String v = JsonUtils.toJson(requestWebSocket);
            O1.L_2.f(v, "toJson(...)");
            w5.g_2 w = ResourceUtil.webSocket;
            // With no socket the request is not sent, but the dialog still shows and lastClickTime
            // is still updated.
            if (w != null) {
                y5.k_2 emptyByteString = y5.k_2.d;
                y5.k_2 bytes = r5.x_2.m(v);
                // Queue the text frame unless the socket is closing or the 16 MiB queue limit would be exceeded
                synchronized (w) {
                    if (!w.u && !w.r) {
                        long queueSize = w.q;
                        byte[] data = bytes.a;
                        // Example: 16,000,000 queued bytes plus an 800,000-byte frame is
                        // 16,800,000, over 16,777,216 (16 MiB).
                        if (data.length + queueSize > 16777216L) {
                            // Over the limit the socket is closed with code 1001 and this message
                            // is dropped, not queued.
                            w.b(1001, null);
                        } else {
                            w.q = queueSize + data.length;
                            w.p.add(new w5.d_2(bytes));
                            w.f();
                        }
                    }
                }
            }
            patientDetailFragment23.lastClickTime = System.currentTimeMillis();
            PatientDetailFragment2 patientDetailFragment24 = this.fragment;
            patientDetailFragment24.handler.post(patientDetailFragment24.hideKeyboardTask);            
        }
        return A4.j_2.a;
    }
}
