/*
 * Robolectric test that turns the ADB setting on, starts a SecureDetectTask and expects one event
 * string in the stub context's queue.
 */
package com.reactlibrary;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureDetectTaskTest {
    @Test
    public void emitsWhileUsbDebugIsOn() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Settings.Secure.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        new SecureDetectTask("detect", context).start();
        // The expected text is the event name followed by the map's HashMap toString; poll gives
        // null if five seconds pass.
        assertEquals("lstScreenCaptured{captureType=usbDebugEnabled}", context.jsEvents.poll(5, TimeUnit.SECONDS));
    }
}
