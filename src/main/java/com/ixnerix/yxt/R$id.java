/*
 * Declares R$id, an empty final class with no fields or methods.
 */
package com.ixnerix.yxt;

public final class R$id {
}
