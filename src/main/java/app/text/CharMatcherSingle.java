package app.text;

public final class CharMatcherSingle extends CharMatcher {
    public final char character;

    public CharMatcherSingle(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CharMatcher.is('");
        char[] cArr = new char[]{'\u0000', '\u0000', '\u0000', '\u0000', '\u0000', '\u0000'};
        int i = 0;
        char c = this.character;
        while (i < 4) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c >>= 4;
            i++;
        }
        stringBuilder.append(String.copyValueOf(cArr));
        stringBuilder.append("')");
        return stringBuilder.toString();
    }
}
