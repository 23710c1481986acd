/*
 * Keeps a process-wide list of registered entries and a list of active ones, starting the shared
 * update scheduler when the first entry becomes active and stopping it when the last active one is
 * removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ItemRegistry {
    public static ItemRegistry instance = new ItemRegistry();
    public final ArrayList<RegistryEntry> registeredItems = new ArrayList();
    public final ArrayList<RegistryEntry> activeItems = new ArrayList<>();

    public static ItemRegistry getInstance() {
        return instance;
    }

    public void register(RegistryEntry item) {
        registeredItems.add(item);
    }

    /**
     * Read-only view; later registrations show through it.
     */
    public Collection<RegistryEntry> getRegistered() {
        return Collections.unmodifiableCollection(registeredItems);
    }

    public void activate(RegistryEntry item) {
        boolean initialActive = hasActive();
        // No duplicate check, so an entry activated twice counts twice.
        activeItems.add(item);
        if (!initialActive) {
            UpdateScheduler.getInstance().start();
        }
    }

    public Collection<RegistryEntry> getActive() {
        return Collections.unmodifiableCollection(activeItems);
    }

    public void deactivate(RegistryEntry item) {
        boolean initialActive = hasActive();
        // Removes one occurrence from each list; the scheduler stops only on a change from some
        // active entries to none.
        registeredItems.remove(item);
        activeItems.remove(item);
        if (initialActive && !hasActive()) {
            UpdateScheduler.getInstance().stop();
        }
    }

    public boolean hasActive() {
        return activeItems.size() > 0;
    }
}
