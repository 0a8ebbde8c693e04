package api;

/** Part of a plain stand-in for the Facebook SDK internals (not rebuilt here): a Graph API response, only handed to callbacks. */
public final class ApiResponse {
}
