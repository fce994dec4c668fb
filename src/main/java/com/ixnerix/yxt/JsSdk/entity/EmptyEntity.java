package com.ixnerix.yxt.JsSdk.entity;

/**
 * The empty data ({}) of a reply to the page that carries none.
 */
public class EmptyEntity {
}
