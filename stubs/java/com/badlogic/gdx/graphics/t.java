// Stand-in for libGDX (Texture, obfuscated), written from the game's callers: knows its size from the PNG or JPEG
// header, holds no pixels.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

public class t {
    private final int width;
    private final int height;

    public t(FileHandle file) {
        try (DataInputStream in = new DataInputStream(file.read())) {
            int magic = in.readUnsignedShort();
            if (magic == 0x8950) { // PNG: signature, IHDR length and type, then width and height
                in.skipBytes(14);
                width = in.readInt();
                height = in.readInt();
                return;
            }
            if (magic == 0xffd8) { // JPEG: walk the segments to a start-of-frame
                while (true) {
                    int marker = in.readUnsignedShort();
                    int length = in.readUnsignedShort();
                    if (marker >= 0xffc0 && marker <= 0xffcf && marker != 0xffc4 && marker != 0xffc8
                            && marker != 0xffcc) {
                        in.skipBytes(1);
                        height = in.readUnsignedShort();
                        width = in.readUnsignedShort();
                        return;
                    }
                    in.skipBytes(length - 2);
                }
            }
        } catch (IOException ex) {
            throw new RuntimeException("Couldn't read texture: " + file.path(), ex);
        }
        throw new RuntimeException("Not a PNG or JPEG: " + file.path());
    }

    /** Width. */
    public int b() {
        return width;
    }

    /** Height. */
    public int c() {
        return height;
    }
}
