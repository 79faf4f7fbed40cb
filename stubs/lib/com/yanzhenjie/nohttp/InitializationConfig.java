/* Stand-in for the NoHttp library (com.yanzhenjie.nohttp): the settings NoHttp.initialize takes. */
package com.yanzhenjie.nohttp;

import android.content.Context;

public class InitializationConfig {
    final Context context;
    final OkHttpNetworkExecutor executor;

    private InitializationConfig(Builder builder) {
        context = builder.context;
        executor = builder.executor;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * This builder only takes a network executor, whereas NoHttp's builder also sets timeouts,
     * cache, cookie store and other options.
     */
    public static class Builder {
        private final Context context;
        private OkHttpNetworkExecutor executor = new OkHttpNetworkExecutor();

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder networkExecutor(OkHttpNetworkExecutor executor) {
            this.executor = executor;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
