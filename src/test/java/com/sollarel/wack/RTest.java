/*
 * Checks that the compiled R class matches a freshly generated R.java: aapt writes it into target,
 * then every public field of R's nested classes must appear there as name=0xhex;.
 */
package com.sollarel.wack;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesItsResource() throws Exception {
        // A nonzero aapt exit code fails the test before any file is read.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-M", "AndroidManifest.xml", "-S", "res", "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start().waitFor());
        String made = new String(Files.readAllBytes(Paths.get("target/R.java")));
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertTrue(field.getName(), made.contains(String.format("%s=0x%x;", field.getName(), field.getInt(null))));
    }
}
