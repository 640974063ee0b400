/*
 * Robolectric tests that check the built app's resources against what the manifest and code rely
 * on: launcher label, icon and theme; that every generated resource id maps back to its own type
 * and entry name; the splash theme background and resize mode; and the dev server host and port.
 */
package com.evvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Both fields come from the application that Robolectric builds for the test run, so each test
     * reads the real merged resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void launcherShowsNameIconAndTheme() throws Exception {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), 0);
        assertEquals(app.getString(R.string.app_name), info.loadLabel(pm).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        // Each nested class of R is one resource type, and each public field in it holds one id.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots where the generated field names use underscores, so
                // dots are mapped before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                // Drawables and mipmaps must decode and raw files must open; other types are
                // checked only by type and name.
                if (type == R.drawable.class || type == R.mipmap.class) {
                    assertNotNull(res.getDrawable(id, null));
                } else if (type == R.raw.class) {
                    res.openRawResource(id).close();
                }
            }
        }
    }

    @Test
    public void splashScreenThemeAndResizeMode() {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(R.style.Theme_App_SplashScreen, true);
        // Only windowBackground is read from the splash theme, and its colour must equal the
        // splashscreen_background colour.
        TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        assertEquals(res.getColor(R.color.splashscreen_background, null), a.getColor(0, 0));
        a.recycle();
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    }

    @Test
    public void devServerPointsAtThisMachine() {
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    }
}
