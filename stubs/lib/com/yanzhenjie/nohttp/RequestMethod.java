/* Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no registry serves. */
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD
}
