/*
 * Part of the local stand-in backend (see LocalServer): the SMS gateway. "Sending" a code prints
 * it; tests read it back through LocalServer.lastCode. A code lasts five minutes and is used once.
 */
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class SmsGateway {
    static final long CODE_TTL_MILLIS = 5 * 60_000L;
    static final long RESEND_GAP_MILLIS = 60_000L;

    private record Sent(String code, long sentAt) {
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Sent> sent = new HashMap<>();

    /** Sends a fresh code, or returns false when one went to this phone less than a minute ago. */
    boolean send(String phone) {
        Sent last = sent.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < RESEND_GAP_MILLIS) {
            return false;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sent.put(phone, new Sent(code, now));
        System.out.println("[sms] " + phone + " -> " + code);
        return true;
    }

    String lastCode(String phone) {
        Sent last = sent.get(phone);
        return last == null ? null : last.code;
    }

    /** True when the code matches the live one for the phone, which is then used up. */
    boolean consume(String phone, String code) {
        Sent last = sent.get(phone);
        if (last == null || code == null || !last.code.equals(code.trim())
                || System.currentTimeMillis() - last.sentAt > CODE_TTL_MILLIS) {
            return false;
        }
        sent.remove(phone);
        return true;
    }
}
