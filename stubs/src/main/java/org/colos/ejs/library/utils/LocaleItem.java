// Stand-in for the simulation runtime: the language a simulation's view is shown in.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final Locale locale;

  private LocaleItem(Locale _locale) { locale = _locale; }

  /** "es" or "es_ES": the language, then the country if any */
  public static LocaleItem getLocaleItem(String _name) {
    String[] parts = _name.split("_");
    return new LocaleItem(new Locale(parts[0], parts.length>1 ? parts[1] : ""));
  }

  public Locale getLocale() { return locale; }
}
