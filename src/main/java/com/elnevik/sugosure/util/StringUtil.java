/*
 * Title-cases whitespace-separated words and detects text shaped like an HTML tag.
 */
package com.elnevik.sugosure.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

  public static String toTitleCase(String input) {
    if (input == null) {
      return "";
    }

    // Capitalize the first letter of each word and lower-case the rest.
    StringBuilder titleCase = new StringBuilder(input);
    // True at the start and after any whitespace, so the next non-whitespace character is
    // title-cased. For example, "hELLO wORLD" becomes "Hello World".
    boolean nextTitleCase = true;

    for (int i = 0, len = titleCase.length(); i < len; i++) {
      char c = titleCase.charAt(i);

      if (nextTitleCase) {
        if (!Character.isWhitespace(c)) {
          titleCase.setCharAt(i, Character.toTitleCase(c));
          nextTitleCase = false;
        }
      } else {

        if (Character.isWhitespace(c)) {
          nextTitleCase = true;
        } else {
          titleCase.setCharAt(i, Character.toLowerCase(c));
        }
      }
    }

    return titleCase.toString();
  }

  public static boolean hasHTMLTags(String text) {
    // Needs "<", then quoted strings or characters other than quotes and ">", then ">". So "a <b>
    // c" matches, but "a < b" does not.
    Pattern htmlTag = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
    Matcher htmlMatch = htmlTag.matcher(text);
    return htmlMatch.find();
  }
}
