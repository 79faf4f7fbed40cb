/*
 * Boots the application by hand on a fresh database manager and checks the defaults it stores, the
 * tables it creates, the device manager singleton, and that a second boot keeps a changed setting.
 */
package com.brivoro.bird.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brivoro.bird.TestHost;
import com.brivoro.bird.dao.SQLiteManager;
import com.velraria.ble.conn.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppBootTest extends TestHost {

    @Test
    public void bootWritesDefaultsOpensDatabaseAndSecondBootKeepsValues() {
        DruidApp app = (DruidApp) RuntimeEnvironment.getApplication();
        // Earlier tests in this JVM leave the database manager of their own app behind; a phone
        // starts a new process, so the boot runs again on a fresh one.
        SQLiteManager.sqliteManager = null;
        // Robolectric already ran onCreate once for this application; this call boots it again
        // against the cleared manager.
        app.onCreate();
        assertSame(app, DruidApp.mInstance);
        // Each fallback passed to getSP differs from the expected default, so a key that was never
        // written fails the check; the boolean reads with a fallback of true and expects false.
        assertEquals(28800, app.getSP("X04000A", "_4000_10005", 0));
        assertEquals(3.77f, (float) app.getSP("X04000A", "_4000_10011", 0f), 0.001f);
        assertFalse((boolean) app.getSP("X04000A", "_4000_10001", true));
        assertFalse(app.getOTA());
        assertTrue(SQLiteManager.getInstance().getSppAllMap().isEmpty());
        // Two calls with the same application must return one shared instance.
        assertSame(DeviceManager.getInstance(app), DeviceManager.getInstance(app));

        // The database is opened by file name, bypassing the DAOs, and its table names are read
        // from sqlite_master.
        SQLiteDatabase db = app.openOrCreateDatabase("druid_tech.db", 0, null);
        Set<String> tables = new HashSet<>();
        Cursor c = db.rawQuery("select name from sqlite_master where type='table'", null);
        while (c.moveToNext()) tables.add(c.getString(0));
        c.close();
        assertTrue(tables.toString(), tables.contains("tb_biology_2") && tables.contains("tb_spp")
                && tables.contains("tb_cache_device") && tables.contains("tb_cache_upload_setting"));

        // The second onCreate must leave the saved 600 in place, so the boot writes a default only
        // where no value exists yet.
        app.saveSP("X04000A", "_4000_10005", 600);
        app.onCreate();
        assertEquals(600, app.getSP("X04000A", "_4000_10005", 0));
    }
}
