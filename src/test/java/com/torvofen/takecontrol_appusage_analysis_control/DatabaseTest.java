/*
 * Opens an in-memory Room AppDatabase and round-trips one instance of each of six entities through
 * its DAO, comparing every declared instance field of what was written with what is read back.
 * filled gives the fields distinct values by reflection, assertSameFields compares them by
 * reflection, and read turns a LiveData query into a value. AppSetting and AugmentedSkuDetails
 * also have their update paths checked.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.AugmentedSkuDetails;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.models.PremiumApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The Room schema of AppDatabase_Impl opens on a new database; every entity round-trips. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /** Gives every column field its own non-default value, so a column bound or read in the wrong place shows. */
    static <T> T filled(T o) throws Exception {
        // i starts at 2 and is bumped before use, so the first field gets 3 (false, 3, 3000 or
        // "v3" by its type) and the next gets 4 (true, 4, 4000 or "v4"). A field of any other type
        // must accept a String, or Field.set throws.
        int i = 2;
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Class<?> t = f.getType();
            i++;
            f.set(o, t == boolean.class || t == Boolean.class ? (Object) (i % 2 == 0) : t == int.class ? (Object) i
                    : t == long.class ? (Object) (1000L * i) : "v" + i);
        }
        return o;
    }

    /**
     * Compares only the fields declared by expected's own class and names the field in the failure
     * message. actual must be of that class, or Field.get throws.
     */
    static void assertSameFields(Object expected, Object actual) throws Exception {
        assertNotNull(actual);
        for (Field f : expected.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            assertEquals(f.getName(), f.get(expected), f.get(actual));
        }
    }

    static <T> T read(LiveData<T> live) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        // The observer is never removed, and read returns only a non-null value, so a null
        // delivery is treated as not yet arrived.
        live.observeForever(value::set);
        TestApp.until(() -> value.get() != null);
        return value.get();
    }

    @Test
    public void everyEntityRoundTripsThroughItsDao() throws Exception {
        // Room refuses queries on the main thread unless allowed, and every DAO call below runs
        // synchronously on the test's thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(),
                AppDatabase.class).allowMainThreadQueries().build();

        AppSetting setting = filled(new AppSetting());
        db.appSettingDao().insert(setting);
        assertSameFields(setting, db.appSettingDao().getAppSettingByPackage(setting.getPackageName()));
        // One flipped column, re-read by the same package, shows that update changed the stored
        // row.
        setting.setFocused(!setting.isFocused());
        db.appSettingDao().update(setting);
        assertSameFields(setting, db.appSettingDao().getAppSettingByPackage(setting.getPackageName()));

        AppUsageDetail usage = filled(new AppUsageDetail());
        db.appUsageDetailDao().insertDetails(Collections.singletonList(usage));
        assertSameFields(usage, db.appUsageDetailDao().getUsageDetailsOfApp(0, usage.startTime, usage.pName));

        DNDSetting dnd = filled(new DNDSetting());
        dnd.id = 1; // the settings row
        db.dndSettingDao().insert(dnd);
        assertSameFields(dnd, read(db.dndSettingDao().getDNDSetting()));

        ParentalCheck check = filled(new ParentalCheck());
        db.parentalCheckDao().insert(check);
        assertSameFields(check, db.parentalCheckDao().getParentalCheck());

        // filled overwrites every field, so the constructor arguments only satisfy the
        // constructor.
        PremiumApp premium = filled(new PremiumApp(false, "s", "t"));
        db.premiumAppDao().insert(premium);
        assertSameFields(premium, read(db.premiumAppDao().getPremiumApp()));

        AugmentedSkuDetails sku = filled(new AugmentedSkuDetails(false, "s", "subs", null, null, null, null));
        db.augmentedSkuDetailsDao().insert(sku);
        assertSameFields(sku, db.augmentedSkuDetailsDao().getById(sku.getSku()));
        // insertOrUpdate on the existing sku must store the flipped purchase flag.
        db.augmentedSkuDetailsDao().insertOrUpdate(sku.getSku(), !sku.isCanPurchase());
        assertEquals(!sku.isCanPurchase(), db.augmentedSkuDetailsDao().getById(sku.getSku()).isCanPurchase());
        db.close();
    }
}
