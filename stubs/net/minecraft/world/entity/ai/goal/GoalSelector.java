// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(g -> g.priority));
    }

    public void tick() {
        for (WrappedGoal g : goals) { if (g.running && !g.goal.m_8045_()) { g.stop(); } }
        for (WrappedGoal g : goals) {
            List<WrappedGoal> clashing = goals.stream().filter(o -> o.running && !Collections.disjoint(o.goal.m_7684_(), g.goal.m_7684_())).toList();
            // Preempts clashing goals without asking, as Minecraft does, whether each can be
            // interrupted.
            if (!g.running && clashing.stream().allMatch(o -> o.priority > g.priority) && g.goal.m_8036_()) {
                clashing.forEach(WrappedGoal::stop); g.running = true;
                g.goal.m_8056_();
            }
        }
        for (WrappedGoal g : goals) { if (g.running) { g.goal.m_8037_(); } }
    }

    private static class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        void stop() { running = false; goal.m_8041_(); }
    }
}
