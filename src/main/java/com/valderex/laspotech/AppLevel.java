package com.valderex.laspotech;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import com.danikula.videocache.HttpProxyCacheServer;
import com.downloader.PRDownloader;

/**
 * The application. It gives code without a screen at hand a context (getInstance) and keeps one
 * caching proxy for the feed videos. WorkManager (a reminder's alarm hands its notification to a
 * worker) starts on first use with the default configuration, as the startup provider that a
 * merged manifest would declare starts it.
 */
public class AppLevel extends Application implements Configuration.Provider {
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

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
