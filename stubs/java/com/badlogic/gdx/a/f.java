// Stand-in for libGDX (AssetManager, obfuscated), written from the game's callers and /work/plan.md: loads queued
// assets from the app's assets, one per update; each type is built by its (FileHandle) constructor. Loaded assets
// are reference counted: queueing one again adds a reference, unload drops one and removes the asset at none.
package com.badlogic.gdx.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class f {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> assets = new LinkedHashMap<>();
    private final Map<String, Integer> references = new HashMap<>();
    private int done;

    /** Queues an asset (load). */
    public void b(String path, Class<?> type) {
        if (assets.containsKey(path)) {
            references.merge(path, 1, Integer::sum);
        } else {
            queue.put(path, type);
        }
    }

    /** Loads one queued asset (update); true when nothing is left. */
    public boolean a() {
        Iterator<Map.Entry<String, Class<?>>> it = queue.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, Class<?>> next = it.next();
            it.remove();
            load(next.getKey(), next.getValue());
            done++;
        }
        if (queue.isEmpty()) {
            done = 0;
            return true;
        }
        return false;
    }

    /** Progress of the queue, 0..1 (1 when nothing is queued). */
    public float c() {
        return queue.isEmpty() ? 1 : done / (float) (done + queue.size());
    }

    /** The loaded asset (get). */
    public <T> T a(String path, Class<T> type) {
        Object asset = assets.get(path);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    /** Whether the asset is loaded (isLoaded). */
    public boolean c(String path) {
        return assets.containsKey(path);
    }

    public void finishLoadingAsset(String path) {
        Class<?> type = queue.remove(path);
        if (type != null) {
            load(path, type);
        }
    }

    public void unload(String path) {
        queue.remove(path);
        if (references.merge(path, -1, Integer::sum) <= 0) {
            references.remove(path);
            assets.remove(path);
        }
    }

    public <T> List<T> getAll(Class<T> type) {
        List<T> all = new ArrayList<>();
        for (Object asset : assets.values()) {
            if (type.isInstance(asset)) {
                all.add(type.cast(asset));
            }
        }
        return all;
    }

    private void load(String path, Class<?> type) {
        FileHandle file = Gdx.files.internal(path);
        if (!file.exists()) {
            throw new RuntimeException("Couldn't load " + type.getSimpleName() + ", file not found: " + path);
        }
        try {
            assets.put(path, type.getConstructor(FileHandle.class).newInstance(file));
            references.put(path, 1);
        } catch (InvocationTargetException ex) {
            throw new RuntimeException("Couldn't load " + path, ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("No loader for " + type.getName(), ex);
        }
    }
}
