// Adapter: io.reactivex.Scheduler under its minified name q.c.g, handing its workers on to a real
// Scheduler (RxJava's and RxAndroid's schedulers are final classes).
package q.c;

import io.reactivex.Scheduler;

public final class g extends Scheduler {
    private final Scheduler scheduler;

    public g(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
