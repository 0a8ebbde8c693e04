package play.services.client;

/** Part of the Play services stand-in: the listener of a sign-in client's outcome (the first commit's SignInClient holds one). */
public interface SignInResultListener {
}
