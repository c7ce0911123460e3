// Stand-in for the Minecraft server's API: a scheduler that only counts its tasks and workers.
package org.bukkit.scheduler;

import java.util.Collections;
import java.util.List;

public class BukkitScheduler {
    private List<Object> pendingTasks = Collections.emptyList();
    private List<Object> activeWorkers = Collections.emptyList();

    public void setTasks(int pending, int active) {
        pendingTasks = Collections.nCopies(pending, new Object());
        activeWorkers = Collections.nCopies(active, new Object());
    }

    public List<Object> getPendingTasks() {
        return pendingTasks;
    }

    public List<Object> getActiveWorkers() {
        return activeWorkers;
    }
}
