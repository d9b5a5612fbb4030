// Stands for kotlinx.coroutines.SupervisorJobImpl (SupervisorJob(parent)): a job whose children fail
// without cancelling it or their siblings.
package coroutines;

import kotlinx.coroutines.Job;

public final class JobImpl extends kotlinx.coroutines.JobImpl {
    public JobImpl(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
