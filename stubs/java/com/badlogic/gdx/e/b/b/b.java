// Stand-in for libGDX (OrthogonalTiledMapRenderer, obfuscated), written from the game's callers: draws nothing.
package com.badlogic.gdx.e.b.b;

import com.badlogic.gdx.e.b.c_2;
import com.badlogic.gdx.e.j;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.n;

public class b implements j {
    public b(c_2 map, d batch) {
    }

    @Override
    public void a(n camera) {
    }

    @Override
    public void a(int[] layers) {
    }
}
