/*
 * Callback pair for a request: success or failure, each with the request's tag and response.
 */
package com.brivoro.bird.http;

import com.yanzhenjie.nohttp.rest.Response;

public interface HttpListener<T> {

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

}
