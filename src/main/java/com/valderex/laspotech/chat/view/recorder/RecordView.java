package com.valderex.laspotech.chat.view.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

/**
 * The voice-note recorder bar of the chat screens; holds the folder recordings are saved in.
 */
public class RecordView extends FrameLayout {
    private File audioDirectory;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioDirectory(File audioDirectory) {
        this.audioDirectory = audioDirectory;
    }
}
