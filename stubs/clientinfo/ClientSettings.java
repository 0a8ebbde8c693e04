package clientinfo;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

/** Part of the Play services sign-in stand-in: the client settings, with the scopes the client asks for. */
public class ClientSettings {
    public final Set<Scope> scopes = new HashSet<>();
}
