// Stand-in for the map SDK's map delegate (obfuscated class s): the fields and calls the map tasks use.
package com.amap.api.col._3sl;

public class s {
    public final app.state.MapFlags n = new app.state.MapFlags();
    public final Layer O = new Layer();
    public final Engine N = new Engine();
    public int k;
    public boolean m;
    public int frameRequests;

    // Asks the engine for a new frame.
    public void W0() {
        frameRequests++;
    }

    public static class Layer {
        public boolean i;
    }

    public static class Engine {
        public boolean layerShown;

        public void S(int engineId, boolean shown) {
            layerShown = shown;
        }
    }
}
