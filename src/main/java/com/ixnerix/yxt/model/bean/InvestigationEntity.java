/*
 * Carries one int, display, which stays 0 when the source omits it.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class InvestigationEntity implements Serializable {
    private int display;

    public int getDisplay() {
        return display;
    }
}
