package dev.draravex.thehorseman.taskscheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks a number of ticks later. A task scheduled for N ticks runs once, on the Nth call of
 * tick() after it was scheduled.
 */
public class TaskScheduler {
    private final List<Task> tasks = new ArrayList<>();

    public void schedule(Runnable task, int ticks) {
        tasks.add(new Task(task, ticks));
    }

    public void tick() {
        // Walks a copy, so a task scheduled while this runs starts counting on the next call.
        for (Task task : List.copyOf(tasks)) {
            if (--task.ticksLeft <= 0) {
                tasks.remove(task);
                task.runnable.run();
            }
        }
    }

    private static class Task {
        private final Runnable runnable;
        private int ticksLeft;

        private Task(Runnable runnable, int ticksLeft) {
            this.runnable = runnable;
            this.ticksLeft = ticksLeft;
        }
    }
}
