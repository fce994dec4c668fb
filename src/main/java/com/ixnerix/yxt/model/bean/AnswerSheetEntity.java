/*
 * Has no fields or methods; it is an empty Serializable type.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class AnswerSheetEntity implements Serializable {
}
