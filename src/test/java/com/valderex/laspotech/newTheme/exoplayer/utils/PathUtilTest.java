/*
 * Checks PathUtil.getPath under Robolectric: a file: URI gives back its path, and an https URI
 * gives null.
 */
package com.valderex.laspotech.newTheme.exoplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathUtilTest {

    @Test
    public void fileUriGivesItsPathAndWebUriNone() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("/sdcard/a.jpg", PathUtil.getPath(ctx, Uri.parse("file:///sdcard/a.jpg")));
        assertNull(PathUtil.getPath(ctx, Uri.parse("https://media.example/a.jpg")));
    }
}
