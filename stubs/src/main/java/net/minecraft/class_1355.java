// Stand-in for Minecraft's GoalSelector (class_1355): runs goals by priority, one goal per control.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    private static class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean shares(Entry other) {
            return !Collections.disjoint(goal.getControls(), other.goal.getControls());
        }

        void stop() {
            running = false;
            goal.method_6270();
        }
    }

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void tick() {
        goals.stream().filter(entry -> entry.running && !entry.goal.method_6266()).forEach(Entry::stop);
        for (Entry entry : goals) {
            // A goal is held back by any running goal that shares a control and has an equal or
            // lower priority number; Minecraft also asks whether that running goal can stop.
            if (entry.running || goals.stream().anyMatch(other -> other.running && other.priority <= entry.priority && other.shares(entry))) continue;
            if (entry.goal.method_6264()) {
                goals.stream().filter(other -> other.running && other.shares(entry)).forEach(Entry::stop);
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        goals.stream().filter(entry -> entry.running).forEach(entry -> entry.goal.method_6268());
    }
}
