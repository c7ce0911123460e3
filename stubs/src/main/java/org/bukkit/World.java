// Stand-in for the Minecraft server's API: a world that only counts its loaded chunks and entities.
package org.bukkit;

import java.util.Collections;
import java.util.List;

public class World {
    private final Object[] loadedChunks;
    private final List<Object> entities;

    public World(int chunks, int entities) {
        this.loadedChunks = new Object[chunks];
        this.entities = Collections.nCopies(entities, new Object());
    }

    public Object[] getLoadedChunks() {
        return loadedChunks;
    }

    public List<Object> getEntities() {
        return entities;
    }
}
