// Stand-in for libGDX (InputAdapter, obfuscated): an input processor that ignores everything.
package com.badlogic.gdx;

public class p implements InputProcessor {
}
