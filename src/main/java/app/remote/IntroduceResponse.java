package app.remote;

public final class IntroduceResponse extends ApiResponse {
    public final String result;

    /**
     * Equal when the result strings match. toString prints the label ResponseGetIntroduce.
     */
    public IntroduceResponse(String result) {
        O1.L_2.g(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntroduceResponse)) {
            return false;
        }
        return O1.L_2.a(this.result, ((IntroduceResponse) obj).result);
    }

    @Override
    public final int hashCode() {
        // result is dereferenced here, so a null result fails with NullPointerException.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.media3.session.a0_2.p(new StringBuilder("ResponseGetIntroduce(result="), this.result, ')');
    }
}
