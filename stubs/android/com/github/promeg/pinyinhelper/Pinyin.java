// Stand-in for TinyPinyin's Pinyin (com.github.promeg:tinypinyin, not served here). A full conversion needs the
// library's pinyin table, so this gives the initial only: for a character of GB2312's first level (the 3,755 common
// characters, which GB2312 orders by pinyin) the upper-case first letter of its pinyin, read from where each letter's
// run starts; any other character is returned as it is.
package com.github.promeg.pinyinhelper;

import java.nio.charset.Charset;

public final class Pinyin {
    private static final Charset GB2312 = Charset.forName("GB2312");
    // First GB2312 code of each initial's run (no pinyin starts with I, U or V); the first level ends at 0xD7F9.
    private static final int[] RUN_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private Pinyin() {
    }

    public static String toPinyin(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        int code = bytes.length == 2 ? (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff) : 0;
        if (code < RUN_STARTS[0] || code > 0xD7F9) {
            return String.valueOf(c);
        }
        int run = RUN_STARTS.length - 1;
        while (code < RUN_STARTS[run]) {
            run--;
        }
        return String.valueOf(INITIALS.charAt(run));
    }
}
