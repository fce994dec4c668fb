package app.ui;

import app.userdb.UserBean;

/**
 * Carries state between calls to UserInfoCollector.emit.
 */
public final class LoadContinuation extends G4.c_2 {
    public UserBean result;
    public int labelBits;
    public UserInfoCollector service;
    public Object lastInput;
    public final UserInfoCollector owner;

    public LoadContinuation(UserInfoCollector owner, E4.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object i(Object result) {
        this.lastInput = result;
        // The sign bit of labelBits is set, then emit is re-entered with null and this
        // object. lastInput holds the value it resumes with.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
