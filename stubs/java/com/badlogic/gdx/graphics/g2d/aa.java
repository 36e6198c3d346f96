// Stand-in for libGDX (TextureAtlas, obfuscated), written from the game's callers and /work/plan.md: reads libGDX's
// text atlas format (pages and their regions' xy/size or bounds); each page image is loaded as a Texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.t;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class aa {
    private final Map<String, ah> regions = new LinkedHashMap<>();

    public aa(FileHandle file) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(file.read(), StandardCharsets.UTF_8))) {
            t page = null;
            ah region = null;
            for (String line; (line = in.readLine()) != null; ) {
                String text = line.trim();
                int colon = text.indexOf(':');
                if (text.isEmpty()) {
                    page = null;
                    region = null;
                } else if (page == null) {
                    page = new t(file.sibling(text));
                } else if (colon < 0) {
                    region = new ah(page, 0, 0, 0, 0);
                    regions.putIfAbsent(text, region);
                } else if (region != null) {
                    String key = text.substring(0, colon).trim();
                    String[] v = text.substring(colon + 1).split(",");
                    if (key.equals("xy") || key.equals("bounds")) {
                        region.regionX = Integer.parseInt(v[0].trim());
                        region.regionY = Integer.parseInt(v[1].trim());
                    }
                    if (key.equals("size") || key.equals("bounds")) {
                        region.q = Integer.parseInt(v[v.length - 2].trim());
                        region.r = Integer.parseInt(v[v.length - 1].trim());
                    }
                }
            }
        } catch (IOException ex) {
            throw new RuntimeException("Couldn't read atlas: " + file.path(), ex);
        }
    }

    /** The first region of that name, or null. */
    public ah findRegion(String name) {
        return regions.get(name);
    }
}
