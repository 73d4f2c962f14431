/*
 * Part of the portal stand-in (see PortalServer): a refusal, sent as a resultcode other than 0 with
 * its message and, where the app reads one even then, a resultobject.
 */
package portal;

import com.google.gson.JsonElement;

public class Refusal extends RuntimeException {
    final int code;
    final JsonElement result;

    public Refusal(String message) {
        this(1, message, null);
    }

    public Refusal(int code, String message, JsonElement result) {
        super(message);
        this.code = code;
        this.result = result;
    }
}
