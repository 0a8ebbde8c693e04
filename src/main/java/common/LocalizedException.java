/*
 * Checked exception that carries only the given message; a null message is accepted.
 */
package common;

import java.util.Locale;

public final class LocalizedException extends Exception {

  public LocalizedException(String message) {
    super(message);
    if (message != null) {
      message.toLowerCase(Locale.US);
    }
  }
}
