/*
 * Turns the tab data of an UnpackBean into a readable action list and finds the action that best
 * matches a query. A list text counts as an action only when its sendData is non-null with a
 * non-zero typeId, and findFirstActionText applies the same test to choose the one action of an
 * operate list. buildActionSummary renders each action as text joined by commas, while
 * findActionFor scores the same texts with matchScore and returns the matching snapshot. Both
 * compare and show text through stripMarkup. tabTypes is an unmodifiable list built once in the
 * static block.
 */
package app.fairy;

import app.message.FightMessages;
import app.protocol.parse.StateSnapshot;
import app.protocol.proxy.ProxyField;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import text.StringReplace;
import text.StringUtils;
import util.ArrayUtils;
import util.CollectionSizes;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class TabActions {
   public static final List tabTypes;

   static {
      List entries = ArrayUtils.listOf(new Entry[]{
            new Entry("\u5f53\u94fa", null, true, 382),
            new Entry("\u8df3\u86a4\u5e02\u573a", 1032, false, 508),
            new Entry("\u4e91\u6e38\u5546\u4eba", 1266, false, 508),
            new Entry("\u94c1\u5320\u94fa", 1266, false, 508),
            new Entry("\u6b66\u5668\u5e97", 1266, false, 508)});
      // Copying into a fresh ArrayList before wrapping keeps tabTypes apart from the list returned
      // by ArrayUtils.listOf.
      tabTypes = Collections.unmodifiableList(new ArrayList(entries));
      ArrayList labels = new ArrayList(CollectionSizes.sizeOf(tabTypes));
      Iterator iterator = tabTypes.iterator();

      while(iterator.hasNext()) {
         labels.add(((Entry)iterator.next()).label);
      }

      Collections.unmodifiableList(new ArrayList(labels));
   }

   /**
    * Returns empty when bean, its tabInfo or its tabList is null, or when the list has no tabs.
    * Returns no-actionable when tabs exist but yield no action. Otherwise it returns every action
    * joined by commas in tab order, with a tab's list texts before its operate lists.
    */
   public static final String buildActionSummary(UnpackBean bean) {
      Collection tabs = null;
      if(bean != null) {
         TabInfo tabInfo = bean.tabInfo;
         if(tabInfo != null) {
            tabs = tabInfo.tabList;
         }
      }

      if(tabs != null && !tabs.isEmpty()) {
         ArrayList actions = new ArrayList();
         // Each tab's listText and operateList are iterated directly, so both must be non-null.
         Iterator tabIterator = bean.tabInfo.tabList.iterator();

         while(tabIterator.hasNext()) {
            TabInfo.TabList tab = (TabInfo.TabList)tabIterator.next();
            Iterator textIterator = tab.listText.iterator();

            while(textIterator.hasNext()) {
               TabInfo.ListText listText = (TabInfo.ListText)textIterator.next();
               StateSnapshot sendData = listText.sendData;
               if(sendData != null && sendData.typeId != 0) {
                  // The text is preferred over the name; the first one that is non-blank after
                  // trimming becomes the label.
                  String entry = firstNonBlank(new String[]{listText.text, listText.name});
                  if(entry != null) {
                     StringBuilder builder = FightMessages.startBuilder(entry, "#act=");
                     builder.append(sendData.typeId);
                     entry = builder.toString();
                     actions.add(entry);
                  }
               }
            }

            Iterator operateIterator = tab.operateList.iterator();

            while(operateIterator.hasNext()) {
               TabInfo.OperateList operateList = (TabInfo.OperateList)operateIterator.next();
               ArrayList stringList = operateList.stringList;
               String joined;
               // Parts are stripped of markup and blank parts are dropped before joining with
               // single spaces; a null or empty stringList gives an empty join.
               if(stringList != null && !stringList.isEmpty()) {
                  ArrayList parts = new ArrayList();
                  Iterator partIterator = stringList.iterator();

                  while(partIterator.hasNext()) {
                     Object part = partIterator.next();
                     String partText;
                     if(part != null) {
                        partText = part.toString();
                     } else {
                        partText = null;
                     }

                     if(partText == null) {
                        partText = "";
                     }

                     partText = stripMarkup(partText);
                     if(partText.length() > 0) {
                        parts.add(partText);
                     }
                  }

                  joined = CollectionUtils.joinToString(parts, " ", null, null, null, 62);
               } else {
                  joined = "";
               }

               TabInfo.ListText actionText = findFirstActionText(operateList);
               if(actionText != null) {
                  // Here the name is preferred over the text, the reverse of the list-text order
                  // above.
                  String name = firstNonBlank(new String[]{actionText.name, actionText.text});
                  if(name == null) {
                     name = "";
                  }

                  String display;
                  // Example: parts Buy and x2 with action name Trade and typeId 7 give display Buy
                  // x2 and an entry ending in 7/Trade. With no parts, display is Trade and the
                  // suffix is skipped because name equals display.
                  if(joined.length() > 0) {
                     display = joined;
                  } else {
                     display = name;
                  }

                  // An operate list with neither parts nor a usable name adds nothing.
                  if(display.length() != 0) {
                     StringBuilder builder = FightMessages.startBuilder(display, "#act=");
                     // sendData is non-null here because findFirstActionText only returns list
                     // texts with non-null sendData and a non-zero typeId.
                     StateSnapshot sendData = actionText.sendData;
                     builder.append(sendData.typeId);
                     String suffix;
                     if(name.length() > 0 && !name.equals(display)) {
                        suffix = "/" + name;
                     } else {
                        suffix = "";
                     }

                     builder.append(suffix);
                     String action = builder.toString();
                     actions.add(action);
                  }
               }
            }
         }

         String result;
         if(actions.isEmpty()) {
            result = "no-actionable";
         } else {
            result = CollectionUtils.joinToString(actions, ",", null, null, null, 62);
         }

         return result;
      } else {
         return "empty";
      }
   }

   // An exact match is returned at once; otherwise the first partial match is returned.
   public static final StateSnapshot findActionFor(UnpackBean bean, String query) {
      // The query is trimmed once; a blank query, or a bean without tabs, returns null before any
      // scan.
      String target = StringUtils.trim(query).toString();
      if(target.length() != 0) {
         Collection tabs = null;
         if(bean != null) {
            TabInfo tabInfo = bean.tabInfo;
            if(tabInfo != null) {
               tabs = tabInfo.tabList;
            }
         }

         if(tabs != null && !tabs.isEmpty()) {
            Iterator tabIterator = bean.tabInfo.tabList.iterator();
            // fallback keeps the first partial match in scan order, and later partial matches
            // never replace it.
            StateSnapshot fallback = null;

            // Tabs are scanned in sequence, and within each tab the operate lists come before the
            // list texts. An exact hit anywhere returns at once, while an earlier partial match
            // beats a later one.
            while(tabIterator.hasNext()) {
               TabInfo.TabList tab = (TabInfo.TabList)tabIterator.next();
               Iterator operateIterator = tab.operateList.iterator();

               while(operateIterator.hasNext()) {
                  TabInfo.OperateList operateList = (TabInfo.OperateList)operateIterator.next();
                  // An operate list is considered only when it has an action text. That text's
                  // snapshot is what a match returns, even when the matched candidate came from
                  // another list text in the same operate list.
                  TabInfo.ListText actionText = findFirstActionText(operateList);
                  ProxyField match = null;
                  if(actionText != null) {
                     StateSnapshot sendData = actionText.sendData;
                     if(sendData != null && sendData.typeId != 0) {
                        // Candidates are the trimmed non-blank strings of stringList, followed by
                        // the trimmed name and text of every ListText in operate.
                        ArrayList candidates = new ArrayList();
                        Iterator stringIterator = operateList.stringList.iterator();

                        while(stringIterator.hasNext()) {
                           Object item = stringIterator.next();
                           String itemText;
                           String trimmed;
                           if(item != null && (itemText = item.toString()) != null) {
                              trimmed = StringUtils.trim(itemText).toString();
                           } else {
                              trimmed = null;
                           }

                           if(trimmed == null) {
                              trimmed = "";
                           }

                           if(trimmed.length() > 0) {
                              candidates.add(trimmed);
                           }
                        }

                        Iterator itemIterator = operateList.operate.iterator();

                        while(itemIterator.hasNext()) {
                           Object item = itemIterator.next();
                           if(item instanceof TabInfo.ListText) {
                              TabInfo.ListText listText = (TabInfo.ListText)item;
                              String name;
                              if(listText.name != null) {
                                 name = StringUtils.trim(listText.name).toString();
                              } else {
                                 name = null;
                              }

                              if(name == null) {
                                 name = "";
                              }

                              String text;
                              if(listText.text != null) {
                                 text = StringUtils.trim(listText.text).toString();
                              } else {
                                 text = null;
                              }

                              if(text == null) {
                                 text = "";
                              }

                              if(name.length() > 0) {
                                 candidates.add(name);
                              }

                              if(text.length() > 0) {
                                 candidates.add(text);
                              }
                           }
                        }

                        boolean partial = false;
                        Iterator candidateIterator = candidates.iterator();

                        // The first exact candidate ends the loop; a partial one only sets a flag,
                        // so a later exact candidate still wins.
                        while(candidateIterator.hasNext()) {
                           int score = matchScore((String)candidateIterator.next(), target);
                           if(score == 2) {
                              // ProxyField carries the snapshot in value and whether the match was
                              // exact in flag.
                              match = new ProxyField(sendData, true);
                              break;
                           }

                           if(score == 1) {
                              partial = true;
                           }
                        }

                        if(match == null && partial) {
                           match = new ProxyField(sendData, false);
                        }
                     }
                  }

                  if(match != null) {
                     boolean exact = match.flag;
                     StateSnapshot found = (StateSnapshot)match.value;
                     if(exact) {
                        return found;
                     }

                     if(fallback == null) {
                        fallback = found;
                     }
                  }
               }

               Iterator textIterator = tab.listText.iterator();

               while(textIterator.hasNext()) {
                  TabInfo.ListText listText = (TabInfo.ListText)textIterator.next();
                  StateSnapshot sendData = listText.sendData;
                  ProxyField match;
                  if(sendData != null && sendData.typeId != 0) {
                     String text;
                     if(listText.text != null) {
                        text = StringUtils.trim(listText.text).toString();
                     } else {
                        text = null;
                     }

                     if(text == null) {
                        text = "";
                     }

                     String name;
                     if(listText.name != null) {
                        name = StringUtils.trim(listText.name).toString();
                     } else {
                        name = null;
                     }

                     if(name == null) {
                        name = "";
                     }

                     // A blank text or name scores 0 without calling matchScore; either side being
                     // exact makes the whole entry exact.
                     int textScore;
                     if(text.length() == 0) {
                        textScore = 0;
                     } else {
                        textScore = matchScore(text, target);
                     }

                     int nameScore;
                     if(name.length() == 0) {
                        nameScore = 0;
                     } else {
                        nameScore = matchScore(name, target);
                     }

                     if(textScore == 2 || nameScore == 2) {
                        match = new ProxyField(sendData, true);
                     } else if(textScore == 1 || nameScore == 1) {
                        match = new ProxyField(sendData, false);
                     } else {
                        match = null;
                     }
                  } else {
                     match = null;
                  }

                  if(match != null) {
                     boolean exact = match.flag;
                     StateSnapshot found = (StateSnapshot)match.value;
                     if(exact) {
                        return found;
                     }

                     if(fallback == null) {
                        fallback = found;
                     }
                  }
               }
            }

            // Reached only when no exact match exists; the result is null if no partial match was
            // found either.
            return fallback;
         }
      }

      return null;
   }

   /**
    * Returns the first ListText in operate with non-null sendData and a non-zero typeId, skipping
    * other item types, or null when none qualifies.
    */
   public static TabInfo.ListText findFirstActionText(TabInfo.OperateList operateList) {
      Iterator iterator = operateList.operate.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if(!(item instanceof TabInfo.ListText)) {
            continue;
         }

         TabInfo.ListText listText = (TabInfo.ListText)item;
         StateSnapshot sendData = listText.sendData;
         if(sendData != null && sendData.typeId != 0) {
            return listText;
         }
      }

      return null;
   }

   /**
    * Trims each value in order and returns the first non-empty result, already trimmed; nulls are
    * skipped, and null is returned when all values are blank. Example: null and a padded Sell give
    * Sell.
    */
   public static String firstNonBlank(String... values) {
      int count = values.length;

      int index;
      for(index = 0; index < count; ++index) {
         String value = values[index];
         if(value != null) {
            value = StringUtils.trim(value).toString();
         } else {
            value = null;
         }

         if(value == null) {
            value = "";
         }

         if(value.length() > 0) {
            return value;
         }
      }

      return null;
   }

   // 2 for an exact match, 1 when the first text contains the second but not the reverse, else 0.
   public static int matchScore(String candidate, String target) {
      // Both sides are stripped of markup first, and if either becomes empty the score is 0.
      // Example: candidate Buy potion against target potion scores 1, while the reverse scores 0.
      candidate = stripMarkup(candidate);
      target = stripMarkup(target);
      boolean blank;
      if(candidate.length() != 0 && target.length() != 0) {
         blank = false;
      } else {
         blank = true;
      }

      int score;
      if(blank) {
         score = 0;
      } else if(candidate.equals(target)) {
         score = 2;
      } else if(StringUtils.contains(candidate, target, false) && !StringUtils.contains(target, candidate, false)) {
         score = 1;
      } else {
         score = 0;
      }

      return score;
   }

   // Turns <br> tags into spaces, drops other tags and line breaks, then trims.
   public static String stripMarkup(String value) {
      // Input must be non-null because length() is called first; empty input is returned as is.
      // Example: a, a br tag, b, then c wrapped in italic tags and a trailing newline come out as
      // a bc.
      if(value.length() == 0) {
         value = "";
      } else {
         // Both patterns are compiled on every call; the br pattern ignores case and allows spaces
         // and a closing slash.
         Pattern pattern = Pattern.compile("(?i)<br\\s*/?>");
         value = pattern.matcher(value).replaceAll(" ");
         pattern = Pattern.compile("<[^>]+>");
         value = pattern.matcher(value).replaceAll("");
         // Carriage returns and line feeds become spaces before the trim, so trimming also clears
         // any at the ends.
         value = StringReplace.replace(StringReplace.replace(value, '\r', ' '), '\n', ' ');
         value = StringUtils.trim(value).toString();
      }

      return value;
   }
}
