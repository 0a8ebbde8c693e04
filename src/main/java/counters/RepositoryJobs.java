package counters;

import kotlinx.coroutines.CompletableJob;

/**
 * The jobs HomeViewModel creates for its repositories: each list loads while its job is active, and
 * loading completes the job.
 */
public final class RepositoryJobs {
    /**
     * Each field holds one job shared across the process, so assigning a new job replaces the old
     * one for every reader.
     */
    public static CompletableJob themeJob;
    public static CompletableJob ramadanJob;
    public static CompletableJob prayerJob;

    private RepositoryJobs() {
    }
}
