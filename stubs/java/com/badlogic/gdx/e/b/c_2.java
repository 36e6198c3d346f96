// Stand-in for libGDX (TiledMap, obfuscated), written from /work/plan.md: a TMX map (Tiled XML, csv layers) read
// into plain fields. Sizes in tiles and pixels, gids[row][col] with row 0 the top, objects in TMX pixels (y down
// from the top), tile properties by global id; the tileset images are loaded as textures.
package com.badlogic.gdx.e.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.t;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class c_2 {
    public int width;
    public int height;
    public int tileWidth;
    public int tileHeight;
    public final Map<String, String> properties = new LinkedHashMap<>();
    public final List<Layer> layers = new ArrayList<>();
    public final List<MapObject> objects = new ArrayList<>();
    public final Map<Integer, Map<String, String>> tileProperties = new HashMap<>();
    public final List<t> textures = new ArrayList<>();

    public static final class Layer {
        public String name;
        public int[][] gids;
    }

    public static final class MapObject {
        public String name;
        public String type;
        public float x;
        public float y;
        public float width;
        public float height;
        public final Map<String, String> properties = new LinkedHashMap<>();
    }

    public c_2(FileHandle file) {
        Element map;
        try (InputStream in = file.read()) {
            map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception ex) {
            throw new RuntimeException("Couldn't read map: " + file.path(), ex);
        }
        width = Integer.parseInt(map.getAttribute("width"));
        height = Integer.parseInt(map.getAttribute("height"));
        tileWidth = Integer.parseInt(map.getAttribute("tilewidth"));
        tileHeight = Integer.parseInt(map.getAttribute("tileheight"));
        for (Element child : children(map, null)) {
            switch (child.getTagName()) {
                case "properties" -> readProperties(map, properties);
                case "tileset" -> {
                    int firstGid = Integer.parseInt(child.getAttribute("firstgid"));
                    for (Element image : children(child, "image")) {
                        textures.add(new t(file.sibling(image.getAttribute("source"))));
                    }
                    for (Element tile : children(child, "tile")) {
                        Map<String, String> props = new LinkedHashMap<>();
                        readProperties(tile, props);
                        tileProperties.put(firstGid + Integer.parseInt(tile.getAttribute("id")), props);
                    }
                }
                case "layer" -> {
                    Layer layer = new Layer();
                    layer.name = child.getAttribute("name");
                    int w = Integer.parseInt(child.getAttribute("width"));
                    int h = Integer.parseInt(child.getAttribute("height"));
                    String[] cells = children(child, "data").get(0).getTextContent().trim().split("\\s*,\\s*");
                    layer.gids = new int[h][w];
                    for (int n = 0; n < w * h; n++) {
                        layer.gids[n / w][n % w] = Integer.parseInt(cells[n]);
                    }
                    layers.add(layer);
                }
                case "objectgroup" -> {
                    for (Element o : children(child, "object")) {
                        MapObject object = new MapObject();
                        object.name = o.getAttribute("name");
                        object.type = o.hasAttribute("type") ? o.getAttribute("type") : o.getAttribute("class");
                        object.x = number(o, "x");
                        object.y = number(o, "y");
                        object.width = number(o, "width");
                        object.height = number(o, "height");
                        readProperties(o, object.properties);
                        objects.add(object);
                    }
                }
                default -> {
                }
            }
        }
    }

    private static float number(Element e, String name) {
        return e.hasAttribute(name) ? Float.parseFloat(e.getAttribute(name)) : 0;
    }

    private static void readProperties(Element owner, Map<String, String> into) {
        for (Element props : children(owner, "properties")) {
            for (Element p : children(props, "property")) {
                into.put(p.getAttribute("name"),
                        p.hasAttribute("value") ? p.getAttribute("value") : p.getTextContent());
            }
        }
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int n = 0; n < nodes.getLength(); n++) {
            Node node = nodes.item(n);
            if (node instanceof Element e && (tag == null || e.getTagName().equals(tag))) {
                list.add(e);
            }
        }
        return list;
    }
}
