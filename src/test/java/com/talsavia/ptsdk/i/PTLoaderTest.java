package com.talsavia.ptsdk.i;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PTLoaderTest {

    private static final String DEVICE_MANAGER = "com.talsavia.ptsdk.core.device.InputDeviceManager";

    private Context context;
    private byte[] asset;
    private File core;

    @Before
    public void reset() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // These statics outlive one test, so each run starts with no loader and both flags false;
        // the second test calls this again midway.
        for (String name : new String[] {"mDcl", "mVersionChoice", "mDisableExtendSDK"}) {
            Field field = PTLoader.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("mDcl") ? null : false);
        }
        try (InputStream in = context.getAssets().open("ptsdk/o/io.p")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            asset = out.toByteArray();
        }
        // The core sits under the app's data folder, the parent of its files folder, at the same
        // relative path as the asset.
        core = new File(context.getFilesDir().getParent(), "ptsdk/o/io.p");
    }

    /** An extracted core package of the given version whose header names the given md5 for the asset's payload. */
    private void extracted(int version, String md5) throws Exception {
        byte[] data = asset.clone();
        // Header: a 4-byte big-endian version, ByteBuffer's default order, then 32 ASCII md5
        // characters; version 2 is written as 00 00 00 02.
        ByteBuffer.wrap(data).putInt(version).put(md5.getBytes(StandardCharsets.US_ASCII));
        core.getParentFile().mkdirs();
        Files.write(core.toPath(), data);
    }

    private String assetMd5() {
        // The md5 the asset's own header holds, at bytes 4 to 35.
        return new String(asset, 4, 32, StandardCharsets.US_ASCII);
    }

    private Object load() {
        return PTLoader.loadNonParamClass(context, DEVICE_MANAGER);
    }

    @Test
    public void loadsTheCorePackageFromTheAssets() throws Exception {
        assertNotNull(load());
        assertEquals(1, PTLoader.mV);
        assertArrayEquals(asset, Files.readAllBytes(core.toPath()));
        assertFalse("the unpacked payload is removed once loaded", new File(core.getPath() + ".zip").exists());
        assertNotNull(PTLoader.getField("com.talsavia.ptsdk.core.common.GrapeCode", "GPCODE_KEY_THUMBL"));
        Object manager = PTLoader.loadSingleInstanceClass(context, DEVICE_MANAGER, "getInstance");
        assertEquals(manager, PTLoader.callMethod(null, PTLoader.getMethod(DEVICE_MANAGER, "getInstance")));
    }

    @Test
    public void newerExtractedCoreIsKeptUnlessTheAssetsAreForced() throws Exception {
        extracted(2, assetMd5());
        load();
        assertEquals("a newer extracted core is used", 2, PTLoader.mV);

        // Clears the statics so the second load starts afresh; the extracted core is written
        // again.
        reset();
        extracted(2, assetMd5());
        Field disable = PTLoader.class.getDeclaredField("mDisableExtendSDK");
        disable.setAccessible(true);
        disable.set(null, true);
        load();
        assertEquals("ec disables the extracted core", 1, PTLoader.mV);
    }

    @Test
    public void versionChoiceFalseForcesTheAssetsOnce() throws Exception {
        assertTrue(VersionPreference.getVersionChoice(context));
        VersionPreference.setVersionChoice(context, false);
        assertFalse(VersionPreference.getVersionChoice(context));
        // Even with a newer core extracted, a false choice loads the asset's version 1.
        extracted(2, assetMd5());
        load();
        assertEquals(1, PTLoader.mV);
        assertFalse(VersionPreference.getVersionChoice(context));
    }

    @Test
    public void corruptExtractedCoreIsReplacedByTheAssets() throws Exception {
        extracted(2, "00000000000000000000000000000000");
        // This sign key must be deleted along with the replaced core.
        File sign = new File(context.getFilesDir().getParent(), "ptsdk/sign/key");
        sign.getParentFile().mkdirs();
        sign.createNewFile();
        assertNotNull(load());
        assertArrayEquals(asset, Files.readAllBytes(core.toPath()));
        assertFalse(sign.exists());
    }
}
