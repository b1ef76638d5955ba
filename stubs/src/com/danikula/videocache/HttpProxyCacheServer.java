// Stand-in for com.danikula:videocache (not served by the registry): HttpProxyCacheServer
// without a local proxy or cache; getProxyUrl hands back the original URL, so players stream it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(context);
        }
    }
}
