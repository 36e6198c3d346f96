// Stand-in for libGDX (scene2d.ui Table, obfuscated), written from the game's callers: U fillParent; c(actor) adds a
// cell, r() starts a row, s() aligns the content to the top, q() lays out. The layout is plain: columns as wide as
// their widest cell, rows as high as their highest, each actor centred in its cell with its pads, the whole centred
// in the table (at its top after s()). A table with cells takes their size unless it fills its parent. Only the
// children of a plain table take touches; buttons and dialogs take them too.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class v extends com.badlogic.gdx.g.a.e {
    public boolean U;
    boolean childrenOnly = true;
    private final List<List<e>> rows = new ArrayList<>(List.of(new ArrayList<>()));
    private e defaults;
    private boolean top;
    private boolean dirty;

    /** Add a cell. */
    public e c(b_2 actor) {
        b(actor);
        e cell = new e(this, actor, defaults);
        rows.get(rows.size() - 1).add(cell);
        dirty = true;
        return cell;
    }

    /** Row: later cells take the pads set on the returned cell. */
    public e r() {
        if (!rows.get(rows.size() - 1).isEmpty()) {
            rows.add(new ArrayList<>());
        }
        defaults = new e(this, null, null);
        return defaults;
    }

    /** Top. */
    public v s() {
        top = true;
        dirty = true;
        return this;
    }

    /** Debug lines: draws nothing. */
    public void t() {
    }

    /** Layout. */
    public void q() {
        dirty = false;
        if (U && parent != null) {
            a(0, 0, parent.j_2, parent.k);
        }
        int columns = 0;
        for (List<e> row : rows) {
            columns = Math.max(columns, row.size());
        }
        float[] widths = new float[columns];
        float[] heights = new float[rows.size()];
        for (int r = 0; r < rows.size(); r++) {
            for (int col = 0; col < rows.get(r).size(); col++) {
                e cell = rows.get(r).get(col);
                b_2 actor = cell.actor;
                if (actor instanceof v table && !table.U) {
                    table.q();
                }
                if (cell.width >= 0) {
                    actor.c(cell.width, actor.k);
                }
                widths[col] = Math.max(widths[col], actor.j_2 + pad(cell.o) + pad(cell.q));
                heights[r] = Math.max(heights[r], actor.k + pad(cell.n) + pad(cell.p));
            }
        }
        float width = 0;
        float height = 0;
        for (float w : widths) {
            width += w;
        }
        for (float h : heights) {
            height += h;
        }
        if (columns > 0 && !U) {
            c(width, height);
        }
        float y = top ? k : k - (k - height) / 2;
        for (int r = 0; r < rows.size(); r++) {
            y -= heights[r];
            float x = (j_2 - width) / 2;
            for (int col = 0; col < rows.get(r).size(); col++) {
                e cell = rows.get(r).get(col);
                b_2 actor = cell.actor;
                actor.a(x + pad(cell.o) + (widths[col] - pad(cell.o) - pad(cell.q) - actor.j_2) / 2,
                        y + pad(cell.p) + (heights[r] - pad(cell.n) - pad(cell.p) - actor.k) / 2);
                x += widths[col];
            }
        }
    }

    private static float pad(Value value) {
        return value == null ? 0 : value.value;
    }

    /** Hit: a plain table's own area takes no touches, only its children do (touchable childrenOnly). */
    @Override
    public b_2 hit(float x, float y) {
        b_2 hit = super.hit(x, y);
        return hit == this && childrenOnly ? null : hit;
    }

    @Override
    public void a(float delta) {
        if (dirty || U && parent != null && (j_2 != parent.j_2 || k != parent.k)) {
            q();
        }
        super.a(delta);
    }
}
