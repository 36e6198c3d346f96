// Stand-in for libGDX (FileHandle), written from the game's callers: a path in the app's Android assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;

public class FileHandle {
    private final String path;
    private final AssetManager assets;

    public FileHandle(String path, AssetManager assets) {
        this.path = path;
        this.assets = assets;
    }

    public String path() {
        return path;
    }

    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException ex) {
            throw new RuntimeException("File not found: " + path, ex);
        }
    }

    public boolean exists() {
        try {
            assets.open(path).close();
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /** The file at {@code name}, relative to this file's folder. */
    public FileHandle sibling(String name) {
        // Unlike libGDX, an empty path does not throw here; it gives a file at the root.
        String dir = path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "";
        return new FileHandle(Paths.get(dir, name).normalize().toString(), assets);
    }
}
