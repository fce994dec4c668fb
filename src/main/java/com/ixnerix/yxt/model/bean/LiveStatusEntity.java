/*
 * Carries one int, play_status, which stays 0 when absent.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class LiveStatusEntity implements Serializable {
    private int play_status;

    public int getPlay_status() {
        return play_status;
    }
}
