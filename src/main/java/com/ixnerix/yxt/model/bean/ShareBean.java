package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

/**
 * What a page or a lesson shares; its fields are those the share view reads.
 */
public class ShareBean implements Serializable {
}
