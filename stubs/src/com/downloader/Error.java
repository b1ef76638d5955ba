// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): Error.
// A server error carries the body of the error reply; a connection error nothing.
package com.downloader;

public class Error {
    private String serverErrorMessage;

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public void setServerErrorMessage(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }
}
