// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): OnPauseListener.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
