/*
 * Uses reflection to check each int field in the nested classes of the app's R class and of the
 * androidx fragment and recyclerview R classes, apart from styleable and the names listed below.
 * Each field is looked up through the running app's Resources, and it must resolve to an entry
 * with the same type and name. Every mismatch or failed lookup is collected, so a single run
 * reports all of them.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The committed R classes keep their ids: each names the same resource in the compiled table.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /**
     * Named by the committed R.java but never used (the camera screen and unused art), so the
     * app does not define them.
     */
    private static final Set<String> NOT_DEFINED = Set.of("layout/fragment_camera", "drawable/bg_outlined_box",
            "drawable/ic_camera", "drawable/ic_check", "drawable/ic_home", "drawable/ic_launcher_background",
            "drawable/ic_launcher_foreground", "drawable/ic_lock", "string/demo_admin", "string/title_camera",
            "id/btn_get_latest_plate", "id/fab_refresh_camera", "id/iv_plate_image", "id/tv_daily_detections",
            "id/tv_detection_time", "id/tv_latest_plate", "id/tv_total_detections", "xml/backup_rules",
            "xml/data_extraction_rules");

    @Test
    public void committedIdsNameTheSameResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (Class<?> r : new Class<?>[]{R.class, androidx.fragment.R.class, androidx.recyclerview.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                // styleable holds attribute arrays and index constants rather than resource ids,
                // so reading them as ids would fail.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getDeclaredFields()) {
                    String name = type.getSimpleName() + "/" + field.getName();
                    if (NOT_DEFINED.contains(name)) continue;
                    try {
                        int id = field.getInt(null);
                        // Entry names may contain dots where the field name has underscores (a
                        // style named Theme.App becomes the field Theme_App), so dots become
                        // underscores before comparing.
                        String actual = resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id).replace('.', '_');
                        if (!actual.equals(name)) wrong.add(name + " -> " + actual);
                    } catch (Exception e) {
                        wrong.add(name + " -> " + e);
                    }
                    // The count includes wrong fields too, so the total below pins how many fields
                    // were examined, and adding or removing a resource changes it.
                    checked++;
                }
            }
        }
        // The list is the assertion message, so a failure names each field and what its id
        // resolved to.
        assertEquals(wrong.toString(), 0, wrong.size());
        assertEquals(299, checked);
        assertEquals(0xFF1565C0, RuntimeEnvironment.getApplication().getColor(R.color.primary));
    }
}
