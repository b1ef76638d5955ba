package com.valderex.laspotech;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.downloader.PRDownloader;

/**
 * The application. It gives code without a screen at hand a context (getInstance) and keeps one
 * caching proxy for the feed videos.
 */
public class AppLevel extends Application {
    private static AppLevel instance;
    private HttpProxyCacheServer proxy;

    public static AppLevel getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The chat adapters download files through PRDownloader without setting it up themselves.
        PRDownloader.initialize(getApplicationContext());
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        AppLevel app = (AppLevel) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer.Builder(app).build();
        }
        return app.proxy;
    }
}
