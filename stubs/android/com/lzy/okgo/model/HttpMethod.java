// Replacement for okgo's HttpMethod (com.lzy.net:okgo, not served here): the request methods the app sends.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET,
    POST
}
