package play.services.client;

/** Part of the Play services stand-in: the API manager's holder of one connected API client, which a queued call runs against (the first commit's TaskApiCall only hands it on). */
public class ManagedClient<T> {
}
